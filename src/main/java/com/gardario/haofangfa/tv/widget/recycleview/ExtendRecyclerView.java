/*
 * Keeps D-pad focus inside the list at its edges. On each key-down of one of the four arrows,
 * dispatchKeyEvent asks FocusFinder for the next focusable view within this list in that
 * direction. When none exists, it re-requests focus on the current child and consumes the key.
 * Key-ups, other keys, and arrows that find a target fall through to the standard RecyclerView
 * dispatch, which moves focus as usual.
 */
package com.gardario.haofangfa.tv.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview扩展
 * 当按上下左右键时如果焦点已经到了尽头则会
 * 焦点不移动
 */
public class ExtendRecyclerView extends RecyclerView {

    public ExtendRecyclerView(Context context) {
        super(context);
    }

    public ExtendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent evt) {
        // Only key-down is intercepted, so the matching key-up still goes to the default dispatch.
        if (evt.getAction()==KeyEvent.ACTION_DOWN) {
            int keyCode = evt.getKeyCode();
            {
                if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT || keyCode==KeyEvent.KEYCODE_DPAD_RIGHT ||
                        keyCode==KeyEvent.KEYCODE_DPAD_DOWN || keyCode==KeyEvent.KEYCODE_DPAD_UP) {
                    View next = null;
                    // This is the direct child that contains focus, or null when no descendant of
                    // the list is focused.
                    View currentFocus = this.getFocusedChild();
                    // Any exception from the search is swallowed and leaves next null, so the key
                    // is handled the same way as reaching an edge.
                    try {
                        if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT) {
                            next = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_LEFT);
                        } else if (keyCode==KeyEvent.KEYCODE_DPAD_RIGHT) {
                            next = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_RIGHT);
                        } else if (keyCode==KeyEvent.KEYCODE_DPAD_DOWN) {
                            next = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_DOWN);
                        } else if (keyCode==KeyEvent.KEYCODE_DPAD_UP) {
                            next = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_UP);
                        }
                    } catch (Exception e) {
                    }
                    // At the edge the event is consumed and focus stays on the current child, so
                    // it cannot leave the list in that direction. With no focused child the
                    // default dispatch handles the key.
                    if(next == null && currentFocus != null){
                        currentFocus.requestFocus();
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(evt);
    }
}
