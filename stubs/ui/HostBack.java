// Stand-in part of the Compose host (no library twin): a back callback kept by the host until removed.
package ui;

/** For an OnBackPressedDispatcher stand-in: ComposeHostView.addBack(this) when added, removeBack when removed. */
public interface HostBack {
    boolean hostEnabled();

    void hostBack();
}
