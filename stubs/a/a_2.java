// Stand-in for R8-merged library helpers under their obfuscated name (not served): TypefaceCompatUtil, Velocity packing, text normalising.
package a;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;

public final class a_2 {
    private a_2() {
    }

    /** TypefaceCompatUtil.getTempFile: a new empty file in the cache dir, or null. */
    public static File B(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /** TypefaceCompatUtil.copyToFile(file, res, id): false when the resource cannot be copied. */
    public static boolean r(File file, Resources res, int id) {
        // A missing resource id returns false here, while TypefaceCompatUtil lets
        // Resources.NotFoundException from openRawResource propagate and also relaxes StrictMode
        // disk writes around its copy.
        try (InputStream in = res.openRawResource(id); FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /** Velocity(x, y): both floats packed in one long, x in the high half. */
    public static long l(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The text in NFC form, so a letter and its combining accent are one character before splitting. */
    public static String i0(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /** Trace of a group in a slot writer: the group and its parents, innermost first, as group infos. */
    public static java.util.List n(p0.g2 writer, Object sourceInfo, int group, Object data) {
        java.util.ArrayList<c1.b_2> out = new java.util.ArrayList<>();
        while (group >= 0 && group < writer.p()) {
            out.add(new c1.b_2(writer.O(group), writer.b(group), null));
            group = writer.E(group, writer.b);
        }
        return out;
    }
}
