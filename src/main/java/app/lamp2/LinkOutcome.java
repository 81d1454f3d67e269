package app.lamp2;

/**
 * The outcome of adding a lamp from a link, shown on the link-result page (AppState.linkResult).
 */
public interface LinkOutcome {
}
