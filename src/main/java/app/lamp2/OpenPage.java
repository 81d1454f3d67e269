/*
 * Wraps one page route as an immutable Action2 value, equal to another OpenPage when the two
 * routes are equal by Intrinsics.areEqual.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


/**
 * A page was opened.
 */
public final class OpenPage implements Action2 {
    public final PageRoute page;
    public OpenPage(PageRoute page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenPage)) return false;
        OpenPage OpenPage = (OpenPage) other;
        return Intrinsics.areEqual(this.page, OpenPage.page);
    }

    @Override
    public final int hashCode() {
        int hash = this.page.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The printed label is Open, not the class name.
        return "Open(page=" + this.page + ")";
    }
}
