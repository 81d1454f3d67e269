/*
 * Two-argument function object taking the composer and an Integer. Kind 0 draws
 * ScheduleScreensKt.Spinner, and any other kind draws LampScreensKt.ChevronIndicator; both get the
 * stored d1.q_2 and p0.q_2.B(1), and the call returns o5.m_2.a.
 */
package app.ui;

public final class ScanActionHandler implements b6.e_2 {
    public final int kind;
    public final d1.q_2 action;

    public ScanActionHandler(d1.q_2 handler, int index, int kind) {
        this.kind = kind;
        this.action = handler;
    }

    @Override
    public final Object f(Object action, Object handler) {
        int handlerIndex = this.kind;
        p0.p_2 handlerParams = (p0.p_2) action;
        ((Integer) handler).getClass();
        switch (handlerIndex) {
            case 0:
                int handlerInput = p0.q_2.B(1);
                ScheduleScreensKt.Spinner(this.action, handlerParams, handlerInput);
                break;
            default:
                int parameter = p0.q_2.B(1);
                LampScreensKt.ChevronIndicator(this.action, handlerParams, parameter);
                break;
        }
        return o5.m_2.a;
    }
}
