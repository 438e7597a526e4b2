/*
 * Shows a loading dialog and a banner ad, then fetches one JSON catalogue with Volley and passes
 * the reply or the error to two instances of the same handler class, each built with this
 * activity. onCreate must set the layout before its view lookups, the ad configuration before the
 * banner load, and the retry policy and tag before queuing. onDestroy dismisses the dialog and
 * cancels by that tag, so a late reply is not delivered.
 */
package com.fensator.bearing.Retriever;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fensator.bearing.Activities.Bearings;
import com.fensator.bearing.R;

import app.bearing.lookup.CylindricalRollerHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import request.RequestQueueProvider;

import ads.AdDimensions;
import ads.AdRequestBuilder;
import ads.AdRequestConfiguration;
import ads.AdRequestSpec;
import ads.PersonalizationState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.AdsInitListener;

public class CylindricalRoller extends Bearings {

    public static final int INITIAL_STATE = 0;
    public ListView listView;

    /**
     * Created and shown in onCreate before the request is queued, and dismissed in onDestroy.
     */
    public Dialog loadingDialog;

    /**
     * Final, so subclasses keep this order: layout, ads, list lookup, dialog, request.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because findViewById for the ad view and the list returns null until
        // the layout is set.
        setContentView(R.layout.list_item);

        // Mobile ADS
        MobileAds.initialize(CylindricalRoller.this, new AdsInitListener(2));
        List<String> testDeviceIds = Collections.singletonList("1AE1D65F6E4FBEC90150BCA15100F688");
        ArrayList<String> testDevices = new ArrayList<>();
        PersonalizationState personalizationState = PersonalizationState.DEFAULT;
        testDevices.clear();
        if (testDeviceIds != null)
            testDevices.addAll(testDeviceIds);
        AdRequestConfiguration config = new AdRequestConfiguration(-1, -1, null, testDevices, personalizationState);
        // MobileAds holds this configuration globally, so it is set before the banner load below
        // to apply to it.
        MobileAds.setRequestConfiguration(config);

        AdView adView = new AdView(this);
        adView.setAdSize(AdDimensions.STANDARD);
        AdView mAdView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        mAdView.loadAd(new AdRequestSpec(adRequest));

        // get the listView
        listView = findViewById(R.id.myLIst);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Back presses and outside touches do not close it, so it stays until code dismisses it,
        // as onDestroy does.
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();

        String GetURL = "https://bearing-catalog.example/Json/Cylindrical_Roller.json";
        StringRequest jsonObjectRequest = new StringRequest(GetURL, new CylindricalRollerHandler(CylindricalRoller.this), new CylindricalRollerHandler(CylindricalRoller.this));
        // Worked case: the first try times out after 5000 ms, one retry then waits 5000 + 5000 ×
        // 1.0 = 10000 ms, and after that the error handler gets the failure.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        // The activity itself is the tag that cancelAll matches in onDestroy.
        jsonObjectRequest.setTag(CylindricalRoller.this);
        RequestQueueProvider.obtain(CylindricalRoller.this).add(jsonObjectRequest);
    }

    /** Closes the loading dialog and drops the pending fetch, so neither outlives this screen. */
    @Override
    public void onDestroy() {
        loadingDialog.dismiss();
        // Requests cancelled here are not delivered to either handler afterwards.
        RequestQueueProvider.obtain(CylindricalRoller.this).cancelAll(CylindricalRoller.this);
        super.onDestroy();
    }
}
