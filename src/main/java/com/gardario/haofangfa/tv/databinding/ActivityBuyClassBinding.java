/*
 * Gives typed, non-null access to the views of the activity_buy_class layout: an ImageView, a
 * RoundedImageView and four TextViews under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks the ids up in a fixed order and throws at the first one that is absent;
 * otherwise it hands every view to the private constructor. The fields are final and set only
 * there, so a binding never changes which views it refers to.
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
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.roundedimageview.RoundedImageView;

public final class ActivityBuyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWxCode;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, so bind is the only way to get an instance; nothing is checked here because bind has
   * already rejected every null lookup.
   */
  private ActivityBuyClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWxCode,
      @NonNull RoundedImageView rivIcon, @NonNull TextView tvPrice, @NonNull TextView tvSpeaker,
      @NonNull TextView tvTitle, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.ivWxCode = ivWxCode;
    this.rivIcon = rivIcon;
    this.tvPrice = tvPrice;
    this.tvSpeaker = tvSpeaker;
    this.tvTitle = tvTitle;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params for the root;
    // attaching happens through addView, so asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw below with the id of the lookup that failed.
    // If tv_price and tv_title were both absent, tv_price is reported, because checking stops at
    // the first miss and tv_title is never looked up.
    missingId: {
      id = R.id.iv_wx_code;
      ImageView ivWxCode = rootView.findViewById(id);
      if (ivWxCode == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundedImageView rivIcon = rootView.findViewById(id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = rootView.findViewById(id);
      if (tvSpeaker == null) {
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

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // six children were found.
      return new ActivityBuyClassBinding((LinearLayout) rootView, ivWxCode, rivIcon, tvPrice,
          tvSpeaker, tvTitle, tvWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
