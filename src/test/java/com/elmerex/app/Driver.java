package com.elmerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import ui.ComposeHostView;

/**
 * The start: MainActivity under Robolectric with the app's own classes, driven from standard input, one command
 * a line: tap <text>, type <field> <text>, slide <label> <0..1>, back, wait <seconds>, open <url>, quit.
 * After each command it prints the screen, then what left the app: Bluetooth frames advertised (hex) and
 * activities started. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Driver {
    private final PrintStream out = System.out;
    private int advertised;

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
                default:
                    out.println("? commands: tap <text>, type <field> <text>, slide <label> <0..1>, back, wait <seconds>, open <url>, quit");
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

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // With a relay (-Drelay.url, passed on by the pom), its answers come on OkHttp's threads and
        // are posted to the main looper: real time runs until none has come for 300 ms (at most 5 s).
        String relay = System.getProperty("relay.url", "");
        if (relay.isBlank()) {
            return;
        }
        long start = System.nanoTime();
        long quietSince = start;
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
        for (String line : host == null ? java.util.List.of("(no screen)") : host.screenLines()) {
            out.println(line);
        }
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null && manager.getAdapter().getBluetoothLeAdvertiser() != null) {
            ShadowBluetoothLeAdvertiser advertiser = shadowOf(manager.getAdapter().getBluetoothLeAdvertiser());
            int count = advertiser.getAdvertisementRequestCount() + advertiser.getAdvertisingSetRequestCount();
            AdvertiseData data = advertiser.getLastAdvertisingData();
            if (count != advertised && data != null) {
                for (ParcelUuid uuid : data.getServiceUuids()) {
                    out.println("radio: " + uuid.toString().replace("-", ""));
                }
            }
            advertised = count;
        }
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
