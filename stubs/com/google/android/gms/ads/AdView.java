// Stand-in for the Google ads SDK's banner, which no registry here serves: a plain empty view
// that holds the banner's place in the layouts and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Reads none of the ad attributes, unlike the SDK's AdView, which takes its ad size and unit
     * id from attrs.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Drops the listener, unlike the SDK's AdView, which keeps it and calls it on ad events.
     */
    public void setAdListener(AdListener adListener) {
    }

    /** Called from onResume. */
    public void resume() {
    }

    /** Called from onPause. */
    public void pause() {
    }

    /** Called from onDestroy. */
    public void destroy() {
    }
}
