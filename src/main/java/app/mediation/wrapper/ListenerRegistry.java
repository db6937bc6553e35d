package app.mediation.wrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple registry of listeners for general event callbacks.
 */
public class ListenerRegistry {
    /**
     * Duplicates are kept: a listener added twice is notified twice, and each removeListener call
     * drops one copy.
     */
    public final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Listener interface for event callbacks.
     */
    public interface Listener {
        /**
         * Called when an event occurs.
         *
         * @param event the event that occurred.
         */
        void onEvent(MediatedAds.AdInfo event);
    }

    /**
     * Adds a listener to the registry.
     *
     * @param listener the listener to add.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Notifies all registered listeners of an event.
     *
     * @param event the event to notify.
     */
    public void notifyListeners(MediatedAds.AdInfo event) {
        // Copy the list to avoid concurrent modification
        List<Listener> copy = new ArrayList<>(listeners);
        // Iterates a snapshot, so adds and removes during notification apply to later events. An
        // exception from one listener stops the rest.
        for (Listener listener : copy) {
            listener.onEvent(event);
        }
    }

    /**
     * Removes a listener from the registry.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
