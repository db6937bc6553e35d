/*
 * Runs a listener callback so that an Exception from it is logged instead of propagating to
 * whoever runs the task. The listener field is used only to name the failing class in the log.
 */
package app.mediation.wrapper;

import app.mediation.core.Logger;
import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

import com.applovin.mediation.MaxAdListener;

public class ListenerForwardTask implements Runnable {
    public final AdapterListener callbackHost;
    public final Runnable action;
    public final MaxAdListener listener;
    public final String actionName;

    public ListenerForwardTask(AdapterListener callbackHost, Runnable action, MaxAdListener listener, String actionName) {
        this.callbackHost = callbackHost;
        this.action = action;
        this.listener = listener;
        this.actionName = actionName;
    }

    @Override
    public void run() {
        try {
            action.run();
        } catch (Exception e) {
            // A null listener makes the message read "to null". Throwables that are not Exceptions
            // are not caught here.
            String listenerClassName = listener != null ? listener.getClass().getName() : null;
            Logger.error("MediationAdapterWrapper", "Failed to forward call (" + actionName + ") to " + listenerClassName, e);
        }
    }
}
