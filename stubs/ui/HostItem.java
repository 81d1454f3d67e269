// Stand-in part of the Compose host (no library twin): what one node payload or modifier element shows and does.
package ui;

/**
 * Implemented by whatever a Compose stand-in wants the host view to see: a Text's string, a clickable,
 * toggleable, slider, text-field or semantics modifier element. Every method has a "nothing" default, so an
 * element only overrides what it has.
 */
public interface HostItem {
    /** The text this item shows on its line (a Text composable's string), or null. */
    default String hostText() {
        return null;
    }

    /** A label the finger can name it by (content description, semantics label, test tag), or null. */
    default String hostLabel() {
        return null;
    }

    /** A marker for the line, such as "[tap]", "[on]", "[off]", "[field \"v\"]", "[slider 0.4]", or null. */
    default String hostMarker() {
        return null;
    }

    /** A tap on this item; true when it acted. */
    default boolean hostTap() {
        return false;
    }

    /** Replaces the text of a field; true when this item is a field and took it. */
    default boolean hostType(String text) {
        return false;
    }

    /** Moves a slider to value (0..1 of its range); true when this item is a slider and took it. */
    default boolean hostSlide(float value) {
        return false;
    }

    /** Runs this item's custom accessibility action called name; true when it has one and it acted. */
    default boolean hostAction(String name) {
        return false;
    }
}
