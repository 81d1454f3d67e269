/*
 * Runs the app's MainActivity under Robolectric as a single JUnit test that main starts, reading
 * commands until standard input ends or quit. Each command is sent to the ComposeHostView found in
 * the activity's view tree, or to the activity, the Bluetooth adapter, the scanner or the file
 * system. The looper is then idled, a scanner the app started is stepped, and the screen is
 * reported. Frames on air, sounds and scanner notes pile up in the instance lists between reports;
 * noteOnAir samples them from the touch hook, the wait loop and report, and prints and clears
 * them. The scanner's controller, its request intent and the last permission request stay in
 * fields from one command to the next.
 */
package com.elmerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.elmerex.app.platform.ScannerActivity;
import ui.ComposeHostView;
import app.lamp3.OutFrame;
import core.AppGlobals;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: MainActivity under Robolectric with the app's own classes, driven from standard input, one command
 * a line: tap <text>, type <field> <text>, slide <label> <0..1>, action <label> <name>, back, wait <seconds>, open <url>, quit, and
 * allow / deny to answer the permission question the app asked last, as the phone's dialog would, and
 * bluetooth on / off to switch the phone's Bluetooth (Robolectric's adapter starts off).
 * After each command it prints the screen, then what left the app: Bluetooth frames advertised (hex) and
 * activities started. Run it with the README's start command.
 * The phone has a camera: the scanner the app starts runs beside MainActivity; `allow` or `deny` answers its
 * camera question, `scan <png>` shows the camera a picture, and its result goes back to MainActivity.
 * `qr <png> <text>` writes a picture of the text's QR code (as another phone's Share page shows it) to scan.
 * `backup <file>` writes what Android's backup would carry to the owner's new phone, and a start with
 * -Ddrive.restore=<file> begins as that new phone, restored from it.
 */
@RunWith(RobolectricTestRunner.class)
public class Driver {
    /**
     * All screen and radio output goes here; JUnit failures go to standard error.
     */
    private final PrintStream out = System.out;
    /**
     * Set while a ScannerActivity is open and null otherwise; allow and deny answer the scanner's
     * question only while it is set.
     */
    private ActivityController<ScannerActivity> scanner;
    /**
     * Kept so the scanner's result can be handed back to MainActivity under the intent that
     * started it.
     */
    private Intent scanRequest;
    /**
     * The last scanner permission request already noted, compared by identity, so each request is
     * announced once and answer() knows what to grant.
     */
    private ShadowActivity.PermissionsRequest asked;
    /**
     * Shadows of media players created since the last print; noteOnAir prints their states and
     * empties the list.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    /**
     * Scanner lines from scannerStep that wait for noteOnAir to print them.
     */
    private final List<String> notes = new ArrayList<>();
    /**
     * The last frame listed, compared by identity, so a frame still on air is not listed again at
     * the next sample.
     */
    private app.lamp3.OutFrame onAir;
    /**
     * Hex frames noted since the last report, printed and cleared there.
     */
    private final List<String> aired = new ArrayList<>();

