/*
 * A RecyclerView with no behavior of its own; the constructor only passes the layout's context and
 * attributes on.
 */
package com.blackstar.apps.simplenotepad.custom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screen's results list.
 */
public class KRecyclerView extends RecyclerView {

    public KRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
