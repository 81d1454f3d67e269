// Stand-in part of the Compose host (no library twin): a modifier that holds several host items in order.
package ui;

import java.util.List;

/** Implemented by a combined modifier (Modifier.then) so the host can reach the items of both sides. */
public interface HostChain {
    /** Appends the HostItems this chain holds, outer first (use collect on each side). */
    void hostItems(List<HostItem> out);

    /** Adds x if it is a HostItem, then the items of x if it is a HostChain. */
    static void collect(Object x, List<HostItem> out) {
        if (x instanceof HostItem) {
            out.add((HostItem) x);
        }
        if (x instanceof HostChain) {
            ((HostChain) x).hostItems(out);
        }
    }
}
