/*
 * Gives typed access to the activity_class_category layout: a nested ItemNoDataBinding, a
 * FocusBGLinearLayout, a RecyclerView, a MyRecyclerView and a TextView under a LinearLayout root.
 * inflate calls bind, which checks each id in order. It stops at the first absent one and throws
 * with its resource name; otherwise it passes all five results to the private constructor. The
 * nested binding is made inside bind from the found view, so both bindings come into being in the
 * same call.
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
import com.gardario.haofangfa.tv.widget.recycleview.MyRecyclerView;
import com.gardario.haofangfa.tv.widgetFocus.FocusBGLinearLayout;

public final class ActivityClassCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; bind builds it by passing the view found under
   * layout_no_data to ItemNoDataBinding.bind.
   */
  @NonNull
  public final ItemNoDataBinding layoutNoData;

  @NonNull
  public final FocusBGLinearLayout llMainSearch;

  @NonNull
  public final RecyclerView recyLeft;

  @NonNull
  public final MyRecyclerView recyRight;

  @NonNull
  public final TextView tvClassNum;

  private ActivityClassCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNoDataBinding layoutNoData, @NonNull FocusBGLinearLayout llMainSearch,
      @NonNull RecyclerView recyLeft, @NonNull MyRecyclerView recyRight,
      @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.llMainSearch = llMainSearch;
    this.recyLeft = recyLeft;
    this.recyRight = recyRight;
    this.tvClassNum = tvClassNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // Kept as a plain View because it is only handed to the nested bind and is not stored
      // itself.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If this call throws, its exception leaves bind,
      // and ll_main_search and the later ids are never looked up.
      ItemNoDataBinding binding_layoutNoData = ItemNoDataBinding.bind(layoutNoData);

      id = R.id.ll_main_search;
      FocusBGLinearLayout llMainSearch = rootView.findViewById(id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.recy_left;
      RecyclerView recyLeft = rootView.findViewById(id);
      if (recyLeft == null) {
        break missingId;
      }

      id = R.id.recy_right;
      // The declared type makes the lookup a cast to MyRecyclerView. A plain RecyclerView under
      // this id therefore throws ClassCastException instead of reaching the null check.
      MyRecyclerView recyRight = rootView.findViewById(id);
      if (recyRight == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // though every child was found.
      return new ActivityClassCategoryBinding((LinearLayout) rootView, binding_layoutNoData,
          llMainSearch, recyLeft, recyRight, tvClassNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
