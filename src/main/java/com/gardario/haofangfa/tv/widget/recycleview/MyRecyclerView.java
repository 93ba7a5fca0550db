/*
 * Adds nothing to RecyclerView; its only constructor takes attributes, which layout inflation
 * supplies.
 */
package com.gardario.haofangfa.tv.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
