package helpers;

import com.fensator.bearing.Activities.Bearings;

import j0.j1_2;
import s3.v0_2;

/**
 * Made with the home screen: told that consent gathering is complete, it starts the ads when the
 * stored status is 1 or 3. Made with another of its kind: a consent update failure hands on to it.
 */
public final class ConsentGatheringListener implements j1_2.FailureListener {
    public final Bearings activity;
    public final ConsentGatheringListener next;

    public ConsentGatheringListener(Bearings activity) {
        this.activity = activity;
        this.next = null;
    }

    public ConsentGatheringListener(ConsentGatheringListener next) {
        this.activity = null;
        this.next = next;
    }

    /** Consent gathering is complete. */
    public void onConsentGatheringComplete() {
        v0_2 consentInformation = activity.adsConsentManager.consentInformation;
        int consentStatus = 0;
        synchronized (consentInformation.c) {
            if (consentInformation.d) {
                consentStatus = consentInformation.a.b.getInt("consent_status", 0);
            }
        }
        if (consentStatus == 1 || consentStatus == 3) {
            activity.initializeAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        next.onConsentGatheringComplete();
    }
}
