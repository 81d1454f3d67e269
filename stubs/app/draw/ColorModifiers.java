// Stand-in for androidx.compose.ui.draw.DrawModifierKt under a readable alias (app.draw.ColorModifiers): draw policies are kept, not run.
package app.draw;

public final class ColorModifiers {
    private ColorModifiers() {
    }

    /** drawBehind(modifier, onDraw): the draw block is stored on the chain; nothing is drawn. */
    public static app.modifier.Modifier background(d1.q_2 modifier, kotlin.jvm.functions.Function1<?, ?> onDraw) {
        return ui.HostModifier.of(modifier.e(new DrawBehind(onDraw)));
    }

    /** DrawBehindElement: holds onDraw. */
    public static final class DrawBehind implements d1.q_2 {
        public final kotlin.jvm.functions.Function1<?, ?> onDraw;

        DrawBehind(kotlin.jvm.functions.Function1<?, ?> onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public String toString() {
            return "drawBehind";
        }
    }
}
