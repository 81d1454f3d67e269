// Stand-in for kotlin.Unit under its obfuscated name (static a = INSTANCE): its own singleton, since callers declare variables of this type and the served Unit is final.
package o5;

public final class m_2 {
    /** INSTANCE */
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
