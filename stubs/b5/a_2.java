// Stand-in for a library singleton of unknown role under its obfuscated name (not served): the shared default state.
package b5;

public final class a_2 {
    /** One shared instance; callers only keep and compare it. */
    public static final a_2 e = new a_2();

    private a_2() {
    }
}
