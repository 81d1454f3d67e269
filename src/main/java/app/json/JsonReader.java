/*
 * Acts as a small holder whose two fields mean different things depending on how it was built. One
 * path reads a compiled XML color resource. A selector root gives a reader holding its default
 * color in position, and a gradient root is turned into an Android Shader stored in source with
 * position zero. A second path is a recursive-descent JSON parser over a String source: position
 * is a cursor that every reading method advances, and parse starts from wherever it stands, so a
 * fresh reader begins at zero. A third path treats source as a long array and position as the
 * count of used slots, forming a small insertion-ordered set.
 */
package app.json;

import static kotlin.text.StringsKt.getOrNull;
import static kotlin.text.StringsKt.startsWith;

import app.actions.Action;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import e2.f1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.lamp2.Arr;
import app.lamp2.BoolValue;
import app.lamp2.NoValue;
import app.lamp2.NumberValue;
import app.lamp2.MapValue;
import app.lamp2.JsonString;
import app.lamp2.JsonValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class JsonReader {
  /**
   * Cursor into the JSON text, count of used slots in the long array, or the resolved selector
   * color, depending on the constructor used.
   */
  public int position;
  /**
   * Holds a String, Shader, Action array or long array; each method casts it to the type it needs,
   * so calling a method meant for another mode throws ClassCastException.
   */
  public Object source;

  public JsonReader(String source) {
    this.source = source;
  }

  /**
   * Inflates a color resource: a selector root returns its default color, a gradient root returns
   * a shader, and any other root tag is rejected.
   */
  public static JsonReader inflateColor(Resources ctx, int xmlId, Resources.Theme themeStyle)
      throws IOException, XmlPullParserException {
    XmlPullParser parser = ctx.getXml(xmlId);
    AttributeSet followerItemAttrSet = Xml.asAttributeSet(parser);
    int type;
    // Skips events until the first start tag (2) or end of document (1); only a start tag is
    // accepted as the root.
    while ((type = parser.next()) != 2 && type != 1) {}
    if (type != 2) throw new XmlPullParserException("No start tag found");
    String rootName = parser.getName();

    switch (rootName) {
      case "selector": {
        ColorStateList csl = i3.c_2.b(ctx, parser, followerItemAttrSet, themeStyle);
        // Only the default color of the state list is kept in position; the per-state colors are
        // not carried over.
        return new JsonReader(csl.getDefaultColor(), (Object) null);
      }
      case "gradient":
        break;
      default:
        throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + rootName);
    }

    // The parser has not moved since the switch, so the name read here is still the root tag.
    String labelLevelColor = parser.getName();
    if (!labelLevelColor.equals("gradient")) {
      throw new XmlPullParserException(
          parser.getPositionDescription() + ": invalid gradient color tag " + labelLevelColor);
    }

    // With a theme, attributes resolve through it; without one, only the resource's own values are
    // used.
    TypedArray a = themeStyle == null
        ? ctx.obtainAttributes(followerItemAttrSet, f3.a_2.d)
        : themeStyle.obtainStyledAttributes(followerItemAttrSet, f3.a_2.d, 0, 0);

    // Each gradient attribute is fetched from the typed array only when the raw android attribute
    // is present on the tag; otherwise it stays zero.
    float x0 = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
      x0 = a.getFloat(8, 0);
    }

    float y0 = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
      y0 = a.getFloat(9, 0);
    }

    float x1 = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
      x1 = a.getFloat(10, 0);
    }

    float y1 = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
      y1 = a.getFloat(11, 0);
    }

    float cx = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
      cx = a.getFloat(3, 0);
    }

    float cy = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
      cy = a.getFloat(4, 0);
    }

    int gradientType = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
      gradientType = a.getInt(2, 0);
    }

    int startColor = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
      startColor = a.getColor(0, 0);
    }

    // Decides later whether the fallback gradient uses three colors or two.
    boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
    int centerColor = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
      centerColor = a.getColor(7, 0);
    }

    int endColor = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
      endColor = a.getColor(1, 0);
    }

    int tileMode = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
      tileMode = a.getInt(6, 0);
    }

    float gradientRadius = 0;
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
      gradientRadius = a.getFloat(5, 0);
    }
    // Recycled before the child loop, which obtains a fresh typed array for each item.
    a.recycle();

    ArrayList<Float> gradFractions = new ArrayList<>(20);
    ArrayList<Integer>  gradColors = new ArrayList<>(20);

    // The loop ends at end of document or at the end tag below the child depth, the closing
    // gradient tag; e.g. with gradient at depth 1, innerDepth is 2, items start at depth 2, and
    // the end tag at depth 1 stops it.
    int innerDepth = parser.getDepth() + 1; // Depth of child elements
    int size;
    while (((size = parser.next()) != XmlPullParser.END_DOCUMENT)
        && ((parser.getDepth() >= innerDepth) || (size != XmlPullParser.END_TAG))) {
      // Only direct children named item are read; anything nested deeper is passed over.
      if (size == XmlPullParser.START_TAG && parser.getDepth() <= innerDepth && parser.getName().equals("item")) {
        a = (themeStyle == null
            ? ctx.obtainAttributes(followerItemAttrSet, f3.a_2.e)
            : themeStyle.obtainStyledAttributes(followerItemAttrSet, f3.a_2.e, 0, 0));

        boolean hasColor = a.hasValue(0);
        boolean hasOffset = a.hasValue(1);
        // An item needs both a color and an offset; missing either aborts inflation with an
        // exception.
        if (hasColor && hasOffset) {
          final int color = a.getColor(0, 0);
          final float offset = a.getFloat(1, 0);
          a.recycle();
          gradColors.add(color);
          gradFractions.add(offset);
        } else {
          throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
        }
      }
    }
    // Item colors take precedence over startColor, centerColor and endColor; those attributes are
    // used only when no item was found.
    f1_2 gradient = (gradColors.size() > 0 ? new f1_2(gradColors, gradFractions) : null);
    if (gradient == null) gradient = (hasCenterColor ? new f1_2(startColor, centerColor, endColor) : new f1_2(startColor, endColor));

    Shader shader;
    // Type 1 builds a radial shader, 2 a sweep shader, and any other value, including the default
    // 0, a linear one.
    switch (gradientType) {
      case 1: {
        // A radial gradient needs a positive radius, so leaving gradientRadius out, which keeps it
        // at 0, throws here.
        if (gradientRadius <= 0) {
          throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
              + "attribute with radial type");
        }
        // Tile mode 1 maps to REPEAT, 2 to MIRROR, and anything else to CLAMP.
        Shader.TileMode mode = (tileMode == 1 ? Shader.TileMode.REPEAT : (tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP));
        shader = new RadialGradient(cx, cy, gradientRadius, gradient.a, gradient.b, mode);
      } break;

      case 2: {
        // A sweep gradient takes only the center and the stops; tileMode and radius play no part.
        shader = new SweepGradient(cx, cy, gradient.a, gradient.b);
      } break;

      default: {
        Shader.TileMode mode = (tileMode == 1 ? Shader.TileMode.REPEAT : (tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP));
        shader = new LinearGradient(x0, y0, x1, y1, gradient.a, gradient.b, mode);
      }
    }

    return new JsonReader(0, shader);
  }

  public JsonReader() {}

  public JsonReader(int position, Object source) {
    this.source = source;
    this.position = position;
  }

  /**
   * Wraps the single action so that source is always an Action array in this mode.
   */
  public JsonReader(int position, Action action) {
    this.position = position;
    this.source = new Action[]{action};
  }

  /**
   * The varargs array is stored as is, so a caller passing an existing array shares it with this
   * reader.
   */
  public JsonReader(int position, Action... actions) {
    this.position = position;
    this.source = actions;
  }

  public void expectLiteral(String lit, JsonValue v) {
    String s = (String) this.source;
    // The match is case-sensitive and starts at position; a mismatch throws with the expected
    // literal as its message, e.g. "tru" fails against "true".
    if (!startsWith(s, lit, position, false)) throw new IllegalStateException(lit);
    position += lit.length();
  }

  /**
   * Any failure yields null, including leftover text after the value: for "1 x", the value ends at
   * 1, whitespace is skipped to 2, and 2 differs from the length 3, so null is returned.
   */
  public JsonValue parse() {
    try {
      skipWhitespace();
      JsonValue v = readValue(0);
      skipWhitespace();
      if (position != ((String) this.source).length()) return null;
      return v;
    } catch (Exception e) { return null; }
  }

  /**
   * Only space, tab, newline and carriage return count as whitespace.
   */
  public void skipWhitespace() {
    String s = (String) this.source;
    while (position < s.length() &&
        (s.charAt(position) == ' ' ||
            s.charAt(position) == '\t' ||
            s.charAt(position) == '\n' ||
            s.charAt(position) == '\r')) {
      position++;
    }
  }

  /**
   * Expects position on the opening quote and leaves it just past the closing quote.
   */
  public String readString() {
    String s = (String) this.source;
    position++; // skip "
    StringBuilder sb = new StringBuilder();
    while (position < s.length()) {
      char c = s.charAt(position++);
      if (c == '"') return sb.toString();
      if (c == '\\') {
        // A backslash as the last character makes charAt throw, which parse turns into null.
        char e = s.charAt(position++);
        switch (e) {
          case '"': sb.append('"'); break; case '\\': sb.append('\\'); break;
          case '/': sb.append('/'); break; case 'b': sb.append('\b'); break;
          case 'f': sb.append('\f'); break; case 'n': sb.append('\n'); break;
          case 'r': sb.append('\r'); break; case 't': sb.append('\t'); break;
          case 'u': {
            // must be 4 hex digits
            String hex = s.substring(position, position + 4);
            for (int i = 0; i < hex.length(); i++) {
              char h = hex.charAt(i);
              if (!Character.isDigit(h)) {
                char lower = Character.toLowerCase(h);
                if ('a' > lower || lower >= 'g') throw new IllegalStateException("u");
              }
            }
            int code = Integer.parseInt(hex, 16);
            sb.append((char) code);
            position += 4;
          } break;
          default: throw new IllegalStateException("esc");
        }
        continue;
      }
      // Raw control characters below 0x20 must be escaped inside a string.
      if (c < 0x20) throw new IllegalStateException("ctl");
      sb.append(c);
    }
    // Reached when the text ends before a closing quote.
    throw new IllegalStateException("eof");
  }

  public static boolean isDigitChar(char c) { return c >= '0' && c <= '9'; }

  public JsonValue readValue(int depth) {
    String s = (String) this.source;
    // Each nested object or array adds one to depth, so input nested deeper than 512 levels is
    // refused rather than recursing further.
    if (depth > 512) throw new IllegalStateException("deep");
    if (position >= s.length()) throw new IllegalStateException("eof");
    char c = s.charAt(position);
    switch (c) {
      case '{': {
        position++;
        skipWhitespace();
        Map<String, JsonValue> map = new LinkedHashMap<>();
        // getOrNull gives null at the end of the text instead of throwing, so truncated input
        // reaches the explicit error checks.
        Character first = getOrNull(s, position);
        if (first != null && first == '}') { position++; return new MapValue(map); }
        while (true) {
          skipWhitespace();
          Character q = getOrNull(s, position);
          if (q == null || q != '"') throw new IllegalStateException("key");
          String key = readString();
          skipWhitespace();
          Character colon = getOrNull(s, position);
          if (colon == null || colon != ':') throw new IllegalStateException(":");
          position++;
          skipWhitespace();
          // A duplicate key replaces the earlier value but keeps its first position in the
          // LinkedHashMap's order.
          map.put(key, readValue(depth + 1));
          skipWhitespace();
          Character t = getOrNull(s, position);
          // After a comma the loop demands a quote, so a trailing comma such as {"a":1,} fails
          // with "key".
          if (t != null && t == ',') { position++; continue; }
          if (t != null && t == '}') { position++; break; }
          throw new IllegalStateException(",");
        }
        return new MapValue(map);
      }
      case '[': {
        position++;
        skipWhitespace();
        java.util.ArrayList<JsonValue> list = new java.util.ArrayList<>();
        Character first = getOrNull(s, position);
        if (first != null && first == ']') { position++; return new Arr(list); }
        while (true) {
          skipWhitespace();
          // A trailing comma in an array sends ']' into the number branch, which throws "num".
          list.add(readValue(depth + 1));
          skipWhitespace();
          Character t = getOrNull(s, position);
          if (t != null && t == ',') { position++; continue; }
          if (t != null && t == ']') { position++; break; }
          throw new IllegalStateException(",");
        }
        return new Arr(list);
      }
      case '"': return new JsonString(readString());
      // The first letter picks the literal, and expectLiteral then checks the whole word.
      case 't': JsonValue tv=new BoolValue(true); expectLiteral("true", tv); return tv;
      case 'f': JsonValue fv=new BoolValue(false); expectLiteral("false", fv); return fv;
      case 'n': JsonValue nv=NoValue.INSTANCE; expectLiteral("null", nv); return nv;
      default: {
        int start = position;
        Character t0 = getOrNull(s, position);
        if (t0 != null && t0 == '-') position++;
        // int part (no leading zeros except single 0)
        Character t1 = getOrNull(s, position);
        // A leading 0 ends the integer part, so "01" stops after the 0 and the 1 then trips the
        // comma check or the end-of-input check in parse.
        if (t1 != null && t1 == '0') position++;
        else {
          Character t2 = getOrNull(s, position);
          if (t2 != null && isDigitChar(t2)) while (true) {
            Character t3 = getOrNull(s, position);
            if (!(t3 != null && isDigitChar(t3))) break;
            position++;
          }
          else throw new IllegalStateException("num");
        }
        // fraction
        Character _dot = getOrNull(s, position);
        if (_dot != null && _dot == '.') {
          position++;
          Character t2 = getOrNull(s, position);
          if (t2 != null && isDigitChar(t2)) while (true) {
            Character t3 = getOrNull(s, position);
            if (!(t3 != null && isDigitChar(t3))) break;
            position++;
          }
          else throw new IllegalStateException("frac");
        }
        // exponent
        Character e1 = getOrNull(s, position);
        Character e2 = getOrNull(s, position);
        // Accepts either e or E, followed by an optional sign and at least one digit.
        if (e1 != null && e1 == 'e' || e2 != null && e2 == 'E') {
          position++;
          Character plus = getOrNull(s, position);
          if (plus != null && plus == '+') position++;
          else {
            Character minus = getOrNull(s, position);
            if (minus != null && minus == '-') position++;
          }
          Character t2 = getOrNull(s, position);
          if (t2 != null && isDigitChar(t2)) while (true) {
            Character t3 = getOrNull(s, position);
            if (!(t3 != null && isDigitChar(t3))) break;
            position++;
          }
          else throw new IllegalStateException("exp");
        }
        String numStr = s.substring(start, position);
        // The scanned span is parsed whole, e.g. "-1.5e2" becomes -150.0.
        double d = Double.parseDouble(numStr);
        // Overflowing values such as 1e400 parse to infinity and are rejected.
        if (!Double.isFinite(d)) throw new IllegalStateException("inf");
        return new NumberValue(d);
      }
    }
  }


  /**
   * Appends v only if absent, growing the array to max(position+1, twice its length) when full; an
   * empty array grows to 1, a full array of 4 grows to 8.
   */
  public void addIfAbsent(long v) {
    if (!containsLong(v)) {
      if (position >= ((long[]) this.source).length) {
        long[] newArray = java.util.Arrays.copyOf(((long[]) this.source), Math.max(position+1, ((long[]) this.source).length*2));
        this.source = newArray;
      }
      ((long[]) this.source)[position] = v;
      if (position >= position) position++;
    }
  }

  /**
   * Scans only the first position slots; anything beyond the count is ignored.
   */
  public boolean containsLong(long v) {
    for (int i = 0; i < position; i++) {
      if (((long[]) this.source)[i] == v) return true;
    }
    return false;
  }

  /**
   * Removes the first match by shifting later entries left, so order is kept; an absent value
   * leaves the set unchanged, and the stale last slot falls outside the count.
   */
  public void removeLong(long v) {
    for (int i = 0; i < position; i++) {
      if (v == ((long[]) this.source)[i]) {
        for (int j = i; j < position - 1; j++) ((long[]) this.source)[j] = ((long[]) this.source)[j+1];
        position --;
        return;
      }
    }
  }
}
