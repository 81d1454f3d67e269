package app.lamp2;

/**
 * A link result that is still being saved or has just been updated; LampHolder reads these among
 * the other link results, so it is one of them.
 */
public interface NamedState extends LinkOutcome {
}
