/*
 * Wraps the item_talk layout, whose root is a FocusBGBorLinearLayout holding a RoundedImageView
 * with the riv_icon id. Both inflate overloads end in bind, which finds that image view and throws
 * with the missing id's resource name if it is absent.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.roundedimageview.RoundedImageView;
import com.gardario.haofangfa.tv.widgetFocus.FocusBGBorLinearLayout;

public final class ItemTalkBinding implements ViewBinding {
  @NonNull
  private final FocusBGBorLinearLayout rootView;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final FocusBGBorLinearLayout total;

  private ItemTalkBinding(@NonNull FocusBGBorLinearLayout rootView,
      @NonNull RoundedImageView rivIcon, @NonNull FocusBGBorLinearLayout total) {
    this.rootView = rootView;
    this.rivIcon = rivIcon;
    this.total = total;
  }

  @Override
  @NonNull
  public FocusBGBorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so parent must
    // be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block reports the view that was not
    // found.
    missingId: {
      id = R.id.riv_icon;
      RoundedImageView rivIcon = rootView.findViewById(id);
      if (rivIcon == null) {
        break missingId;
      }

      // total is the root itself, so this lookup cannot fail, and total and getRoot() return the
      // same object.
      FocusBGBorLinearLayout total = (FocusBGBorLinearLayout) rootView;

      return new ItemTalkBinding((FocusBGBorLinearLayout) rootView, rivIcon, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
