/*
 * Action carrying a DeviceStatus. equals uses ==, so two RadioStates are equal only when they hold
 * the same instance. hashCode needs a non-null status.
 */
package app.lamp2;

public final class RadioState implements app.lamp2.Action2 {

    public final app.lamp2.DeviceStatus status;

    public RadioState(app.lamp2.DeviceStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioState)) {
            return false;
        }
        RadioState other = (RadioState) o;
        return status == other.status;
    }

    @Override
    public final int hashCode() {
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "Radio(status=" + status + ")";
    }
}
