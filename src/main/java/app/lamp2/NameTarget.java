/*
 * Enum telling which name a text edit applies to: the lamp's own name or a name being added.
 */
package app.lamp2;

public enum NameTarget {
    lampName,
    addName;

    NameTarget() {
    }
}
