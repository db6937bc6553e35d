/*
 * Keeps at most one job running. enqueue registers the queue as the job's callback and starts the
 * job only when current is null, and each completion clears current and polls the next job.
 * pending and current are used without locking, so enqueue belongs on the same thread that
 * delivers AsyncTask results.
 */
package app.network.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued jobs one at a time on a single-thread executor
public class TaskQueue implements AsyncJob.TaskCallback {

    public final ArrayDeque<AsyncJob> pending = new ArrayDeque<>();
    public AsyncJob current = null;
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1,1,1, TimeUnit.SECONDS, workQueue);

    public final void runNext() {
        // poll yields null on an empty deque, leaving current null so the next enqueue starts
        // right away.
        current = pending.poll();
        if(null != current) {
            current.executeOn(executor);
        }
    }

    @Override
    public void onComplete(AsyncJob j) {
        current = null;
        runNext();
    }

    public void enqueue(AsyncJob task) {
        task.setCallback(this);
        pending.add(task);
        if(null == current) {
            runNext();
        }
    }
}
