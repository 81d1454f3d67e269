/*
 * One class with two roles, chosen by the constructor. The timer form owns a main-looper Handler
 * and sends fired timers to a replaceable onEvent sink. The saver form holds a save and restore
 * pair and no handler, and each form leaves the other form's fields null.
 */
package app.actions;

import android.os.Handler;
import android.os.Looper;

import app.lamp2.Action2;
import app.lamp2.SendKind;
import app.lamp2.TimerFired;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 16 is the router's timer runner: StartTimer posts on handler, and when the delay is over
 * fire hands TimerFired(id, token) to onEvent, which the router points at its dispatch.
 */
public final class PairResult {
    public final int kind;
    public final Handler handler;
    /**
     * Not final, so it can be set after construction; fire reads it once per call.
     */
    public Function1<? super Action2, Unit> onEvent;

    /** Kind 1: the auto saver of SaveableUtils (save, restore); it posts nothing, so it has no handler. */
    public final b6.e_2 save;
    public final b6.c_2 restore;

    public PairResult(int kind) {
        this.kind = kind;
        // Bound to the main looper, so posted timers run on the UI thread whichever thread built
        // this object.
        this.handler = new Handler(Looper.getMainLooper());
        this.save = null;
        this.restore = null;
    }

    public PairResult(int kind, b6.e_2 save, b6.c_2 restore) {
        this.kind = kind;
        this.handler = null;
        this.save = save;
        this.restore = restore;
    }

    /** A timer that fires before the router has set onEvent is dropped. */
    public final void fire(SendKind id, int token) {
        // The field is copied into a local once, so a reassignment made in between cannot split
        // the null check and the call across two different sinks.
        Function1<? super Action2, Unit> sink = this.onEvent;
        if (sink != null) {
            // Example: fire(id, 3) delivers TimerFired(id, 3), and the token is passed through
            // unchanged.
            sink.invoke(new TimerFired(id, token));
        }
    }
}
