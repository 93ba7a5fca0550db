/*
 * Turns on custom drawing order and remaps each draw step to a child index.
 */
package com.gardario.haofangfa.tv.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the focused item last, so its zoomed view lies above its neighbours.
 */
public class ScaleRecyclerView extends RecyclerView {

    public ScaleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int focused = indexOfChild(getFocusedChild());
        if (focused < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return focused;
        }
        // Later children shift down one step to make room. With 5 children and child 2 focused,
        // steps 0 to 4 draw children 0, 1, 3, 4 and then 2.
        return i < focused ? i : i + 1;
    }
}
