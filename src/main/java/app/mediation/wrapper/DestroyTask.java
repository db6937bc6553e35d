package app.mediation.wrapper;

/**
 * Task that destroys the wrapped adapter.
 */
public class DestroyTask implements Runnable {
    public final MediationAdapterWrapper adapter;

    public DestroyTask(MediationAdapterWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Status is "destroy" while onDestroy runs ("fail_destroy" if it throws); the adapter
        // reference is cleared only after onDestroy returns.
        MediationAdapterWrapper.setStatus(adapter, "destroy");
        MediationAdapterWrapper.getAdapter(adapter).onDestroy();
        MediationAdapterWrapper.setAdapter(adapter, null);
    }
}
