// Stand-in for androidx.compose.foundation.gestures' draggable state holder under an obfuscated name.
package q;

/** d = orientation; i = whether the state is released; a(available) = what it takes of an amount. */
public abstract class g2 {
    public q.g1_2 d;
    public boolean i;

    public abstract Object a(long available);
}
