// Stand-in for the command executor lambda ({ command -> command() }) that Compose gives its snapshot state observer, under a readable alias (app.screens.ScreenCallbacks).
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs each change notification at once, on the caller's thread. */
public final class ScreenCallbacks implements Function1<Object, Object> {
    public final int kind;

    public ScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object command) {
        ((Function0<?>) command).invoke();
        return Unit.INSTANCE;
    }
}
