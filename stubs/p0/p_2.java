// Stand-in for androidx.compose.runtime.ComposerImpl (the Composer) under its obfuscated name.
package p0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Runs every composable body in full on each pass: changed* and P answer true, groups only mark structure.
 * Remembered values live per position inside a tree of groups (key, and the how-many-th time that key
 * opened in its parent), so they survive the next pass; a group that a pass does not open again is
 * forgotten, and the effects it remembered are disposed. Nodes are made anew on every pass.
 * The readable aliases stand in one line, so each passes where another is asked for: runtime.Composer is
 * its superclass, app.runtime.Composer and p0.Composer its subclasses; the host makes a p0.Composer.
 */
public class p_2 extends runtime.Composer {
    /** SlotReader/Writer the runtime swaps in; unused by the stand-in. */
    public c2_2 G;
    /** Change-list writer; unused by the stand-in. */
    public q0.b_2 M = new q0.b_2();
    /** inserting: always true, since the node tree is rebuilt on every pass. */
    public boolean S = true;
    /** compoundKeyHash of the group that is open now. */
    public long T;
    /** Group stack the runtime swaps in; unused by the stand-in. */
    public int[] o;
    /** Provider-update map the runtime swaps in; unused by the stand-in. */
    public j.y_2 v;

    /** The host this composer works for, or null. */
    public final ui.ComposeHostView host;

    /** One group: its remembered slots and its child groups, kept between passes. */
    static final class Group {
        final HashMap<List<Object>, Group> kids = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int pass;
    }

    /** One open group during a pass. */
    static final class Frame {
        final Group group;
        final HashMap<List<Object>, Integer> seen = new HashMap<>();
        final long savedHash;
        final i1_2 savedLocals;
        int cursor;
        boolean keep;
        d2.i0_2 node;

        Frame(Group group, long savedHash, i1_2 savedLocals) {
            this.group = group;
            this.savedHash = savedHash;
            this.savedLocals = savedLocals;
        }
    }

    private final Group root = new Group();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<d2.i0_2> nodes = new ArrayList<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private i1_2 locals = i1_2.EMPTY;
    private int pass;

    protected p_2(ui.ComposeHostView host) {
        this.host = host;
    }

    // ---- passes (host side) ----

    /** Opens a pass whose nodes go under rootNode. */
    public final void beginPass(d2.i0_2 rootNode) {
        pass++;
        frames.clear();
        afterPass.clear();
        nodes.clear();
        nodes.add(rootNode);
        locals = i1_2.EMPTY;
        setHash(0L);
        root.pass = pass;
        frames.add(new Frame(root, 0L, locals));
    }

