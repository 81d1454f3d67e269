// Stand-in for a foundation measure policy singleton under its obfuscated name: stored on the node, not run.
package l0;

public final class o0_2 implements b2.p0_2 {
    public static final o0_2 a = new o0_2();

    private o0_2() {
    }
}
