// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its obfuscated name: wraps a Bitmap.
package k1;

import android.graphics.Bitmap;

public final class f_2 {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
