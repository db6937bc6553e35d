/*
 * Writes its params into the data source unless they are already cached, then stores the resulting
 * JSON text with each registered tracker whose key it was given. loadData runs in the background:
 * when CacheValidator.isCached matches params against the source's current data it returns null;
 * otherwise it calls accept and returns params as text. deliverResult stores only non-empty data
 * but always calls up, so the completion callback still fires.
 */
package app.network.tasks;

import android.text.TextUtils;

import app.network.registry.TrackerRegistry;
import app.network.tracking.Tracker;
import app.network.util.CacheValidator;

import java.util.HashSet;

import org.json.JSONObject;

public class CachedReportTask extends TrackedTask {

    public CachedReportTask(DataSource src, HashSet<String> keys, JSONObject params, long ts) {
        super(src, keys, params, ts);
    }

    @Override
    public void deliverResult(String data) {
        if(!TextUtils.isEmpty(data)) {
            notifyTrackers(data);
        }
        super.deliverResult(data);
    }

    public String loadData(Object... params) {
        if(CacheValidator.isCached(this.params, dataSource.getData())) {
            return null;
        }
        dataSource.accept(this.params);
        return this.params.toString();
    }

    public final void notifyTrackers(String data) {
        TrackerRegistry registry = TrackerRegistry.getInstance();
        // A null registry skips storing entirely; trackers whose key is not in trackerKeys are
        // passed over.
        if(null != registry) {
            for (Tracker t : registry.getTrackers()) {
                if(trackerKeys.contains(t.getKey())) {
                    t.getSink().store(data, timestamp);
                }
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        return loadData(params);
    }

    @Override
    public void onPostExecute(Object o) {
        deliverResult((String)o);
    }
}
