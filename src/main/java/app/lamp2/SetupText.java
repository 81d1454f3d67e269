/*
 * Holds fixed English text shown to the user about setting the phone clock, weekdays, charger
 * limits, Bluetooth, naming, blinking, retrying, removing and sharing lamps. It also has helpers
 * that turn enums and numbers into labels. The enum helpers switch on ordinal and throw
 * IllegalStateError for an ordinal they do not handle, so adding or reordering enum constants
 * needs matching changes here. describeNames and amps build phrases from counts and amounts.
 */
package app.lamp2;

import app.sync.ListUtils;
import app.util.AppUtils;
import collections.CollectionUtils;
import errors.IllegalStateError;
import format.Formatter;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SetupText {
    public static final List clockSteps = ListUtils.listOf(new String[]{"Open the phone's Settings app.", "Tap System (on some phones: System & updates).", "Tap Date & time.", "Turn on Set time automatically."});
    /**
     * All three weekday lists run Monday to Sunday, so one index picks the same day in each.
     */
    public static final List weekdayShort = ListUtils.listOf(new String[]{"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"});
    public static final List weekdays = ListUtils.listOf(new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"});
    public static final List weekdayAbbrev = ListUtils.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
    public static final List limitNotes = ListUtils.listOf(new String[]{"Most people never need this. Leave it at No limit unless one charger powers two things at the same time.", "Each lamp uses up to 1.5 amps. A limit makes the lamp draw less, so it's a little dimmer at full brightness.", "Two lamps on a 2 amp charger: 0.90 for each lamp.", "Two lamps on a 3 amp charger, like Apple's 20 W charger: 1.40 for each lamp.", "A lamp and a phone on one charger: 0.50 for the lamp."});
    public static final List bluetoothOffText = ListUtils.listOf(new String[]{"Turn on Bluetooth to reach your lamp.", "1. Open the phone's Settings app.", "2. Tap Bluetooth.", "3. Turn Bluetooth on."});
    public static final List bluetoothDeniedText = ListUtils.listOf(new String[]{"Turn on Bluetooth for Glowbird to reach your lamp.", "1. Tap Open Settings.", "2. Tap Permissions, then allow Nearby devices."});
    public static final List holdNearLamp = ListUtils.singletonList("Hold your phone near the lamp.");
    public static final List moveCloserSteps = ListUtils.listOf(new String[]{"Move closer to the lamp.", "Unplug it and plug it back in, then tap Done."});
    public static final List nameSuggestions = ListUtils.listOf(new String[]{"Bedside", "Desk", "Living room", "Kitchen"});
    public static final List blinkNotice = ListUtils.singletonList("When you save a setting, the lamp blinks to show it got it.");
    public static final List tryAgainCloser = ListUtils.listOf(new String[]{"Move closer to the lamp, then tap Try again.", "If you close now, the lamp may not have your change."});
    public static final List tryAgainBluetooth = ListUtils.listOf(new String[]{"Check Bluetooth is on, then tap Try again.", "If you close now, the lamp may not have your change."});
    public static final List removeLampsWarning = ListUtils.singletonList("This removes your lamps from all your phones and from anyone you shared them with. You'll add each lamp again.");
    public static final List shareSteps = ListUtils.listOf(new String[]{"On the other phone, open Glowbird. Tap Settings, tap the lamp, then tap Share. A code shows.", "On this phone, tap Scan the code and point the camera at it.", "The lamp is added to this phone."});

    /**
     * Ordinal 0 gives White, 1 Amber and 2 Red; lampStateLabel relies on this to name its three
     * colour states.
     */
    public static String colorName(Hue h) {
        int ordinal = h.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateError(0);
                }
                return "Red";
            }
            return "Amber";
        }
        return "White";
    }

    /**
     * For example, 2 gives Lamp 2.
     */
    public static String lampLabel(int i) {
        return Formatter.concat("Lamp ", i);
    }

    /**
     * No rounding or bounds: 50 gives 50% and -5 gives -5%.
     */
    public static String percentLabel(int i) {
        return i + "%";
    }

    /**
     * Ordinal 0 is the warmest and 3 the coolest. timeOfDayLabel and kelvinName rely on the same
     * ordinal order.
     */
    public static String whiteName(ColorTemp2 k) {
        int ordinal = k.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateError(0);
                    }
                    return "Coolest white";
                }
                return "Cool white";
            }
            return "White";
        }
        return "Warm white";
    }

    // Rounds to hundredths, clamps to 0.00..9.99 and always shows two decimals.
    public static String amps(double d) {
        // Examples: 1.4 becomes 140 and shows 1.40. 0.05 becomes 5, and the remainder below 10
        // gets a leading zero, giving 0.05. 12 clamps to 999 and shows 9.99. Any negative value
        // shows 0.00.
        int clampInt = NumericUtils.clampInt(NumericUtils.roundToInt(d * 100), 0, 999);
        return (clampInt / 100) + "." + (clampInt % 100 < 10 ? "0" : "") + (clampInt % 100);
    }

    /**
     * Uses the same ordinal order as whiteName, warmest first: 0 is Golden hour and 3 is Noon.
     */
    public static String timeOfDayLabel(ColorTemp2 k) {
        int ordinal = k.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateError(0);
                    }
                    return "Noon";
                }
                return "Afternoon";
            }
            return "Morning/Evening";
        }
        return "Golden hour";
    }

    /**
     * Same four-step order as whiteName, but for KelvinPreset and in lower case.
     */
    public static String kelvinName(KelvinPreset k) {
        int ordinal = k.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateError(0);
                    }
                    return "coolest white";
                }
                return "cool white";
            }
            return "white";
        }
        return "warm white";
    }

    /**
     * Ordinal 0 of LampColor gives Turn off, and 1 to 3 give White, Amber and Red through
     * colorName. Only ordinal 4 reads white. For example, a ColorTemp2 at ordinal 3 gives Noon, a
     * space, its kelvin() value and K.
     */
    public static String lampStateLabel(LampColor l, ColorTemp2 white) {
        int ordinal = l.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new IllegalStateError(0);
                        }
                        return timeOfDayLabel(white) + ' ' + white.kelvin() + " K";
                    }
                    return colorName(Hue.red);
                }
                return colorName(Hue.amber);
            }
            return colorName(Hue.white);
        }
        return "Turn off";
    }

    /**
     * i is the total count to report and may exceed names.size(); at most two or three names are
     * spelled out.
     */
    public static String describeNames(int i, List names) {
        String text;
        // More than three names: show two and count the rest.
        List windowed = AppUtils.sliceOf(names, 0, i > 3 ? 2 : 3);
        if (i > 3) {
            // For i = 5 and names A to E the result starts with: A, B and 3 more.
            text = CollectionUtils.joinToString(windowed, ", ", null, null, null, 62) + " and " + (i - 2) + " more";
        } else if (windowed.size() < 2) {
            text = (String) CollectionsKt.firstOrNull(windowed);
            if (text == null) {
                text = "";
            }
        } else {
            // All names but the last are joined by commas, then "and" and the last: A, B and C,
            // while two names give A and B.
            String str = CollectionUtils.joinToString(AppUtils.sliceOf(windowed, 0, windowed.size() - 1), ", ", null, null, null, 62);
            String last = (String) CollectionsKt.lastOrNull(windowed);
            text = str + " and " + (last != null ? last : "");
        }
        // The closing sentence is always added, whatever the count.
        return text + ". You set them up on another phone.";
    }
}