    /** Closes the pass, forgets the groups it did not open and runs the effects it queued. */
    public final void endPass() {
        while (frames.size() > 1) {
            endGroup();
        }
        Frame top = frames.remove(0);
        prune(top);
        nodes.clear();
        ArrayList<Runnable> run = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Forgets every group and disposes what they remembered (the host is going away). */
    public final void disposeAll() {
        forget(root);
        root.kids.clear();
        root.slots.clear();
    }

    /** Runs r after the pass has closed (effects). */
    final void afterPass(Runnable r) {
        afterPass.add(r);
    }

    /** The node that is open now. */
    public final d2.i0_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    final i1_2 locals() {
        return locals;
    }

    /** Provides a new locals map until the group opened just before ends. */
    final void provide(i1_2 map) {
        locals = map;
    }

    private void setHash(long h) {
        T = h;
        compoundKeyHash = h;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void startGroup(Object key, Object objectKey) {
        Frame parent = top();
        List<Object> id = Arrays.asList(key, objectKey);
        int n = parent.seen.merge(id, 1, Integer::sum) - 1;
        List<Object> full = Arrays.asList(key, objectKey, n);
        Group g = parent.group.kids.get(full);
        if (g == null) {
            g = new Group();
            parent.group.kids.put(full, g);
        }
        g.pass = pass;
        frames.add(new Frame(g, T, locals));
        int k = key instanceof Integer ? (Integer) key : key.hashCode();
        if (objectKey != null) {
            k ^= objectKey.hashCode();
        }
        setHash(Long.rotateLeft(T, 3) ^ k);
    }

    private void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        if (f.node != null) {
            nodes.remove(nodes.size() - 1);
        }
        if (!f.keep) {
            prune(f);
        }
        setHash(f.savedHash);
        locals = f.savedLocals;
    }

    private void prune(Frame f) {
        Iterator<Group> it = f.group.kids.values().iterator();
        while (it.hasNext()) {
            Group g = it.next();
            if (g.pass != pass) {
                forget(g);
                it.remove();
            }
        }
    }

    private static void forget(Group g) {
        for (Group k : g.kids.values()) {
            forget(k);
        }
        for (Object o : g.slots) {
            if (o instanceof q_2.Forgettable) {
                ((q_2.Forgettable) o).forget();
            }
        }
    }

    // ---- the obfuscated Composer API ----

    /** getSkipping: never, every body runs. */
    public final boolean B() {
        // Always false in this stub, unlike Compose, where it is true when the composer is not
        // inserting and the current scope needs no recompose.
        return false;
    }

    /** rememberedValue: the value in the next slot of this group, or the empty sentinel. */
    public final Object M() {
        Frame f = top();
        if (f.cursor >= f.group.slots.size()) {
            f.group.slots.add(l_2.a);
        }
        return f.group.slots.get(f.cursor++);
    }

    /** updateRememberedValue: replaces the slot that M() just read. */
    public final void h0(Object value) {
        Frame f = top();
        int at = f.cursor - 1;
        if (at < 0) {
            f.group.slots.add(0, value);
            f.cursor = 1;
            return;
        }
        // Only q_2.Forgettable values are told they were replaced; Compose instead calls
        // onForgotten and onRemembered on RememberObserver values.
        Object old = f.group.slots.set(at, value);
        if (old != value && old instanceof q_2.Forgettable) {
            ((q_2.Forgettable) old).forget();
        }
    }

    /** shouldExecute: always, every body runs in full. */
    public final boolean P(int parametersChanged, boolean flags) {
        // Always true here; Compose returns false when no parameter changed and the composer is
        // skipping, so the body is left out.
        return true;
    }

    /** skipToGroupEnd: keeps what this group holds, since its body did not run. */
    public final void S() {
        // Here it only keeps the group's children from being pruned; Compose moves its reader past
        // the rest of the group's slots.
        top().keep = true;
    }

    /** startDefaults. */
    public final void U() {
        startGroup(-127, null);
    }

    /** endDefaults. */
    public final void r() {
        endGroup();
    }

    /** getDefaultsInvalid: defaults are always worked out again. */
    public final boolean z() {
        return true;
    }

    /** startReplaceGroup. */
    public final void X(int key) {
        startGroup(key, null);
    }

    /** startRestartGroup. */
    public final void Y(int key) {
        startGroup(key, null);
    }

    /** start(key, groupKey, objectKey, kind): a group under both keys, so each key keeps its own slots. */
    public final void T(int key, int groupKey, Object objectKey, int kind) {
        startGroup(groupKey, java.util.Arrays.asList(key, objectKey));
    }

    /** endRestartGroup: the scope's update block is stored and never run (each pass starts at the root). */
    public final n1_2 s() {
        endGroup();
        // Always a new scope here; Compose can return null from endRestartGroup.
        return new n1_2();
    }

    /** startReusableNode: opens the group of a node. */
    public final void a0() {
        startGroup(125, null);
    }

    /** createNode: makes the node and puts it under the open node. */
    public final void l(d2.f_2 factory) {
        // The node is attached at once; Compose records the insert and has its Applier carry it
        // out after composition.
        d2.i0_2 node = (d2.i0_2) factory.create();
        currentNode().add(node);
        nodes.add(node);
        top().node = node;
    }

    /** useNode: never reached, since S is always true; opens a fresh node all the same. */
    public final void k0() {
        l(d2.g_2.b);
    }

    /** end: closes a group (q(true) also closes its node). */
    public final void q(boolean isNode) {
        // isNode is ignored; endGroup pops a node only when this frame made one.
        endGroup();
    }

    /** currentCompositionLocalMap. */
    public final i1_2 m() {
        return locals;
    }

    /** consume(CompositionLocal): the provided value, else the local's default. */
    public final Object k(Object local) {
        if (locals.has(local)) {
            return locals.get(local);
        }
        if (local instanceof l1_2) {
            return ((l1_2) local).defaultValue();
        }
        return null;
    }

    /**
     * This and the other changed checks are always true and touch no slot; Compose compares the
     * value with the one in the next slot and stores it there.
     */
    public final boolean c(double value) {
        return true;
    }

    public final boolean d(float value) {
        return true;
    }

    public final boolean e(int value) {
        return true;
    }

    public final boolean f(long value) {
        return true;
    }

    public final boolean g(Object value) {
        return true;
    }

    public final boolean h(boolean value) {
        return true;
    }

    public final boolean i(Object value) {
        return true;
    }

    // ---- the same API under the real names of runtime.Composer ----

    @Override
    public final void startRestartGroup(int key) {
        Y(key);
    }

    @Override
    public final runtime.ScopeUpdate endRestartGroup() {
        return s();
    }

    @Override
    public final void startReplaceGroup(int key) {
        X(key);
    }

    @Override
    public final void end(boolean isNode) {
        q(isNode);
    }

    @Override
    public final boolean changed(Object value) {
        return true;
    }

    @Override
    public final boolean changedInstance(Object value) {
        return true;
    }

    @Override
    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return P(parametersChanged, flags);
    }

    @Override
    public final void skipToGroupEnd() {
        S();
    }

    @Override
    public final Object rememberedValue() {
        return M();
    }

    @Override
    public final void updateRememberedValue(Object value) {
        h0(value);
    }

    @Override
    public final runtime.CompositionContext currentLocals() {
        return m();
    }

    @Override
    public final void startReusableNode() {
        a0();
    }

    @Override
    public final void createNode(uinode.ComposeNodeConstructor factory) {
        l((d2.f_2) factory);
    }

    @Override
    public final void useNode() {
        k0();
    }
}
