package com.elmerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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
    private final java.util.List<String> frames = new java.util.ArrayList<>();
    private app.lamp3.OutFrame onAir;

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

    /** Runs the main looper's clock on, 20 ms at a time, noting each frame the radio puts on air. */
    private void idle(Duration time) {
        long steps = Math.max(1, time.toMillis() / 20);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(time.isZero() ? Duration.ZERO : Duration.ofMillis(20));
            noteFrame();
        }
    }

    /**
     * The frame on air, when it is a new one, as the advertisement's service UUID (the frame's bytes, last
     * first). Frames that update a running advertising set never reach the advertiser's shadow, so they are
     * read from the radio's queue.
     */
    private void noteFrame() {
        app.lamp3.OutFrame now = core.AppGlobals.router != null ? core.AppGlobals.router.hostCallbacks.current : null;
        if (now != null && now != onAir) {
            StringBuilder hex = new StringBuilder();
            for (int i = now.bytes.size() - 1; i >= 0; i--) {
                hex.append(String.format("%02x", ((Number) now.bytes.get(i)).intValue() & 0xff));
            }
            frames.add(hex.toString());
        }
        onAir = now;
    }

    private void report(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        ComposeHostView host = host(activity.getWindow().getDecorView());
        for (String line : host == null ? java.util.List.of("(no screen)") : host.screenLines()) {
            out.println(line);
        }
        for (String frame : frames) {
            out.println("radio: " + frame);
        }
        frames.clear();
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
