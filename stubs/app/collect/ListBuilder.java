// Stand-in for okhttp3.Headers.Builder under a readable name: collects name/value pairs for the served Headers.
package app.collect;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<String> namesAndValues = new ArrayList<>();

    /** The int is the R8 lambda-group kind the code passes; it does not change the builder. */
    public ListBuilder(int kind) {
    }

    public void add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
    }

    /** Headers.of checks names and values as the served builder does. */
    public v6.l_2 build() {
        return new v6.l_2(namesAndValues.toArray(new String[0]));
    }
}
