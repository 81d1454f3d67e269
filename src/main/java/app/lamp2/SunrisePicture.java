/*
 * Immutable picture model of start and end texts, a list of stops and a voice string. The three
 * strings are null-checked at construction, and equality and hashing cover all four fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class SunrisePicture {
    public final String startText;
    public final String endText;
    public final java.util.ArrayList stops;
    public final String voice;

    public SunrisePicture(String startText, String endText, java.util.ArrayList stops, String voice) {
        Intrinsics.checkNotNullParameter(startText, "startText");
        Intrinsics.checkNotNullParameter(endText, "endText");
        Intrinsics.checkNotNullParameter(voice, "voice");
        this.startText = startText;
        this.endText = endText;
        this.stops = stops;
        this.voice = voice;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o instanceof SunrisePicture) {
                SunrisePicture other = (SunrisePicture) o;
                // The checks short-circuit in field order; stops uses ArrayList.equals, which
                // compares elements in order.
                if (Intrinsics.areEqual(startText, other.startText) && Intrinsics.areEqual(endText, other.endText)
                        && stops.equals(other.stops) && Intrinsics.areEqual(voice, other.voice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // startText and endText are folded through Formatter.mixString, then stops and voice are
        // added with multiplier 31. Because stops is dereferenced, it must be non-null.
        int hash = Formatter.mixString(startText.hashCode() * 31, 31, endText);
        int hashStops = (stops.hashCode() + hash) * 31;
        return voice.hashCode() + hashStops;
    }

    @Override
    public final java.lang.String toString() {
        return "SunrisePicture(startText=" + startText + ", endText=" + endText + ", stops=" + stops + ", voice=" + voice + ")";
    }
}
