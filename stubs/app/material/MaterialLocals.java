// Stand-in for a Material CompositionLocal under a readable alias (app.material.MaterialLocals).
package app.material;

public final class MaterialLocals {
    /** The local; null unless a provider gives a value. */
    public static final app.runtime.CompositionLocal local = new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private MaterialLocals() {
    }
}
