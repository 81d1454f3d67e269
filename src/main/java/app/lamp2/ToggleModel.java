/*
 * Immutable description of one toggle: id, title, an isOn state, the Action2 event, an enabled
 * flag and an optional disabledReason. equals compares all six fields, and hashCode folds them in
 * the same order.
 */
package app.lamp2;

import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleModel {
    
    // # properties
    public final app.lamp2.Action2 event;
    public final boolean enabled;
    public final java.lang.String disabledReason;
    public final java.lang.String id;
    public final boolean isOn;
    public final java.lang.String title;
    
    // # constructor
    public ToggleModel(java.lang.String id, java.lang.String title, boolean isOn, app.lamp2.Action2 event, boolean enabled, java.lang.String disabledReason) {
        super();
        this.id = id;
        this.title = title;
        this.isOn = isOn;
        this.event = event;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
    }
    @Override
    public final String toString() {
        return "ToggleModel(id=" + id + ", title=" + title + ", isOn=" + isOn + ", event=" + event + ", enabled=" + enabled + ", disabledReason=" + disabledReason + ")";
    }
    @Override
    public final int hashCode() {
        // id and event are dereferenced directly, so a null in either throws. title goes through
        // Formatter.combineString and the two booleans through Formatter.combineBoolean.
        int h = Formatter.combineBoolean(Formatter.combineString(id.hashCode() * 31, 31, title), 31, isOn);
        int h1 = Formatter.combineBoolean((event.hashCode() + h) * 31, 31, enabled);
        // A null disabledReason adds 0 to the final sum.
        return h1 + (disabledReason == null ? 0 : disabledReason.hashCode());
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.ToggleModel)) {
            return false;
        }
        final app.lamp2.ToggleModel other = (app.lamp2.ToggleModel) obj;
        // The strings and the event are compared with Intrinsics.areEqual, which treats two nulls
        // as equal, so equals never throws on null fields even though hashCode can.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.isOn != other.isOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledReason, other.disabledReason)) {
            return false;
        }
        return true;
    }
}
