/*
 * Stateless singleton action. Every AddLamp equals every other and they all share one fixed hash,
 * so INSTANCE works with equals or with identity.
 */
package app.lamp2;

public final class AddLamp implements app.lamp2.Action2 {
    public static final AddLamp INSTANCE = new AddLamp();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddLamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -953156644;
    }

    @Override
    public final String toString() {
        return "AddLamp";
    }
}
