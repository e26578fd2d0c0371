// Stand-in for the ads SDK's AdChoicesView: ads are not rebuilt here, so this is a plain view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
