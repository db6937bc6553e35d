/*
 * Adds what the report tasks need to route a result: their own copy of the tracker keys, the
 * params JSON, and a timestamp passed to each sink.
 */
package app.network.tasks;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TrackedTask extends AsyncJob {

    public final HashSet<String> trackerKeys;
    public final long timestamp;
    public final JSONObject params;

    public TrackedTask(DataSource dataSource, HashSet<String> keys, JSONObject params, long ts) {
        super(dataSource);
        this.trackerKeys = new HashSet<>(keys);
        this.params = params;
        this.timestamp = ts;
    }
}
