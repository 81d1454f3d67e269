// Stand-in for kotlin.jvm.functions.Function0 under a renamed package (b6): other stand-ins name it too.
package b6;

/** The served Function0 under this name; the callers use it raw. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
