// Stand-in for OkHttp's TaskQueue under the name OkHttp's ping code (ping/PingTask.java) uses: plain, tasks run in order on one thread.
package work;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WorkQueue");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task once, delayNanos from now. */
    public void schedule(Runnable task, long delayNanos) {
        // Runs once and cannot be cancelled, while a TaskQueue task repeats when it returns a
        // delay and its queue can cancel it.
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }
}
