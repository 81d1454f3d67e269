/*
 * Button click callback that forwards the button's Action2 to a listener and returns o5.m_2.a.
 */
package app.ui;

import app.lamp2.Action2;
import app.lamp2.ButtonModel;

/** Forwards the button's action to the send callback. */
public final class SendAction implements b6.a_2 {
    public final int kind;
    public final b6.c_2 listener;
    public final ButtonModel event;

    /**
     * onAction becomes listener, action becomes event and eventType becomes kind.
     */
    public SendAction(b6.c_2 onAction, ButtonModel action, int eventType) {
        this.kind = eventType;
        this.listener = onAction;
        this.event = action;
    }

    @Override
    public final Object a() {
        // Every kind sends event.event to listener. kind does not change behaviour, so any int is
        // accepted.
        switch (this.kind) {
            case 0:
                // event.event is read each time a() runs, not at construction, so the listener
                // gets whatever the ButtonModel holds at that moment.
                Action2 systemAction = this.event.event;
                this.listener.h(systemAction);
                break;
            case 1:
                Action2 allAction = this.event.event;
                this.listener.h(allAction);
                break;
            case 2:
                Action2 revokeAction = this.event.event;
                this.listener.h(revokeAction);
                break;
            case 3:
                Action2 bulkAction = this.event.event;
                this.listener.h(bulkAction);
                break;
            default:
                Action2 resetAction = this.event.event;
                this.listener.h(resetAction);
                break;
        }
        return o5.m_2.a;
    }
}
