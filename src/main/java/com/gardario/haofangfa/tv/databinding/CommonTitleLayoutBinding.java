/*
 * Holds typed references to the title bar views of the common_title_layout layout: a back icon, a
 * title text, a right-side container and the ConstraintLayout around them. Callers can inflate the
 * layout or bind an existing root. bind looks up four child ids and reuses the root itself for
 * baseLayoutRoot, so that field needs no lookup of its own. The binding is built only when every
 * looked-up view exists.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.IconFontTextView;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView backTv;

  /**
   * This is always the same object as rootView; bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout baseLayoutRoot;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ConstraintLayout titleTopLayout;

  @NonNull
  public final TextView titleTv;

  private CommonTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView backTv, @NonNull LinearLayout baseLayoutRoot,
      @NonNull LinearLayout rightLayout, @NonNull ConstraintLayout titleTopLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.baseLayoutRoot = baseLayoutRoot;
    this.rightLayout = rightLayout;
    this.titleTopLayout = titleTopLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that any attaching is done only by the addView below; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the block with id holding the id being searched for. For
    // example, a missing rightLayout leaves id as R.id.rightLayout, and titleTopLayout and titleTv
    // are then never looked up.
    missingId: {
      id = R.id.backTv;
      IconFontTextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      // The root is reused here with no lookup or null check, so this entry can never be the
      // reported missing view. The cast also runs here, so a root that is not a LinearLayout
      // throws ClassCastException before rightLayout is looked up.
      LinearLayout baseLayoutRoot = (LinearLayout) rootView;

      id = R.id.rightLayout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.titleTopLayout;
      ConstraintLayout titleTopLayout = rootView.findViewById(id);
      if (titleTopLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonTitleLayoutBinding((LinearLayout) rootView, backTv, baseLayoutRoot,
          rightLayout, titleTopLayout, titleTv);
    }
    // The exception text carries the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
