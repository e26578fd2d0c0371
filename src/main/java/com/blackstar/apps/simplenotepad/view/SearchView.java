/*
 * An EditText with no behavior of its own; SearchFragment watches its text and searches on each
 * edit.
 */
package com.blackstar.apps.simplenotepad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search screen's search box; the screen reads what is typed in it.
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
