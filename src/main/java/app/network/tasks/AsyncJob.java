/*
 * Base for the queued network jobs, built on AsyncTask with a DataSource given at construction.
 * onPostExecute casts the background result to String and passes it to deliverResult, which only
 * notifies the completion callback with the job itself. Subclasses override deliverResult to use
 * the data first and then call up. executeOn runs the job on the given executor instead of
 * AsyncTask's default one.
 */
package app.network.tasks;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class AsyncJob extends AsyncTask {

    public interface DataSource {
        void accept(JSONObject j);

        JSONObject getData();
    }

    public interface TaskCallback {
        void onComplete(AsyncJob j);
    }

    public final DataSource dataSource;
    public AsyncJob.TaskCallback callback;

    public AsyncJob(AsyncJob.DataSource src) {
        this.dataSource = src;
    }

    public void setCallback(AsyncJob.TaskCallback callback) {
        this.callback = callback;
    }

    public void deliverResult(String data) {
        if(null != callback) {
            callback.onComplete(this);
        }
    }

    public void executeOn(ThreadPoolExecutor exec) {
        executeOnExecutor(exec);
    }

    @Override
    public void onPostExecute(Object o) {
        deliverResult((String)o);
    }
}
