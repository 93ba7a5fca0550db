/*
 * Marks focus with a border background on a RelativeLayout. onFocusChanged sets a border drawable
 * when the layout gains focus and a separate drawable when it loses it. Both are loaded only in
 * the constructor that takes attributes, the one used for XML inflation. After the other two
 * constructors they remain null, and each focus change then clears the background.
 */
package com.gardario.haofangfa.tv.widgetFocus;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gardario.haofangfa.tv.R;

public class FocusBGBorRelativeLayout extends RelativeLayout {

    private Rect mRect;
    private Drawable mDrawable;
    private Drawable onfocus;
    private Drawable nofocus;
    private Rect mBound;

    public FocusBGBorRelativeLayout(Context context) {
        super(context);
        init();
    }

    public FocusBGBorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are fetched once here and reused for every later focus change of this view.
        onfocus=context.getResources().getDrawable(R.drawable.border_white);
        nofocus=context.getResources().getDrawable(R.drawable.border_tran);
        init();
    }

    public FocusBGBorRelativeLayout(Context context, AttributeSet attrs,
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


    /**
     * 获得焦点时显示边框背景，失去焦点时恢复透明背景
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            FocusBGBorRelativeLayout.this.setBackground(onfocus);
        }else{
            FocusBGBorRelativeLayout.this.setBackground(nofocus);
        }
    }
}
