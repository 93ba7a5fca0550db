/*
 * Gives typed access to the two children of the base_popupwindow_layou layout: a LinearLayout
 * container and a plain View used as a background. Both inflate methods end in bind, which checks
 * the container id first and the background id second. It builds the binding only if both are
 * present; otherwise it throws, naming the first missing id.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;

public final class BasePopupwindowLayouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseContentPicker;

  /**
   * Declared as a plain View, so bind only checks that some view carries this id, whatever its
   * widget type.
   */
  @NonNull
  public final View vBgBasePicker;

  private BasePopupwindowLayouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseContentPicker, @NonNull View vBgBasePicker) {
    this.rootView = rootView;
    this.llBaseContentPicker = llBaseContentPicker;
    this.vBgBasePicker = vBgBasePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupwindowLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopupwindowLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, only sets the root's layout params, and addView
    // below attaches it on request.
    View root = inflater.inflate(R.layout.base_popupwindow_layou, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupwindowLayouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If ll_base_content_picker is missing, the break skips the background lookup entirely, so
    // only that id is reported.
    missingId: {
      id = R.id.ll_base_content_picker;
      LinearLayout llBaseContentPicker = rootView.findViewById(id);
      if (llBaseContentPicker == null) {
        break missingId;
      }

      id = R.id.v_bg_base_picker;
      View vBgBasePicker = rootView.findViewById(id);
      if (vBgBasePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new BasePopupwindowLayouBinding((LinearLayout) rootView, llBaseContentPicker,
          vBgBasePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
