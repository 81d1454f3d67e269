// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a readable alias (app.runtime.EmptyMarker; p0.e_2 implements it).
package app.runtime;

/** Implemented by p0.e_2, so ComposerEmpty.EMPTY is the same object as p0.l_2.a. */
public interface EmptyMarker {
}
