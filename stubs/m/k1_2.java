// Stand-in for an R8 lambda group with no captures (kind 10/11); the bodies are not visible: Unit under its obfuscated name.
package m;

public final class k1_2 implements b6.c_2 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
