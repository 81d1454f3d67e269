/*
 * Turns a tap on a choice into feedback and an event, with every input fixed at construction so
 * each tap repeats the same two calls.
 */
package app.ui;

import app.lamp2.ChoiceModel;

/**
 * Tap on a choice chip or cell (ScheduleScreensKt kinds 0-2, a chip of showLampList kind 3,
 * ItemListContent kind 4): a light haptic tick, then the choice's event goes to send. The kind
 * only tells the call sites apart.
 */
public final class ChoiceClick implements b6.a_2 {
    public final s1.a_2 haptics;
    public final b6.c_2 send;
    public final ChoiceModel choice;
    public final int kind;

    public ChoiceClick(s1.a_2 haptics, b6.c_2 send, ChoiceModel choice, int kind) {
        this.haptics = haptics;
        this.send = send;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The haptic call always runs first, before the event is sent.
        this.haptics.a(9);
        // Sends choice.event as stored, so repeated taps always report the same event.
        this.send.h(this.choice.event);
        return kotlin.Unit.INSTANCE;
    }
}
