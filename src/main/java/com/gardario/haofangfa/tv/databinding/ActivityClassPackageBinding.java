/*
 * Gives typed access to the two children of the activity_class_package layout, a RecyclerView and
 * a TextView under a LinearLayout root. inflate inflates and calls bind. bind checks recy_right
 * and then tv_class_num and builds the binding only when both are found; otherwise it throws with
 * the name of the first absent id.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;

public final class ActivityClassPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyRight;

  @NonNull
  public final TextView tvClassNum;

  private ActivityClassPackageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyRight, @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.recyRight = recyRight;
    this.tvClassNum = tvClassNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching happens through addView
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If recy_right is absent, the break fires at once and tv_class_num is never looked up, so
    // only recy_right is named.
    missingId: {
      id = R.id.recy_right;
      RecyclerView recyRight = rootView.findViewById(id);
      if (recyRight == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityClassPackageBinding((LinearLayout) rootView, recyRight, tvClassNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
