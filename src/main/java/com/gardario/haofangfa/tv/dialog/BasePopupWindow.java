package com.gardario.haofangfa.tv.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A focusable popup holding the layout of getContentViews(), so the D-pad reaches its buttons.
 */
public abstract class BasePopupWindow extends PopupWindow {
    private final Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(getContentViews(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        initView(view);
        initListener();
        initData();
    }

    protected abstract int getContentViews();

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * Shows the popup in the middle of the screen, anchored on an inflated copy of the given layout.
     */
    public void showAtLocationCenter(int layoutId) {
        showAtLocation(LayoutInflater.from(mContext).inflate(layoutId, null), Gravity.CENTER, 0, 0);
    }
}
