// Stand-in for androidx.compose.ui.text.font.AsyncFontListLoader under its obfuscated name: what it would load.
package s2;

import java.util.List;

/**
 * Only stores its arguments; the library's loader also loads the fonts.
 */
public final class d_2 {
    public final List<?> fontList;
    public final Object initialType;
    public final b0_2 request;
    public final Object asyncCache;
    public final b6.c_2 onCompletion;
    public final a_2 platformLoader;

    public d_2(List<?> fontList, Object initialType, b0_2 request, Object asyncCache, b6.c_2 onCompletion, a_2 platformLoader) {
        this.fontList = fontList;
        this.initialType = initialType;
        this.request = request;
        this.asyncCache = asyncCache;
        this.onCompletion = onCompletion;
        this.platformLoader = platformLoader;
    }
}
