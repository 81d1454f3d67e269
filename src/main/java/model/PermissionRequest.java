/*
 * A command asking for the Bluetooth advertising permission, kept as one shared INSTANCE. It does
 * not override equals or hashCode, so matching relies on identity with INSTANCE.
 */
package model;

import app.lamp2.Command;

/**
 * Effect: ask for the Bluetooth advertising permission. The router hands it to PermissionSettings'
 * listener, which MainActivity sets; the answer comes back as the radio's new state.
 */
public final class PermissionRequest implements Command {
    public static final PermissionRequest INSTANCE = new PermissionRequest();

    private PermissionRequest() {
    }

    @Override
    public final String toString() {
        return "PermissionRequest";
    }
}
