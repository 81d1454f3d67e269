/*
 * Writes a byte array to a file so that the target holds either its old contents or the complete
 * new ones. The bytes go to a ".tmp" sibling, which is flushed, synced to storage and then renamed
 * over the target. Any failure, checked or not, reaches the caller through rethrow.
 */
package app.ble;


import r0.e_2;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class AtomicFileWriter {
    /**
     * DiskStore passes this instance as the receiver of the FileWriteAdapter it uses as its
     * writer.
     */
    public static final AtomicFileWriter instance = new AtomicFileWriter();

    // Writes to a temporary sibling file, syncs it, then renames it over the target.
    public static final void writeAtomically(File file, byte[] bArr) {
        try {
            Intrinsics.checkNotNullParameter(file, "target");
            Intrinsics.checkNotNullParameter(bArr, "bytes");
            File parent = file.getParentFile();
            if (parent != null) {
                // The temporary file lives in the same directory, so its parent must exist before
                // it can be opened.
                parent.mkdirs();
            }
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(bArr);
                out.flush();
                // The sync forces the data to storage before the rename makes it visible under the
                // target name.
                out.getFD().sync();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    e_2.i(out, e);
                }
            }
            out.close();
            // A failed rename is tried once more before throwing, and the temporary file is left
            // in place.
            if (!tmp.renameTo(file) && !tmp.renameTo(file)) {
                throw new IllegalStateException("rename failed".toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
