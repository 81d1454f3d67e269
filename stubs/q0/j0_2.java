// Stand-in for the Compose runtime's group/slot trace state (d(dataIndex) = trace of the groups after) under its obfuscated name.
package q0;

import java.util.List;

/** The stand-in keeps no slot table, so no such state is made; only the type and its member are given. */
public abstract class j0_2 {
    public abstract List<?> d(Integer dataIndex);
}
