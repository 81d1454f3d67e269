/*
 * Drives the add flow's scan step from end to end under Robolectric. Each test first uses tapScan
 * to put MainActivity on the scan step and build the ScannerActivity it started. The test then
 * feeds that scanner camera pictures or a permission answer. close hands the scanner's result back
 * to MainActivity, and the outcome is read from the router state or from the host view's screen
 * lines. DeviceCamera.show gets real PNG bytes that png draws with ZXing, so the decoder sees an
 * actual QR image. The setup turns the camera feature on and records every MediaPlayer created,
 * which is how the beep is counted. The tests share the main controller field, so tapScan must run
 * before close or host.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import app.lamp2.AddFlow;
import app.lamp2.AppState;
import app.lamp2.LampInvite;
import app.lamp2.LampPrompt;
import app.lamp2.RoomLink;
import app.lamp3.EventRouter;
import app.sync.LampHelper;
import camera.DeviceCamera;
import com.elmerex.app.platform.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import core.AppGlobals;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import ui.ComposeHostView;

/** The add flow's scan step: MainActivity starts the scanner, the camera shows it pictures, the code comes back. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Filled by the create listener set up in the setup method, so its size is the number of
     * sounds made during the test: 0 before a code is read and 1 after.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    /**
     * Set only by tapScan and read by close and host, so it is null until tapScan has run.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void freshProcessOnAPhoneWithACamera() {
        // Resets the process-wide globals, AppGlobals.router among them, so nothing from an
        // earlier test's activity carries into this one.
        AppProcess.clearGlobals();
        // Turned on for every test; withoutACameraTheScanStepSaysSo turns it off again to take the
        // no-camera path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Every media source reports a 150 ms duration and no preparation delay, so a beep can be
        // created and started without a real sound file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // Each player's shadow is kept so the test can read its state, such as STARTED, after the
        // code is read.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    @Test
    public void aScannedInviteCodeReachesTheReducerAsOpenURLWithABeep() throws Exception {
        // Granted before the scanner starts, unlike in aRefusedCameraPermissionShowsOpenSettings,
        // so this test takes the camera path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The invite's name "Desk" is what the Added result must carry after the link is handled.
        String invite = new LampInvite(key(), 5, 2, "Desk").toUrl();
        ActivityController<ScannerActivity> scanner = tapScan();

        // A picture without a code is passed over: the scanner stays open and looks at the next one.
        assertTrue(DeviceCamera.show(png(null)));
        assertFalse(scanner.get().isFinishing());
        assertTrue(sounds.isEmpty());

        // The picture with the code finishes the scanner, makes exactly one sound that has reached
        // STARTED, and sets RESULT_OK.
        assertTrue(DeviceCamera.show(png(invite)));
        assertTrue(scanner.get().isFinishing());
        assertEquals(1, sounds.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());

        // close hands the scanner's result to MainActivity, and idling the main looper lets the
        // reducer handle the link that came back.
        close(scanner);
        // The scanned link opens at once: the lamp joins this phone as a shared lamp.
        shadowOf(Looper.getMainLooper()).idle();
        EventRouter router = AppGlobals.router;
        // A null heldLink together with Added("Desk") shows that the link was acted on at once and
        // not held for later.
        assertNull(router.state.heldLink);
        assertEquals(new app.lamp2.Added("Desk"), router.state.linkResult);
        // The lamps list holds plain objects, so the first entry is cast to LampEntry before
        // isShared is read.
        assertTrue(((app.lamp2.LampEntry) router.state.real.lamps.get(0)).isShared());
    }

    @Test
    public void aRefusedCameraPermissionShowsOpenSettings() {
        ActivityController<ScannerActivity> scanner = tapScan();
        // The camera was not granted, so starting the scanner recorded a CAMERA request; its
        // request code is passed back below so the answer matches that request.
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertFalse(scanner.get().isFinishing());

        // Denied in the shadow as well, so any permission check made after the callback agrees
        // with the denied result array.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal finishes the scanner; once close delivers the result, MainActivity shows the
        // message and the Open Settings choice.
        assertTrue(scanner.get().isFinishing());
        close(scanner);

        List<String> lines = host().screenLines();
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.contains("Glowbird may not use the camera.")));
        assertTrue(host().tap("Open Settings"));
        // The application's shadow records activity starts, so the settings intent is read from
        // there.
        Intent settings = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.elmerex.app", settings.getDataString());
    }

    @Test
    public void withoutACameraTheScanStepSaysSo() {
        // Overrides the setup's camera feature for this test only.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        ActivityController<ScannerActivity> scanner = tapScan();
        // With no camera, the scanner is already finishing right after setup, before any picture
        // arrives.
        assertTrue(scanner.get().isFinishing());
        close(scanner);

        List<String> lines = host().screenLines();
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.contains("The camera cannot be used right now.")));
        // Open Settings is absent, which is what tells this case apart from a refused permission.
        assertFalse(lines.toString(), lines.stream().anyMatch(l -> l.contains("Open Settings")));
    }

    /** MainActivity on the add flow's scan step; "Scan the code" starts the scanner, which is then opened. */
    private ActivityController<ScannerActivity> tapScan() {
        // A fresh MainActivity on each call, kept in main for close and host.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        EventRouter router = AppGlobals.router;
        // The add page (RoomLink) on the scan step of the add flow ("active on another phone", then share). The
        // copy keeps every field but stack and addFlow (mask2 bits 0x10 and 0x1000).
        AddFlow scanning = new AddFlow(LampPrompt.scanCode, false, null, null, 0, false, "", null, false, false, 0,
                null, false, null, false, false);
        // The masks give every field not passed explicitly to copy$default; 0x0FFFFFFF & ~0x1010
        // is 0x0FFFEFEF, which has only the two cleared bits off.
        router.state = AppState.copy$default(router.state, null, null, null, null, null, null, false, null, null,
                false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null,
                null, null, null, null, false, 0, 0, List.of(RoomLink.INSTANCE), null, null, null, null, null, null,
                null, scanning, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null,
                -1, 0x0FFFFFFF & ~0x1010);
        // currentState is built from state, so it is rebuilt after state is replaced; the change
        // listener is then told so the host redraws before the tap.
        router.currentState = LampHelper.buildScreenState(router.state);
        router.changeListener.onChanged();
        // Runs the redraw that is due, so the "Scan the code" row is on screen when it is tapped.
        idle();
        assertTrue(host().screenLines().toString(), host().tap("Scan the code"));
        // MainActivity starts the scanner for a result; the shadow records that start instead of
        // launching the scanner.
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(ScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The scanner is built from the very intent MainActivity sent, so any extras it put in
        // reach the scanner.
        return Robolectric.buildActivity(ScannerActivity.class, started.intent).setup();
    }

    /** The scanner closes; MainActivity gets its result as Android would deliver it. */
    private void close(ActivityController<ScannerActivity> scanner) {
        // The shadow holds the result code and intent that the scanner set when it finished.
        ShadowActivity shadow = shadowOf(scanner.get());
        // The scanner goes through the rest of its lifecycle before MainActivity hears back, as
        // when a finished activity returns.
        scanner.pause().stop().destroy();
        // receiveResult looks up the request code by the intent that was started for a result, so
        // this intent names the same ScannerActivity component.
        Intent request = new Intent(main.get(), ScannerActivity.class);
        shadowOf(main.get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // Lets MainActivity's handling of the result run before the test goes on.
        idle();
    }

    /** A PNG of the text's QR code as ZXing draws it, or of a blank page for null. */
    private static byte[] png(String text) throws Exception {
        // For null, a 200 by 200 matrix with no bits set gives an all-white picture with no code;
        // otherwise ZXing draws a 300 by 300 QR code.
        BitMatrix matrix = text == null ? new BitMatrix(200, 200)
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // RGB with no alpha channel, as a camera frame would have.
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set bits are drawn black and unset bits white: dark modules on a light ground.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoder sees exactly the drawn matrix.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A fixed 16-value key, 3 to 18, so the invite is the same on every run.
     */
    private static List<Integer> key() {
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add(3 + i);
        }
        return key;
    }

    private ComposeHostView host() {
        // The Compose host is the first child of the window's content view.
        ViewGroup content = main.get().getWindow().getDecorView().findViewById(android.R.id.content);
        return (ComposeHostView) content.getChildAt(0);
    }

    private static void idle() {
        // Duration.ZERO runs only what is already due and does not move the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO);
    }
}
