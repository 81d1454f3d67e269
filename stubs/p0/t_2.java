// Stand-in for androidx.compose.runtime.CompositionContext under its obfuscated name.
package p0;

/** Only named as a parameter type; the stand-in has one composition per host and no parent contexts. */
public abstract class t_2 {
}
