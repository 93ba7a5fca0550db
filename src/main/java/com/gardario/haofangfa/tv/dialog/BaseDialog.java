/*
 * A title-less dialog that takes its content from the subclass while it is still being
 * constructed.
 */
package com.gardario.haofangfa.tv.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog whose content is the view that the subclass builds in initView.
 */
public abstract class BaseDialog extends Dialog {
    protected LayoutInflater mInflater;

    public BaseDialog(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        // The no-title feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initView runs inside this constructor, before subclass field initialisers, so it may use
        // mInflater but no subclass fields.
        setContentView(initView());
    }

    protected abstract View initView();

    public interface BaseDialogClickListener {
        interface OnActiconListener {
            void onClick();
        }

        interface OnCancelListener {
            void onClick();
        }
    }
}
