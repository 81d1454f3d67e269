package app.lamp2;

/**
 * What the keychain answered (KeychainResult.result).
 */
public interface ReloadedBase {
}
