/*
 * Builds one Bearings per test through its full setup, so the consent flow, the banner and the
 * application callbacks have already run when a test starts. Tests write the stored consent status
 * directly and reset the started flag between cases. They idle the main looper so posted ad loads
 * finish before the asserts.
 */
package com.fensator.bearing.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.qd;

import helpers.AppOpenAdManager;
import helpers.ConsentGatheringListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import s3.v0_2;

/** Consent, the banner and the app open ads, as Bearings and MyApplication run them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h900dp-mdpi")
public class AdsTest {
    /**
     * setup runs create, start and resume. The mdpi qualifier makes one pixel one dp, so the pixel
     * widths used for the banner are also dp widths.
     */
    private final ActivityController<Bearings> controller = Robolectric.buildActivity(Bearings.class).setup();
    private final Bearings home = controller.get();

    /**
     * Writes the status under the consent_status key that ConsentGatheringListener reads.
     */
    private void storeConsent(int status) {
        home.adsConsentManager.consentInformation.a.b.edit().putInt("consent_status", status).commit();
    }

    @Test
    public void consentUpdateStartsTheAdsOnce() {
        v0_2 consent = home.adsConsentManager.consentInformation;
        assertTrue(consent.d);
        assertEquals(1, consent.a.b.getInt("consent_status", 0));
        assertTrue(home.isMobileAdsInitializeCalled.get());
        AdView banner = home.mAdView;
        assertNotNull(banner);
        // A second start keeps the same AdView, so the ads are set up only once.
        home.initializeAds();
        assertSame(banner, home.mAdView);
    }

    @Test
    public void consentGatheringStartsTheAdsOnlyForStatusOneOrThree() {
        ConsentGatheringListener gathering = new ConsentGatheringListener(home);
        for (int status : new int[] {0, 2, 3}) {
            // The flag is cleared each round so each status is judged alone: 0 and 2 leave it
            // false, and 3 sets it.
            home.isMobileAdsInitializeCalled.set(false);
            storeConsent(status);
            // an update failure hands on to the gathering listener
            new ConsentGatheringListener(gathering).onConsentInfoUpdateFailure("offline");
            assertEquals(status == 3, home.isMobileAdsInitializeCalled.get());
        }
        // Before a request is marked, the status counts as 0.
        home.isMobileAdsInitializeCalled.set(false);
        // With d false, the listener never reads the stored status, so the status stays 0.
        home.adsConsentManager.consentInformation.d = false;
        gathering.onConsentGatheringComplete();
        assertFalse(home.isMobileAdsInitializeCalled.get());
    }

    @Test
    public void bannerIsSizedByTheWidthBandsAndFollowsTheLifecycle() {
        // width in dp -> height in dp, on a 900 dp high screen, where the cap is 90
        int[][] bands = {{800, 90}, {700, 87}, {640, 81}, {600, 77}, {500, 68}, {320, 50}, {200, 50}};
        for (int[] band : bands) {
            // Laying out the container at each width sets the width loadBannerAd sizes for: 800
            // gives the cap of 90, and 320 and narrower give 50.
            home.adContainerView.layout(0, 0, band[0], 50);
            home.loadBannerAd();
            // Each reload leaves one child, so the new banner replaces the old one.
            assertEquals(1, home.adContainerView.getChildCount());
            assertSame(home.mAdView, home.adContainerView.getChildAt(0));
            assertEquals(band[0], home.mAdView.adSize.width);
            assertEquals("width " + band[0], band[1], home.mAdView.adSize.height);
            assertTrue(home.mAdView.adSize.d);
        }
        // The banner's state follows the activity's pause, resume and destroy.
        controller.pause();
        assertEquals("paused", home.mAdView.state);
        controller.resume();
        assertEquals("resumed", home.mAdView.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", home.mAdView.state);
    }

    @Test
    public void appOpenAdOnATapLoadsOnceThenShows() {
        home.loadAppOpenAd();
        assertTrue(home.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isLoadingAd);
        qd ad = (qd) home.appOpenAd;
        assertNotNull(ad);
        // With an ad held, the second tap shows it instead of loading again.
        home.loadAppOpenAd();
        assertEquals(1, ad.shows);
    }

    @Test
    public void appOpenAdOnATapWaitsForConsentAndARunningLoad() {
        // Status 2 starts no load. With status 1, a load already marked running blocks another, so
        // nothing arrives after idling.
        storeConsent(2);
        home.loadAppOpenAd();
        assertFalse(home.isLoadingAd);
        storeConsent(1);
        home.isLoadingAd = true;
        home.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.appOpenAd);
    }

    @Test
    public void appOpenAdOnForegroundLoadsShowsAndLoadsTheNext() {
        MyApplication app = (MyApplication) home.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        assertSame(home, app.currentActivity);
        // The process came to the foreground with the first screen: a load was started.
        shadowOf(Looper.getMainLooper()).idle();
        qd first = manager.appOpenAd;
        assertNotNull(first);
        app.onMoveToForeground();
        assertEquals(1, first.shows);
        // The ad closed: it was cleared and the next load started.
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        qd second = manager.appOpenAd;
        assertTrue(second != null && second != first);

        // While an ad is marked showing, a foreground move shows nothing, and a newly started
        // activity does not replace currentActivity.
        manager.isShowingAd = true;
        app.onMoveToForeground();
        // get returns the activity without driving its lifecycle, so onActivityStarted is called
        // by hand.
        app.onActivityStarted(Robolectric.buildActivity(SearchBearing.class).get());
        assertEquals(0, second.shows);
        assertSame(home, app.currentActivity);
    }
}
