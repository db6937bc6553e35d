/*
 * Tests that a task queue runs report tasks one at a time and in order, with background work
 * finishing on the main looper. A fake data source stores the last JSON it accepts, and each
 * registered tracker's sink logs every send and store with its key, data and timestamp. All these
 * callbacks write to one shared event list. Each test enqueues tasks, drains the queue, then
 * compares the list with the expected sequence.
 */
package app.network.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.registry.TrackerRegistry;
import app.network.tracking.Tracker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportQueueTest {
    /**
     * A thread-safe list, because the sinks and the source can be called off the test thread while
     * drain() sleeps to let background work run.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * getData() returns this field and accept() overwrites it, so a later task sees whatever an
     * earlier task accepted.
     */
    private JSONObject stored;
    private final AsyncJob.DataSource source = new AsyncJob.DataSource() {
        public void accept(JSONObject j) {
            events.add("accept " + j);
            stored = j;
        }

        public JSONObject getData() {
            return stored;
        }
    };

    /**
     * Registers on the registry's shared instance, so the task's key set decides which of the
     * registered trackers a report reaches.
     */
    private void tracker(String key) {
        TrackerRegistry.getInstance().register(new Tracker(key, new Tracker.Sink() {
            public void send(String data, long ts) {
                events.add("send " + key + " " + data + " " + ts);
            }

            public void store(String data, long ts) {
                events.add("store " + key + " " + data + " " + ts);
            }
        }));
    }

    private static HashSet<String> keys(String... keys) {
        return new HashSet<>(Arrays.asList(keys));
    }

    // Runs the background work and the main-looper completions until the queue is idle.
    private static void drain(TaskQueue queue) throws InterruptedException {
        // Gives up after 2000 rounds of 2 ms, about 4 s of real time, and does so without failing.
        // It stops early once no task is running and none is pending; idle() runs the completions
        // posted to the main looper.
        for (int i = 0; i < 2000 && (queue.current != null || !queue.pending.isEmpty()); i++) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportsRunOneAtATimeInOrder() throws Exception {
        tracker("q");
        TaskQueue queue = new TaskQueue();
        queue.enqueue(new JsonReportTask(source, keys("q"), new JSONObject("{\"a\":1}"), 10));
        queue.enqueue(new NullTask(source));
        queue.enqueue(new CachedReportTask(source, keys("q"), new JSONObject("{\"b\":2}"), 20));
        // Three tasks were enqueued but only two wait, because the first one starts as soon as it
        // is enqueued.
        assertEquals(2, queue.pending.size());
        drain(queue);
        // The expected log shows each task finishing before the next one starts. The JSON report
        // sends {"a":1} with timestamp 10, the null task accepts null, and the cached report
        // accepts {"b":2} before storing it with timestamp 20.
        assertEquals(Arrays.asList("send q {\"a\":1} 10", "accept null", "accept {\"b\":2}",
                "store q {\"b\":2} 20"), events);
    }

    @Test
    public void cachedReportNotifiesNoTracker() throws Exception {
        tracker("c");
        // The stored value is preset to equal the cached task's JSON. The expected log then holds
        // no accept and no store for that task.
        stored = new JSONObject("{\"x\":1,\"y\":[true]}");
        TaskQueue queue = new TaskQueue();
        queue.enqueue(new CachedReportTask(source, keys("c"), new JSONObject("{\"x\":1,\"y\":[true]}"), 30));
        queue.enqueue(new JsonReportTask(source, keys("c"), new JSONObject(), 40));
        drain(queue);
        assertEquals(Arrays.asList("send c {} 40"), events);
    }

    @Test
    public void jsonReportReachesOnlyTheNamedTrackers() throws Exception {
        tracker("k1");
        tracker("k2");
        tracker("k3");
        TaskQueue queue = new TaskQueue();
        queue.enqueue(new JsonReportTask(source, keys("k1", "k3"), new JSONObject("{\"e\":\"win\"}"), 50));
        drain(queue);
        // Compared as sets because the order across trackers isn't asserted; k2 must not appear.
        assertEquals(new HashSet<>(Arrays.asList("send k1 {\"e\":\"win\"} 50", "send k3 {\"e\":\"win\"} 50")),
                new HashSet<>(events));
    }
}
