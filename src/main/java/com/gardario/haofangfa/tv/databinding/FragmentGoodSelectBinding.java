/*
 * Wraps the fragment_good_select layout, whose root is a RelativeLayout, in a holder for its
 * single MyRecyclerView. Both inflate methods end in bind, which finds that list by id or throws,
 * naming the missing id.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.recycleview.MyRecyclerView;

public final class FragmentGoodSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRecyclerView rvGoodSelectRecycle;

  private FragmentGoodSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecyclerView rvGoodSelectRecycle) {
    this.rootView = rootView;
    this.rvGoodSelectRecycle = rvGoodSelectRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; a given parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_good_select, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure here can only report R.id.rv_good_select_recycle.
    missingId: {
      id = R.id.rv_good_select_recycle;
      MyRecyclerView rvGoodSelectRecycle = rootView.findViewById(id);
      if (rvGoodSelectRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentGoodSelectBinding((RelativeLayout) rootView, rvGoodSelectRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
