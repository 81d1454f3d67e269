/*
 * Immutable row model with an id, a name, a displayed value, an open flag, a toggle button model
 * and a list of choices. Equality and the hash cover all six fields, so a changed choice list or
 * toggle makes a row unequal to its old copy.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class PowerRow {
    public final List<PowerChoice> choices;
    public final int id;
    public final boolean isOpen;
    public final String name;
    public final ButtonModel toggle;
    public final String value;

    public PowerRow(int i, String str, String str2, boolean z, ButtonModel buttonModel, List<PowerChoice> list) {
        this.id = i;
        this.name = str;
        this.value = str2;
        this.isOpen = z;
        this.toggle = buttonModel;
        this.choices = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerRow)) {
            return false;
        }
        PowerRow powerRow = (PowerRow) obj;
        // Only name goes through areEqual. The value, toggle and choices fields are compared by
        // calling equals on this row's own field.
        if (this.id == powerRow.id && Intrinsics.areEqual(this.name, powerRow.name) && this.value.equals(powerRow.value) && this.isOpen == powerRow.isOpen && this.toggle.equals(powerRow.toggle) && this.choices.equals(powerRow.choices)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, name, value, isOpen, toggle, choices, each step
        // multiplying by 31 before adding the next. That is the same set of fields equals
        // compares.
        return this.choices.hashCode() + ((this.toggle.hashCode() + Formatter.hashBoolean(Formatter.hashString(Formatter.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.value), 31, this.isOpen)) * 31);
    }

    @Override
    public final String toString() {
        return "PowerRow(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ", isOpen=" + this.isOpen
                + ", toggle=" + this.toggle + ", choices=" + this.choices + ")";
    }
}
