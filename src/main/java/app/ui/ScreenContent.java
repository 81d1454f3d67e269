/*
 * Draws one of three kinds of screen content chosen by kind, with first and second meaning
 * different things per kind and cast only inside that kind's case. Each case draws only when
 * composer.P returns true and otherwise calls composer.S. Kind 1 builds a box node step by step
 * around the inner text field, while kinds 2 and 4 draw buttons through
 * ScheduleScreensKt.SettingItem.
 */
package app.ui;

import java.util.List;

import app.lamp2.ButtonModel;

/**
 * Composable content lambdas of the screens (kind, first, second), run with (scope or inner field,
 * composer, changed).
 * Kind 1, the name field's decoration box (model, field value): a rounded, bordered box around the
 * inner text field. Kind 2, the content of AdaptiveChoices (choices, send): the choices as a grid
 * that fits the width (buttons: one each). Kind 4, the row of LampScreensKt.renderList (buttons, send): one button each.
 */
public final class ScreenContent implements b6.f_2 {
    /**
     * Selects the case in c: 1, 2, and any other value handled as kind 4.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c(Object p1, Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        int changed = (Integer) rawChanged;
        switch (this.kind) {
            case 1: {
                // For kind 1 the first argument is the inner text field, not a scope, and it must
                // be a Function2 taking a composer and changed bits.
                kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) p1;
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    d1.q_2 box = u.b_2.s(o.m_2.f(u.b_2.c, ScanThemeKt.borderWidth, ScanThemeKt.accent,
                            z.e_2.b(ScanThemeKt.cornerRadius)), 14, 12);
                    b2.p0_2 policy = u.l_2.d(d1.d_2.d, false);
                    int key = Long.hashCode(composer.T);
                    p0.i1_2 locals = composer.m();
                    d1.q_2 materialized = d1.a_2.c(box, composer);
                    // From here to composer.q(true) the box node is opened, filled and closed in a
                    // fixed order: it is created when composer.S is set and reused otherwise, then
                    // policy, locals, key and the materialized modifier are stored, and only then
                    // is the inner text field drawn, so it lands inside the box.
                    composer.a0();
                    if (composer.S) {
                        composer.l(d2.g_2.b);
                    } else {
                        composer.k0();
                    }
                    p0.q_2.y(d2.g_2.f, policy, composer);
                    p0.q_2.y(d2.g_2.e, locals, composer);
                    p0.q_2.q(composer, key, d2.g_2.g);
                    p0.q_2.u(composer, d2.g_2.h);
                    p0.q_2.y(d2.g_2.d, materialized, composer);
                    innerTextField.invoke(composer, 0);
                    composer.q(true);
                } else {
                    composer.S();
                }
                break;
            }
            case 2: {
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    List items = (List) this.first;
                    // Only the first item decides the layout: if it is a ButtonModel, every item
                    // is cast to ButtonModel, so the list must not mix buttons and choices. An
                    // empty list goes to ChoiceGrid.
                    if (!items.isEmpty() && items.get(0) instanceof ButtonModel) {
                        // Buttons (the Settings page's Add a lamp and Blink all lamps), not choices: one button each.
                        for (Object button : items) {
                            ScheduleScreensKt.SettingItem((ButtonModel) button, (b6.c_2) this.second, d1.n_2.a, false, null, composer, 0, 120);
                        }
                    } else {
                        ScheduleScreensKt.ChoiceGrid(items, (b6.c_2) this.second, null, null, composer, 0, 12);
                    }
                } else {
                    composer.S();
                }
                break;
            }
            default: {
                // kind 4
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    // Reached by kind 4 and by any other unlisted kind; every item of first must
                    // be a ButtonModel and second the send callback.
                    for (Object button : (List) this.first) {
                        ScheduleScreensKt.SettingItem((ButtonModel) button, (b6.c_2) this.second, d1.n_2.a, false, null,
                                composer, 0, 120);
                    }
                } else {
                    composer.S();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
