/*
 * Turns the activity_code layout into a tree of views and holds typed references into it. inflate
 * builds the tree and hands its root to bind. bind looks up an edit box, a FocusKeepRecyclerView
 * and three text views by id, then passes them to the private constructor. Callers get a holder
 * only from inflate or bind, never with a null field, and reach the top of the tree through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.TvFF8200TextView;
import com.gardario.haofangfa.tv.widgetFocus.FocusKeepRecyclerView;

public final class ActivityCodeBinding implements ViewBinding {
  /**
   * This is the top of the tree; bind casts whatever view it receives to LinearLayout, so a root
   * of any other class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FocusKeepRecyclerView recyKeybord;

  @NonNull
  public final TextView tvReCode;

  @NonNull
  public final TvFF8200TextView tvSecretAgree;

  @NonNull
  public final TvFF8200TextView tvUseAgree;

  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull FocusKeepRecyclerView recyKeybord, @NonNull TextView tvReCode,
      @NonNull TvFF8200TextView tvSecretAgree, @NonNull TvFF8200TextView tvUseAgree) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.recyKeybord = recyKeybord;
    this.tvReCode = tvReCode;
    this.tvSecretAgree = tvSecretAgree;
    this.tvUseAgree = tvUseAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent without
    // adding it yet; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's id. For example, if et_code is found but recy_keybord is not, the message names
    // recy_keybord and the last three ids are never searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.recy_keybord;
      FocusKeepRecyclerView recyKeybord = rootView.findViewById(id);
      if (recyKeybord == null) {
        break missingId;
      }

      id = R.id.tv_re_code;
      TextView tvReCode = rootView.findViewById(id);
      if (tvReCode == null) {
        break missingId;
      }

      id = R.id.tv_secret_agree;
      TvFF8200TextView tvSecretAgree = rootView.findViewById(id);
      if (tvSecretAgree == null) {
        break missingId;
      }

      id = R.id.tv_use_agree;
      TvFF8200TextView tvUseAgree = rootView.findViewById(id);
      if (tvUseAgree == null) {
        break missingId;
      }

      return new ActivityCodeBinding((LinearLayout) rootView, etCode, recyKeybord, tvReCode,
          tvSecretAgree, tvUseAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
