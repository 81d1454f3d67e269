/*
 * Callback with no arguments that passes the stored Action2 to send.h and returns o5.m_2.a. kind
 * only picks a branch, and every branch sends the same event.
 */
package app.ui;

import app.lamp2.Action2;

public final class ScanEventAction implements b6.a_2 {
    public final int kind;
    public final b6.c_2 send;
    public final Action2 event;

    public ScanEventAction(b6.c_2 send, Action2 event, int kind) {
        this.kind = kind;
        this.send = send;
        this.event = event;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Action2 action = this.event;
                // send.h gets the Action2 fixed at construction, so repeated calls resend that
                // same object.
                this.send.h(action);
                break;
            default:
                Action2 otherAction = this.event;
                this.send.h(otherAction);
                break;
        }
        return o5.m_2.a;
    }
}
