/*
 * A restart callback for two screens that replays one call with a fresh composer. Kind 7 casts the
 * stored pair to a WelcomeScreen and a Function1 for showWelcome, and any other kind casts them
 * for showBarIntro.
 */
package updates;

import app.lamp2.BarIntroModel;
import app.lamp2.WelcomeScreen;
import app.ui.LampScreensKt;
import kotlin.jvm.functions.Function1;

/** Restarts of LampScreensKt: kind 7 calls showWelcome, kind 10 showBarIntro, with the same arguments. */
public final class WelcomeUpdate implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public WelcomeUpdate(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The flags are computed once before the branch, from the stored flags with the low bit
        // set, so both calls receive the same value.
        int flags = p0.q_2.B(this.changed | 1);
        if (this.kind == 7) {
            LampScreensKt.showWelcome((WelcomeScreen) this.first, (Function1) this.second, (p0.p_2) composer, flags);
        } else {
            LampScreensKt.showBarIntro((BarIntroModel) this.first, (d1.q_2) this.second, (p0.p_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
