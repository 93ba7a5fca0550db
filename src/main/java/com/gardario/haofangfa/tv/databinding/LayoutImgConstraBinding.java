/*
 * Binds the layout_img_constra layout, whose views are added straight into a caller's container.
 * The binding's root is that container rather than a view of its own, and bind finds the required
 * ImageView under it.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;

import java.util.Objects;

public final class LayoutImgConstraBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView light;

  private LayoutImgConstraBinding(@NonNull View rootView, @NonNull ImageView light) {
    this.rootView = rootView;
    this.light = light;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgConstraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings there is no parentless overload. A null parent throws
    // NullPointerException with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_img_constra, parent);
    // The two-argument inflate attaches the inflated content to parent, so the lookup runs on
    // parent, and getRoot() returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutImgConstraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.light;
      ImageView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      return new LayoutImgConstraBinding(rootView, light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
