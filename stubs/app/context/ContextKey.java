// Stand-in for a kotlin.coroutines.CoroutineContext.Key of the Compose runtime under a readable alias (app.context.ContextKey).
package app.context;

public final class ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> implements kotlin.coroutines.CoroutineContext.Key<E> {
}
