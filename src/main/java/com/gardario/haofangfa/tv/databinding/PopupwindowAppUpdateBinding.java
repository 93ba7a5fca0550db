/*
 * Wraps the popupwindow_app_update layout: a RelativeLayout root with two ImageViews, iv_sure and
 * iv_wait. The inflate overloads create the tree detached, optionally add it to parent, and let
 * bind look up both images, throwing with the name of the first id not found.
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

public final class PopupwindowAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final ImageView ivWait;

  private PopupwindowAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSure,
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
  public static PopupwindowAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no layout params from a container until some caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popupwindow_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_sure is checked before iv_wait, so if both are absent the message names iv_sure.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException after both
      // lookups succeed.
      return new PopupwindowAppUpdateBinding((RelativeLayout) rootView, ivSure, ivWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
