// Stand-in for the view-translation helper of androidx.compose.ui.platform under the obfuscated name e2.j_2.
package e2;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class j_2 {
    private j_2() {
    }

    /** The translated text value of a response. */
    public static TranslationResponseValue g(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
