/*
 * Shows a focus border by swapping the layout's background. onFocusChanged sets one drawable when
 * the layout gains focus and another when it loses it. Only the constructor that takes attributes,
 * which LayoutInflater uses for XML layouts, loads the two drawables. After either other
 * constructor both stay null, so each focus change removes the background instead.
 */
package com.gardario.haofangfa.tv.widgetFocus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardario.haofangfa.tv.R;

public class FocusBGBorLinearLayout extends LinearLayout {

    private Rect mRect;
    private Drawable mDrawable;
    private Drawable onfocus;
    private Drawable nofocus;
    private Rect mBound;

    public FocusBGBorLinearLayout(Context context) {
        super(context);
        init();
    }

    public FocusBGBorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both drawables are loaded once per view and reused on every focus change, instead of
        // being fetched inside onFocusChanged.
        onfocus=context.getResources().getDrawable(R.drawable.border_ff8200);
        nofocus=context.getResources().getDrawable(R.drawable.border_tran);
        init();
    }

    public FocusBGBorLinearLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * 获得焦点时显示边框背景，失去焦点时恢复透明背景
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The superclass runs first, so the framework finishes its own focus bookkeeping before
        // the background is replaced.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            FocusBGBorLinearLayout.this.setBackground(onfocus);
        }else{
            FocusBGBorLinearLayout.this.setBackground(nofocus);
        }
    }
}
