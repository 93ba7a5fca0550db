/*
 * Builds a dialog with a title, a message and up to two buttons from the dialog_choose layout.
 * Callers chain Builder setters and call build(), which passes the Builder itself to the
 * constructor; the constructor reads its fields to fill, color, hide and wire the views. The views
 * are used right after super(), so the BaseDialog constructor has to have called initView by then.
 * Button handlers reach the dialog through the Builder's mDialog, which only build() sets, so
 * instances should be created through build().
 */
package com.gardario.haofangfa.tv.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gardario.haofangfa.tv.R;

public class ChooseDialog extends BaseDialog {
    private TextView mTitleView;
    private TextView mContentView;
    private Button mPositiveBtn;
    private Button mNegativeBtn;
    private View mView;

    public ChooseDialog(final Builder builder) {
        super(builder.mContext);
        // TextUtils.isEmpty is true for null or zero length, so a title that was never set hides
        // the title view instead of leaving blank space.
        if (!TextUtils.isEmpty(builder.mTitle)) {
            mTitleView.setText(builder.mTitle);
        } else {
            mTitleView.setVisibility(View.GONE);
        }

        // -1 marks an unset color and keeps the layout's color; any other value is taken as a
        // color resource id, e.g. setTitleColor(R.color.x) is resolved here with getColor.
        if (builder.contentColor != -1) {
            mContentView.setTextColor(getContext().getResources().getColor(builder.contentColor));
        }
        if (builder.mTitleColor != -1) {
            mTitleView.setTextColor(getContext().getResources().getColor(builder.mTitleColor));
        }

        if (builder.mPositiveBtnColor != -1) {
            mPositiveBtn.setTextColor(getContext().getResources().getColor(builder.mPositiveBtnColor));
        }

        // Without setPositiveBtn the button keeps the layout's text and gets no click listener; it
        // is not hidden.
        if (builder.isPositiveVisible) {
            mPositiveBtn.setText(builder.mPositiveText);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.mActionListener != null) {
                        builder.mActionListener.onClick();
                    }
                    // isNeverClose keeps the dialog open after the callback and leaves dismissal
                    // to the caller; builder.mDialog is the instance that build() assigned before
                    // returning it.
                    if (!builder.isNeverClose) {
                        builder.mDialog.dismiss();
                    }
                }
            });
        }
        // Mirrors the positive button: the cancel listener runs first, then the dialog is
        // dismissed unless isNeverClose is set.
        if (builder.isNegativeVisible) {
            mNegativeBtn.setText(builder.mNegativeText);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.mCancelListener != null) {
                        builder.mCancelListener.onClick();
                    }

                    if (!builder.isNeverClose) {
                        builder.mDialog.dismiss();
                    }

                }
            });
        }

        if (!TextUtils.isEmpty(builder.mContentText)) {
            mContentView.setText(builder.mContentText);
        } else {
            mContentView.setVisibility(View.GONE);
        }

        // 0, the default, keeps the layout's gravity; Gravity constants such as CENTER (17) are
        // positive and pass the check.
        if (builder.mContentGravity > 0) {
            mContentView.setGravity(builder.mContentGravity);
        }
    }

    @Override
    protected View initView() {
        // Inflated with no parent; the returned view is what the dialog shows, and all four
        // lookups must succeed for the constructor's calls to work.
        mView = mInflater.inflate(R.layout.dialog_choose, null);
        mTitleView = mView.findViewById(R.id.tv_dialog_title);
        mPositiveBtn = mView.findViewById(R.id.btn_dialog_action);
        mNegativeBtn = mView.findViewById(R.id.btn_dialog_cancel);
        mContentView = mView.findViewById(R.id.tv_dialog_content);
        return mView;
    }

    /**
     * Collects the settings; the CharSequence and resource-id overloads write the same fields, so
     * the later call wins. The visibility flags only turn true through setPositiveBtn and
     * setNegativeBtn.
     */
    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private CharSequence mContentText;
        private BaseDialog.BaseDialogClickListener.OnActiconListener mActionListener;
        private BaseDialog.BaseDialogClickListener.OnCancelListener mCancelListener;
        private int mContentGravity;

        private boolean isNegativeVisible = false;
        private boolean isPositiveVisible = false;
        private ChooseDialog mDialog;
        private boolean canceledOnTouchOutside = true;
        private boolean caceledable = true;
        private int contentColor = -1;
        private int mTitleColor = -1;
        private int mPositiveBtnColor = -1;

        public Builder setNeverClose(boolean neverClose) {
            isNeverClose = neverClose;
            return this;
        }

        /**
         * When true, clicking either button runs its listener but leaves the dialog open.
         */
        private boolean isNeverClose = false;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCanceledOntouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setCaceledable(boolean canceledable) {
            this.caceledable = canceledable;
            return this;
        }

        /**
         * Resolves the string when the setter is called, using the Builder's context, not when the
         * dialog is built.
         */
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

        public Builder setTitleColor(int titleColor) {
            this.mTitleColor = titleColor;
            return this;
        }

        public Builder setPositiveBtnColor(int positiveBtnColor) {
            this.mPositiveBtnColor = positiveBtnColor;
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

        public Builder setNegativeBtn(CharSequence negativeText, BaseDialog.BaseDialogClickListener.OnCancelListener callBack) {
            this.mNegativeText = negativeText;
            this.mCancelListener = callBack;
            this.isNegativeVisible = true;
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

        public Builder setNegativeBtn(int negativeTextResId, BaseDialog.BaseDialogClickListener.OnCancelListener callBack) {
            this.mNegativeText = getString(negativeTextResId);
            this.mCancelListener = callBack;
            this.isNegativeVisible = true;
            return this;
        }


        /**
         * 创建选择dialog
         *
         * @return BaseDialog
         */
        public BaseDialog build() {
            mDialog = new ChooseDialog(this);
            // The later setCancelable call decides, so the dialog ends cancelable according to
            // caceledable, which defaults to true; touch-outside cancelling follows
            // canceledOnTouchOutside, also true by default.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mDialog.setCancelable(caceledable);
            return mDialog;
        }


    }
}
