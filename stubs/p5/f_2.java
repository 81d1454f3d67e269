// Stand-in for kotlin.collections.AbstractCollection under its obfuscated name: a subclass of the served class.
package p5;

public abstract class f_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected f_2() {
    }
}
