package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the ad network SDK (an ad service is not rebuilt): an empty view of the ad's height. */
public class AdView extends View {

    /**
     * Ignores placementId, unlike the SDK.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * density)));
    }

    /** No network is reached, so there is nothing to load. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
