/*
 * Immutable light setting for a lamp, with an optional fade that makes brightness change over
 * time. fadeFraction reports how far an active fade has progressed at a given time and levelAt
 * turns that into a brightness; toBytes packs the colour choice and a permille level into byte
 * values. sameStateAs compares only what a lit or unlit lamp would show, while equals compares
 * every field.
 */
package app.lamp2;

import app.collections.CollectionUtils;
import app.errors.IllegalStateError;
import app.sync.ListUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LampLight {
    public final boolean isOn;
    public final Hue hue;
    public final double level;
    public final boolean cool;
    public final Fade fade;
    public final ShareEvent note;
    public final ShareEvent offNote;
    public final double setAt;

    public LampLight(boolean isOn, Hue hue, double level, boolean cool, Fade fade, ShareEvent note, ShareEvent offNote, double setAt) {
        Intrinsics.checkNotNullParameter(hue, "hue");
        this.isOn = isOn;
        this.hue = hue;
        this.level = level;
        this.cool = cool;
        this.fade = fade;
        this.note = note;
        this.offNote = offNote;
        this.setAt = setAt;
    }

    /**
     * Bits of defaults replace arguments: 1 forces isOn true, 2 sets Hue.white, 4 uses
     * Hue.white.defaultLevel(), 8 clears cool, 32 and 64 null the notes and 128 zeroes setAt; fade
     * is always null through this constructor.
     */
    public LampLight(boolean isOn, Hue hue, double level, boolean cool, ShareEvent note, ShareEvent offNote, double setAt, int defaults) {
        this((defaults & 1) != 0 ? true : isOn, (defaults & 2) != 0 ? Hue.white : hue, (defaults & 4) != 0 ? Hue.white.defaultLevel() : level, (defaults & 8) != 0 ? false : cool, null, (defaults & 32) != 0 ? null : note, (defaults & 64) != 0 ? null : offNote, (defaults & 128) != 0 ? 0.0d : setAt);
    }

    // Each set bit of mask keeps the value of lampLight instead of the given one.
    public static LampLight copyWith$default(LampLight lampLight, boolean isOn, Hue hue, double level, boolean cool, Fade fade, ShareEvent note, ShareEvent offNote, double setAt, int mask) {
        // For example, mask 251 (every bit but 4) keeps all fields of lampLight except level,
        // which takes the level argument.
        boolean newIsOn = isOn;
        Hue newHue = hue;
        double newLevel = level;
        boolean newCool = cool;
        Fade newFade = fade;
        ShareEvent newNote = note;
        ShareEvent newOffNote = offNote;
        double newSetAt = setAt;
        if ((mask & 1) != 0) {
            newIsOn = lampLight.isOn;
        }
        if ((mask & 2) != 0) {
            newHue = lampLight.hue;
        }
        if ((mask & 4) != 0) {
            newLevel = lampLight.level;
        }
        if ((mask & 8) != 0) {
            newCool = lampLight.cool;
        }
        if ((mask & 16) != 0) {
            newFade = lampLight.fade;
        }
        if ((mask & 32) != 0) {
            newNote = lampLight.note;
        }
        if ((mask & 64) != 0) {
            newOffNote = lampLight.offNote;
        }
        if ((mask & 128) != 0) {
            newSetAt = lampLight.setAt;
        }

        return new LampLight(newIsOn, newHue, newLevel, newCool, newFade, newNote, newOffNote, newSetAt);
    }

    public final Double fadeFraction(double time) {
        Fade fade = this.fade;
        if (fade == null) {
            return null;
        }
        // No fraction is given for an off lamp, a sharp fade or a fade whose end is not after its
        // start, so levelAt then falls back to the plain level.
        if (isOn && !fade.sharp && fade.end > fade.start) {
            double start = fade.start;
            double span = fade.end - start;
            double fraction = span != 0.0 ? ((time - start) / span) : 0.0;
            // A non-finite ratio, infinite or NaN, fails this check and is reset to 0, so such a
            // fade reads as just begun.
            if (!(Math.abs(fraction) <= Double.MAX_VALUE)) {
                fraction = 0.0;
            }
            if (Double.isNaN(fraction)) {
                return Double.valueOf(0.0);
            }
            // Clamped into 0..1: with start 10 and end 20, time 15 gives 0.5, time 25 gives 1.0
            // and time 5 gives 0.0.
            return Double.valueOf(Math.min(1.0, Math.max(0.0, fraction)));
        }
        return null;
    }

    public final double baseLevel() {
        // A cool light reports the fixed 0.02 whatever its hue.
        if (cool) {
            return 0.02;
        }
        return hue.level();
    }

    public final ArrayList toBytes() {
        ColorTemp colorTemp;
        ArrayList arrayList = LampPacket.unpairedList;
        // The cool flag overrides the hue; otherwise hue ordinals 0, 1 and 2 map to knob, zeroBlue
        // and red, and any other ordinal throws IllegalStateError.
        if (cool) {
            colorTemp = ColorTemp.cool;
        } else {
            int ordinal = hue.ordinal();
            if (ordinal == 0) {
                colorTemp = ColorTemp.knob;
            } else if (ordinal == 1) {
                colorTemp = ColorTemp.zeroBlue;
            } else if (ordinal == 2) {
                colorTemp = ColorTemp.red;
            } else {
                throw new IllegalStateError(0);
            }
        }
        int levelPermille = levelPermille();
        List colorTempByte = ListUtils.singletonList(colorTemp.value);
        // The result is the single colour-temperature value followed by the level values from
        // toTwoBytes, with the permille clamped to at most 1000.
        List<Integer> levelBytes = ByteUtilsKt.toTwoBytes(ByteUtilsKt.clampToUnsignedShort(levelPermille, 1000));
        return CollectionUtils.plus(colorTempByte, levelBytes);
    }

    public final int levelPermille() {
        // Level is clamped to 0..1 before scaling and rounding: 0.1234 gives 123, 1.7 gives 1000
        // and -0.2 gives 0.
        return NumericUtils.roundToInt(NumericUtils.clampDouble(this.level, 0.0, 1.0) * (double) 1000);
    }

    public final boolean sameStateAs(LampLight o) {
        Intrinsics.checkNotNullParameter(o, "o");
        // Two off lights always match; lit lights must agree on hue, cool, fade and permille
        // level, so 0.5001 and 0.5004 both round to 500 and match, while note, offNote and setAt
        // are ignored.
        return isOn == o.isOn && (!isOn || (hue == o.hue && cool == o.cool && levelPermille() == o.levelPermille() && Intrinsics.areEqual(fade, o.fade)));
    }

    public final double levelAt(double time) {
        Double fadeFraction = fadeFraction(time);
        if (fadeFraction == null) {
            return level;
        }
        double doubleValue = fadeFraction;
        Fade fade = this.fade;
        Double fromLevel = fade != null ? fade.from : null;
        if (fromLevel != null) {
            double fromLevelValue = fromLevel;
            // With a from level the fade runs linearly from it to level: from 0.2, level 0.8 and
            // fraction 0.5 give 0.5.
            return ((level - fromLevelValue) * doubleValue) + fromLevelValue;
        }
        // Without a from level it fades down from level to 0: level 0.8 at fraction 0.25 gives
        // 0.6.
        return level * (1 - doubleValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LampLight)) return false;
        LampLight that = (LampLight) obj;
        if (isOn != that.isOn) return false;
        if (hue != that.hue) return false;
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0, unlike the permille
        // test in sameStateAs.
        if (Double.compare(level, that.level) != 0) return false;
        if (cool != that.cool) return false;
        if (!Intrinsics.areEqual(fade, that.fade)) return false;
        if (!Intrinsics.areEqual(note, that.note)) return false;
        if (!Intrinsics.areEqual(offNote, that.offNote)) return false;
        return Double.compare(setAt, that.setAt) == 0;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isOn);
        result = result * 31 + hue.hashCode();
        result = result * 31 + Double.hashCode(level);
        result = result * 31 + Boolean.hashCode(cool);
        result = result * 31 + (fade == null ? 0 : fade.hashCode());
        result = result * 31 + (note == null ? 0 : note.hashCode());
        result = result * 31 + (offNote != null ? offNote.hashCode() : 0);
        return result * 31 + Double.hashCode(setAt);
    }

    @Override
    public String toString() {
        return "LampLight(isOn=" + isOn + ", hue=" + hue + ", level=" + level
                + ", cool=" + cool + ", fade=" + fade + ", note=" + note
                + ", offNote=" + offNote + ", setAt=" + setAt + ')';
    }
}
