// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat under its obfuscated name (not served).
package i3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

public final class c_2 {
    private c_2() {
    }

    /**
     * createFromXmlInner: the parser stands on the selector tag. Android's own inner inflater is not public, so
     * the items are read here: android:color and android:alpha, every other attribute is a state.
     */
    public static ColorStateList b(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        int innerDepth = parser.getDepth() + 1;
        ArrayList<int[]> specs = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            // Only android:color and android:alpha are read, where AndroidX's inflater also reads
            // its own alpha and lStar attributes and shifts the tone for lStar.
            int[] itemAttrs = {android.R.attr.color, android.R.attr.alpha};
            TypedArray a = theme == null ? res.obtainAttributes(attrs, itemAttrs)
                    : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            int baseColor = a.getColor(0, Color.MAGENTA);
            float alpha = a.hasValue(1) ? a.getFloat(1, 1.0f) : 1.0f;
            a.recycle();
            int count = attrs.getAttributeCount();
            int[] spec = new int[count];
            int j = 0;
            for (int i = 0; i < count; i++) {
                int id = attrs.getAttributeNameResource(i);
                // Only these two ids are left out of the state set, so an AndroidX alpha or lStar
                // attribute on an item counts as a state here, unlike AndroidX.
                if (id != android.R.attr.color && id != android.R.attr.alpha) {
                    spec[j++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            int newAlpha = Math.round(Color.alpha(baseColor) * alpha);
            specs.add(StateSet.trimStateSet(spec, j));
            colors.add((baseColor & 0xFFFFFF) | (Math.min(255, Math.max(0, newAlpha)) << 24));
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(specs.toArray(new int[0][]), colorArray);
    }
}
