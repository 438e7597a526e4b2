/*
 * Search screen that shows a banner, watches four input fields and downloads the full bearing list
 * as one JSON string with Volley. onCreate sets up ads and the test-device configuration, binds
 * the inputs to text watchers, shows the progress bar and starts the download. Only after that
 * does it attach a BearingListAdapter over bearingList to the ListView. Volley delivers responses
 * on the main thread, so the SuccessListener that receives the progress bar runs after onCreate
 * has set the adapter.
 */
package com.fensator.bearing.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fensator.bearing.R;

import ads.AdDimensions;
import ads.AdRequestBuilder;
import ads.AdRequestConfiguration;
import ads.AdRequestSpec;
import ads.PersonalizationState;

import callbacks.AdsInitListener;

import helpers.BearingListAdapter;
import helpers.SearchErrorListener;
import helpers.SearchTextWatcher;
import helpers.SuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import request.RequestQueueProvider;

public class SearchBearing extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Filled from the layout in onCreate before any watcher is attached.
     */
    public EditText innerDiameterInput, bearingNumberInput, outerDiameterInput, thicknessInput;

    /**
     * The adapter is built over this same list instance rather than a copy of it.
     */
    public final ArrayList bearingList = new ArrayList<>();
    public BearingListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_box);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(0));

        // A single fixed test device ID is copied into the mutable list that the request
        // configuration receives.
        List testDeviceIds = Collections.singletonList("1A95A76F7F9DA82AC13F9261B1965E40");
        ArrayList<String> testDevices = new ArrayList<>();
        PersonalizationState defaultState = PersonalizationState.DEFAULT;
        testDevices.clear();
        if (testDeviceIds != null) {
            testDevices.addAll(testDeviceIds);
        }

        MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, testDevices, defaultState));

        new AdView(this).setAdSize(AdDimensions.STANDARD);

        // Loads the banner declared in the layout with an empty request. The AdView created on the
        // line above is never attached to the screen.
        AdView adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequestSpec adRequest = new AdRequestSpec(adRequestBuilder);
        adView.loadAd(adRequest);
        // Initialize the EditText
        bearingNumberInput = findViewById(R.id.bearingNumber);

        // Initialize the EditText
        innerDiameterInput = findViewById(R.id.innerDiameter);

        // Initialize the EditText
        outerDiameterInput = findViewById(R.id.outerDiameter);

        // Initialize the EditText
        thicknessInput = findViewById(R.id.thick);
        // Watch text changes in the search fields
        bearingNumberInput.addTextChangedListener(new SearchTextWatcher(this,0));
        // Each field gets its own watcher with a distinct index: 0 for the bearing number, 1 for
        // the inner diameter, 2 for the outer diameter and 3 for the thickness.
        innerDiameterInput.addTextChangedListener(new SearchTextWatcher(this,1));
        outerDiameterInput.addTextChangedListener(new SearchTextWatcher(this, 2));
        thicknessInput.addTextChangedListener(new SearchTextWatcher(this, 3));
        System.out.println("Calling parsItems()");
        // linking to begin parsing
        ProgressBar pr =  findViewById(R.id.pgbar);
        pr.setVisibility(View.VISIBLE);
        // Starts the download before the adapter exists. This works because the response cannot be
        // delivered until onCreate has returned.
        ParseJSONITEMS(pr);

        // Set up the adapter
        adapter = new BearingListAdapter(this,this, bearingList);

        ListView listView = findViewById(R.id.LIst);
        listView.setAdapter(adapter);

    }
    private void ParseJSONITEMS(ProgressBar pr) {
        String filename = "https://bearings.example/Json/all.json";

        SearchErrorListener errorListener = new SearchErrorListener();
        StringRequest okResponse = new StringRequest(filename, new SuccessListener(this, pr), errorListener);
        // Sets a 50,000 ms timeout with 0 retries, so one timed-out attempt goes straight to the
        // error listener. The backoff multiplier therefore never takes effect.
        okResponse.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQueue.
        RequestQueueProvider.obtain(this).add(okResponse);

    }
}
