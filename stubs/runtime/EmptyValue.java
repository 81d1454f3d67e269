// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a readable alias (twin: p0.e_2).
package runtime;

/** Implemented by p0.e_2, so Composers.EMPTY is the same object as p0.l_2.a. */
public interface EmptyValue {
}
