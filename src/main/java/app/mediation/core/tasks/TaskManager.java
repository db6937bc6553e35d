package app.mediation.core.tasks;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks off the main thread, one queue per task type, each in submission order.
 */
public class TaskManager {
    public enum TaskType {
        MEDIATION_REWARD
    }

    private final Map<TaskType, ExecutorService> queues = new EnumMap<>(TaskType.class);

    public synchronized void submit(Runnable task, TaskType type) {
        queues.computeIfAbsent(type, t -> Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "mediation-" + t);
            thread.setDaemon(true);
            return thread;
        })).execute(task);
    }
}
