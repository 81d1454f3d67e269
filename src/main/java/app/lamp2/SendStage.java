/*
 * Enum of seven stages; ordinals follow declaration order, with sending first and notSent last.
 */
package app.lamp2;

public enum SendStage {
    sending,
    ask,
    resending,
    askAgain,
    closer,
    thanks,
    notSent;

    SendStage() {}
}
