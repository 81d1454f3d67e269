/*
 * Draws the screen's root phone step through ScanScreensKt.ScanStateContent, and events from it go
 * out through the captured send callback.
 */
package app.ui;

import app.lamp2.PageScreen;
import app.lamp2.ScreenModel;

/**
 * ScanScreen's root content lambda (kind 5): under any open page, the screen's root step is drawn through
 * ScanStateContent with the screen's send callback.
 */
public final class ScanRootContent implements b6.e_2 {
    public final ScreenModel screen;
    public final PageScreen page;
    public final b6.c_2 send;
    public final int kind;

    public ScanRootContent(ScreenModel screen, PageScreen page, b6.c_2 send, int kind) {
        this.screen = screen;
        this.page = page;
        this.send = send;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        p0.p_2 c = (p0.p_2) composer;
        if (c.P(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // Only screen.root and send are used here, with 0 as the changed bits; page and kind
            // do not change what is drawn. When composer.P returns false, composer.S is called
            // instead and nothing is drawn.
            ScanScreensKt.ScanStateContent(this.screen.root, this.send, c, 0);
        } else {
            c.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
