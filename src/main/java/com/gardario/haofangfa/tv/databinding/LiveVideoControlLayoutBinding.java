/*
 * Wraps the live_video_control_layout layout: a ConstraintLayout root holding a background view, a
 * player image, a FoucsScrollSeekBar, a nested seek ConstraintLayout and a time TextView. The
 * inflate overloads inflate detached and defer to bind. bind checks five child ids in order and
 * throws on the first missing one, while controlLayout needs no lookup.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widgetFocus.FoucsScrollSeekBar;

public final class LiveVideoControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final FoucsScrollSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekLayout;

  @NonNull
  public final TextView timeTv;

  private LiveVideoControlLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout controlLayout, @NonNull ImageView playerImg,
      @NonNull FoucsScrollSeekBar seekBar, @NonNull ConstraintLayout seekLayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.controlLayout = controlLayout;
    this.playerImg = playerImg;
    this.seekBar = seekBar;
    this.seekLayout = seekLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false yields an unattached tree whose root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, so parent is read only for
    // layout params here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_video_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first. With, for example, playerImg and timeTv both absent, the
    // exception names playerImg, the earlier of the two.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // controlLayout is the root cast to ConstraintLayout, the same object getRoot() returns. It
      // is taken between the first and second lookups and cannot trigger the missing-id path.
      ConstraintLayout controlLayout = (ConstraintLayout) rootView;

      id = R.id.playerImg;
      ImageView playerImg = rootView.findViewById(id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      FoucsScrollSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekLayout;
      ConstraintLayout seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast a second time here. A root that is not a ConstraintLayout has already
      // thrown ClassCastException at the controlLayout step.
      return new LiveVideoControlLayoutBinding((ConstraintLayout) rootView, bgView, controlLayout,
          playerImg, seekBar, seekLayout, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
