/*
 * Immutable description of one selectable choice: its id, title, optional detail, selected flag,
 * the Action2 it fires, enabled flag and optional voice text. The mask constructor lets a caller
 * pass placeholder arguments and have detail, enabled and voice replaced by defaults before it
 * delegates to the full constructor. Equality covers all seven fields, and hashing folds them in
 * declaration order with factor 31.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceModel {
    public final String id;
    public final String title;
    public final String detail;
    public final boolean selected;
    public final Action2 event;
    public final boolean enabled;
    public final String voice;

    public ChoiceModel(String id, String title, String detail, boolean selected, Action2 event, boolean enabled, String voice) {
        // id, title and event are rejected when null; detail and voice may be null, hash as 0 and
        // are compared null-safely.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(event, "event");
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.selected = selected;
        this.event = event;
        this.enabled = enabled;
        this.voice = voice;
    }

    // Set bits in mask select the default for detail, enabled and voice.
    public ChoiceModel(String id, String title, String detail, boolean selected, Action2 event, boolean enabled, String voice, int mask) {
        // Only bits 0x4, 0x20 and 0x40 are read, and any other bits are ignored. Example: mask
        // 0x24 with enabled false yields detail null and enabled true, while voice is kept as
        // passed; mask 0 passes every argument through unchanged.
        this(id, title, (mask & 4) != 0 ? (String)null : detail, selected, event, (mask & 0x20) != 0 ? true : enabled, (mask & 0x40) != 0 ? (String)null : voice);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChoiceModel)) return false;
        ChoiceModel o = (ChoiceModel) other;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(detail, o.detail)) return false;
        if (selected != o.selected) return false;
        if (!Intrinsics.areEqual(event, o.event)) return false;
        if (enabled != o.enabled) return false;
        if (!Intrinsics.areEqual(voice, o.voice)) return false;
        return true;
    }

    public final int hashCode() {
        int result = (id.hashCode() * 31 + title.hashCode()) * 31;
        String text = detail;
        // selected is folded in right after detail, following field order, so swapping field order
        // would change every hash value.
        result = ((result + (text != null ? text.hashCode() : 0)) * 31 + Boolean.hashCode(selected)) * 31;
        result += event.hashCode();
        result = (result * 31 + Boolean.hashCode(enabled)) * 31;
        text = voice;
        return result + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        return (new StringBuilder()).append("ChoiceModel(id=").append(id).append(", title=").append(title).append(", detail=").append(detail).append(", selected=").append(selected).append(", event=").append(event).append(", enabled=").append(enabled).append(", voice=").append(voice).append(")").toString();
    }
}
