/*
 * Shows a two-button popup inflated from popupwindow_app_update. When a listener was supplied, a
 * click reports the choice through ItemClickListener.adClick, passing 0 for the iv_wait image and
 * 1 for the iv_sure image, and then dismisses the popup. It fills the BasePopupWindow hooks:
 * getContentViews names the layout, initView binds the two images, and initListener attaches the
 * handlers, so initView has to run before initListener.
 */
package com.gardario.haofangfa.tv.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gardario.haofangfa.tv.R;

/**
 * 应用更新
 *
 */
public class AppUpdatePopupWindow extends BasePopupWindow {
    private ItemClickListener itemOnclick;
    private ImageView mIvWait;
    private ImageView mIvSure;
    private Context context;

    public interface ItemClickListener{
        void adClick(int position);
    }


    public AppUpdatePopupWindow(Context context, ItemClickListener itemOnclick){
        super(context);
        this.itemOnclick = itemOnclick;
        this.context = context;
        setData();
    }

    @Override
    protected void initListener() {
        mIvWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the click is ignored and the popup stays open; dismissal
                // only happens after a callback has run.
                if (itemOnclick!=null) {
                    itemOnclick.adClick(0);
                    dismiss();
                }
            }
        });

        mIvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclick!=null) {
                    itemOnclick.adClick(1);
                    dismiss();
                }
            }
        });


    }

    @Override
    protected void initView(View view) {
        mIvWait = view.findViewById(R.id.iv_wait);
        mIvSure = view.findViewById(R.id.iv_sure);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViews() {
        return R.layout.popupwindow_app_update;
    }

    private void setData() {
    }


}
