// Stand-in for kotlin.reflect.KProperty under its obfuscated name: the served interface under this name.
package i6;

public interface c_2 extends kotlin.reflect.KProperty<Object> {
}
