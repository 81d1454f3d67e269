// Stand-in for kotlin.coroutines.Continuation under its obfuscated name: the served interface under this name.
package s5;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
