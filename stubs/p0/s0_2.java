// Stand-in for a Compose runtime composition state (a TaskRunner constructor argument) under its obfuscated name.
package p0;

/** Only named as a parameter type. */
public final class s0_2 {
    private s0_2() {
    }
}
