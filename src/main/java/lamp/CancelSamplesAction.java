/*
 * A field-free Action2, dispatched through its single INSTANCE. equals matches any
 * CancelSamplesAction and hashCode never changes. toString gives the bare name, so logged events
 * read as plain names.
 */
package lamp;

import app.lamp2.Action2;

/** Settings in sample mode: cancel the removal of the sample lamps. */
public final class CancelSamplesAction implements Action2 {
    public static final CancelSamplesAction INSTANCE = new CancelSamplesAction();

    private CancelSamplesAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelSamplesAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 896098085;
    }

    @Override
    public final String toString() {
        return "CancelSamplesAction";
    }
}
