/*
 * Plain holders used by MediationAdapterWrapper. Ad ties an ad unit id and format to the wrapper
 * that loaded it and takes its source name from that wrapper's SignalSpec. SignalResult carries
 * one adapter's signal or error back through its Callback.
 */
package app.mediation.wrapper;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mediation's data: an ad loaded through an adapter, the adapter spec signals are collected
 * for, and the outcome of a signal collection.
 */
public class MediatedAds {

    public static class Ad implements MaxAd {
        public final String adUnitId;
        public final MediationAdapterWrapper wrapper;
        private final MaxAdFormat format;
        /**
         * This starts false. getDisplayedFlag hands out this same object, so callers change it in
         * place and can use its atomic compare-and-set across threads.
         */
        private final AtomicBoolean displayedFlag = new AtomicBoolean();
        /**
         * A banner's view, as its adapter handed it over on load.
         */
        public View adView;

        public Ad(String adUnitId, MaxAdFormat format, MediationAdapterWrapper wrapper) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.wrapper = wrapper;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        public AtomicBoolean getDisplayedFlag() {
            return displayedFlag;
        }

        public String getDescription() {
            // With adUnitId u1 and an adapter named NetA this reads "<format> ad for u1 from
            // NetA". The name comes from the wrapper's SignalSpec, so wrapper must not be null.
            return format + " ad for " + adUnitId + " from " + MediationAdapterWrapper.getName(wrapper);
        }
    }

    public static class AdInfo {
    }

    public static class SignalSpec {
        private final String adapterName;

        public SignalSpec(String adapterName) {
            this.adapterName = adapterName;
        }

        public String getAdapterName() {
            return adapterName;
        }
    }

    public static class SignalResult {
        public final SignalSpec spec;
        public final MediationAdapterWrapper wrapper;
        /**
         * The adapter's bidding signal, or null when collection failed.
         */
        public final String signal;
        public final String errorMessage;

        /**
         * The constructor is private, so results come only from success or failure: a failure
         * always has a null signal, and a success always has a null errorMessage.
         */
        private SignalResult(SignalSpec spec, MediationAdapterWrapper wrapper, String signal, String errorMessage) {
            this.spec = spec;
            this.wrapper = wrapper;
            this.signal = signal;
            this.errorMessage = errorMessage;
        }

        public static SignalResult success(SignalSpec spec, MediationAdapterWrapper wrapper, String signal) {
            return new SignalResult(spec, wrapper, signal, null);
        }

        public static SignalResult failure(SignalSpec spec, MediationAdapterWrapper wrapper, String errorMessage) {
            return new SignalResult(spec, wrapper, null, errorMessage);
        }

        public interface Callback {
            void onSignalResult(SignalResult result);
        }
    }
}
