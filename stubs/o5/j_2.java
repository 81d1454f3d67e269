// Stand-in for kotlin.Lazy under its obfuscated name: the served interface under this name.
package o5;

public interface j_2<T> extends kotlin.Lazy<T> {
}
