/*
 * Holds static checks only, and the private constructor blocks instances. isHexIdentifier rejects
 * null, or any length but 16, before reading a character. It then needs every character to be in
 * IdRules.allowedChars.
 */
package helpers;

import model.IdRules;

/**
 * Checks on text that MainActivity reads back from its own files.
 */
public final class AppSupport {
    private AppSupport() {
    }

    /** A device id as ByteFormatter writes it: 16 lower-case hex digits. */
    public static boolean isHexIdentifier(String text) {
        if (text == null || text.length() != 16) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!IdRules.allowedChars.contains(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
