/*
 * Enumerates two sharing options, always and ifOnlyShared, with no extra data.
 */
package app.lamp2;

public enum LampSharing {
    always,
    ifOnlyShared
}
