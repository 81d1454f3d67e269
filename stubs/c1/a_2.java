// Stand-in for the Compose runtime's composition trace holder (a list of group infos) under its obfuscated name.
package c1;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<?> a;

    public a_2(ArrayList<?> groups) {
        this.a = groups;
    }
}
