// Stand-in for the semantics modifier element of androidx.compose.ui.semantics under its obfuscated name: runs the
// properties block once per composition pass and keeps its labels, state and actions for the host.
package l2;

import java.util.List;

public final class c_2 implements d1.q_2, ui.HostItem {
    public final boolean mergeDescendants;
    public final a0_2.Config config = new a0_2.Config();

    /** clearAndSetSemantics(properties). */
    public c_2(b6.c_2 properties) {
        this(false, properties);
    }

    /** clearAndSetSemantics(properties) from Kotlin callers. */
    public c_2(kotlin.jvm.functions.Function1 properties) {
        this(false, (Object) properties);
    }

    /**
     * The properties block runs once, right here, into config; Compose's semantics node instead
     * applies it each time its semantics configuration is collected.
     */
    c_2(boolean mergeDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        if (properties instanceof b6.c_2) {
            ((b6.c_2) properties).h(config);
        } else if (properties != null) {
            ((kotlin.jvm.functions.Function1) properties).invoke(config);
        }
    }

    /**
     * The host hooks below have no Compose counterpart: they read config and invoke the stored
     * actions directly, so hostSlide(0.5f) on a 0..10 range calls SetProgress with 0 + 0.5 * (10 -
     * 0) = 5.
     */
    @Override
    public String hostLabel() {
        Object description = config.d.g(x_2.CONTENT_DESCRIPTION);
        if (description instanceof List && !((List<?>) description).isEmpty()) {
            return String.join(" ", (List<String>) description);
        }
        return null;
    }

    @Override
    public String hostMarker() {
        StringBuilder marker = new StringBuilder();
        Object progress = config.d.g(v_2.c);
        if (progress instanceof i_2 && config.d.c(m_2.i)) {
            append(marker, String.format(java.util.Locale.ROOT, "[slider %.2f]", ((i_2) progress).fraction()));
        }
        if (Boolean.TRUE.equals(config.d.g(w_2.a))) {
            append(marker, "[selected]");
        }
        Object toggle = config.d.g(v_2.TOGGLEABLE_STATE);
        if (toggle instanceof Boolean) {
            append(marker, (Boolean) toggle ? "[on]" : "[off]");
        }
        Object state = config.d.g(x_2.STATE_DESCRIPTION);
        if (state != null) {
            append(marker, "[state \"" + state + "\"]");
        }
        if (config.d.c(m_2.b)) {
            append(marker, "[tap]");
        }
        Object actions = config.d.g(m_2.x);
        if (actions instanceof List) {
            StringBuilder names = new StringBuilder();
            for (Object a : (List<?>) actions) {
                names.append(names.length() > 0 ? ", " : "").append(((f_2) a).a);
            }
            append(marker, "[actions: " + names + "]");
        }
        return marker.length() == 0 ? null : marker.toString();
    }

    @Override
    public boolean hostTap() {
        Object action = config.d.g(m_2.b);
        return action instanceof a_2 && call(((a_2) action).b, null, false);
    }

    @Override
    public boolean hostSlide(float value) {
        Object progress = config.d.g(v_2.c);
        Object action = config.d.g(m_2.i);
        if (!(progress instanceof i_2) || !(action instanceof a_2)) {
            return false;
        }
        i_2 info = (i_2) progress;
        float start = info.bound(true);
        return call(((a_2) action).b, start + value * (info.bound(false) - start), true);
    }

    @Override
    public boolean hostAction(String name) {
        Object actions = config.d.g(m_2.x);
        if (actions instanceof List) {
            for (Object a : (List<?>) actions) {
                if (((f_2) a).a.equals(name)) {
                    return call(((f_2) a).b, null, false);
                }
            }
        }
        return false;
    }

    private static void append(StringBuilder marker, String part) {
        if (marker.length() > 0) {
            marker.append(' ');
        }
        marker.append(part);
    }

    /** Invokes an action of either function typing; true unless it answered false. */
    private static boolean call(Object action, Object argument, boolean withArgument) {
        Object result;
        if (withArgument && action instanceof b6.c_2) {
            result = ((b6.c_2) action).h(argument);
        } else if (withArgument && action instanceof kotlin.jvm.functions.Function1) {
            result = ((kotlin.jvm.functions.Function1) action).invoke(argument);
        } else if (!withArgument && action instanceof b6.a_2) {
            result = ((b6.a_2) action).a();
        } else if (!withArgument && action instanceof kotlin.jvm.functions.Function0) {
            result = ((kotlin.jvm.functions.Function0) action).invoke();
        } else {
            return false;
        }
        return !Boolean.FALSE.equals(result);
    }

    @Override
    public String toString() {
        return "semantics" + config;
    }
}
