package app.network.tracking;

// A tracker named by its key; report tasks hand their data to its sink.
public class Tracker {

    public interface Sink {
        void send(String data, long ts);

        void store(String data, long ts);
    }

    private final String key;
    private final Sink sink;

    public Tracker(String key, Sink sink) {
        this.key = key;
        this.sink = sink;
    }

    public String getKey() {
        return key;
    }

    public Sink getSink() {
        return sink;
    }
}
