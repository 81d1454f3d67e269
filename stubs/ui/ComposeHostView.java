// Stand-in for androidx.compose.ui.platform.ComposeView (Compose is not served here): composes, draws nothing, shows its tree as text.
package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composes the content block from the root on every pass (the first pass runs inside setContent; a state
 * write posts the next one on the main looper). The node tree it leaves is offered as text lines, and the
 * acts of a finger (tap, type, slide, back) and a screen reader's custom actions reach the HostItems that the stand-in composables and modifiers
 * put on the nodes.
 */
public class ComposeHostView extends View {
    private static final ArrayList<WeakReference<ComposeHostView>> HOSTS = new ArrayList<>();
    private static final ArrayList<HostBack> KEPT_BACKS = new ArrayList<>();
    private static ComposeHostView composing;

    /** Runs between two events of a finger's gesture, where a phone's clock runs on; null: the events come at once. */
    public static Runnable betweenEvents;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final p0.p_2 composer = new p0.Composer(this);
    private final ArrayList<Back> passBacks = new ArrayList<>();
    private x0.e_2 content;
    private d2.i0_2 root = new d2.i0_2();
    private boolean pending;

    /** One BackHandler registration of the current pass. */
    private static final class Back {
        final boolean enabled;
        final Runnable onBack;

