/*
 * Sends its params as JSON text to the registered trackers whose keys it carries, using each
 * sink's send instead of the store that CachedReportTask uses. The background step only turns
 * params into text and never touches the data source. deliverResult reports the data and then
 * calls up so the queue's callback runs.
 */
package app.network.tasks;

import app.network.registry.TrackerRegistry;
import app.network.tracking.Tracker;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonReportTask extends TrackedTask {

    public JsonReportTask(DataSource src, HashSet<String> keys, JSONObject params, long ts) {
        super(src, keys, params, ts);
    }

    @Override
    public void deliverResult(String data) {
        reportEvent(data);
        super.deliverResult(data);
    }

    public String buildResult(Object... params) {
        return this.params.toString();
    }

    public final void reportEvent(String data) {
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if(null != registry) {
            for (Tracker t : registry.getTrackers()) {
                if(trackerKeys.contains(t.getKey())) {
                    t.getSink().send(data, timestamp);
                }
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        return buildResult(params);
    }

    @Override
    public void onPostExecute(Object o) {
        deliverResult((String)o);
    }
}
