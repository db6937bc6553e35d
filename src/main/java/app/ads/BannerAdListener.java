/*
 * Listens to the banner and acts only when an ad is displayed; every other callback does nothing.
 * Because the banner may display an ad while the manager's bannerVisible flag is false,
 * onAdDisplayed reapplies that flag on the UI thread. A hidden banner is set gone, its auto
 * refresh is stopped and its background is cleared. A visible one gets the app background color.
 */
package app.ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.jkpicachu.R;

public class BannerAdListener implements MaxAdViewAdListener {
    public final MaxAdManager adManager;

    public BannerAdListener(MaxAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        adManager.activity.runOnUiThread(
            () -> {
                if (!adManager.bannerVisible) {
                    adManager.bannerView.setVisibility(View.GONE);
                    adManager.bannerView.stopAutoRefresh();
                    adManager.bannerView.setBackgroundColor(0);
                } else {
                    adManager.bannerView.setBackgroundColor(adManager.activity.getResources().getColor(R.color.ic_background_color));
                }
            });
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }
}
