package com.gardario.haofangfa.tv.widgetFocus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Shows play progress only. It never takes focus, so D-pad seeking stays with the screen.
 */
public class FoucsScrollSeekBar extends SeekBar {

    public FoucsScrollSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
    }
}
