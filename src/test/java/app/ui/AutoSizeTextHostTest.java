/*
 * Builds a small composition by hand in a ComposeHostView, then checks the lines the host prints
 * and what its taps send. Two titles are drawn through AutoSizeText, one of them as the child of a
 * clickable row whose onClick is a SendAction over the Close sharing button. The send callback
 * puts every event in a list, so the assertions see exactly which events a tap produced.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.lamp2.ButtonKind;
import app.lamp2.ButtonModel;
import app.lamp2.CloseShare;
import composables.ComposableBlock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.ComposeHostView;

/**
 * The app's compiled screen pieces as the host shows them: AutoSizeText (the BoxWithConstraints content of
 * ScheduleScreensKt.Title) shows its text, and SendAction (the onClick of a SettingItem row) sends the
 * ButtonModel's event. The screens that wire them (Title, SettingItem) are still pending, so the block
 * below wires them the way those screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSizeTextHostTest {

    @Test
    public void showsTitlesAndTapSendsTheButtonsEvent() {
        List<Object> sent = new ArrayList<>();
        // Records each event and returns o5.m_2.a, the same value the content block returns.
        b6.c_2 send = event -> {
            sent.add(event);
            return o5.m_2.a;
        };
        // The button's event is CloseShare, and its enabled flag is what the row's clickable uses.
        ButtonModel close = new ButtonModel("close", "Close sharing", null, CloseShare.INSTANCE, ButtonKind.row,
                true, null, null);
        o2.p0_2 style = ScanThemeKt.textStyle(e6.a_2.C(20));

        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, (b6.e_2) (c, changed) -> {
            p0.p_2 composer = (p0.p_2) c;
            title(composer, "Share a lamp with someone", style);
            // The row of SettingItem: clickable(enabled, role, onClick = the app's SendAction).
            d1.q_2 row = o.m_2.i(d1.n_2.a, close.enabled, null, new l2.j_2(0), new SendAction(send, close, 3), 10);
            // The row is emitted with the button's title as its child, so the screen shows "[tap]"
            // with the title indented one level under it.
            ComposeHostView.emit(composer, row, null, () -> title(composer, close.title, style));
            return o5.m_2.a;
        }));

        assertEquals(Arrays.asList("Share a lamp with someone", "[tap]", "  Close sharing"), host.screenLines());
        // A tap on the plain title returns false and sends nothing; only the row's title reaches
        // SendAction and sends exactly one CloseShare.
        assertFalse(host.tap("Share a lamp with someone"));
        assertTrue(sent.isEmpty());
        assertTrue(host.tap("Close sharing"));
        assertEquals(Collections.singletonList(CloseShare.INSTANCE), sent);
    }

    /** As ScheduleScreensKt.Title: BoxWithConstraints whose content is AutoSizeText with a remembered measurer. */
    private static void title(p0.p_2 composer, String text, o2.p0_2 style) {
        // A measurer is taken from the composer on each call and handed to AutoSizeText together
        // with the style and 0.55F.
        o2.n0_2 measurer = o2.f0_2.h(composer);
        u.b_2.a(d1.n_2.a, null, x0.j_2.c(-736440221, new AutoSizeText(text, style, 0.55F, measurer), composer),
                composer, 0xc00);
    }
}
