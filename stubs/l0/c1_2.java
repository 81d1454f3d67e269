// Stand-in for the text-selection handle offset lambda (manager, isStart) under its obfuscated name.
package l0;

/** Where a selection handle stands; nothing is laid out here, so Offset.Unspecified. */
public final class c1_2 implements m_2, b6.a_2 {
    public final b1_2 manager;
    public final Object isStart;

    public c1_2(b1_2 manager, Object isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public Object a() {
        return 9205357640488583168L;
    }
}
