package com.fensator.bearing.Activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.qd;

import helpers.AppOpenAdManager;
import helpers.AppOpenContentCallback;
import helpers.ShowCompleteListener;

import callbacks.AdsInitListener;

import m3.b_2;

import s2.h0_2;

/**
 * Tracks the started activity and shows the app open ad each time the process comes to the
 * foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    // The application class lets you maintain global application state

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so that onActivityStarted records currentActivity from the very first
        // screen.
        registerActivityLifecycleCallbacks(this);
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.a());

        // Start up the Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitListener(1));

        // Observe the process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }
    /*  This method is called when the app goes into the foreground. This means the
    user has either opened the app or brought it in the front. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager manager = appOpenAdManager;
        // This is null if no activity has started yet, and it is passed as is to loadAd and to the
        // content callback.
        Activity activity = currentActivity;
        ShowCompleteListener onShowAdComplete = new ShowCompleteListener(manager);
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            qd ad = manager.appOpenAd;
            AppOpenContentCallback contentCallback = new AppOpenContentCallback(manager, onShowAdComplete, activity);
            // The callback is attached before showing, so it is in place for every event of this
            // show.
            ad.b.j = contentCallback;
            // Set before the show call, so the ad's own activity start does not replace
            // currentActivity and a further foreground event only logs.
            manager.isShowingAd = true;
            try {
                ad.a.A2(new b_2(activity), ad.b);
            } catch (RemoteException e) {
                h0_2.l("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
        // Only track the current activity while no ad is showing, so it is the
        // one that shows the ad rather than an ad activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
