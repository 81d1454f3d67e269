// Stand-in for a composable lambda group (screen, page, send, kind); its body is not visible: it emits nothing under its obfuscated name.
package a0;

public final class y_2 implements b6.e_2 {
    public final Object screen;
    public final Object page;
    public final Object send;
    public final int kind;

    public y_2(Object screen, Object page, Object send, int kind) {
        this.screen = screen;
        this.page = page;
        this.send = send;
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
