/*
 * A data-free Action2 with one shared INSTANCE, and it carries no link text. equals by class with
 * a constant hashCode gives it value semantics.
 */
package lamp;

import app.lamp2.Action2;

/** Share page: Send the link (opens the share sheet). */
public final class SendLinkAction implements Action2 {
    public static final SendLinkAction INSTANCE = new SendLinkAction();

    private SendLinkAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SendLinkAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1437885592;
    }

    @Override
    public final String toString() {
        return "SendLinkAction";
    }
}
