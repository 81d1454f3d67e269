// Stand-in for an androidx.collection map under its obfuscated name (not served): the composer's provider-update map.
package j;

import java.util.HashMap;

/** The composer keeps provider updates here; a plain hash map does the storing. */
public final class y_2 extends HashMap<Object, Object> {
}
