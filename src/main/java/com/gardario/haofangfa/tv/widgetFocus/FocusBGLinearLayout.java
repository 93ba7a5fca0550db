/*
 * Swaps its background on each focus change, putting back the background it had when it was
 * constructed.
 */
package com.gardario.haofangfa.tv.widgetFocus;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardario.haofangfa.tv.R;

/**
 * Shows the focus gradient as background while it holds focus, and its own background otherwise.
 */
public class FocusBGLinearLayout extends LinearLayout {
    private final Drawable nofocus;

    public FocusBGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once, after the XML attributes apply. A background set later is replaced when
        // focus leaves, and with no XML background this is null, so leaving focus clears the
        // background.
        nofocus = getBackground();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setBackgroundResource(R.drawable.bg_gradient);
        } else {
            setBackground(nofocus);
        }
    }
}
