package com.fensator.bearing.Activities;

import a1.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fensator.bearing.R;

import g2.e_2;

import h2.i_2;
import h2.j_2;

import helpers.BearingListAdapter;
import helpers.SearchAdsInitListener;
import helpers.SearchTextWatcher;

import i2.f_2;
import i2.g_2;
import i2.q;
import i2.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s4.w_2;

/**
 * Search screen that requests bearing data over the network into bearingList, with a text watcher
 * on each of the four input fields.
 */
public class SearchBearing extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    public EditText innerDiameterInput, bearingNumberInput, outerDiameterInput, thicknessInput;

    /**
     * The adapter gets this same list instance.
     */
    public final ArrayList bearingList = new ArrayList<>();
    public BearingListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_box);
        // Initialize the Mobile Ads SDK.
        MobileAds.b(this, new SearchAdsInitListener(0));

        List list2 = Collections.singletonList("1AAE2F958615C3D176DFA9B46022AC89");
        ArrayList<String> testDevices = new ArrayList<>();
        q defaultState = q.DEFAULT;
        testDevices.clear();
        if (list2 != null) {
            testDevices.addAll(list2);
        }

        MobileAds.c(new r_2(-1, -1, null, testDevices, defaultState));

        new AdView(this).setAdSize(AdSize.i);

        AdView adView = findViewById(R.id.adView);
        f_2 adRequestBuilder = new f_2();
        g_2 adRequest = new g_2(adRequestBuilder);
        adView.b(adRequest);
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
        // The second argument tells the shared watcher class which field it watches: 0 bearing
        // number, 1 inner diameter, 2 outer diameter, 3 thickness.
        innerDiameterInput.addTextChangedListener(new SearchTextWatcher(this,1));
        outerDiameterInput.addTextChangedListener(new SearchTextWatcher(this, 2));
        thicknessInput.addTextChangedListener(new SearchTextWatcher(this, 3));
        System.out.println("Calling parsItems()");
        // linking to begin parsing
        ProgressBar pr =  findViewById(R.id.pgbar);
        // The progress bar is made visible before the request and handed to the response handler
        // along with this activity.
        pr.setVisibility(View.VISIBLE);
        // The request is queued here, before the adapter below is created.
        ParseJSONITEMS(pr);

        // Set up the adapter
        adapter = new BearingListAdapter(this,this, bearingList);

        ListView listView = findViewById(R.id.LIst);
        listView.setAdapter(adapter);

    }
    private void ParseJSONITEMS(ProgressBar pr) {
        String filename = "https://bearings.example/Json/all.json";

        w_2 errorListener = new w_2();
        i_2 okResponse = new i_2(filename, new a_2(this, pr), errorListener);
        okResponse.t = new e_2(50000, 0);
        // Add the request to the RequestQueue.
        j_2.a(this).a(okResponse);

    }
}
