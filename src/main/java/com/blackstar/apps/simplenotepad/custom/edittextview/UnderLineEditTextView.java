/*
 * Draws a thin rule under every line of text, then lets the normal drawing paint the text over it.
 */
package com.blackstar.apps.simplenotepad.custom.edittextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.blackstar.apps.simplenotepad.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The note's text field, drawing a line under each line of text, as on lined paper.
 */
public class UnderLineEditTextView extends TextInputEditText {

    private final Rect lineBounds = new Rect();
    private final Paint linePaint = new Paint();

    public UnderLineEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ContextCompat.getColor(context, R.color.under_line));
        // The stroke is one dp wide, measured in pixels of the display density; for example, 3 px
        // at density 3.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int line = 0; line < getLineCount(); line++) {
            // getLineBounds fills lineBounds and returns the line's baseline. Adding the font
            // descent moves the rule below descending letters.
            int baseline = getLineBounds(line, lineBounds) + getPaint().getFontMetricsInt().descent;
            canvas.drawLine(lineBounds.left, baseline, lineBounds.right, baseline, linePaint);
        }
        // Runs after the rules, so the text sits on top of them.
        super.onDraw(canvas);
    }
}
