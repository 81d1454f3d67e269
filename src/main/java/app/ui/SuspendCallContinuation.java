/*
 * Continuation for owner.k. Its p stores the value it resumes with in result, sets the sign bit of
 * labelBits, and calls owner.k(null, this) again.
 */
package app.ui;

import e2.b3_2;

public final class SuspendCallContinuation extends u5.c_2 {
    public Object result;
    public int labelBits;
    public final b3_2 owner;

    public SuspendCallContinuation(b3_2 owner, s5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object suspension) {
        this.result = suspension;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
