/*
 * Shows a screen of bearing-type images, each opening its own detail activity, and runs the
 * consent and ad flow around them. onCreate wires eleven image click handlers, starts a consent
 * information update, and calls initializeAds when the stored consent status is 1 or 3.
 * initializeAds starts the ads SDK once and calls loadBannerAd when initialLayoutComplete is
 * already true. The click handlers may also call loadAppOpenAd, which reads adsConsentManager,
 * isLoadingAd and appOpenAd, the state it shares with onCreate. The options menu shows two dialogs
 * or opens SearchBearing.
 */
package com.fensator.bearing.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdDimensions;
import ads.AdRequestBuilder;
import ads.AdRequestConfiguration;
import ads.AdRequestSpec;
import ads.PersonalizationState;

import b0.f_2;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fensator.bearing.R;
import com.fensator.bearing.Retriever.AngularContact;
import com.fensator.bearing.Retriever.CylindricalRoller;
import com.fensator.bearing.Retriever.Deep_Groove;
import com.fensator.bearing.Retriever.DoubleRowAngular;
import com.fensator.bearing.Retriever.DoubleRowCylindrical;
import com.fensator.bearing.Retriever.DoubleRowCylindricalTape;
import com.fensator.bearing.Retriever.ExtraSmall;
import com.fensator.bearing.Retriever.SelfAligning;
import com.fensator.bearing.Retriever.SelfAligningTaper;
import com.fensator.bearing.Retriever.Spherical;
import com.fensator.bearing.Retriever.TaperedRoller;

import callbacks.AdsInitListener;

import f3.j_2;

import helpers.AdContainerLayoutListener;
import helpers.AppOpenLoadCallback;
import helpers.ConsentGatheringListener;
import helpers.ConsentManager;
import helpers.DialogButtonListener;
import helpers.SuccessListener;

import j0.j1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import s3.v0_2;

import t2.a_2;

import u1.k_2;

public class Bearings extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until loadBannerAd runs. The lifecycle overrides check for null because no banner
     * exists when consent or layout conditions keep loadBannerAd from being called.
     */
    public AdView mAdView;

    /**
     * Host for the banner. Its measured width sets the banner width, and it is emptied before each
     * new AdView is added, so it holds one banner at a time.
     */
    public FrameLayout adContainerView;
    /**
     * Checked first by loadAppOpenAd: a non-null value is passed this activity through b and no
     * new request is made. This class never assigns it.
     */
    public a_2 appOpenAd;
    /**
     * Assigned in onCreate from the shared ConsentManager.instance. loadAppOpenAd dereferences it
     * without a null check, so it must be set before any click handler can run, which holds
     * because onCreate sets it before returning.
     */
    public ConsentManager adsConsentManager;
    /**
     * Set to true just before an app open request so that further taps while that request is
     * outstanding don't start another. This class only ever sets it to true.
     */
    public boolean isLoadingAd;
    /**
     * getAndSet returns the previous value, so only the first caller of initializeAds sees false
     * and runs the initialization. Later calls on the same activity return at once.
     */
    public final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * initializeAds loads the banner immediately only when this is already true. This class only
     * reads it.
     */
    public final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null and
        // the setOnClickListener calls would throw.
        setContentView(R.layout.activity_bearings);

        // Initialize the ImageView
        ImageView deepGrooveImage = findViewById(R.id.Deep_GrooveImage);

        // Set an OnClickListener on the ImageView
        deepGrooveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt(2) returns 0 or 1 with equal odds. On 1 the activity opens directly. On
                // 0, loadAppOpenAd runs first, so about every second tap also tries the app open
                // ad. Either way the same activity starts, and the start does not depend on what
                // loadAppOpenAd does.
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    Intent intent = new Intent(Bearings.this, Deep_Groove.class);
                    startActivity(intent);
                } else {
                    // Called before startActivity. It either hands the existing appOpenAd this
                    // activity or, when consent allows and nothing is loading, begins a request.
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, Deep_Groove.class);
                    startActivity(intent);
                }

            }
        });


        // Initialize the ImageView
        ImageView AngularContactImage = findViewById(R.id.AngularContactImage);

        // Set an OnClickListener on the ImageView
        AngularContactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eleven handlers share this pattern and differ only in the target class, so a
                // change to the ad odds or gating has to be repeated in each one.
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start AngularContact activity
                    Intent intent = new Intent(Bearings.this, AngularContact.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, AngularContact.class);
                    startActivity(intent);
                }

            }
        });

        // Double-Row Angular Contact
        ImageView DoubleRowAngularImage = findViewById(R.id.DoubleRowAngularImage);

        // Set an OnClickListener on the ImageView
        DoubleRowAngularImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, DoubleRowAngular.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, DoubleRowAngular.class);
                    startActivity(intent);
                }

            }
        });

        ImageView SelfAligningImage = findViewById(R.id.SelfAligningImage);

        // Set an OnClickListener on the ImageView
        SelfAligningImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, SelfAligning.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, SelfAligning.class);
                    startActivity(intent);
                }

            }
        });

        // Self-Aligning Taper
        ImageView SelfAligningImageTaper = findViewById(R.id.SelfAligningTaperImage);

        // Set an OnClickListener on the ImageView
        SelfAligningImageTaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, SelfAligningTaper.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, SelfAligningTaper.class);
                    startActivity(intent);
                }

            }
        });

