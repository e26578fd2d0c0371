/*
 * Abstract binding that holds sixteen final references to the views of a native ad layout. Three
 * of them, NativeAdView, MediaView and AdChoicesView, come from the Google Mobile Ads native ad
 * API, and the rest are plain text, image, button, progress and layout widgets. It declares no
 * binding variables, so it only gives code typed access to the views. The constructor copies each
 * argument into the field of the same name and passes component, root and localFieldCount to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {

    // ===== Views =====
    public final AdChoicesView adChoicesView;
    public final TextView headlineText;
    public final TextView bodyText;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    /**
     * contentLayout is written with its fully qualified ConstraintLayout name because that class
     * is not imported in this file.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final Button callToActionButton;
    public final LinearLayout footerLayout;
    /**
     * In the Mobile Ads API, a native ad's assets are shown through a NativeAdView whose child
     * views are registered on it; this class only holds the reference and registers nothing.
     */
    public final NativeAdView nativeAdView;
    public final MediaView mediaView;
    public final TextView priceText;
    public final TextView storeText;
    public final RelativeLayout topLayout;
    public final ImageView advertiserImage;
    public final RelativeLayout bottomLayout;
    public final LinearLayout adLabelLayout;

    // ===== Constructor =====
    public NativeAdBinding(Object component,
                              View root,
                              int localFieldCount,
                              AdChoicesView adChoicesView,
                              TextView headlineText,
                              TextView bodyText,
                              ImageView iconImage,
                              ProgressBar progressBar,
                              androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                              Button callToActionButton,
                              LinearLayout footerLayout,
                              NativeAdView nativeAdView,
                              MediaView mediaView,
                              TextView priceText,
                              TextView storeText,
                              RelativeLayout topLayout,
                              ImageView advertiserImage,
                              RelativeLayout bottomLayout,
                              LinearLayout adLabelLayout) {
        // Arguments are matched to fields purely by position. Several share a type, such as
        // headlineText, bodyText, priceText and storeText, so a caller that swaps two of them
        // still compiles but wires the wrong widget.
        super(component, root, localFieldCount);

        this.adChoicesView = adChoicesView;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.callToActionButton = callToActionButton;
        this.footerLayout = footerLayout;
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.priceText = priceText;
        this.storeText = storeText;
        this.topLayout = topLayout;
        this.advertiserImage = advertiserImage;
        this.bottomLayout = bottomLayout;
        this.adLabelLayout = adLabelLayout;
    }
}
