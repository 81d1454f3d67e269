/*
 * Reads one StateHolder and turns its value into a result chosen by kind: the raw Boolean, a
 * required LayoutCoordinates, the side effect of invoking a stored Function0, a ResultState
 * wrapper, or the CombinedState a stored Function0 produces. Each call reads the state again, so
 * the result follows the holder's current value.
 */
package app.actions;

import app.checks.Logger;
import app.errors.IllegalStateError;
import app.functions.Callback;
import kotlin.jvm.functions.Function0;
import app.layout.LayoutCoordinates;
import app.runtime.State;
import app.runtime.StateHolder;
import app.screens.ScreenIcons;
import kotlin.Unit;
import app.textfield.CombinedState;
import app.textfield.ResultState;
import app.vector.VectorIcon;

public final class StateValueSupplier implements Function0 {
    public final int kind;
    public final StateHolder state;

    public StateValueSupplier(StateHolder stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        LayoutCoordinates coordinates;
        LayoutCoordinates coordinates2;
        LayoutCoordinates coordinates3;
        Unit unit = Unit.INSTANCE;
        State stateHolder = this.state;
        switch (this.kind) {
            case 0:
                bool = (Boolean) stateHolder.getValue();
                return bool;
            case 1:
                // Kinds 1 to 3 behave alike: a null coordinates value is logged and then thrown as
                // IllegalStateError rather than returned.
                coordinates = (LayoutCoordinates) stateHolder.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                Logger.error("Required value was null.");
                throw new IllegalStateError(0);
            case 2:
                coordinates2 = (LayoutCoordinates) stateHolder.getValue();
                if (coordinates2 != null) {
                    return coordinates2;
                }
                Logger.error("Required value was null.");
                throw new IllegalStateError(0);
            case 3:
                coordinates3 = (LayoutCoordinates) stateHolder.getValue();
                if (coordinates3 != null) {
                    return coordinates3;
                }
                Logger.error("Required value was null.");
                throw new IllegalStateError(0);
            case 4: {
                VectorIcon icon = ScreenIcons.icon;
                ((Function0) stateHolder.getValue()).invoke();
                return unit;
            }
            case 5: {
                VectorIcon icon = ScreenIcons.icon;
                ((Function0) stateHolder.getValue()).invoke();
                return unit;
            }
            case 6:
                // A new ResultState wraps the current callback on each call.
                return new ResultState((Callback) stateHolder.getValue());
            default:
                // Any kind other than 0 to 6 lands here; the stored function must return a
                // CombinedState, or the cast throws ClassCastException.
                return (CombinedState) ((Function0) stateHolder.getValue()).invoke();
        }
    }
}
