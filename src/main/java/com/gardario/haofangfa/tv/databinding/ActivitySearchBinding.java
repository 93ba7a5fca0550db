/*
 * Gives typed access to the views of the activity_search layout, so callers can skip their own
 * lookups. Both inflate methods inflate the layout and pass its root to bind; a caller that
 * already has an inflated root can call bind directly. bind resolves eight child ids in a fixed
 * order and builds the holder only when all of them are found. Otherwise it throws, naming the
 * first id that is missing.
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

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points at.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout fllSearchClean;

  @NonNull
  public final LinearLayout fllSearchDelete;

  @NonNull
  public final RecyclerView recySearchKeybord;

  @NonNull
  public final MyRecyclerView rvRecycleClass;

  @NonNull
  public final MyRecyclerView rvRecycleClassPackage;

  @NonNull
  public final TextView tvSearchClass;

  @NonNull
  public final TextView tvSearchClassPackage;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout fllSearchClean, @NonNull LinearLayout fllSearchDelete,
      @NonNull RecyclerView recySearchKeybord, @NonNull MyRecyclerView rvRecycleClass,
      @NonNull MyRecyclerView rvRecycleClassPackage, @NonNull TextView tvSearchClass,
      @NonNull TextView tvSearchClassPackage) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fllSearchClean = fllSearchClean;
    this.fllSearchDelete = fllSearchDelete;
    this.recySearchKeybord = recySearchKeybord;
    this.rvRecycleClass = rvRecycleClass;
    this.rvRecycleClassPackage = rvRecycleClassPackage;
    this.tvSearchClass = tvSearchClass;
    this.tvSearchClassPackage = tvSearchClassPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching; the parent, if given, only shapes the root's layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return. For example, if et_search is found but fll_search_clean is not, id still holds
    // R.id.fll_search_clean when the code below reads it.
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

      id = R.id.rv_recycle_class_package;
      MyRecyclerView rvRecycleClassPackage = rootView.findViewById(id);
      if (rvRecycleClassPackage == null) {
        break missingId;
      }

      id = R.id.tv_search_class;
      TextView tvSearchClass = rootView.findViewById(id);
      if (tvSearchClass == null) {
        break missingId;
      }

      id = R.id.tv_search_class_package;
      TextView tvSearchClassPackage = rootView.findViewById(id);
      if (tvSearchClassPackage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, fllSearchClean,
          fllSearchDelete, recySearchKeybord, rvRecycleClass, rvRecycleClassPackage, tvSearchClass,
          tvSearchClassPackage);
    }
    // getResourceName yields the package:type/entry form, so the message names the id instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
