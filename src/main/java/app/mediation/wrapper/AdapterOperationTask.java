/*
 * Wraps an adapter call so that any Throwable it raises is caught and logged instead of escaping
 * to the caller. The wrapper's status then records which operation failed.
 */
package app.mediation.wrapper;

import app.mediation.core.Logger;

/**
 * Runs an adapter operation, logging its start and end; on failure the adapter is marked as failed.
 */
public class AdapterOperationTask implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final String operationName;
    public final Runnable operation;

    public AdapterOperationTask(MediationAdapterWrapper wrapper, String operationName, Runnable operation) {
        this.wrapper = wrapper;
        this.operationName = operationName;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            MediationAdapterWrapper.getLogger(wrapper).debug("MediationAdapterWrapper", MediationAdapterWrapper.getName(wrapper) + ": running " + operationName + "...");
            operation.run();
            // The finish message is logged only when the operation returns normally.
            MediationAdapterWrapper.getLogger(wrapper).debug("MediationAdapterWrapper", MediationAdapterWrapper.getName(wrapper) + ": finished " + operationName);
        } catch (Throwable th) {
            Logger.error("MediationAdapterWrapper", "Unable to run adapter operation " + operationName + ", marking " + MediationAdapterWrapper.getName(wrapper) + " as disabled", th);
            // The status becomes "fail_" plus the operation name, so an operation named "load"
            // would leave "fail_load".
            MediationAdapterWrapper.setStatus(wrapper, "fail_" + operationName);
            // A failed "destroy" is only logged and stored in the status. Every other failed
            // operation is also reported to the error reporter with the adapter name, the
            // operation name and the wrapper's ad.
            if (!operationName.equals("destroy")) {
                MediationAdapterWrapper.getManager(wrapper).getErrorReporter().reportAdapterFailure(MediationAdapterWrapper.getSpec(wrapper).getAdapterName(), operationName, MediationAdapterWrapper.getAd(wrapper));
            }
        }
    }
}
