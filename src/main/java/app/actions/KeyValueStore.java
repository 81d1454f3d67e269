package app.actions;

import android.content.Context;

import app.ble.AtomicFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The app's key store: one file a name under the no-backup directory, so keys stay on this
 * device and survive a restart. Writes go through AtomicFileWriter, so a name holds either its
 * old bytes or its new ones. Names are the app's own ("owner-key-v1", "key-<8 hex>",
 * "key-groups", "sharing-v1").
 */
public final class KeyValueStore {
    public final File dir;

    public KeyValueStore(Context context) {
        this.dir = new File(context.getNoBackupFilesDir(), "keys");
    }

    /** Every stored name; throws if the directory cannot be listed. */
    public final ArrayList keys() throws IOException {
        ArrayList names = new ArrayList<>();
        if (!this.dir.exists()) {
            return names;
        }
        String[] files = this.dir.list();
        if (files == null) {
            throw new IOException("cannot list " + this.dir);
        }
        for (String name : files) {
            // A leftover temporary file of an interrupted write is not a stored name.
            if (!name.endsWith(".tmp")) {
                names.add(name);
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
        return new File(this.dir, name);
    }
}
