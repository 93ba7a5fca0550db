/*
 * Turns the activity_login layout into views under a LinearLayout root and binds an edit box, a
 * FocusKeepRecyclerView and two text views to typed fields. inflate creates the tree and passes it
 * to bind, which either returns a complete holder or throws, so no field is ever null. The lookups
 * reuse the code screen's ids, except that et_phone takes the place of et_code and there is no
 * tv_re_code.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.TvFF8200TextView;
import com.gardario.haofangfa.tv.widgetFocus.FocusKeepRecyclerView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FocusKeepRecyclerView recyKeybord;

  @NonNull
  public final TvFF8200TextView tvSecretAgree;

  @NonNull
  public final TvFF8200TextView tvUseAgree;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull FocusKeepRecyclerView recyKeybord, @NonNull TvFF8200TextView tvSecretAgree,
      @NonNull TvFF8200TextView tvUseAgree) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.recyKeybord = recyKeybord;
    this.tvSecretAgree = tvSecretAgree;
    this.tvUseAgree = tvUseAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is only created, not attached, and the root's layout_ attributes
    // get no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on the first null, leaving id at the failed lookup, so
    // the message names the earliest missing view in the order et_phone, recy_keybord,
    // tv_secret_agree, tv_use_agree.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.recy_keybord;
      FocusKeepRecyclerView recyKeybord = rootView.findViewById(id);
      if (recyKeybord == null) {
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

      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, recyKeybord, tvSecretAgree,
          tvUseAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
