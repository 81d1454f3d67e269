// Stand-in for a restart lambda (changed, kind, text): the host recomposes from the root, so it does nothing under its obfuscated name.
package a0;

public final class c0_2 implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public c0_2(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Returns Unit without rerunning the composable, unlike a Compose restart lambda.
        return kotlin.Unit.INSTANCE;
    }

}
