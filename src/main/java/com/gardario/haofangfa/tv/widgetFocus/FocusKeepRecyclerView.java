/*
 * Records the item that last took focus and offers only that item to focus search while the list
 * itself holds no focus.
 */
package com.gardario.haofangfa.tv.widgetFocus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Focus coming back into the list lands on the item that had it last.
 */
public class FocusKeepRecyclerView extends RecyclerView {
    private View mLastFocused;

    public FocusKeepRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Stores the direct child item that contains the focus, not the deeper focused view.
        mLastFocused = child;
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // If that item was recycled away from this list, its parent no longer matches and normal
        // focus search applies.
        if (!hasFocus() && mLastFocused != null && mLastFocused.getParent() == this) {
            views.add(mLastFocused);
        } else {
            super.addFocusables(views, direction, focusableMode);
        }
    }
}
