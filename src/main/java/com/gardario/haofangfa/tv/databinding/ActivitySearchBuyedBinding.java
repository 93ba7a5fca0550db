/*
 * Gives typed access to the views of the activity_search_buyed layout, including an included
 * section that is exposed as a nested ItemNoDataBinding. Both inflate methods pass the inflated
 * root to bind; bind can also be called directly on a root the caller already has. bind resolves
 * seven ids in order and builds the nested binding partway through. The first id it cannot find is
 * reported in the exception it throws.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.recycleview.MyRecyclerView;

public final class ActivitySearchBuyedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout fllSearchClean;

  @NonNull
  public final LinearLayout fllSearchDelete;

  /**
   * Held as a nested binding rather than a View; the children of the included section are reached
   * through it.
   */
  @NonNull
  public final ItemNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recySearchKeybord;

  @NonNull
  public final MyRecyclerView rvRecycleClass;

  @NonNull
  public final TextView tvSearchClass;

  private ActivitySearchBuyedBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout fllSearchClean, @NonNull LinearLayout fllSearchDelete,
      @NonNull ItemNoDataBinding layoutNoData, @NonNull RecyclerView recySearchKeybord,
      @NonNull MyRecyclerView rvRecycleClass, @NonNull TextView tvSearchClass) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fllSearchClean = fllSearchClean;
    this.fllSearchDelete = fllSearchDelete;
    this.layoutNoData = layoutNoData;
    this.recySearchKeybord = recySearchKeybord;
    this.rvRecycleClass = rvRecycleClass;
    this.tvSearchClass = tvSearchClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only shapes the root's layout params, and attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.activity_search_buyed, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBuyedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips every later lookup and the return. For example, a missing
    // layout_no_data leaves id equal to R.id.layout_no_data, and that is the name the message
    // reports.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fll_search_clean;
      LinearLayout fllSearchClean = rootView.findViewById(id);
      if (fllSearchClean == null) {
        break missingId;
      }

      id = R.id.fll_search_delete;
      LinearLayout fllSearchDelete = rootView.findViewById(id);
      if (fllSearchDelete == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from ItemNoDataBinding.bind below.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before recy_search_keybord and the views
      // after it are looked up.
      ItemNoDataBinding binding_layoutNoData = ItemNoDataBinding.bind(layoutNoData);

      id = R.id.recy_search_keybord;
      RecyclerView recySearchKeybord = rootView.findViewById(id);
      if (recySearchKeybord == null) {
        break missingId;
      }

      id = R.id.rv_recycle_class;
      MyRecyclerView rvRecycleClass = rootView.findViewById(id);
      if (rvRecycleClass == null) {
        break missingId;
      }

      id = R.id.tv_search_class;
      TextView tvSearchClass = rootView.findViewById(id);
      if (tvSearchClass == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySearchBuyedBinding((LinearLayout) rootView, etSearch, fllSearchClean,
          fllSearchDelete, binding_layoutNoData, recySearchKeybord, rvRecycleClass,
          tvSearchClass);
    }
    // The message uses the full resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
