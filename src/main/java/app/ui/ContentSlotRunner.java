/*
 * Replays one of three page composables with the stored PageScreen and content callback, chosen by
 * kind: 0 calls pageContent, 1 calls renderPage and any other value calls LabeledItem. Each call
 * gets the composer from the first argument and p0.q_2.B applied to changed with its lowest bit
 * set.
 */
package app.ui;

import app.lamp2.PageScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotRunner implements Function2 {
    public final int kind;
    public final PageScreen state;
    public final Function1 content;
    public final int changed;

    public ContentSlotRunner(PageScreen state, Function1 content, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                LampScreensKt.pageContent(this.state, (b6.c_2) this.content, (p0.p_2) obj, p0.q_2.B(this.changed | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                LampScreensKt.renderPage(this.state, (b6.c_2) this.content, (p0.p_2) obj, p0.q_2.B(this.changed | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                LampScreensKt.LabeledItem(this.state, (b6.c_2) this.content, (p0.p_2) obj, p0.q_2.B(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
