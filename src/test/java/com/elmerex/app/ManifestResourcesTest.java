/*
 * Checks that the manifest and packaged resources provide what the code asks for. The launcher
 * intent and an invite-link VIEW intent must each resolve to MainActivity and nothing else, and
 * the drawables, the raw sound and the font the code names by R id must load. Robolectric's
 * package manager and resources answer these queries as an installed app would.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest and resources as the code reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ManifestResourcesTest {

    @Test
    public void launcherAndInviteLinksReachMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.elmerex.app", app.getPackageName());
        // setPackage limits the query to this app, so matches from other apps don't count.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertOnlyMainActivity(app.getPackageManager().queryIntentActivities(launcher, 0));
        // The link that LampInvite.toUrl builds.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.example/l/#AQID"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        assertOnlyMainActivity(app.getPackageManager().queryIntentActivities(link, 0));
    }

    private static void assertOnlyMainActivity(List<ResolveInfo> found) {
        // Exactly one match, so a second activity claiming the same intent would fail the check.
        assertEquals(1, found.size());
        assertEquals("com.elmerex.app.MainActivity", found.get(0).activityInfo.name);
    }

    @Test
    public void resourcesThatTheCodeNamesResolve() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Drawable lit = app.getDrawable(R.drawable.blink_lamp_lit);
        // A width above zero shows that the drawable actually decoded.
        assertTrue(lit.getIntrinsicWidth() > 0);
        assertNotNull(app.getDrawable(R.drawable.blink_lamp_off));
        // BeepManager opens the beep as a file descriptor, which needs it stored uncompressed.
        try (AssetFileDescriptor fd = app.getResources().openRawResourceFd(R.raw.zxing_beep)) {
            assertTrue(fd.getLength() > 0);
        }
        // A font resource read as a string gives its path inside the package.
        assertEquals("res/font/fraunces_text_regular.ttf",
                app.getResources().getString(R.font.fraunces_text_regular));
    }
}
