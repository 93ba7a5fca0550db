/*
 * Turns the activity_home layout into views with a NestedScrollView at the top. bind finds a
 * TabHorizontalGridView and a TabViewPager under that root and returns a holder whose fields point
 * into the tree. A missing id ends bind with a NullPointerException naming that id.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widgets.TabHorizontalGridView;
import com.gardario.haofangfa.tv.widgets.TabViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabHorizontalGridView tbGrid;

  @NonNull
  public final TabViewPager viewpager;

  private ActivityHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TabHorizontalGridView tbGrid, @NonNull TabViewPager viewpager) {
    this.rootView = rootView;
    this.tbGrid = tbGrid;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means bind sees the same tree whether or
    // not attaching was requested; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tb_grid;
      TabHorizontalGridView tbGrid = rootView.findViewById(id);
      if (tbGrid == null) {
        break missingId;
      }

      id = R.id.viewpager;
      TabViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view; the cast throws
      // ClassCastException if the given root is not a NestedScrollView.
      return new ActivityHomeBinding((NestedScrollView) rootView, tbGrid, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
