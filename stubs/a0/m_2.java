// Stand-in for an R8 lambda group with no captures (semantics blocks; the bodies are not visible: Unit) under its obfuscated name.
package a0;

public final class m_2 implements b6.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
