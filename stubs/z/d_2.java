// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name: a stored shape.
package z;

public final class d_2 {
    /** Corner size: dp, or percent when percent is set. */
    public final float corner;
    /**
     * One size stands for all four corners here.
     */
    public final boolean percent;

    d_2(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + corner + (percent ? "%" : "dp") + ")";
    }
}
