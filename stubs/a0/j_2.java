// Stand-in for an R8 lambda group with no captures (onClick lambdas and a CompositionLocal default; the bodies are not visible: Unit) under its obfuscated name.
package a0;

public final class j_2 implements b6.a_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    /** Kind 14 is SendScreen.scannerLocal's default: no scanner until one is provided, which its reader takes as null. */
    @Override
    public Object a() {
        if (kind == 14) {
            return null;
        }
        return kotlin.Unit.INSTANCE;
    }

}
