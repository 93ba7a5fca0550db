/*
 * Adds no behaviour to HorizontalGridView; its one constructor takes attributes, which layout
 * inflation supplies.
 */
package com.gardario.haofangfa.tv.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

/**
 * The row of tab titles.
 */
public class TabHorizontalGridView extends HorizontalGridView {

    public TabHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
