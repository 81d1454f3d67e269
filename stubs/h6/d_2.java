// Stand-in for kotlin.ranges.IntProgression under its obfuscated name: a subclass of the served class.
package h6;

public final class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
