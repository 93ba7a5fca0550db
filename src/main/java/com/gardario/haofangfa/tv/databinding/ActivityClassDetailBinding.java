/*
 * Gives typed access to the activity_class_detail layout, whose root is a ScrollView rather than
 * the LinearLayout used by the other bindings here. It holds thirty-four children, among them a
 * nested LiveVideoControlLayoutBinding, an AliyunRenderView, a ProgressBar, two RecyclerViews and
 * many layouts, image views and text views. Both inflate overloads end in bind, which looks the
 * ids up one by one in a fixed order. The first absent id stops it and is named in a
 * NullPointerException; only when all are found does the private constructor receive them. The
 * binding holds references only: it starts no playback and sets no text.
 */
package com.gardario.haofangfa.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.player.AliyunRenderView;
import com.gardario.haofangfa.tv.widget.roundedimageview.RoundedImageView;
import com.gardario.haofangfa.tv.widgetFocus.FocusBGBorRelativeLayout;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A binding object, not a View. It exists only if the view under controlView was found and
   * LiveVideoControlLayoutBinding.bind returned without throwing.
   */
  @NonNull
  public final LiveVideoControlLayoutBinding controlView;

  @NonNull
  public final FocusBGBorRelativeLayout ctlVideoPlayer;

  @NonNull
  public final LinearLayout fllChapterBuy;

  @NonNull
  public final LinearLayout fllChapterFull;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A RelativeLayout, unlike the LinearLayouts ll2 and ll3. The lookup in bind is cast to this
   * type, so the element under ll_1 must be one.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBackMain;

  @NonNull
  public final LinearLayout llChapterContent;

  @NonNull
  public final LinearLayout llClassDetail;

  @NonNull
  public final LinearLayout llMainLogin;

  @NonNull
  public final LinearLayout llMainSearch;

  @NonNull
  public final LinearLayout llUnplay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rcyClass;

  @NonNull
  public final RecyclerView rcyClassFine;

  @NonNull
  public final RoundedImageView rivMainLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvChapterBuy;

  @NonNull
  public final TextView tvChapterDes;

  @NonNull
  public final TextView tvChapterFull;

  @NonNull
  public final TextView tvChapterPrice;

  @NonNull
  public final TextView tvChapterSaleNum;

  @NonNull
  public final TextView tvChapterSpeaker;

  @NonNull
  public final TextView tvChapterTitle;

  /**
   * Typed as AppCompatTextView, so the element under tv_main_statue must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMainStatue;

  /**
   * bind only finds and stores this view; nothing in this class configures, starts or releases it.
   */
  @NonNull
  public final AliyunRenderView videoPlayer;

  /**
   * Receives the root plus thirty-four views in the same order bind collects them. Many arguments
   * share a type, so swapping two of them, say tv1 and tv2, would still compile but store each
   * view in the other's field.
   */
  private ActivityClassDetailBinding(@NonNull ScrollView rootView,
      @NonNull LiveVideoControlLayoutBinding controlView,
      @NonNull FocusBGBorRelativeLayout ctlVideoPlayer, @NonNull LinearLayout fllChapterBuy,
      @NonNull LinearLayout fllChapterFull, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivFree, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llBackMain, @NonNull LinearLayout llChapterContent,
      @NonNull LinearLayout llClassDetail, @NonNull LinearLayout llMainLogin,
      @NonNull LinearLayout llMainSearch, @NonNull LinearLayout llUnplay,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rcyClass,
      @NonNull RecyclerView rcyClassFine, @NonNull RoundedImageView rivMainLogo, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvChapterBuy,
      @NonNull TextView tvChapterDes, @NonNull TextView tvChapterFull,
      @NonNull TextView tvChapterPrice, @NonNull TextView tvChapterSaleNum,
      @NonNull TextView tvChapterSpeaker, @NonNull TextView tvChapterTitle,
      @NonNull AppCompatTextView tvMainStatue, @NonNull AliyunRenderView videoPlayer) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.ctlVideoPlayer = ctlVideoPlayer;
    this.fllChapterBuy = fllChapterBuy;
    this.fllChapterFull = fllChapterFull;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivFree = ivFree;
    this.ivPlay = ivPlay;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBackMain = llBackMain;
    this.llChapterContent = llChapterContent;
    this.llClassDetail = llClassDetail;
    this.llMainLogin = llMainLogin;
    this.llMainSearch = llMainSearch;
    this.llUnplay = llUnplay;
    this.loadingProgress = loadingProgress;
    this.rcyClass = rcyClass;
    this.rcyClassFine = rcyClassFine;
    this.rivMainLogo = rivMainLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChapterBuy = tvChapterBuy;
    this.tvChapterDes = tvChapterDes;
    this.tvChapterFull = tvChapterFull;
    this.tvChapterPrice = tvChapterPrice;
    this.tvChapterSaleNum = tvChapterSaleNum;
    this.tvChapterSpeaker = tvChapterSpeaker;
    this.tvChapterTitle = tvChapterTitle;
    this.tvMainStatue = tvMainStatue;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the ScrollView, so a caller using the root gets the scrolling container that wraps all
   * of the views below.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the ScrollView
    // without attaching it. addView then attaches it only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break always leaves the id of the view that came back null. With both iv_free and
    // tv_chapter_title absent, iv_free is reported, because it is checked first and the search
    // stops there.
    missingId: {
      id = R.id.controlView;
      // Looked up as a plain View, since it is passed to the nested bind and not stored itself.
      View controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }
      // Runs as soon as controlView is found and before ctl_video_player is checked. An exception
      // from this call leaves bind with none of the later views looked up.
      LiveVideoControlLayoutBinding binding_controlView = LiveVideoControlLayoutBinding.bind(controlView);

      id = R.id.ctl_video_player;
      FocusBGBorRelativeLayout ctlVideoPlayer = rootView.findViewById(id);
      if (ctlVideoPlayer == null) {
        break missingId;
      }

      id = R.id.fll_chapter_buy;
      LinearLayout fllChapterBuy = rootView.findViewById(id);
      if (fllChapterBuy == null) {
        break missingId;
      }

      id = R.id.fll_chapter_full;
      LinearLayout fllChapterFull = rootView.findViewById(id);
      if (fllChapterFull == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = rootView.findViewById(id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // The generic findViewById result is cast here to RelativeLayout. Any other view type under
      // ll_1 fails with ClassCastException rather than the missing-view message.
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_back_main;
      LinearLayout llBackMain = rootView.findViewById(id);
      if (llBackMain == null) {
        break missingId;
      }

      id = R.id.ll_chapter_content;
      LinearLayout llChapterContent = rootView.findViewById(id);
      if (llChapterContent == null) {
        break missingId;
      }

      id = R.id.ll_class_detail;
      LinearLayout llClassDetail = rootView.findViewById(id);
      if (llClassDetail == null) {
        break missingId;
      }

      id = R.id.ll_main_login;
      LinearLayout llMainLogin = rootView.findViewById(id);
      if (llMainLogin == null) {
        break missingId;
      }

      id = R.id.ll_main_search;
      LinearLayout llMainSearch = rootView.findViewById(id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.ll_unplay;
      LinearLayout llUnplay = rootView.findViewById(id);
      if (llUnplay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rcy_class;
      RecyclerView rcyClass = rootView.findViewById(id);
      if (rcyClass == null) {
        break missingId;
      }

      id = R.id.rcy_class_fine;
      // rcy_class_fine and rcy_class are both plain RecyclerViews. Exchanging the two ids would
      // still compile and put each list in the other's field.
      RecyclerView rcyClassFine = rootView.findViewById(id);
      if (rcyClassFine == null) {
        break missingId;
      }

      id = R.id.riv__main_logo;
      RoundedImageView rivMainLogo = rootView.findViewById(id);
      if (rivMainLogo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_chapter_buy;
      TextView tvChapterBuy = rootView.findViewById(id);
      if (tvChapterBuy == null) {
        break missingId;
      }

      id = R.id.tv_chapter_des;
      TextView tvChapterDes = rootView.findViewById(id);
      if (tvChapterDes == null) {
        break missingId;
      }

      id = R.id.tv_chapter_full;
      TextView tvChapterFull = rootView.findViewById(id);
      if (tvChapterFull == null) {
        break missingId;
      }

      id = R.id.tv_chapter_price;
      TextView tvChapterPrice = rootView.findViewById(id);
      if (tvChapterPrice == null) {
        break missingId;
      }

      id = R.id.tv_chapter_sale_num;
      TextView tvChapterSaleNum = rootView.findViewById(id);
      if (tvChapterSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_chapter_speaker;
      TextView tvChapterSpeaker = rootView.findViewById(id);
      if (tvChapterSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_statue;
      AppCompatTextView tvMainStatue = rootView.findViewById(id);
      if (tvMainStatue == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The last lookup; reaching the return below means all thirty-four views were found.
      AliyunRenderView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of any other type throws
      // ClassCastException after every child was found.
      return new ActivityClassDetailBinding((ScrollView) rootView, binding_controlView,
          ctlVideoPlayer, fllChapterBuy, fllChapterFull, iv1, iv2, iv3, ivFree, ivPlay, ll1, ll2,
          ll3, llBackMain, llChapterContent, llClassDetail, llMainLogin, llMainSearch, llUnplay,
          loadingProgress, rcyClass, rcyClassFine, rivMainLogo, tv1, tv2, tv3, tvChapterBuy,
          tvChapterDes, tvChapterFull, tvChapterPrice, tvChapterSaleNum, tvChapterSpeaker,
          tvChapterTitle, tvMainStatue, videoPlayer);
    }
    // The message carries the resource name in package:type/entry form instead of the raw integer,
    // so a failure points at the layout element itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
