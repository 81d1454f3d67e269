/*
 * Describes one page for display: a PageRoute id, a title, optional leading and trailing
 * ButtonModel values, a swipe-back flag and a body Marker. Value equality covers all six fields,
 * and equals and hashCode use the same set.
 */
package app.lamp2;

import b.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class PageScreen {
    public final PageRoute id;
    public final String title;
    public final ButtonModel leading;
    public final ButtonModel trailing;
    public final boolean swipeBack;
    public final Marker body;

    /**
     * Only id and title are null-checked. leading and trailing may be null and then hash as 0,
     * while hashCode dereferences body, so hashing needs a non-null body.
     */
    public PageScreen(PageRoute id, String title, ButtonModel leading, ButtonModel trailing, boolean swipeBack, Marker body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.leading = leading;
        this.trailing = trailing;
        this.swipeBack = swipeBack;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageScreen)) return false;
        PageScreen other = (PageScreen) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.leading, other.leading)) return false;
        if (!Intrinsics.areEqual(this.trailing, other.trailing)) return false;
        if (this.swipeBack != other.swipeBack) return false;
        return Intrinsics.areEqual(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        int h1 = b_2.g(this.id.hashCode() * 31, 31, this.title);
        int h2 = ((this.leading == null ? 0 : this.leading.hashCode()) + h1) * 31;
        int h4 = h2 + (this.trailing == null ? 0 : this.trailing.hashCode());
        return this.body.hashCode() + b_2.h(h4 * 31, 31, this.swipeBack);
    }

    @Override
    public final String toString() {
        return "PageScreen(id=" + this.id + ", title=" + this.title + ", leading=" + this.leading + ", trailing=" + this.trailing + ", swipeBack=" + this.swipeBack + ", body=" + this.body + ")";
    }
}
