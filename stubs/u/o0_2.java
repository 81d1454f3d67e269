// Stand-in for a foundation.layout modifier element under its obfuscated name (built with no arguments).
package u;

public final class o0_2 implements d1.q_2 {
    public o0_2() {
    }
}
