package com.gardario.haofangfa.tv.widgets.focus;

import android.view.View;

/**
 * Handles focus highlighting of item views.
 */
interface FocusHighlightHandler {
    /**
     * Called with the view's new focus state, true when it gains focus.
     */
    void onItemFocused(View view, boolean hasFocus);

    void onInitializeView(View view);
}
