// Stand-in for androidx.compose.ui.Modifier under its obfuscated name: a chain of elements that the host reads.
package d1;

import java.util.List;

public interface q_2 {
    /** then(other): this modifier's elements followed by the other's. */
    default q_2 e(q_2 other) {
        if (other == null || other == n_2.a) {
            return this;
        }
        return new Chain(this, other);
    }

    /** CombinedModifier: keeps both sides, so the host reaches every element (outer first). */
    final class Chain implements q_2, ui.HostChain {
        /**
         * With no equals, two chains of equal parts differ here, unlike Compose's
         * CombinedModifier, which compares outer and inner.
         */
        public final q_2 outer;
        public final q_2 inner;

        Chain(q_2 outer, q_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void hostItems(List<ui.HostItem> out) {
            ui.HostChain.collect(outer, out);
            ui.HostChain.collect(inner, out);
        }

        @Override
        public String toString() {
            return outer + ".then(" + inner + ")";
        }
    }
}
