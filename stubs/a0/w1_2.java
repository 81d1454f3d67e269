// Stand-in for a DisposableEffect lambda (key, three LazyListStates, sendSelection); its body is not visible: Unit under its obfuscated name.
package a0;

public final class w1_2 implements b6.c_2 {
    public final Object key;
    public final w.q_2 first;
    public final w.q_2 second;
    public final w.q_2 third;
    public final Object sendSelection;
    public final int kind;

    public w1_2(Object key, w.q_2 first, w.q_2 second, w.q_2 third, Object sendSelection, int kind) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sendSelection = sendSelection;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
