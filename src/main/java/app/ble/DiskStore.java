/*
 * Stores byte blobs in files named by a digest string under the app's "store" directory, writing
 * in the background. put normally records the bytes in pending and queues at most one WriteTask
 * per digest on a single daemon thread. writePending writes a copy atomically and requeues itself
 * if newer bytes arrived meanwhile. A digest whose background write failed goes into failed, and
 * the next put for it writes synchronously instead. get serves pending bytes first, so readers see
 * data not yet on disk.
 */
package app.ble;

import android.content.Context;
import android.provider.Settings;

import app.actions.m_2;
import app.lamp2.Blob;

import b6.Function2;


import e2.l_2;

import kotlin.text.StringsKt;
import r2.e_2;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class DiskStore {
    public final File backupDir;
    public final Context context;
    public final File dir;
    public final ExecutorService executor;
    /**
     * Digests whose last write failed. The next put for such a digest writes on the caller's
     * thread.
     */
    public final HashSet<String> failed;
    /**
     * Guards pending and failed, and every read or change of them is made while holding it.
     */
    public final Object lock;
    public final HashMap<String, byte[]> pending;
    public final Function2 writer;

    public DiskStore(Context context) {
        AtomicFileWriter atomicFileWriter = AtomicFileWriter.instance;
        // Kind 0 makes the adapter call AtomicFileWriter.writeAtomically with the file and bytes.
        FileWriteAdapter adapter = new FileWriteAdapter(2, atomicFileWriter, AtomicFileWriter.class, "write", "write(Ljava/io/File;[B)V", 0, 0, 0);
        this.context = context;
        this.writer = adapter;
        File file = new File(context.getFilesDir(), "store");
        file.mkdirs();
        this.dir = file;
        this.backupDir = context.getNoBackupFilesDir();
        this.lock = new Object();
        this.pending = new HashMap<>();
        this.failed = new HashSet<>();
        this.executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    }

    public final boolean put(Blob value, String digest) {
        boolean written;
        synchronized (this.lock) {
            // remove returns true only for a digest that had failed, so that case clears the mark
            // and writes synchronously.
            if (!this.failed.remove(digest)) {
                // A task is queued only when no bytes were pending. For example, two puts before
                // the task runs queue one task, which writes the second value.
                if (this.pending.put(digest, value.getBytes()) == null) {
                    this.executor.execute(new WriteTask(this, digest, 0));
                }
                // Here true means the write was queued, not that it finished.
                return true;
            }
            // Dropping the queued bytes keeps get from serving an older value than the one written
            // now.
            this.pending.remove(digest);
            written = writeFile(value, digest);
            if (!written) {
                // A failed synchronous write keeps the digest marked, so the next put tries
                // synchronously again.
                this.failed.add(digest);
            }
        }
        return written;
    }

    public final Blob get(String digest) {
        synchronized (this.lock) {
            byte[] data = this.pending.get(digest);
            if (data != null) {
                return new Blob(data);
            }
        }
        File file = fileFor(digest);
        int i = 0;
        // Up to two attempts are made. A file over 4194304 bytes throws, and that counts as a
        // failed attempt.
        while (i < 2) {
            try {
                byte[] bytes;
                if (!file.exists()) {
                    bytes = null;
                } else {
                    if (file.length() > 4194304L) {
                        throw new IllegalStateException("file too big");
                    }
                    bytes = e_2.C(file);
                }
                // A missing file returns null at once, without a retry.
                return bytes != null ? new Blob(bytes) : null;
            } catch (Exception | OutOfMemoryError e) {
                i++;
            }
        }
        // Both read attempts failed: move the file aside so it is not read again.
        try {
            if (file.exists()) {
                // The new name adds ".unreadable-" and the current time in milliseconds, which
                // frees the original name for a later write.
                file.renameTo(new File(this.dir, digest + ".unreadable-" + System.currentTimeMillis()));
            }
        } catch (Exception e2) {
        }
        return null;
    }

    public final void writePending(String digest) {
        byte[] snapshot;
        synchronized (this.lock) {
            snapshot = this.pending.get(digest);
            // Returns when nothing is pending, for example after a synchronous put removed the
            // bytes.
            if (snapshot == null) {
                return;
            }
        }
        // The write works on a copy taken outside the lock, so a concurrent put cannot change the
        // bytes mid-write.
        byte[] bytes = Arrays.copyOf(snapshot, snapshot.length);
        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
        boolean ok = false;
        try {
            Function2 function2 = this.writer;
            File file = fileFor(digest);
            byte[] b = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(b, "copyOf(...)");
            function2.invoke(file, b);
            ok = true;
        } catch (Exception e) {
        }
        synchronized (this.lock) {
            if (!ok) {
                // A failure is marked even when the entry is removed, so the next put for this
                // digest writes synchronously.
                this.failed.add(digest);
            }
            // Reference comparison: if put replaced the bytes during the write, the entry stays
            // and a new task writes the newer value. Otherwise the entry is removed.
            if (this.pending.get(digest) == snapshot) {
                this.pending.remove(digest);
            } else {
                this.executor.execute(new WriteTask(this, digest, 1));
            }
        }
    }

    /**
     * Returns false instead of throwing, so put can record the failure.
     */
    public final boolean writeFile(Blob value, String digest) {
        try {
            this.writer.invoke(fileFor(digest), value.getBytes());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final File fileFor(String digest) {
        return new File(this.dir, digest);
    }

    /**
     * Gives null for a missing id, one shorter than 8 characters, one equal to the listed
     * constant, or one made only of '0' characters. Otherwise it hashes a prefixed string with
     * SHA-256 and formats the first 8 bytes with m_2(20).
     */
    public final String deviceId() {
        try {
            String rawId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            if (rawId == null || rawId.length() < 8 || rawId.equals("9774d56d682e549c")) {
                return null;
            }
            boolean allZeros = true;
            int i = 0;
            while (true) {
                if (i < rawId.length()) {
                    if (rawId.charAt(i) != '0') {
                        allZeros = false;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (allZeros) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(StringsKt.encodeToByteArray("sample-install-v1\n" + rawId));
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Only the first 8 of the 32 digest bytes are kept.
            byte[] hash = Arrays.copyOf(digest, 8);
            Intrinsics.checkNotNullExpressionValue(hash, "copyOf(...)");
            return p5.k_2.v1(hash, new m_2(20));
        } catch (Exception e) {
            return null;
        }
    }

    // Waits up to two seconds for queued writes to drain.
    public static void awaitPending(DiskStore store) {
        // The single-thread executor runs a submitted task only after the writes queued before it.
        // Each pass therefore waits on such a task, bounded by the time left, and then rechecks
        // pending. A timeout or any other failure returns early.
        long deadline = System.currentTimeMillis() + 2000;
        while (true) {
            boolean idle = false;
            synchronized (store.lock) {
                if (store.pending.isEmpty()) {
                    idle = true;
                }
            }
            if (idle) {
                return;
            }
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return;
            }
            try {
                store.executor.submit(new l_2(1)).get(left, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                return;
            }
        }
    }
}
