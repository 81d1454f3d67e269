// Stand-in for the type of androidx.compose.runtime.Composer.Empty under its obfuscated name (also holds the equality policy).
package p0;

/** Instances are sentinels compared by identity: the empty slot (l_2.a) and the structural equality policy (g). */
public final class e_2 implements runtime.EmptyValue, app.runtime.EmptyMarker {
    /** structuralEqualityPolicy: a write counts as a change unless equals() says otherwise. */
    public static final e_2 g = new e_2("StructuralEqualityPolicy");

    private final String name;

    e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
