package app.mediation.core.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks off the main thread, one at a time in submission order.
 */
public class TaskManager {
    public enum TaskType {
        MEDIATION_REWARD
    }

    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mediation-tasks");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(Runnable task, TaskType type) {
        queue.execute(task);
    }
}
