/*
 * Both inflate overloads end in bind, which looks up four ids in turn and builds the holder only
 * when all are found. Callers then reach the views through its public final fields.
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

/**
 * Holds the views of R.layout.fragment_mine, with a LinearLayout root.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMineRecycle;

  @NonNull
  public final ImageView tvMineLogo;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineTime;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMineRecycle,
      @NonNull ImageView tvMineLogo, @NonNull TextView tvMineName, @NonNull TextView tvMineTime) {
    this.rootView = rootView;
    this.rvMineRecycle = rvMineRecycle;
    this.tvMineLogo = tvMineLogo;
    this.tvMineName = tvMineName;
    this.tvMineTime = tvMineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the layout_ attributes of the root element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still lets the parent build LayoutParams from
    // the XML. Attaching is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if tv_mine_name is absent, the exception message names that id.
    missingId: {
      id = R.id.rv_mine_recycle;
      RecyclerView rvMineRecycle = rootView.findViewById(id);
      if (rvMineRecycle == null) {
        break missingId;
      }

      id = R.id.tv_mine_logo;
      ImageView tvMineLogo = rootView.findViewById(id);
      if (tvMineLogo == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_time;
      TextView tvMineTime = rootView.findViewById(id);
      if (tvMineTime == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, rvMineRecycle, tvMineLogo,
          tvMineName, tvMineTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
