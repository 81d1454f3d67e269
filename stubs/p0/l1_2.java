// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name.
package p0;

/** A CompositionLocal with a default factory; a(value) is "provides". */
public class l1_2 {
    private final Object defaultFactory;

    public l1_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value). */
    public final m1_2 a(Object value) {
        return new m1_2(this, value);
    }

    /** The value when no provider gives one: the default factory's result, made anew on each read. */
    final Object defaultValue() {
        // Compose works the default out once, lazily, and reuses it.
        return q_2.call0(defaultFactory);
    }
}
