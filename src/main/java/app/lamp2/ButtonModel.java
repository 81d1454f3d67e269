/*
 * Immutable description of one button: its id, title, optional detail, the Action2 it fires, its
 * kind, whether it is enabled, and an optional disabled reason and hint. The three-argument
 * constructor fills detail, disabledReason and hint with null, sets enabled to true and attaches
 * NoEvent.INSTANCE as the event, so only id, title and kind must be given. Equality covers all
 * eight fields, and hashing folds them in declaration order with factor 31, counting any null text
 * as 0.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonModel {
    public final String id;
    public final String title;
    public final String detail;
    public final Action2 event;
    public final ButtonKind kind;
    public final boolean enabled;
    public final String disabledReason;
    public final String hint;

    public ButtonModel(String id, String title, String detail, Action2 event, ButtonKind kind, boolean enabled, String disabledReason, String hint) {
        // id, title and event must be non-null and are rejected here; detail, disabledReason and
        // hint may be null, and equals compares them null-safely through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(event, "event");
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.event = event;
        this.kind = kind;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
        this.hint = hint;
    }

    public ButtonModel(String id, String title, ButtonKind kind) {
        // The casts on null select the eight-argument constructor; the resulting button is enabled
        // and fires NoEvent.INSTANCE.
        this(id, title, (String) null, (Action2) NoEvent.INSTANCE, kind, true, (String) null, (String) null);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonModel)) return false;
        ButtonModel o = (ButtonModel) other;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(detail, o.detail)) return false;
        if (!Intrinsics.areEqual(event, o.event)) return false;
        if (kind != o.kind) return false;
        if (enabled != o.enabled) return false;
        if (!Intrinsics.areEqual(disabledReason, o.disabledReason)) return false;
        if (!Intrinsics.areEqual(hint, o.hint)) return false;
        return true;
    }

    public final int hashCode() {
        // Each nullable string below adds 0 when null before the running result is multiplied by
        // 31 again.
        int result = (id.hashCode() * 31 + title.hashCode()) * 31;
        String text = detail;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result += event.hashCode();
        // Boolean.hashCode contributes 1231 for true and 1237 for false, so enabled and disabled
        // otherwise identical buttons hash apart.
        result = (result * 31 + kind.hashCode()) * 31 + Boolean.hashCode(enabled);
        text = disabledReason;
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = hint;
        return result + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        return (new StringBuilder()).append("ButtonModel(id=").append(id).append(", title=").append(title).append(", detail=").append(detail).append(", event=").append(event).append(", kind=").append(kind).append(", enabled=").append(enabled).append(", disabledReason=").append(disabledReason).append(", hint=").append(hint).append(")").toString();
    }
}
