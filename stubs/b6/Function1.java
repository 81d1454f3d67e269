// Stand-in for kotlin.jvm.functions.Function1 under a renamed package (b6): other stand-ins name it too.
package b6;

/** The served Function1 under this name; the callers use it raw. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
