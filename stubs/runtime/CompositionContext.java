// Stand-in for the composition-local map type under a readable alias (twin: p0.i1_2, which implements it).
package runtime;

/** The locals that currentLocals() returns; p0.i1_2 is the one implementation. */
public interface CompositionContext {
}
