/*
 * An image view with no behavior of its own; BindingAdapters gives it its showing, its hiding and
 * its scroll-to-top click.
 */
package com.blackstar.apps.simplenotepad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The arrow that brings a scrolled list or page back to its top (see BindingAdapters).
 */
public class ScrollArrowView extends AppCompatImageView {

    public ScrollArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
