/*
 * Builds a one-button message dialog from the dialog_single_choose layout. Builder setters record
 * the title, message, gravity, button text and listener; build() hands the Builder to the
 * constructor, which fills or hides the views and wires the button, then applies the touch-outside
 * and cancel settings. As in ChooseDialog, the views are touched right after super(), so
 * BaseDialog's constructor must already have bound them through initView.
 */
package com.gardario.haofangfa.tv.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gardario.haofangfa.tv.R;

public class ChooseSingleDialog extends BaseDialog {
    private TextView mTitleView;
    private TextView mContentView;
    private Button mPositiveBtn;
    private View mView;

    public ChooseSingleDialog(final Builder builder) {
        super(builder.mContext);
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(builder.mTitle)) {
            mTitleView.setText(builder.mTitle);
        } else {
            mTitleView.setVisibility(View.GONE);
        }

        // If setPositiveBtn was never called, the button keeps its layout text and has no
        // listener, so clicking it neither calls back nor dismisses.
        if (builder.isPositiveVisible) {
            mPositiveBtn.setText(builder.mPositiveText);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.mActionListener != null) {
                        builder.mActionListener.onClick();
                    }
                    // Unlike ChooseDialog there is no never-close option: each click on this
                    // button dismisses the dialog after the optional callback, through the mDialog
                    // field set in build().
                    builder.mDialog.dismiss();
                }
            });
        }

        if (!TextUtils.isEmpty(builder.mContentText)) {
            mContentView.setText(builder.mContentText);
        } else {
            mContentView.setVisibility(View.GONE);
        }

        // Only positive gravity values are applied; the default 0 leaves the layout's gravity.
        if (builder.mContentGravity > 0) {
            mContentView.setGravity(builder.mContentGravity);
        }
    }

    @Override
    protected View initView() {
        // Inflated without a parent and returned as the dialog's content; the three lookups feed
        // the constructor.
        mView = mInflater.inflate(R.layout.dialog_single_choose, null);
        mTitleView = mView.findViewById(R.id.tv_dialog_title);
        mPositiveBtn = mView.findViewById(R.id.btn_dialog_action);
        mContentView = mView.findViewById(R.id.tv_dialog_content);
        return mView;
    }

    /**
     * Both overloads of setTitle, setContent and setPositiveBtn write the same field, so whichever
     * runs last is kept; resource ids are resolved immediately with the Builder's context.
     */
    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mPositiveText;
        private CharSequence mContentText;
        private BaseDialog.BaseDialogClickListener.OnActiconListener mActionListener;
        private int mContentGravity;
        private boolean isPositiveVisible = false;
        private ChooseSingleDialog mDialog;
        private boolean canceledOnTouchOutside = true;
        private boolean caceledable = true;
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCaceledable(boolean canceledable) {
            this.caceledable = canceledable;
            return this;
        }
        public Builder setCanceledOntouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        private String getString(int resId) {
            return mContext.getResources().getString(resId);
        }

        /**
         * 设置标题
         **/
        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.mContentText = content;
            return this;
        }

        /**
         * 设置内容文字的位置
         **/
        public Builder setContentGravity(int gravity) {
            this.mContentGravity = gravity;
            return this;
        }

        public Builder setPositiveBtn(CharSequence positiveText, BaseDialog.BaseDialogClickListener.OnActiconListener callBackt) {
            this.mPositiveText = positiveText;
            this.mActionListener = callBackt;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setPositiveBtn(int positiveTextResId, BaseDialog.BaseDialogClickListener.OnActiconListener callBack) {
            this.mPositiveText = getString(positiveTextResId);
            this.mActionListener = callBack;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setTitle(int titleResId) {
            this.mTitle = getString(titleResId);
            return this;
        }

        public Builder setContent(int contentTextResId) {
            this.mContentText = getString(contentTextResId);
            return this;
        }


        /**
         * 创建单选dialog
         *
         * @return BaseDialog
         */
        public BaseDialog build() {
            // The cancel and touch-outside flags both default to true, so a dialog built without
            // those setters can be dismissed with back or with a touch outside it.
            mDialog = new ChooseSingleDialog(this);
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mDialog.setCancelable(caceledable);
            return mDialog;
        }


    }
}
