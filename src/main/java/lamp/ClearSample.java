/*
 * With equals and hashCode inherited from Object, it compares by identity. The private constructor
 * leaves INSTANCE as the one value built here.
 */
package lamp;

import app.lamp2.SaveAction;

/** Storage command: the sample household is gone, so its file (core.v2.sample) is deleted. */
public final class ClearSample implements SaveAction {
    public static final ClearSample INSTANCE = new ClearSample();

    private ClearSample() {
    }

    @Override
    public String toString() {
        return "ClearSample";
    }
}
