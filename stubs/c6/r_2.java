// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name (the served class is final): a mutable int cell.
package c6;

public final class r_2 {
    /** element */
    public int d;
}
