/*
 * Returns the current system time in milliseconds, boxed as a Long. It is read afresh on each
 * call, so the value jumps if the device clock is changed.
 */
package app.actions;

/**
 * The sync side's wall clock (kind 22): milliseconds since the epoch as a Long. NestedScrollHandler
 * corrects it with the relay's clock skew before signing; RetryReplyHandler reads it to take a new
 * skew sample.
 */
public final class NoArgLambda implements b6.a_2 {
    public final int kind;

    public NoArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
