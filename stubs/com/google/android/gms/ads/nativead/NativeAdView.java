// Stand-in for the ads SDK's NativeAdView: ads are not rebuilt here, so this is a plain view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Lacks the SDK class's setNativeAd and asset setters.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
