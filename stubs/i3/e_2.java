// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry under its obfuscated name (not served).
package i3;

/** Only named as a parameter type; nothing reads an entry. */
public final class e_2 {
}
