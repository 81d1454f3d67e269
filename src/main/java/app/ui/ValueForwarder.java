package app.ui;

import b6.Callback;
import b6.Function2;
import app.lamp2.MainScreen;
import app.lamp2.Slider;
import app.lamp2.TriggerKind;
import o5.UnitValue;

/**
 * Mode 0 comes from the two-argument constructor, which does not keep the MainScreen; it wraps a
 * Double and a Boolean into a TriggerKind Slider. Mode 1 forwards the first argument unchanged.
 */
public final class ValueForwarder implements b6.e_2 {
    public final int mode;
    public final Callback target;

    public ValueForwarder(Callback callback) {
        this.mode = 1;
        this.target = callback;
    }

    public ValueForwarder(Callback callback, MainScreen mainScreen) {
        this.mode = 0;
        this.target = callback;
    }

    /** The level bar calls its change handler as b6.e_2; f is invoke under that name. */
    @Override
    public final Object f(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                double doubleValue = (Double) obj;
                boolean booleanValue = (Boolean) obj2;
                this.target.invoke(new Slider(TriggerKind.INSTANCE, doubleValue, booleanValue));
                return UnitValue.INSTANCE;
            default:
                // The cast requires the second argument to be a UnitValue; any other type throws
                // ClassCastException.
                UnitValue unit = (UnitValue) obj2;
                this.target.invoke(obj);
                return UnitValue.INSTANCE;
        }
    }
}
