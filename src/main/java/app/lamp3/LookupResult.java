package app.lamp3;

/**
 * What KeyStore.loadKey answers: Found, NotFound or LookupDefaults.
 */
public interface LookupResult {
}
