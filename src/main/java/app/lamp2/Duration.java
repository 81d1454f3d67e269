package app.lamp2;

/**
 * Why the relay refused a request (Refused.why). It decides when the room may try again.
 */
public interface Duration {
}
