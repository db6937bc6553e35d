/*
 * Passes null to the data source's accept on the background thread and returns null, so delivery
 * only fires the completion callback.
 */
package app.network.tasks;

public class NullTask extends AsyncJob {

    public NullTask(DataSource source) {
        super(source);
    }

    public String fetch(Object... params) {
        dataSource.accept(null);
        return null;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return fetch(params);
    }
}
