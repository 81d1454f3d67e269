/*
 * Holds the values for one brightness bar as an immutable model: glow, level and minimum level, on
 * state, percent text and word, an optional note, empty and stale flags, an optional tap line, a
 * tap button, and a spoken value and hint. Equality, hash and text cover every stored field plus a
 * slider and a voice label that are fixed for all instances, so two models differ only through
 * their stored fields. The constructor rejects a null percentText, word or voiceValue; note and
 * tapLine may be null.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class BarModel {
    public final GlowView glow;
    public final double level;
    public final boolean isOn;
    public final double minLevel;
    public final String percentText;
    public final String word;
    public final String note;
    public final boolean empty;
    public final boolean stale;
    public final String tapLine;
    public final ButtonModel tap;
    public final String voiceValue;
    public final String voiceHint;
    public BarModel(GlowView glow, double level, boolean isOn, double minLevel, String percentText, String word, String note, boolean empty, boolean stale, String tapLine, ButtonModel tap, String voiceValue, String voiceHint) {
        Intrinsics.checkNotNullParameter(percentText, "percentText");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(voiceValue, "voiceValue");
        this.glow = glow;
        this.level = level;
        this.isOn = isOn;
        this.minLevel = minLevel;
        this.percentText = percentText;
        this.word = word;
        this.note = note;
        this.empty = empty;
        this.stale = stale;
        this.tapLine = tapLine;
        this.tap = tap;
        this.voiceValue = voiceValue;
        this.voiceHint = voiceHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this  != o) {
            if (o instanceof BarModel) {
                BarModel other = (BarModel) o;
                // Levels use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, the same
                // rules Double.hashCode follows; note and tapLine go through areEqual so that two
                // nulls match.
                if (this.glow.equals(other.glow) && Double.compare(this.level, other.level) == 0 && this.isOn == other.isOn && Double.compare(this.minLevel, other.minLevel) == 0 && Intrinsics.areEqual(this.percentText, other.percentText) && Intrinsics.areEqual(this.word, other.word) && Intrinsics.areEqual(this.note, other.note) && this.empty == other.empty && this.stale == other.stale && Intrinsics.areEqual(this.tapLine, other.tapLine) && this.tap.equals(other.tap)) {
                    // The shared slider instance is compared with itself, so it cannot tell two
                    // models apart and the result then rests on voiceValue and voiceHint.
                    TriggerKind triggerKind = TriggerKind.INSTANCE;
                    if (triggerKind.equals(triggerKind) && Intrinsics.areEqual(this.voiceValue, other.voiceValue) && this.voiceHint.equals(other.voiceHint)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.glow.hashCode();
        result = result * 31 + Double.hashCode(this.level);
        result = result * 31 + Boolean.hashCode(this.isOn);
        result = result * 31 + Double.hashCode(this.minLevel);
        result = result * 31 + this.percentText.hashCode();
        result = result * 31 + this.word.hashCode();
        // A null note adds 0 here, and the same holds for tapLine below.
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + Boolean.hashCode(this.empty);
        result = result * 31 + Boolean.hashCode(this.stale);
        result = result * 31 + (this.tapLine == null ? 0 : this.tapLine.hashCode());
        result = result * 31 + this.tap.hashCode();
        // Slider and voice label are the same in every model, so fixed numbers take their places
        // and keep the hash order in line with the field order of toString.
        result = result * 31 + (-611242009); // slider
        result = result * 31 + (-253258887); // voiceLabel
        result = result * 31 + this.voiceValue.hashCode();
        result = result * 31 + this.voiceHint.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BarModel(glow=");
        sb.append(this.glow);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", isOn=");
        sb.append(this.isOn);
        sb.append(", minLevel=");
        sb.append(this.minLevel);
        sb.append(", percentText=");
        sb.append(this.percentText);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", empty=");
        sb.append(this.empty);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", tapLine=");
        sb.append(this.tapLine);
        sb.append(", tap=");
        sb.append(this.tap);
        sb.append(", slider=");
        // The slider and the voice label text are fixed here rather than read from fields.
        sb.append(TriggerKind.INSTANCE);
        sb.append(", voiceLabel=");
        sb.append("Lamp brightness");
        sb.append(", voiceValue=");
        sb.append(this.voiceValue);
        sb.append(", voiceHint=");
        sb.append(this.voiceHint);
        sb.append(")");
        return sb.toString();
    }
}
