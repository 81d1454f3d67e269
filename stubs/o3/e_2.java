// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under the obfuscated name o3.e_2 (the name also
// holds the platform typeface adapter's field e): velocity from the first and last positions added.
package o3;

public final class e_2 {
    /** The platform typefaces (the other class R8 gave this name). */
    public Object e;
    /**
     * Never read, so every strategy gets the same first-to-last estimate, where Compose chooses
     * its fitting method by it.
     */
    private final int strategy;
    private long firstTime = -1L;
    private long firstPosition;
    private long lastTime;
    private long lastPosition;

    public e_2(int strategy) {
        this.strategy = strategy;
    }

    /** addPosition(timeMillis, position): position is an Offset (x bits high, y bits low). */
    public void addPosition(long timeMillis, long position) {
        if (firstTime < 0L) {
            firstTime = timeMillis;
            firstPosition = position;
        }
        lastTime = timeMillis;
        lastPosition = position;
    }

    /** calculateVelocity(maximumVelocity): pixels per second on each axis, clamped to the maximum. */
    public long f(long maximumVelocity) {
        // All samples since the first count, where Compose weighs only recent ones.
        long elapsed = lastTime - firstTime;
        if (firstTime < 0L || elapsed <= 0L) {
            return 0L;
        }
        float vx = clamp((x(lastPosition) - x(firstPosition)) * 1000.0F / elapsed, x(maximumVelocity));
        float vy = clamp((y(lastPosition) - y(firstPosition)) * 1000.0F / elapsed, y(maximumVelocity));
        return ((long) Float.floatToRawIntBits(vx) << 32) | (Float.floatToRawIntBits(vy) & 0xFFFFFFFFL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static float clamp(float value, float maximum) {
        return Math.max(-maximum, Math.min(maximum, value));
    }
}
