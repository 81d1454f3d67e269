package app.ui;

import app.lamp2.ChoiceModel;

/**
 * Click of one chip in showLampList: a haptic tick, then the chip's event goes out through send,
 * as TaskRunner kind 2 does for the row's button.
 */
public final class ChoiceClickLambda implements b6.a_2 {
    public final s1.a_2 haptics;
    public final b6.c_2 send;
    public final ChoiceModel choice;
    public final int kind;

    public ChoiceClickLambda(s1.a_2 haptics, b6.c_2 send, ChoiceModel choice, int kind) {
        this.haptics = haptics;
        this.send = send;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.haptics.a(9);
        this.send.h(this.choice.event);
        return o5.m_2.a;
    }
}
