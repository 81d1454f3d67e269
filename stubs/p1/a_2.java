// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under its obfuscated name: the image and its size.
package p1;

public final class a_2 extends b_2 {
    public final k1.f_2 image;
    public final long srcSize;
    /** filterQuality. */
    public int g = 1;

    /**
     * Nothing checks srcSize against the image here, where Compose's BitmapPainter rejects a size
     * that is negative or larger than the image.
     */
    public a_2(k1.f_2 image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }
}
