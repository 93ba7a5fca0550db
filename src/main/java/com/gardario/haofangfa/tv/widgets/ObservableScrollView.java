/*
 * Adds D-pad focus navigation and scroll reporting to a NestedScrollView. On key-down of up or
 * down, dispatchKeyEvent asks getNextFocusView for the next focusable view in that direction,
 * scrolls by half that view's height and moves focus to it. Key-ups of those keys are consumed.
 * Every scroll change is passed to the optional listener. smoothScrollTo(root, view) centres a
 * view when it comes within 50 px of the top or bottom edge.
 */
package com.gardario.haofangfa.tv.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports scroll changes and moves focus up/down on D-pad keys.
 */

public class ObservableScrollView extends NestedScrollView {

    /**
     * Holds at most one listener; calling setScrollViewListener again replaces it, and null turns
     * reporting off.
     */
    private ScrollViewListener mScrollViewListener;
    private static final String TAG="tag";

    public ObservableScrollView(Context context) {
        super(context);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // Every constructor runs this, so the view never passes its scrolls on to a
        // nested-scrolling parent.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.mScrollViewListener = scrollViewListener;
    }

    interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.d(TAG, "onInterceptTouchEvent: ------>>");
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(TAG, "dispatchKeyEvent: ------>> action="+event.getAction());
        if (event.getAction()==KeyEvent.ACTION_DOWN)
        {
            // This is null when nothing inside is focused, when the key is not up or down, or when
            // no focusable view lies in that direction. In those cases the key falls through to
            // the superclass, which may scroll on its own.
            View nextFocused=getNextFocusView(event.getKeyCode());
            if (nextFocused!=null)
            {
                Log.i(TAG, "dispatchKeyEvent: ------>> nextFocused="+nextFocused.getHeight());
                // Scrolls by half the target's height, up or down with the key, before moving
                // focus; returning true skips the superclass's own arrow-key handling.
                int half=nextFocused.getHeight()/2;
                // The scroll uses the target's height, not the current view's. For example, a 120
                // px target gives half=60, so up scrolls by -60 and down by +60.
                smoothScrollBy(0,event.getKeyCode()==KeyEvent.KEYCODE_DPAD_UP?-half:half);
                nextFocused.requestFocus();
                return true;
            }
        }
        else if(event.getAction()==KeyEvent.ACTION_UP&&(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_UP
                ||event.getKeyCode()==KeyEvent.KEYCODE_DPAD_DOWN))
        {
            // Key-up of D-pad up/down is consumed here; other key-ups, such as the center key's,
            // reach the focused child, which clicks on key-up.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * FocusFinder searches only inside this view, starting from the focused descendant that
     * findFocus returns.
     */
    public View getNextFocusView(int code)
    {
        View currentFocused=findFocus();
        Log.d(TAG, "getNextFocusView: ------>> currentFocused="+currentFocused);
        if (currentFocused!=null)
        {
            if (code==KeyEvent.KEYCODE_DPAD_UP)
            {
                 return FocusFinder.getInstance().findNextFocus(this,currentFocused,View.FOCUS_UP);
            }
            else if(code==KeyEvent.KEYCODE_DPAD_DOWN)
            {
                 return FocusFinder.getInstance().findNextFocus(this,currentFocused,View.FOCUS_DOWN);
            }
        }
        Log.d(TAG, "getNextFocusView: ------>> view is null....");
        return null;
    }

    public void smoothScrollTo(FrameLayout root, final View viewNeedToShow)
    {
        if (viewNeedToShow!=null)
        {
            int viewHeight=viewNeedToShow.getHeight();

            int parentHeight=this.getHeight();

            int[] viewNeedToShowXY=new int[2];
            int[] parentXY=new int[2];

            viewNeedToShow.getLocationOnScreen(viewNeedToShowXY);

            this.getLocationOnScreen(parentXY);

            // Both distances are screen coordinates. They turn negative once the view extends past
            // the top edge (disToT) or the bottom edge (disToB).
            int disToT=viewNeedToShowXY[1]-parentXY[1];

            int disToB=(parentXY[1]+parentHeight)-(viewNeedToShowXY[1]+viewHeight);

            // getTop() is measured from the view's own parent. For example, a 600 px scroll view
            // and a 100 px view at top 900 give 900-(500/2)=650, the scroll position that leaves
            // 250 px above and below the view.
            final int offPixel=(viewNeedToShow.getTop())-(parentHeight-viewHeight)/2;

            int EXACT_PIXEL=50;

            //根据预设定值，确定当前焦点是否被遮挡
            if (EXACT_PIXEL>disToT||EXACT_PIXEL>disToB)
            {
                //上下滚出可视区域，需要把当前ViewNeedToShow滚到中间
                postOnAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // This calls the two-int smoothScrollTo of NestedScrollView, not this
                        // method. postOnAnimation delays the call to the next animation frame.
                        smoothScrollTo(0,offPixel);
                    }
                });
            }
        }
    }
}
