/*
 * Immutable colour value of red, green and blue channels, an intensity, a lumens figure and a
 * word. Equality and hashing cover all six fields in the same order, and toString labels the
 * channels r, g and b.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class GlowModel {
    public final double red;
    public final double green;
    public final double blue;
    public final double intensity;
    public final double lumens;
    public final java.lang.String word;

    public GlowModel(double red, double green, double blue, double intensity, double lumens, java.lang.String word) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.intensity = intensity;
        this.lumens = lumens;
        this.word = word;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlowModel)) {
            return false;
        }
        GlowModel other = (GlowModel) o;
        // Double.compare is used for every double field, so NaN values compare equal to each other
        // and 0.0 differs from -0.0.
        if (Double.compare(red, other.red) != 0) {
            return false;
        }
        if (Double.compare(green, other.green) != 0) {
            return false;
        }
        if (Double.compare(blue, other.blue) != 0) {
            return false;
        }
        if (Double.compare(intensity, other.intensity) != 0) {
            return false;
        }
        if (Double.compare(lumens, other.lumens) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(word, other.word)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from red's hash times 31, then folds in the remaining fields in
        // declaration order with multiplier 31.
        int hash = Double.hashCode(red) * 31;
        int hashGreen = Formatter.mixDouble(green, hash, 31);
        int hashBlue = Formatter.mixDouble(blue, hashGreen, 31);
        int hashIntensity = Formatter.mixDouble(intensity, hashBlue, 31);
        int hashLumens = Formatter.mixDouble(lumens, hashIntensity, 31);
        // Calling word.hashCode() directly means hashing needs a non-null word, whereas equals
        // handles null through Intrinsics.areEqual.
        return word.hashCode() + hashLumens;
    }

    @Override
    public final java.lang.String toString() {
        return Formatter.appendAndBuild(new java.lang.StringBuilder("GlowModel(r=").append(red).append(", g=").append(green).append(", b=").append(blue)
                .append(", intensity=").append(intensity).append(", lumens=").append(lumens).append(", word="), word, ")");
    }
}
