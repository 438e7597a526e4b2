// Stand-in for the Google Mobile Ads banner view (not served here): a load shows a plain "Ad" block.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdRequestSpec;

public class AdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    /** "created", then "loaded", "paused", "resumed" or "destroyed". */
    public String state = "created";

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequestSpec request) {
        state = "loaded";
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Destroy. */
    public void a() {
        state = "destroyed";
    }

    /** Pause. */
    public void c() {
        state = "paused";
    }

    /** Resume. */
    public void d() {
        state = "resumed";
    }
}
