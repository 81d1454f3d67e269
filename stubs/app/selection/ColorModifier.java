// Stand-in for the selection-handle draw block of androidx.compose.foundation.text.selection under a readable alias (app.selection.ColorModifier).
package app.selection;

/** The onDraw block (DrawScope -> Unit) of a handle in color; kept, not run: the stand-in draws nothing. */
public final class ColorModifier implements app.functions.Callback<Object, Object> {
    public final long color;
    public final kotlin.jvm.functions.Function0<?> isLeft;
    public final boolean flag;

    public ColorModifier(long color, kotlin.jvm.functions.Function0<?> isLeft, boolean flag) {
        this.color = color;
        this.isLeft = isLeft;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
