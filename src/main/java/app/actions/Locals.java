/*
 * Declares two composition locals whose defaults come from ValueSupplier kind 0 and from
 * ConstantColorSupplier, which are built from the same ARGB constant.
 */
package app.actions;

import app.runtime.CompositionLocal;

public abstract class Locals {
    public static final CompositionLocal defaultStyleLocal;
    public static final CompositionLocal defaultAccentLocal;

    static {
        CompositionLocal compositionLocal = new CompositionLocal(new ValueSupplier(0));
        defaultStyleLocal = compositionLocal;
        defaultAccentLocal = new CompositionLocal(ConstantColorSupplier.INSTANCE);
    }
}
