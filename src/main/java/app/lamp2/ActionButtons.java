/*
 * On each invoke, builds the buttons for one of four dialog layouts through
 * LampHolder.makeActionRow on the stored host. Kinds 0 and 1 return a single ButtonModel, while
 * kind 2 and every other value return a two-element list, so callers must accept either shape from
 * the Object result.
 */
package app.lamp2;

import app.actions.LampHolder;
import app.sync.ListUtils;
import kotlin.jvm.functions.Function0;

// Builds the button row of a dialog; kind picks which one.
public final class ActionButtons implements Function0 {
    public final int kind;
    public final LampHolder host;

    public ActionButtons(LampHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 falls through to the try-again and close pair, so an
        // unexpected value still yields buttons rather than an error.
        switch(kind) {
            case 0:
                {
                    return LampHolder.makeActionRow(host, "ok", "OK",
                                OkAction.okAction, ButtonKind.primary, false, null, null, null, 240);
                }
            case 1:
                {
                    // A fresh OpenPage aimed at AppSettingsPage.INSTANCE is made on every call and
                    // passed as the button's action.
                    OpenPage next = new OpenPage(AppSettingsPage.INSTANCE);
                    return LampHolder.makeActionRow(host, "appSettings", "Open this app's Settings",
                                next, ButtonKind.link, false, null, null, null, 240);
                }
            case 2:
                {
                    return ListUtils.asList(new ButtonModel[]{
                            LampHolder.makeActionRow(host, "yes", "Yes",
                                ConfirmAction.INSTANCE, ButtonKind.primary, false, null, null, null, 240),
                            LampHolder.makeActionRow(host, "no", "No",
                                DismissAction.INSTANCE, ButtonKind.secondary, false, null, null, null, 240)
                    });
                }
            default:
                {
                    return ListUtils.asList(new ButtonModel[]{
                            LampHolder.makeActionRow(host, "tryAgain", "Try again",
                                DismissAction.INSTANCE, ButtonKind.primary, false, null, null, null, 240),
                            LampHolder.makeActionRow(host, "close", "Close",
                                CloseAction.INSTANCE, ButtonKind.secondary, false, null, null, null, 240)
                    });
                }
        }
    }
}
