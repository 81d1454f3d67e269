/*
 * Keeps named byte blobs as one file per name in two directories, choosing the directory from the
 * name's prefix. keys() merges the listings of both, read() returns null for a name that has no
 * file, and write() replaces the whole file.
 */
package app.actions;

import android.content.Context;

import app.ble.AtomicFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The app's key store: one file a name, so keys survive a restart. The durable ones (the owner
 * key, the used groups and the sharing marker) are under the app's files, which Android's backup
 * carries to the owner's new phone (res/xml/backup_rules.xml leaves the household out); a lamp's
 * other keys ("key-<8 hex>") are under the no-backup directory and stay on this device. Writes go
 * through AtomicFileWriter, so a name holds either its old bytes or its new ones.
 */
public final class KeyValueStore {
    public final File dir;
    public final File durableDir;

    public KeyValueStore(Context context) {
        this.dir = new File(context.getNoBackupFilesDir(), "keys");
        this.durableDir = new File(context.getFilesDir(), "keys");
    }

    /** Every stored name; throws if the directory cannot be listed. */
    public final ArrayList keys() throws IOException {
        ArrayList names = new ArrayList<>();
        // The device-only directory is listed first, then the durable one; a directory that does
        // not exist yet contributes no names instead of failing.
        for (File folder : new File[]{this.dir, this.durableDir}) {
            if (!folder.exists()) {
                continue;
            }
            String[] files = folder.list();
            // File.list returns null on an I/O error or when the path is not a directory, unlike
            // the empty array it returns for an empty folder.
            if (files == null) {
                throw new IOException("cannot list " + folder);
            }
            for (String name : files) {
                // A leftover temporary file of an interrupted write is not a stored name.
                if (!name.endsWith(".tmp")) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** The bytes stored under name, or null when there are none. */
    public final byte[] read(String name) throws IOException {
        File file = fileFor(name);
        if (!file.exists()) {
            return null;
        }
        return Files.readAllBytes(file.toPath());
    }

    public final void write(String name, byte[] bytes) {
        AtomicFileWriter.writeAtomically(fileFor(name), bytes);
    }

    private File fileFor(String name) {
        // Example: "key-1a2b3c4d" maps to dir, while "key-groups" and any name without the "key-"
        // prefix map to durableDir. A given name always maps to the same file, so read finds what
        // write stored.
        return new File(name.startsWith("key-") && !name.equals("key-groups") ? this.dir : this.durableDir, name);
    }
}
