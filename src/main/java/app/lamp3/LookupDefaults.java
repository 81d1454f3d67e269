/*
 * Singleton LookupResult with no fields and no equals override, so callers compare it by identity
 * with INSTANCE.
 */
package app.lamp3;

/**
 * The key could not be read, or its length is not 16.
 */
public final class LookupDefaults implements LookupResult {
    public static final LookupDefaults INSTANCE = new LookupDefaults();

    private LookupDefaults() {
    }

    @Override
    public final String toString() {
        return "LookupDefaults";
    }
}
