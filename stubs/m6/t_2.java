// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name: the served interface itself.
package m6;

/** The code casts remembered scopes to this name; any served scope that implements it passes. */
public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
