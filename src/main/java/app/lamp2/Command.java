package app.lamp2;

/**
 * Every effect the reducer hands back for the router to carry out: radio frames, timers, keychain,
 * relay, share sheet, links and storage.
 */
public interface Command {
}
