// Stand-in for a DisposableEffectResult whose dispose does nothing under its obfuscated name.
package m;

public final class f1_2 {
    public f1_2() {
    }
}