    /**
     * Exits with 0 when the session ran through and 1 when the test failed, for example when the
     * app threw.
     */
    public static void main(String[] args) {
        JUnitCore junit = new JUnitCore();
        // Failures (a crash of the app) are printed with their stack trace.
        junit.addListener(new TextListener(System.err));
        System.exit(junit.run(Driver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws IOException {
        // The phone's camera and speaker: every sound file plays for 150 ms.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // Every player the app creates is recorded, so its state is printed at the next sample.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // A finger's drag takes 0.1 s from one touch event to the next, on the app's clock (the wall
        // clock) and the looper's.
        ComposeHostView.betweenEvents = () -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            noteOnAir();
        };
        String restore = System.getProperty("drive.restore", "");
        // Restoring runs before the activity is built, so the app's first start already finds the
        // files.
        if (!restore.isEmpty()) {
            restore(restore);
        }
        // Only create runs here, so with a relay the screen can be reported before start and
        // resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        if (!System.getProperty("relay.url", "").isBlank()) {
            // What shows at once, before the relay's first answers (a new phone's "Looking for your lamps").
            report(controller);
        }
        controller.start().postCreate(null).resume().visible();
        idle(Duration.ZERO);
        report(controller);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends at end of input; the activity is then torn down at the end of the method.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            // The command word is split from the rest at the first space only, so the rest can
            // hold spaces.
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            // Looked up again for every line, because recreate and clockback replace the activity
            // and its views.
            ComposeHostView host = host(controller.get().getWindow().getDecorView());
            // A command that leaves this false prints that nothing on screen answered it, but it
            // is still followed by idling and a report.
            boolean done = true;
            switch (words[0]) {
                case "quit":
                    controller.pause().stop().destroy();
                    // Quit returns at once, with no report after it.
                    return;
                case "clockback": {
                    // The phone's clock is set back <days> days while the app is closed: the counter its lamps
                    // last heard then stands that far ahead of the clock. The app's process starts again.
                    controller.pause().stop().destroy();
                    // This runs before the counters file is replaced, and only when a store
                    // exists.
                    if (AppGlobals.disk != null) {
                        app.ble.DiskStore.awaitPending(AppGlobals.disk);
                    }
                    // Ticks are 125 ms each, 8 a second, counted from a fixed epoch in
                    // milliseconds; the days are added at 86400 × 8 ticks a day. Example:
                    // clockback 2 puts the count 1,382,400 ticks ahead of now.
                    long ticks = (System.currentTimeMillis() - 1704067200000L) / 125 + Long.parseLong(rest) * 86400 * 8;
                    File counters = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/core.counters");
                    // The counters file is replaced with a single JSON object, {"last":<ticks>},
                    // under store/core.counters in the app's files directory.
                    Files.write(counters.toPath(), ("{\"last\":" + ticks + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    // Messages still queued for the old activity are dropped, and the globals are
                    // cleared, before setup builds a new activity through its whole start.
                    AppGlobals.handler.removeCallbacksAndMessages(null);
                    AppProcess.clearGlobals();
                    // The controller is replaced, so every later command and report uses the new
                    // activity.
                    controller = Robolectric.buildActivity(MainActivity.class).setup();
                    break;
                }
                case "recreate":
                    // The activity is made again (as after a rotation or being reclaimed): the app reads its files.
                    controller.recreate();
                    break;
                case "tap":
                    done = host.tap(rest);
                    break;
                case "type": {
                    String[] parts = rest.split(" ", 2);
                    done = host.type(parts[0], parts.length > 1 ? parts[1] : "");
                    break;
                }
                case "slide": {
                    int space = rest.lastIndexOf(' ');
                    // The value follows the last space, so a label may hold spaces: "slide Wake
                    // brightness 0.4" gives the label "Wake brightness" and 0.4. With no space the
                    // command counts as unanswered, and the number is never parsed.
                    done = space > 0 && host.slide(rest.substring(0, space), Float.parseFloat(rest.substring(space + 1)));
                    break;
                }
                case "action": {
                    int space = rest.lastIndexOf(' ');
                    // The action name is the last word, and everything before it is the label.
                    done = space > 0 && host.action(rest.substring(0, space), rest.substring(space + 1));
                    break;
                }
                case "back": {
                    // A share sheet in front closes first and hands MainActivity its result.
                    ShadowActivity.IntentForResult sheet = shadowOf(controller.get()).peekNextStartedActivityForResult();
                    if (sheet != null && Intent.ACTION_CHOOSER.equals(sheet.intent.getAction())) {
                        shadowOf(controller.get()).getNextStartedActivityForResult();
                        shadowOf(controller.get()).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null);
                        break;
                    }
                    // The screens' BackHandler sits on the activity's back dispatcher: the system back reaches it there.
                    done = host.back();
                    // When no screen handler takes back, the activity's own onBackPressed runs,
                    // and the command counts as answered.
                    if (!done) {
                        controller.get().onBackPressed();
                        done = true;
                    }
                    break;
                }
                case "wait":
                    // In small steps, so each frame that goes on air meanwhile is seen; a relay's answers are
                    // taken in once a second of the app's clock.
                    for (long ms = (long) (Double.parseDouble(rest) * 1000), step = 0; ms > 0; ms -= 50, step++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms)));
                        if (step % 20 == 19) {
                            idle(Duration.ZERO);
                        }
                        noteOnAir();
                    }
                    idle(Duration.ZERO);
                    break;
                case "open":
                    // The URL arrives as an ACTION_VIEW intent to the running activity, as when a
                    // link is opened with the app.
                    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                    break;
                case "bluetooth":
                    // Only the exact word "on" switches the adapter on; any other word switches it
                    // off.
                    done = switchBluetooth(controller.get(), rest.equals("on"));
                    break;
                case "allow":
                case "deny":
                    // The open scanner's camera question, else the app's own (Bluetooth).
                    done = scanner != null ? answer(words[0].equals("allow")) : answerPermissions(controller.get(), words[0].equals("allow"));
                    break;
                case "scan":
                    done = camera.DeviceCamera.show(Files.readAllBytes(Paths.get(rest)));
                    break;
                case "qr": {
                    String[] parts = rest.split(" ", 2);
                    writeQr(parts[0], parts.length > 1 ? parts[1] : "");
                    // The continue skips idling, the scanner step and the report, since only a
                    // file is written.
                    continue;
                }
                case "backup":
                    backup(rest);
                    continue;
                default:
                    // An unknown command prints this list and no report.
                    out.println("? commands: tap <text>, type <field> <text>, slide <label> <0..1>, action <label> <name>, back, wait <seconds>, open <url>, recreate, clockback <days>, allow, deny, bluetooth on|off, scan <png>, qr <png> <text>, backup <file>, quit");
                    continue;
            }
            if (!done) {
                out.println("(nothing on screen answers that)");
            }
            // This order matters: posted work runs first, then a scanner the command started is
            // opened or closed, and only then is the screen printed.
            idle(Duration.ZERO);
            scannerStep(controller.get());
            report(controller);
        }
        controller.pause().stop().destroy();
    }

    /** What Android's backup carries to the owner's new phone: the app's files, less what res/xml/backup_rules.xml excludes. */
    private static void backup(String file) throws IOException {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        List<String> excluded = new ArrayList<>();
        try (android.content.res.XmlResourceParser rules = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.backup_rules)) {
            for (int e = rules.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = rules.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.START_TAG && rules.getName().equals("exclude")) {
                    excluded.add(rules.getAttributeValue(null, "path"));
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new IOException(e);
        }
        StringBuilder carried = new StringBuilder();
        for (Object o : Files.walk(files.toPath()).filter(Files::isRegularFile).toArray()) {
            String name = files.toPath().relativize((java.nio.file.Path) o).toString();
            if (excluded.stream().noneMatch(name::startsWith)) {
                carried.append(name).append(' ').append(java.util.Base64.getEncoder().encodeToString(Files.readAllBytes((java.nio.file.Path) o))).append('\n');
            }
        }
        Files.write(Paths.get(file), carried.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A new phone restored from such a backup: the files are in place before the app first starts. */
    private static void restore(String file) throws IOException {
        // Each line is split at its first space into a relative name and Base64 contents. Missing
        // parent directories are made, and an existing file is overwritten.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        for (String line : Files.readAllLines(Paths.get(file))) {
            String[] parts = line.split(" ", 2);
            File target = new File(files, parts[0]);
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), java.util.Base64.getDecoder().decode(parts[1]));
        }
    }

    /** Opens the scanner MainActivity started, and hands its result back to MainActivity once it closes. */
    private void scannerStep(MainActivity main) {
        // Only a started-for-result intent whose component is ScannerActivity is taken. It is
        // consumed so it is not handed on twice, and the scanner is built through setup with that
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();
        if (started != null && started.intent.getComponent() != null
                && ScannerActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
            shadowOf(main).getNextStartedActivityForResult();
            scanRequest = started.intent;
            scanner = Robolectric.buildActivity(ScannerActivity.class, started.intent).setup();
            idle(Duration.ZERO);
        }
        if (scanner == null) {
            return;
        }
        ScannerActivity open = scanner.get();
        ShadowActivity.PermissionsRequest request = shadowOf(open).getLastRequestedPermission();
        // A request is noted once and not after the scanner has begun to finish, and it becomes
        // the one allow or deny answers.
        if (request != null && request != asked && !open.isFinishing()) {
            asked = request;
            notes.add("asked: " + String.join(", ", request.requestedPermissions) + " (allow or deny)");
        }
        // A finishing scanner is torn down and forgotten, and its result code and intent go back
        // to MainActivity under the kept request intent. The looper then runs so MainActivity
        // handles the result before the report.
        if (open.isFinishing()) {
            scanner.pause().stop().destroy();
            scanner = null;
            notes.add("scanner: closed" + (shadowOf(open).getResultCode() == Activity.RESULT_OK ? " with a code" : ""));
            shadowOf(main).receiveResult(scanRequest, shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
            idle(Duration.ZERO);
        } else {
            // While the scanner stays open, its camera permission state is noted after every
            // command.
            boolean allowed = open.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            notes.add(allowed ? "scanner: open, the camera looks" : "scanner: open, waiting for the camera answer");
        }
    }

    /** Answers the open scanner's permission question as the person would in the system's dialog. */
    private boolean answer(boolean allow) {
        // False when no scanner is open or it has asked nothing. The request is kept after
        // answering, so the same question can be answered again.
        if (scanner == null || asked == null) {
            return false;
        }
        if (allow) {
            // The permission state changes for the whole application before the callback, so
            // checkSelfPermission inside onRequestPermissionsResult agrees with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return true;
    }

    /** A PNG of text's QR code as ZXing draws it: 8 pixels a module, dark on white. */
    private void writeQr(String file, String text) throws IOException {
        BitMatrix matrix;
        try {
            // Width and height 0 make ZXing return the matrix at its own size, one entry per
            // module. Empty text is refused with IllegalArgumentException and reported without
            // writing a file.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException | IllegalArgumentException e) {
            out.println("(no code for that text: " + e.getMessage() + ")");
            return;
        }
        int scale = 8;
        BufferedImage image = new BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale,
                BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Each pixel takes the module at x / 8, y / 8, so a 29-module matrix becomes a 232
                // by 232 image.
                image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", new File(file));
        out.println("wrote " + file);
    }

    /** Bluetooth switched in the phone's settings: the adapter's new state and its broadcast. */
    private static boolean switchBluetooth(MainActivity activity, boolean on) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // False when the phone has no Bluetooth manager or adapter, which the command loop reports
        // as unanswered.
        if (manager == null || manager.getAdapter() == null) {
            return false;
        }
        shadowOf(manager.getAdapter()).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        Intent changed = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        changed.putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        // The adapter's state is set before the broadcast goes out, so a receiver that reads the
        // adapter sees the new state.
        activity.sendBroadcast(changed);
        return true;
    }

    /** The phone's permission dialog answered: the permissions asked last are granted or refused. */
    private static boolean answerPermissions(MainActivity activity, boolean allow) {
        // Answers the activity's last request even if it was already answered; false only when it
        // has asked nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return false;
        }
        // A new int array holds zeros, which equal PERMISSION_GRANTED, so only a refusal needs the
        // array filled.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private static void idle(Duration time) {
        // Looper time moves first; without a relay, that is all this method does.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // With a relay (-Drelay.url, passed on by the pom), its answers come on OkHttp's threads and
        // are posted to the main looper: real time runs until none has come for 300 ms (at most 5 s).
        String relay = System.getProperty("relay.url", "");
        if (relay.isBlank()) {
            return;
        }
        long start = System.nanoTime();
        long quietSince = start;
        // Waits in 20 ms sleeps and runs the looper whenever work has been posted, restarting the
        // 300 ms quiet count each time; the 5 s cap ends a relay that keeps answering.
        while (System.nanoTime() - quietSince < 300_000_000L && System.nanoTime() - start < 5_000_000_000L) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.nanoTime();
            }
        }
    }

    private void report(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        ComposeHostView host = host(activity.getWindow().getDecorView());
        // Without a ComposeHostView in the window, only "(no screen)" is printed.
        for (String line : host == null ? java.util.List.of("(no screen)") : host.screenLines()) {
            out.println(line);
        }
        // Sampling here catches a frame that went on air during the command's final idle before
        // the radio lines are printed.
        noteOnAir();
        for (String frame : aired) {
            out.println("radio: " + frame);
        }
        aired.clear();
        // Every activity started since the last report is drained from the application's shadow
        // and printed once.
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            // The action and where it goes (Intent.toString hides the address); a long address is cut.
            String data = started.getDataString();
            // Data longer than 120 characters is cut to its first 120, followed by "...".
            if (data != null && data.length() > 120) {
                data = data.substring(0, 120) + "...";
            }
            String subject = started.getStringExtra(Intent.EXTRA_SUBJECT);
            out.println("started: " + started.getAction() + (data != null ? " " + data : "") + (subject != null ? " (subject: " + subject + ")" : ""));
        }
    }

    /**
     * The frame the app has on air now (the frame queue hands each one to the advertiser, the first by
     * startAdvertisingSet, the next ones by AdvertisingSet.setAdvertisingData), as hex in frame order.
     */
    private void noteOnAir() {
        // Reads the frame the router's host callbacks hold now. A frame that replaced another
        // between two samples is never listed, which is why wait advances in 50 ms steps.
        app.lamp3.OutFrame current = core.AppGlobals.router != null ? core.AppGlobals.router.hostCallbacks.current : null;
        if (current != null && current != onAir) {
            onAir = current;
            StringBuilder hex = new StringBuilder();
            // Each byte is masked to 0 to 255 before formatting, so a negative byte prints as two
            // hex digits.
            for (Object b : current.bytes) {
                hex.append(String.format("%02x", ((Number) b).intValue() & 0xff));
            }
            aired.add(hex.toString());
        }
        for (ShadowMediaPlayer sound : sounds) {
            out.println("sound: " + sound.getState().name().toLowerCase(java.util.Locale.ROOT));
        }
        sounds.clear();
        for (String note : notes) {
            out.println(note);
        }
        notes.clear();
    }

    private static ComposeHostView host(View view) {
        // A depth-first search that returns the first ComposeHostView found, or null when the tree
        // has none.
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHostView found = host(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
