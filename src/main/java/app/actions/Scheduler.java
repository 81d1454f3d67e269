/*
 * Single-method interface for delayed work; PostAction implements it on an Android Handler.
 */
package app.actions;

/**
 * Runs a task on the sync side's thread after a delay in seconds (0 runs it as soon as possible).
 * StepTask re-arms the socket check through it.
 */
public interface Scheduler {
    void schedule(double seconds, kotlin.jvm.functions.Function0 task);
}
