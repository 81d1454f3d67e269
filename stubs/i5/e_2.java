// Stand-in for an R8 lambda under its obfuscated name: zxing-android-embedded's InactivityTimer battery reaction (not served).
package i5;

public final class e_2 implements Runnable {
    private final int kind;
    private final Object receiver;
    private final boolean unplugged;

    public e_2(int kind, Object receiver, boolean unplugged) {
        this.kind = kind;
        this.receiver = receiver;
        this.unplugged = unplugged;
    }

    // The stand-in InactivityTimer (feedback.g_2) keeps no idle timeout, so there is nothing to
    // restart or cancel when the power state changes.
    @Override
    public void run() {
    }
}
