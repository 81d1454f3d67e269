/*
 * Turns a back press into a new path for systemPath, built from the ids of all open pages except
 * the last, kept in their order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.lamp2.PageScreen;
import app.lamp2.ScreenModel;

/**
 * The system back handler of ScanScreen: back closes the top page by handing systemPath the path
 * without it, which the router matches by popping. With no page open (a card or the share sheet
 * is showing) back is only held, so it does not leave the app.
 */
public final class BackAction implements b6.a_2 {
    public final ScreenModel screen;
    public final ArrayList pages;
    public final b6.c_2 systemPath;

    public BackAction(ScreenModel screen, ArrayList pages, b6.c_2 systemPath) {
        this.screen = screen;
        this.pages = pages;
        this.systemPath = systemPath;
    }

    @Override
    public Object a() {
        // Without this check an empty page list would still send an empty path.
        if (!this.pages.isEmpty()) {
            List path = new ArrayList();
            // Stops one short of the end, so the top page is dropped: pages A, B, C give [A, B],
            // and a single page gives an empty path.
            for (int i = 0; i < this.pages.size() - 1; i++) {
                path.add(((PageScreen) this.pages.get(i)).id);
            }
            this.systemPath.h(path);
        }
        return kotlin.Unit.INSTANCE;
    }
}
