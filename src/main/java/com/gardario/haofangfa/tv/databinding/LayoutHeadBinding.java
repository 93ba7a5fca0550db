/*
 * Wraps the layout_head layout: a LinearLayout root holding two FocusBGLinearLayout containers, a
 * RoundedImageView and an AppCompatTextView. inflate builds the view tree detached, optionally
 * adds it to parent, and passes it to bind. bind looks up the four children by id in a fixed order
 * and stops at the first one missing, naming it in the exception.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.roundedimageview.RoundedImageView;
import com.gardario.haofangfa.tv.widgetFocus.FocusBGLinearLayout;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusBGLinearLayout llMainLogin;

  @NonNull
  public final FocusBGLinearLayout llMainSearch;

  @NonNull
  public final RoundedImageView rivMainLogo;

  @NonNull
  public final AppCompatTextView tvMainStatue;

  private LayoutHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FocusBGLinearLayout llMainLogin, @NonNull FocusBGLinearLayout llMainSearch,
      @NonNull RoundedImageView rivMainLogo, @NonNull AppCompatTextView tvMainStatue) {
    this.rootView = rootView;
    this.llMainLogin = llMainLogin;
    this.llMainSearch = llMainSearch;
    this.rivMainLogo = rivMainLogo;
    this.tvMainStatue = tvMainStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually below, so parent is only used for layout params here and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ll_main_login, ll_main_search, riv__main_logo, tv__main_statue. If several are
    // missing, only the first in this order is reported, because id still holds its value when the
    // block is left.
    missingId: {
      id = R.id.ll_main_login;
      FocusBGLinearLayout llMainLogin = rootView.findViewById(id);
      if (llMainLogin == null) {
        break missingId;
      }

      id = R.id.ll_main_search;
      FocusBGLinearLayout llMainSearch = rootView.findViewById(id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.riv__main_logo;
      RoundedImageView rivMainLogo = rootView.findViewById(id);
      if (rivMainLogo == null) {
        break missingId;
      }

      id = R.id.tv__main_statue;
      AppCompatTextView tvMainStatue = rootView.findViewById(id);
      if (tvMainStatue == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout passes every id
      // check and then throws ClassCastException here.
      return new LayoutHeadBinding((LinearLayout) rootView, llMainLogin, llMainSearch, rivMainLogo,
          tvMainStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
