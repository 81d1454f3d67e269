// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (LocalSaveableStateRegistry) under a readable alias (app.saveable.SaveableLocals).
package app.saveable;

public final class SaveableLocals {
    /** LocalSaveableStateRegistry: null unless a provider gives one. */
    public static final app.runtime.DynamicLocal local = new app.runtime.DynamicLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private SaveableLocals() {
    }
}
