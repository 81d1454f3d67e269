/*
 * Mutable working state for one flow: a current AppState, an item list, several flags and some
 * selection slots, all held in public fields that callers read and overwrite directly.
 */
package app.lamp2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import p5.s_2;
import p5.u_2;

/** Mutable working state over an {@link AppState}. */
public final class FlowState {
    public final ArrayList items;
    public AppState screen;
    public boolean busy;
    public boolean confirmed;
    public boolean locked;
    public boolean saving;
    public boolean dismissed;
    public boolean ready;
    public Object selected;
    public Object choice;
    public Object mode;
    public Object lastPick;
    public Action2 pendingTarget;

    public FlowState(AppState s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.screen = s;
        this.items = new ArrayList();
        // selected, choice and mode start from fixed library values, and lastPick starts as the
        // same object as selected.
        this.selected = s_2.d;
        this.mode = this.choice = u_2.d;
        this.lastPick = this.selected;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final AppState getScreen() {
        return this.screen;
    }

    public final void setScreen(AppState appState) {
        this.screen = appState;
    }

    /**
     * Reads the unix value of the current screen's clock, so the result changes whenever setScreen
     * replaces the screen.
     */
    public final double getLevel() {
        return this.screen.clock.unix;
    }
}
