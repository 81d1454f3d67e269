// Stand-in for an R8 lambda group placed in b1 (kind, send): a button's click that hands its event to send.
package b1;

/** Kinds 1 (bedtime start button) and 2 (page model panel) both pass the tapped button's event on to send. */
public final class p_2 implements b6.c_2 {
    private final int kind;
    private final b6.c_2 send;

    public p_2(int kind, b6.c_2 send) {
        this.kind = kind;
        this.send = send;
    }

    @Override
    public Object h(Object event) {
        return send.h(event);
    }
}
