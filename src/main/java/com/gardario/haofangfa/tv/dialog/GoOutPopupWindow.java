/*
 * Presents the popupwindow_go_out layout as a two-choice popup. A click on iv_wait sends 0 and a
 * click on iv_sure sends 1 to ItemClickListener.adClick, then closes the popup. Within the
 * BasePopupWindow hooks, initView must bind both images before initListener can attach handlers to
 * them.
 */
package com.gardario.haofangfa.tv.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gardario.haofangfa.tv.R;

public class GoOutPopupWindow extends BasePopupWindow {
    private ItemClickListener itemOnclick;
    private ImageView mIvWait;
    private ImageView mIvSure;
    private Context context;

    public interface ItemClickListener{
        void adClick(int position);
    }


    public GoOutPopupWindow(Context context, ItemClickListener itemOnclick){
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
                // The popup only closes when a listener exists; with null, clicks on either image
                // do nothing.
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
        // These fields stay null until this hook runs, and initListener dereferences them.
        mIvWait = view.findViewById(R.id.iv_wait);
        mIvSure = view.findViewById(R.id.iv_sure);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViews() {
        return R.layout.popupwindow_go_out;
    }

    private void setData() {
    }


}
