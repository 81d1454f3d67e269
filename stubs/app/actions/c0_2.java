// Stand-in for an R8-renamed app interface under its obfuscated name: the advertiser's pending-result callback.
package app.actions;

/** Called once per attempt: whether it went on air, and whether the radio said it was already started. */
public interface c0_2 {
    void f(boolean success, boolean alreadyStarted);
}
