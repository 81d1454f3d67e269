/*
 * Immutable screen model holding a message and its back button. Equality and hashing both cover
 * text and back, so equal models hash alike.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with a text and a back button, which toString names MissingScreen. Both fields are hashed
 * directly, so a null in either makes hashCode throw.
 */
public final class MissingScreenModel {
    
    // # properties
    public final app.lamp2.ButtonModel back;
    public final java.lang.String text;
    
    // # constructor
    public MissingScreenModel(java.lang.String text, app.lamp2.ButtonModel back) {
        super();
        this.text = text;
        this.back = back;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "MissingScreen(text=" + text + ", back=" + back + ")";
    }
    @Override
    public final int hashCode() {
        // With a text hash of 1 and a back hash of 2 this gives 2 + 31 = 33. Swapping the two
        // values gives 1 + 62 = 63, so the field order matters.
        return back.hashCode() + text.hashCode() * 31;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.MissingScreenModel)) {
            return false;
        }
        final app.lamp2.MissingScreenModel other = (app.lamp2.MissingScreenModel) obj;
        // Intrinsics.areEqual is null-safe, so equals, unlike hashCode, accepts null fields and
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.back, other.back)) {
            return false;
        }
        return true;
    }
}
