/*
 * Holds the characters allowed in a device id, the sixteen lower-case hex digits, built once when
 * the class loads.
 */
package model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The characters a device id may hold: lower-case hex digits, as ByteFormatter writes them.
 */
public final class IdRules {
    public static final Set<Character> allowedChars;

    static {
        LinkedHashSet<Character> chars = new LinkedHashSet<>();
        for (char c : "0123456789abcdef".toCharArray()) {
            chars.add(c);
        }
        // The wrapper makes the set read-only, while the LinkedHashSet keeps digits before
        // letters.
        allowedChars = Collections.unmodifiableSet(chars);
    }

    private IdRules() {
    }
}
