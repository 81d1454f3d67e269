/*
 * A stateless radio command that halts the advertisement currently on air. The private constructor
 * keeps INSTANCE the only object; equals goes by type and hashCode is constant.
 */
package model;

import app.lamp2.LampEvent;

/**
 * Radio command: stop the advertisement on air now.
 */
public final class StopRadio implements LampEvent {
    public static final StopRadio INSTANCE = new StopRadio();

    private StopRadio() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StopRadio;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -673452807;
    }

    @Override
    public final String toString() {
        return "StopRadio";
    }
}
