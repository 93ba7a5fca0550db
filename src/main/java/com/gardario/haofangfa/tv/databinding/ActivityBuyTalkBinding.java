/*
 * Gives typed access to the views of the activity_buy_talk layout: an ImageView, a RecyclerView
 * and two TextViews under a LinearLayout root. Either inflate overload inflates and then calls
 * bind. bind looks the four ids up in order and builds the binding only when all are present;
 * otherwise it throws with the missing id's name.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;

public final class ActivityBuyTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWxCode;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxPay;

  private ActivityBuyTalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWxCode,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvTitle, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.ivWxCode = ivWxCode;
    this.rvRecycle = rvRecycle;
    this.tvTitle = tvTitle;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation. The root is added to it
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_wx_code, rv_recycle, tv_title, tv_wx_pay. If rv_recycle is absent, the break
    // fires there, tv_title and tv_wx_pay are never looked up, and rv_recycle is the name in the
    // exception.
    missingId: {
      id = R.id.iv_wx_code;
      ImageView ivWxCode = rootView.findViewById(id);
      if (ivWxCode == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBuyTalkBinding((LinearLayout) rootView, ivWxCode, rvRecycle, tvTitle,
          tvWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
