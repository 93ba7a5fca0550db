/*
 * Wraps the popupwindow_go_out layout with the same shape as the app-update popup binding: a
 * RelativeLayout root and two ImageViews, iv_sure and iv_wait. inflate produces the view tree and
 * bind resolves both images, throwing with the first missing id's resource name.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;

public final class PopupwindowGoOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final ImageView ivWait;

  private PopupwindowGoOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSure,
      @NonNull ImageView ivWait) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.ivWait = ivWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowGoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no container layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attachment happens afterwards via
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_go_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowGoOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is iv_sure then iv_wait, and id keeps the id of the failed lookup for the
    // exception below.
    missingId: {
      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.iv_wait;
      ImageView ivWait = rootView.findViewById(id);
      if (ivWait == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here even though
      // both child ids were found.
      return new PopupwindowGoOutBinding((RelativeLayout) rootView, ivSure, ivWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
