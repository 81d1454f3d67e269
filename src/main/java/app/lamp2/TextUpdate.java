package app.lamp2;

import app.sync.LampHelper;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies a lamp entry with a freshly computed string; keeps the entry's own pairedAt when it is positive, else uses
 * the given amount.
 */
public final class TextUpdate implements Callback {
    public final LampEntry state;
    public final String prefix;
    public final double amount;
    public final int mode;

    public TextUpdate(String prefix, LampEntry state, double amount, int mode) {
        this.prefix = prefix;
        this.state = state;
        this.amount = amount;
        this.mode = mode;
    }

    @Override
    public Object apply(Object p1) {
        LampEntry it = (LampEntry) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The id comes from the captured state, not from the entry being copied.
        int id = this.state.id;
        String prefix = this.prefix;
        double d = this.amount;
        String hash = LampHelper.computeDeviceHash(prefix, id, d, this.mode);
        // Example: a pairedAt of 5.0 is kept. A pairedAt of 0 or a negative value is replaced by
        // amount.
        double d2 = it.pairedAt;
        // Mask 11263 tells copy which fields keep the entry's values.
        return LampEntry.copy(it, 0, null, null, null, false, null, null, null, null, false, hash, null, d2 > 0.0d ? d2 : d, 11263);
    }
}
