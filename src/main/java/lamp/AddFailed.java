/*
 * One of the LinkOutcome results, with no fields. Its single INSTANCE is compared by class in
 * equals, and the fixed hashCode and bare-name toString match that value-style equality.
 */
package lamp;

/**
 * The lamp could not be added, for example because its key could not be stored.
 */
public final class AddFailed implements app.lamp2.LinkOutcome {
    public static final AddFailed INSTANCE = new AddFailed();

    private AddFailed() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AddFailed;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1614830622;
    }

    @Override
    public final String toString() {
        return "AddFailed";
    }
}
