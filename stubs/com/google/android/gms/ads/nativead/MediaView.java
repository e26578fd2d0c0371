// Stand-in for the ads SDK's MediaView: ads are not rebuilt here, so this is a plain view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Lacks the SDK class's setMediaContent.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
