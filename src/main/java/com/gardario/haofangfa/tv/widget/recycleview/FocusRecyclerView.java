/*
 * Returns focus to the last focused item when focus comes back to the list. requestChildFocus
 * records the adapter position of each child that takes focus. requestFocus later looks that
 * position up in the layout manager and hands focus to the view if it is laid out. The list is
 * itself focusable and takes focus before its descendants, so focus reaches it first and is then
 * redirected.
 */
package com.gardario.haofangfa.tv.widget.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardario.haofangfa.tv.R;

/**
 * FocusRecyclerView
 *
 * 根据上次获得焦点的位置来决定focus的item
 */
public class FocusRecyclerView extends RecyclerView {

	/**
	 * Holds the adapter position of the child that last held focus. It starts at 0, so the first
	 * time focus enters, it targets the first item.
	 */
	private int mLastFocusPosition = 0;
	private Context ctx;

	public FocusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
		this.setChildrenDrawingOrderEnabled(true);
		this.setFocusable(true);
	}

	public FocusRecyclerView(Context context) {
		this(context, null);
		ctx=context;
	}

	public FocusRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		ctx=context;
	}

	public void requestChildFocus(View child, View focused) {
		super.requestChildFocus(child, focused);
		if (child != null) {
			mLastFocusPosition = getChildViewHolder(child).getAdapterPosition();
		}
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		//direction:130向下，66向右，17向左，33向上
		View focusedChild = getLayoutManager().findViewByPosition(mLastFocusPosition);
		if(focusedChild instanceof TextView){
			((TextView)focusedChild).setTextColor(getContext().getResources().getColor(R.color.white));
		}
		// Reports whether the remembered item took focus; when it is not laid out, the list
		// takes focus itself.
		if(focusedChild != null){
			return focusedChild.requestFocus();
		}
		return super.requestFocus(direction, previouslyFocusedRect);
	}
}
