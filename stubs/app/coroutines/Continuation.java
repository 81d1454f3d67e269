// Stand-in for kotlin.coroutines.Continuation under a readable name (app.coroutines.Continuation): the served interface.
package app.coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
