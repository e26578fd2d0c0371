/*
 * A Toolbar with no behavior of its own; the constructor only passes the layout's context and
 * attributes on to it.
 */
package com.blackstar.apps.simplenotepad.custom.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The screens' toolbar, holding each screen's title and buttons.
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
