package com.elmerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import ui.ComposeHostView;
import app.ble.BleAdvertiser;
import app.lamp3.OutFrame;
import core.AppGlobals;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: MainActivity under Robolectric with the app's own classes, driven from standard input, one command
 * a line: tap <text>, type <field> <text>, slide <label> <0..1>, back, wait <seconds>, open <url>, quit, and
 * allow / deny to answer the permission question the app asked last, as the phone's dialog would, and
 * bluetooth on / off to switch the phone's Bluetooth (Robolectric's adapter starts off).
 * After each command it prints the screen, then what left the app: Bluetooth frames advertised (hex) and
 * activities started. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Driver {
    private final PrintStream out = System.out;
    private final List<AdvertiseData> aired = new ArrayList<>();
    private OutFrame onAir;

    public static void main(String[] args) {
        JUnitCore junit = new JUnitCore();
        // Failures (a crash of the app) are printed with their stack trace.
        junit.addListener(new TextListener(System.err));
        System.exit(junit.run(Driver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(Duration.ZERO);
        report(controller);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            ComposeHostView host = host(controller.get().getWindow().getDecorView());
            boolean done = true;
            switch (words[0]) {
                case "quit":
                    controller.pause().stop().destroy();
                    return;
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
                    done = space > 0 && host.slide(rest.substring(0, space), Float.parseFloat(rest.substring(space + 1)));
                    break;
                }
                case "back":
                    done = host.back();
                    break;
                case "wait":
                    idle(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
                    break;
                case "open":
                    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                    break;
                case "bluetooth":
                    done = switchBluetooth(controller.get(), rest.equals("on"));
                    break;
                case "allow":
                case "deny":
                    done = answerPermissions(controller.get(), words[0].equals("allow"));
                    break;
                default:
                    out.println("? commands: tap <text>, type <field> <text>, slide <label> <0..1>, back, wait <seconds>, open <url>, allow, deny, bluetooth on|off, quit");
                    continue;
            }
            if (!done) {
                out.println("(nothing on screen answers that)");
            }
            idle(Duration.ZERO);
            report(controller);
        }
        controller.pause().stop().destroy();
    }

    /** Bluetooth switched in the phone's settings: the adapter's new state and its broadcast. */
    private static boolean switchBluetooth(MainActivity activity, boolean on) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            return false;
        }
        shadowOf(manager.getAdapter()).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        Intent changed = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        changed.putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        activity.sendBroadcast(changed);
        return true;
    }

    /** The phone's permission dialog answered: the permissions asked last are granted or refused. */
    private static boolean answerPermissions(MainActivity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return false;
        }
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

    /**
     * The main looper's clock runs on in steps of at most 0.1 s; after each, a frame newly handed
     * to the advertiser (a started set, or new data for the running set, which Robolectric does
     * not count) is noted with the advertisement it makes.
     */
    private void idle(Duration time) {
        long left = time.toMillis();
        do {
            long step = Math.min(left, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            left -= step;
            OutFrame frame = AppGlobals.router == null ? null : AppGlobals.router.hostCallbacks.current;
            if (frame != null && (onAir == null || !frame.bytes.equals(onAir.bytes))) {
                aired.add(BleAdvertiser.buildAdvertiseData(frame.bytes));
            }
            onAir = frame;
        } while (left > 0);
    }

    private void report(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        ComposeHostView host = host(activity.getWindow().getDecorView());
        for (String line : host == null ? java.util.List.of("(no screen)") : host.screenLines()) {
            out.println(line);
        }
        for (AdvertiseData data : aired) {
            for (ParcelUuid uuid : data.getServiceUuids()) {
                out.println("radio: " + uuid.toString().replace("-", ""));
            }
        }
        aired.clear();
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            out.println("started: " + started);
        }
    }

    private static ComposeHostView host(View view) {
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
