package com.gardario.haofangfa.tv.dialog;

import android.app.Activity;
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
     * Shows the popup in the middle of the screen of the activity it was made for; the layout id
     * names the caller's screen and needs no inflating.
     */
    public void showAtLocationCenter(int layoutId) {
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