// Cylindrical Image Handler
        ImageView CylindricalImage = findViewById(R.id.CylindricalRollerImage);

        // Set an OnClickListener on the ImageView
        CylindricalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, CylindricalRoller.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, CylindricalRoller.class);
                    startActivity(intent);
                }

            }
        });

        ImageView DoubleRowCylindricalImage = findViewById(R.id.DoubleRowCylindricalImage);

        // Set an OnClickListener on the ImageView
        DoubleRowCylindricalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, DoubleRowCylindrical.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, DoubleRowCylindrical.class);
                    startActivity(intent);
                }

            }
        });
        ImageView Extra_SmallImage = findViewById(R.id.ExtraSmallImage);

        // Set an OnClickListener on the ImageView
        Extra_SmallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, ExtraSmall.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, ExtraSmall.class);
                    startActivity(intent);
                }

            }
        });

        ImageView TaperedRollerImage = findViewById(R.id.TaperedRollerImage);

        // Set an OnClickListener on the ImageView
        TaperedRollerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, TaperedRoller.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, TaperedRoller.class);
                    startActivity(intent);
                }

            }
        });
// Spherical Roller Bearings
        ImageView SphericalRollerImage = findViewById(R.id.Sphericalimage);

        // Set an OnClickListener on the ImageView
        SphericalRollerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, Spherical.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, Spherical.class);
                    startActivity(intent);
                }

            }
        });

        ImageView Double_Row_Cylindrical_TapeImage = findViewById(R.id.DoubleRowCylindricalTapeImage);

        // Set an OnClickListener on the ImageView
        Double_Row_Cylindrical_TapeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loadAd = new Random().nextInt(2);
                if (loadAd == 1) {
                    // Create an intent to start the selected bearing activity
                    Intent intent = new Intent(Bearings.this, DoubleRowCylindricalTape.class);
                    startActivity(intent);
                } else {
                    loadAppOpenAd();
                    Intent intent = new Intent(Bearings.this, DoubleRowCylindricalTape.class);
                    startActivity(intent);
                }

            }
        });

        // Obtain a reference to the FrameLayout in your layout
        adContainerView = this.findViewById(R.id.ad_view_container);
        // MobileAds.a is called only to put a value into the debug log message. Its result is not
        // used elsewhere.
        Log.d("Main", "Google Mobile Ads SDK Version: " + MobileAds.a());

        // Request consent information before loading ads.
        Context applicationContext = getApplicationContext();
        // Creates the ConsentManager lazily from the application context and keeps it in a static
        // field. Later activities reuse the same instance instead of building another one.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        ConsentManager consentManager = ConsentManager.instance;
        adsConsentManager = consentManager;
        // The same gathering listener serves the success path directly and, wrapped a second time,
        // the failure path. Both outcomes of the update therefore report through one object bound
        // to this activity.
        ConsentGatheringListener consentListener = new ConsentGatheringListener(this);
        j_2 debugSettingsBuilder = new j_2(this);
        // Registers a fixed test device hash with the debug settings before they are built. The
        // parameters passed to the update carry it.
        debugSettingsBuilder.e.add("1AAE2F958615C3D176DFA9B46022AC89");
        f_2 debugSettings = debugSettingsBuilder.a();
        v4.b_2 parametersBuilder = new v4.b_2();
        parametersBuilder.c = debugSettings;
        v4.b_2 requestParameters = new v4.b_2(parametersBuilder);
        v0_2 consentInformation = consentManager.consentInformation;
        SuccessListener updateSuccessListener = new SuccessListener(this, consentListener);
        ConsentGatheringListener updateFailureListener = new ConsentGatheringListener(consentListener);
        // The flag is written under the lock object c. The consent checks below and in
        // loadAppOpenAd read it under the same lock, so they see this write.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        k_2 consentRequester = consentInformation.b;
        // The request parameters, both listeners and the constant 3 are packed into one task. It
        // is handed to execute on the requester rather than run inline. The check below therefore
        // sees only what is already stored, not the outcome of this update.
        j1_2 consentUpdateTask = new j1_2(consentRequester, this, requestParameters, updateSuccessListener, updateFailureListener, 3);
        consentRequester.e.execute(consentUpdateTask);

        // Check if the consent information layer knows whether to request ads.
        v0_2 currentConsent = adsConsentManager.consentInformation;
        boolean consentRequested;
        // On this path the flag was set to true a few lines above. consentRequested is therefore
        // true, and the status comes from the stored consent_status value, which defaults to 0
        // when nothing is stored.
        synchronized (currentConsent.c) {
            consentRequested = currentConsent.d;
        }
        int consentStatus;
        if (!consentRequested) {
            consentStatus = 0;
        } else {
            consentStatus = currentConsent.a.b.getInt("consent_status", 0);
        }
        // Only a stored status of 1 or 3 starts ads here. Any other value, including the default
        // 0, leaves the SDK and the banner untouched in onCreate.
        if (consentStatus == 1 || consentStatus == 3) {
            initializeAds();
        }

        // Add a global layout listener to the FrameLayout
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdContainerLayoutListener(this));
        // Configure the test devices for ad requests.

        ArrayList<String> testDevices = new ArrayList<>();
        PersonalizationState defaultState = PersonalizationState.DEFAULT;
        // The fixed ID list is copied into a mutable ArrayList, which is what the request
        // configuration receives.
        List testDeviceIds = Arrays.asList("39C723C6C1C72CA70ACFC8FCF26B5EC8");
        testDevices.clear();
        if (testDeviceIds != null) {
            testDevices.addAll(testDeviceIds);
        }
        // Installed at the end of onCreate through MobileAds, so it applies to ad requests made
        // after this point. These include the app open requests triggered from the click handlers.
        MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, testDevices, defaultState));


    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Each branch that handles an item returns true to mark the event consumed. Unknown ids
        // reach the superclass at the end.
        if (itemId == R.id.action_about_app) {
            // Handle the click for the "About App" menu item
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("About App");
            dialogBuilder.setMessage("We're delighted to hear that you're enjoying Mechanical Bearing Search! \n" +
                    "We designed this app with users like you in mind, aiming to provide a seamless and efficient experience in finding the perfect bearings for your mechanical projects. \n" +
                    "We're thrilled that you're finding the extensive bearing database, advanced search functionality, and cross-reference tool helpful in narrowing down your options and making informed decisions. \n" +
                    "The interactive 3D models offer a visual understanding of bearing design, while the ability to save favorites and access search history ensures easy access to previously viewed bearings. \n" +
                    "We appreciate your feedback and encourage you to continue exploring the app's features. \n" +
                    "If you have any suggestions for further improvements or if there's anything else we can assist you with, please don't hesitate to reach out. \n" +
                    "We're committed to providing you with a top-notch experience and helping you achieve optimal performance and reliability in your mechanical projects..");
            // The two dialogs pass different integers to DialogButtonListener for their OK
            // buttons.
            dialogBuilder.setPositiveButton("OK", new DialogButtonListener(0));
            dialogBuilder.create().show();
            return true;
        } else if (itemId == R.id.action_created_by) {
            // Handle the click for the "Created By" menu item
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Created by Northfield Apps");
            dialogBuilder.setMessage("Mechanical Bearing Search - Created by a Team of Expert Developers\n\n" +
                    "The Mechanical Bearing Search app was meticulously developed by a team of experienced and dedicated developers. \n" +
                    "Drawing upon their expertise in mobile application development and mechanical engineering, they crafted this app with a focus on functionality, user experience, and reliability. \n\n" +
                    "Our team of developers understands the intricate requirements of mechanical projects and the critical role that bearings play in ensuring optimal performance. \n" +
                    "With a passion for technology and a commitment to excellence, they have created an app that meets the needs of engineers, technicians, and enthusiasts alike. \n\n" +
                    "Driven by a desire to simplify the bearing selection process, our developers have poured countless hours into designing an intuitive user interface, building an extensive database, and implementing advanced search features. \n" +
                    "They have leveraged cutting-edge technologies to provide users with access to comprehensive bearing information, including detailed specifications, 3D models, and cross-references. \n\n" +
                    "We are proud of the collaborative effort that went into developing Mechanical Bearing Search, and we are continuously working to enhance its capabilities based on user feedback. \n" +
                    "Our team is dedicated to providing you with a reliable, user-friendly, and feature-rich app that empowers you to find the perfect bearings for your mechanical projects. \n\n" +
                    "Download Mechanical Bearing Search today and experience the result of our team's expertise and passion for excellence.");
            dialogBuilder.setPositiveButton("OK", new DialogButtonListener(1));
            dialogBuilder.create().show();
            return true;
        } else if (itemId == R.id.action_search) {
            // Code for search action
            Intent intent = new Intent(this, SearchBearing.class);
            startActivity(intent);
            return true;
        } else {
            // Items not matched above, such as ones added by the framework, are left to the
            // default handling.
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Creates a new AdView on every call and overwrites mAdView. It sizes the view to the
     * container width and a height capped by screen size, swaps it into the container, and
     * requests the banner with collapsible extras.
     */
    public final void loadBannerAd() {
        mAdView = new AdView(this);
        String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";

        DisplayMetrics displayMetrics;

        mAdView.setAdUnitId(bannerAdUnitId);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth returns 0 until the container has been laid out, which is the case the fallback
        // below covers.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to density-independent units and truncates toward zero. For example,
        // 1080 px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdDimensions.STANDARD;
        // Falls back to the activity when no application context is available. Either one supplies
        // the resources used for the screen height.
        Context context = getApplicationContext() != null ? getApplicationContext() : Bearings.this;
        Resources resources = context.getResources();
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded. For example, 2340 px at density 2.75 gives 850.9,
            // which rounds to 851.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        if (screenHeight == -1) {
            // Without a screen height the predefined library size is kept and the computed tiers
            // are skipped.
            adSize = AdSize.q;
        } else {
            // At most 90dp and at most 15% of the screen height
            int maxHeightOnSmallerDisplays = Math.min(90, Math.round(screenHeight * 0.15f));
            int maxHeight;
            // Width tiers: above 655 scales the 728x90 ratio, 633 to 655 uses a fixed 81, 527 to
            // 632 scales 468x60, 433 to 526 uses a fixed 68, and anything smaller scales 320x50.
            // For example, 700 gives round(86.54) = 87.
            if (adWidth > 655) {
                maxHeight = Math.round((adWidth / 728.0f) * 90.0f);
            } else if (adWidth > 632) {
                maxHeight = 81;
            } else if (adWidth > 526) {
                maxHeight = Math.round((adWidth / 468.0f) * 60.0f);
            } else if (adWidth > 432) {
                maxHeight = 68;
            } else {
                maxHeight = Math.round((adWidth / 320.0f) * 50.0f);
            }
            // Worked example: width 392 gives round(392/320*50) = round(61.25) = 61. Screen height
            // 851 gives round(127.65) = 128, capped to 90. min(61, 90) = 61 and max(61, 50) = 61,
            // so the size is 392x61. On a 300 dp screen the cap is 45, but the floor raises the
            // height to 50.
            int adHeightPx = Math.max(Math.min(maxHeight, maxHeightOnSmallerDisplays), 50);
            adSize = new AdSize(adWidth, adHeightPx);
        }
        adSize.d = true;
        mAdView.setAdSize(adSize);
        // Clearing first keeps repeated calls from stacking several AdViews inside the container.
        adContainerView.removeAllViews();
        adContainerView.addView(mAdView);

        // Create an ad request for a collapsible banner anchored at the bottom.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.a(extras);

        // The spec is built from the builder after the collapsible extras were added to it. Adding
        // extras after this line would not affect the request.
        AdRequestSpec adRequest = new AdRequestSpec(adRequestBuilder);
        mAdView.loadAd(adRequest);
    }
    /**
     * Decides between reusing a held app open ad and requesting a new one. A new request is made
     * only when consent allows it and no load is in progress. Otherwise the method does nothing.
     */
    public final void loadAppOpenAd() {
        if (appOpenAd != null) {
            appOpenAd.b(this);
        } else {
            // Repeats the consent check from onCreate. It reads the shared manager, so a status
            // stored by the update started there is visible here once written.
            v0_2 consentInformation = adsConsentManager.consentInformation;
            boolean consentRequested;
            synchronized (consentInformation.c) {
                consentRequested = consentInformation.d;
            }
            int consentStatus;
            if (!consentRequested) {
                consentStatus = 0;
            } else {
                consentStatus = consentInformation.a.b.getInt("consent_status", 0);
            }
            if (consentStatus == 1 || consentStatus == 3) {
                if (!isLoadingAd) {
                    if(appOpenAd == null ) {
                        // Set before the request is issued, so a second tap before the result
                        // arrives falls through the isLoadingAd check without starting another
                        // load.
                        isLoadingAd = true;
                        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                        // The outcome goes to AppOpenLoadCallback, which is built with this
                        // activity. This method returns right after issuing the request and does
                        // not wait.
                        a_2.a(this, "ca-app-pub-0000000000000000/1111111111", new AdRequestSpec(adRequestBuilder), new AppOpenLoadCallback(this));
                        return;
                    }
                }
            }else {
                // When the status is anything other than 1 or 3, no request is made and appOpenAd
                // stays as it was.
                return;
            }

        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true makes the inflated menu visible. Returning false would hide it.
        return true;
    }


    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The null check covers activities where loadBannerAd never ran. The banner is handled
        // before super.onDestroy, in the reverse order to onResume.
        if (mAdView != null) {
            mAdView.a();
        }
        super.onDestroy();
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // Same null guard as in onDestroy. The banner is handled before the superclass pauses the
        // activity.
        if (mAdView != null) {
            mAdView.c();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        // Here the superclass resumes first and the banner is handled afterwards, which mirrors
        // the order used in onPause.
        if (mAdView != null) {
            mAdView.d();
        }
    }
    /**
     * Called from onCreate when the stored consent status is 1 or 3. It is public, so other code
     * holding this activity can also call it, and the guard below keeps repeated calls from
     * initializing twice.
     */
    public final void initializeAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(0));
        // Load an ad.
        if (initialLayoutComplete.get()) {
            // Runs only after the container has completed a layout. Before that its width is 0,
            // and loadBannerAd would fall back to the full screen width.
            loadBannerAd();
        }
    }
}
