package app.network.registry;

import app.network.tracking.Tracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The shared set of trackers that report tasks send their data to.
public class TrackerRegistry {
    private static final TrackerRegistry instance = new TrackerRegistry();
    private final List<Tracker> trackers = new CopyOnWriteArrayList<>();

    public static TrackerRegistry getInstance() {
        return instance;
    }

    public void register(Tracker tracker) {
        trackers.add(tracker);
    }

    public Iterable<Tracker> getTrackers() {
        return trackers;
    }
}
