// Stand-in for kotlin.io.FilesKt (readText) under a renamed name (files.TextFiles): hands on to the served function.
package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TextFiles {
    private TextFiles() {
    }

    /** File.readText() with its default charset, UTF-8. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
