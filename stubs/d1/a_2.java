// Stand-in for androidx.compose.ui.ComposedModifierKt under its obfuscated name: composed() and materializeModifier().
package d1;

public final class a_2 {
    /** Handle alignments of the text-selection popup: a = TopRight, b = TopLeft. */
    public static final e_2 a = new i_2(1.0F, -1.0F);
    public static final e_2 b = new i_2(-1.0F, -1.0F);

    private a_2() {
    }

    /** composed(modifier, factory): the factory runs when the chain is materialized in a composition. */
    public static q_2 a(q_2 modifier, b6.f_2 factory) {
        return modifier.e(new Composed(factory));
    }

    /** materializeModifier: runs each composed factory in its own group, so remembered values stay in place. */
    public static q_2 c(q_2 modifier, p0.p_2 composer) {
        if (modifier instanceof q_2.Chain) {
            q_2.Chain chain = (q_2.Chain) modifier;
            q_2 outer = c(chain.outer, composer);
            q_2 inner = c(chain.inner, composer);
            return outer == chain.outer && inner == chain.inner ? modifier : outer.e(inner);
        }
        if (modifier instanceof Composed) {
            composer.X(1219399079);
            q_2 made = c((q_2) ((Composed) modifier).factory.c(n_2.a, composer, 0), composer);
            composer.q(false);
            return made;
        }
        return modifier;
    }

    /** ComposedModifier: holds the factory until materialization. */
    public static final class Composed implements q_2 {
        public final b6.f_2 factory;

        Composed(b6.f_2 factory) {
            this.factory = factory;
        }
    }
}