        Back(boolean enabled, Runnable onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    public ComposeHostView(Context context) {
        super(context);
        synchronized (HOSTS) {
            HOSTS.add(new WeakReference<>(this));
        }
    }

    /** The stand-in has one composition per host and no parent contexts, so the context is not kept. */
    public void setParentCompositionContext(p0.t_2 parent) {
    }

    /** Sets the content and composes it at once. */
    public void setContent(x0.e_2 content) {
        this.content = content;
        // Composes at once even while detached, unlike ComposeView, which waits until it is
        // attached to a window.
        pass();
    }

    // ---- for the other stand-ins ----

    /** The host whose pass is running now, or null. */
    public static ComposeHostView composing() {
        return composing;
    }

    /** The composer of the pass running now (for the Kotlin remember/SideEffect stand-ins); fails outside a pass. */
    public static p0.p_2 currentComposer() {
        if (composing == null) {
            throw new IllegalStateException("Composable called outside a composition");
        }
        return composing.composer;
    }

    /** Emits one node with modifier and item (either may be null); content (may be null) emits its children. */
    public static void emit(p0.p_2 composer, Object modifier, HostItem item, Runnable content) {
        composer.a0();
        composer.l(d2.g_2.b);
        d2.i0_2 node = composer.currentNode();
        node.modifier = modifier;
        node.item = item;
        if (content != null) {
            content.run();
        }
        composer.q(true);
    }

    /** BackHandler for this pass; call it on every pass. */
    public static void back(p0.p_2 composer, boolean enabled, Runnable onBack) {
        ComposeHostView host = composer.host != null ? composer.host : composing;
        if (host != null) {
            host.passBacks.add(new Back(enabled, onBack));
        }
    }

    /** A back callback kept until removeBack (for an OnBackPressedDispatcher stand-in). */
    public static void addBack(HostBack callback) {
        KEPT_BACKS.add(callback);
    }

    public static void removeBack(HostBack callback) {
        KEPT_BACKS.remove(callback);
    }

    /**
     * A state changed: every host with content posts a pass. Writes made while a pass is composing ask for
     * none, since they are written before the rest of that pass reads them.
     */
    public static void stateChanged() {
        if (composing != null) {
            return;
        }
        ArrayList<ComposeHostView> hosts = new ArrayList<>();
        synchronized (HOSTS) {
            Iterator<WeakReference<ComposeHostView>> it = HOSTS.iterator();
            while (it.hasNext()) {
                ComposeHostView h = it.next().get();
                if (h == null) {
                    it.remove();
                } else {
                    hosts.add(h);
                }
            }
        }
        // Any write recomposes every host that has content, unlike Compose, which recomposes only
        // the scopes that read the changed state.
        for (ComposeHostView h : hosts) {
            h.schedulePass();
        }
    }

    private void schedulePass() {
        if (content == null || pending) {
            return;
        }
        pending = true;
        // This is a plain main-looper post, unlike Compose's Recomposer, which waits for the next
        // Choreographer frame.
        handler.post(() -> {
            if (pending) {
                pass();
            }
        });
    }

    /** Composes the content from the root, then runs the effects the pass queued. */
    private void pass() {
        pending = false;
        if (content == null) {
            return;
        }
        ComposeHostView outer = composing;
        // Each pass builds a new node tree and swaps it in only if content returns without
        // throwing; Compose instead updates its existing nodes in place.
        d2.i0_2 fresh = new d2.i0_2();
        passBacks.clear();
        composing = this;
        try {
            composer.beginPass(fresh);
            content.f(composer, 0);
            root = fresh;
        } finally {
            composing = outer;
        }
        composer.endPass();
        invalidate();
    }

    /** Runs a posted pass now, so the screen reflects an act at once. */
    private void flush() {
        if (pending) {
            pass();
        }
    }

    // ---- the screen ----

    private static List<HostItem> items(d2.i0_2 node) {
        ArrayList<HostItem> out = new ArrayList<>();
        if (node.item != null) {
            out.add(node.item);
        }
        HostChain.collect(node.modifier, out);
        return out;
    }

    /** The line of one node, or null when it shows nothing. */
    private static String line(d2.i0_2 node) {
        List<HostItem> items = items(node);
        StringBuilder texts = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        StringBuilder markers = new StringBuilder();
        for (HostItem i : items) {
            append(texts, i.hostText());
            String label = i.hostLabel();
            if (label != null) {
                append(labels, "<" + label + ">");
            }
            append(markers, i.hostMarker());
        }
        StringBuilder all = new StringBuilder();
        append(all, texts.length() > 0 ? texts.toString() : labels.toString());
        append(all, markers.toString());
        return all.length() > 0 ? all.toString() : null;
    }

    private static void append(StringBuilder sb, String part) {
        if (part == null || part.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(part);
    }

    /** The screen: one line a node that shows something, two spaces of indent per shown ancestor. */
    public List<String> screenLines() {
        flush();
        ArrayList<String> out = new ArrayList<>();
        for (d2.i0_2 child : root.children) {
            lines(child, 0, out);
        }
        return out;
    }

    private static void lines(d2.i0_2 node, int depth, List<String> out) {
        String line = line(node);
        int next = depth;
        if (line != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            out.add(sb.append(line).toString());
            next = depth + 1;
        }
        for (d2.i0_2 child : node.children) {
            lines(child, next, out);
        }
    }

    // ---- the finger ----

    /** Taps the first node whose text or label is target (else contains it): its own or nearest ancestor's tap. */
    public boolean tap(String target) {
        flush();
        d2.i0_2 node = find(target);
        for (d2.i0_2 n = node; n != null; n = n.u()) {
            for (HostItem i : items(n)) {
                if (i.hostTap()) {
                    flush();
                    return true;
                }
            }
        }
        return false;
    }

    /** Types text into the field named field (its text, label or value, or a text next to it). */
    public boolean type(String field, String text) {
        return near(field, i -> i.hostType(text));
    }

    /** Moves the slider named label to value (0..1). */
    public boolean slide(String label, float value) {
        return near(label, i -> i.hostSlide(value));
    }

    /** Runs the custom accessibility action called name (as a screen reader's menu offers it) on the node named label. */
    public boolean action(String label, String name) {
        return near(label, i -> i.hostAction(name));
    }

    /** Runs the newest enabled back callback: this pass's BackHandlers last to first, then the kept ones. */
    public boolean back() {
        flush();
        // This pass's BackHandlers always come before kept callbacks, whatever their registration
        // order, unlike OnBackPressedDispatcher, which runs the most recently added enabled
        // callback.
        for (int k = passBacks.size() - 1; k >= 0; k--) {
            Back b = passBacks.get(k);
            if (b.enabled) {
                b.onBack.run();
                flush();
                return true;
            }
        }
        for (int k = KEPT_BACKS.size() - 1; k >= 0; k--) {
            HostBack b = KEPT_BACKS.get(k);
            if (b.hostEnabled()) {
                b.hostBack();
                flush();
                return true;
            }
        }
        return false;
    }

    private interface Act {
        boolean on(HostItem item);
    }

    /** Tries act on the named node's subtree, then on each ancestor's subtree, nearest first. */
    private boolean near(String name, Act act) {
        flush();
        d2.i0_2 node = find(name);
        for (d2.i0_2 n = node; n != null; n = n == foundLayer ? null : n.u()) {
            if (subtree(n, act)) {
                flush();
                return true;
            }
        }
        return false;
    }

    private static boolean subtree(d2.i0_2 node, Act act) {
        for (HostItem i : items(node)) {
            if (act.on(i)) {
                return true;
            }
        }
        for (d2.i0_2 child : node.children) {
            if (subtree(child, act)) {
                return true;
            }
        }
        return false;
    }

    /** The layer that find's node is in (acts near it stay in it). */
    private d2.i0_2 foundLayer;

    /**
     * The first node (pre-order) whose text or label equals name, else whose text, label or marker contains it,
     * in the top layer that has one.
     */
    private d2.i0_2 find(String name) {
        for (d2.i0_2 layer : layers()) {
            foundLayer = layer;
            ArrayList<d2.i0_2> all = new ArrayList<>();
            collect(layer, all);
            for (d2.i0_2 n : all) {
                for (HostItem i : items(n)) {
                    if (name.equals(i.hostText()) || name.equals(i.hostLabel())) {
                        return n;
                    }
                }
            }
            for (d2.i0_2 n : all) {
                for (HostItem i : items(n)) {
                    if (has(i.hostText(), name) || has(i.hostLabel(), name) || has(i.hostMarker(), name)) {
                        return n;
                    }
                }
            }
        }
        return null;
    }

    /**
     * What a finger meets, top first: when the first node under the root with several children is a Box (the
     * content, then the pages and cards over it), its children, last first, down to one that takes touches
     * over itself (a page, or the indicator over the content while a page is open); else the whole tree.
     */
    private List<d2.i0_2> layers() {
        d2.i0_2 box = root;
        while (box.children.size() == 1) {
            box = box.children.get(0);
        }
        ArrayList<d2.i0_2> out = new ArrayList<>();
        if (!(box.measurePolicy instanceof u.l_2.BoxPolicy)) {
            out.add(root);
            return out;
        }
        for (int k = box.children.size() - 1; k >= 0 && (out.isEmpty() || !takesTouches(out.get(out.size() - 1), true)); k--) {
            out.add(box.children.get(k));
        }
        return out;
    }

    /** A layer that takes touches over the whole screen: a node in it that fills the screen (as do its parents in it) and takes a tap. */
    private static boolean takesTouches(d2.i0_2 node, boolean layer) {
        List<HostItem> items = items(node);
        boolean fills = items.contains(u.b_2.e);
        if (fills && items.stream().anyMatch(i -> has(i.hostMarker(), "[tap]"))) {
            return true;
        }
        if (fills || layer) {
            for (d2.i0_2 child : node.children) {
                if (takesTouches(child, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean has(String s, String part) {
        return s != null && s.contains(part);
    }

    private static void collect(d2.i0_2 node, List<d2.i0_2> out) {
        out.add(node);
        for (d2.i0_2 child : node.children) {
            collect(child, out);
        }
    }
}
