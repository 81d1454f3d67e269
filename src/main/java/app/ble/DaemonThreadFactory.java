/*
 * Creates the daemon threads named "sample-disk" that run DiskStore's write queue, so they do not
 * keep the process alive.
 */
package app.ble;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, "sample-disk");
        t.setDaemon(true);
        return t;
    }
}
