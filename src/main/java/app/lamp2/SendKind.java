/*
 * Six constants; StartTimer keeps one of them in its id field.
 */
package app.lamp2;

public enum SendKind {
    pairSending,
    blinkResend,
    blinkThanks,
    keyRetry,
    dragFlush,
    syncFlush;
}
