package app.mediation.wrapper.tasks;

import app.mediation.wrapper.MediatedAds;

import c.c.a.e.g;

/**
 * Reward validation for a rewarded ad that is being shown; with no ad server behind the SDK it is
 * recorded in the SDK's log.
 */
public class RewardTask implements Runnable {
    public final MediatedAds.Ad ad;
    public final g sdk;

    public RewardTask(MediatedAds.Ad ad, g sdk) {
        this.ad = ad;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.getLogger().debug("MediationService", "Validating reward for ad (" + ad.getDescription() + ")");
    }
}
