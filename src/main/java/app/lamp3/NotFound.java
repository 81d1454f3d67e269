/*
 * Singleton LookupResult with no fields; identity equality, compared with INSTANCE.
 */
package app.lamp3;

/**
 * No key is stored under the name.
 */
public final class NotFound implements LookupResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }

    @Override
    public final String toString() {
        return "NotFound";
    }
}
