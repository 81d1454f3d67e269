/*
 * Runnable queued on DiskStore's executor that writes the pending bytes for one digest. Both kinds
 * call writePending: put queues kind 0, and writePending's own requeue uses kind 1.
 */
package app.ble;

public final class WriteTask implements Runnable {
    public final int kind;
    public final DiskStore store;
    public final String key;

    public WriteTask(DiskStore store, String str, int i) {
        this.kind = i;
        this.store = store;
        this.key = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.store.writePending(this.key);
                return;
            default:
                this.store.writePending(this.key);
                return;
        }
    }
}
