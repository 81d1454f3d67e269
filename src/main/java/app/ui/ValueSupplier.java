/*
 * Reads a value from the stored owner on each call: kind 0 returns owner.i.b(), and any other kind
 * returns the n field of owner.g().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final w.q_2 owner;

    public ValueSupplier(w.q_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.i.b();
            default:
                return owner.g().n;
        }
    }
}
