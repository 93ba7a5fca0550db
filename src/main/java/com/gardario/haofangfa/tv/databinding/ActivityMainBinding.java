/*
 * Turns the activity_main layout, a NestedScrollView holding linear layouts, image views, several
 * recycler views, a tab grid and text views, into public final fields. inflate builds the tree and
 * passes its root to bind. bind finds each view by id in a fixed order and stops at the first
 * missing one with a NullPointerException naming it; otherwise it hands every view to the private
 * constructor in one call. getRoot and scrollView both give the top of the tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardario.haofangfa.tv.R;
import com.gardario.haofangfa.tv.widget.recycleview.ScaleRecyclerView;
import com.gardario.haofangfa.tv.widget.roundedimageview.RoundedImageView;
import com.gardario.haofangfa.tv.widgetFocus.FocusBGBorLinearLayout;
import com.gardario.haofangfa.tv.widgets.TabHorizontalGridView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as scrollView, because bind passes the cast root to both constructor
   * parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field, the next two, llBookMarkTotal and llTalkTotal are typed FocusBGBorLinearLayout; if
   * the view under one of those ids is of another class, the typed assignment in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final FocusBGBorLinearLayout fborllLoginOpen;

  @NonNull
  public final FocusBGBorLinearLayout fborllUnlogin;

  @NonNull
  public final FocusBGBorLinearLayout fborllUnloginOpen;

  @NonNull
  public final ImageView ivBookMarkOpen;

  @NonNull
  public final ImageView ivMineBuyedMore;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final ImageView ivTalkOpen;

  @NonNull
  public final FocusBGBorLinearLayout llBookMarkTotal;

  @NonNull
  public final LinearLayout llGoodSelectTotal;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainLogin;

  @NonNull
  public final LinearLayout llMainSearch;

  @NonNull
  public final LinearLayout llMineBuyed;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llMineTotal;

  @NonNull
  public final LinearLayout llMineUnlogin;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final FocusBGBorLinearLayout llTalkTotal;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RoundedImageView rivMainLogo;

  @NonNull
  public final RecyclerView rvBookMarkRecycle;

  @NonNull
  public final ScaleRecyclerView rvGoodSelectRecycle;

  @NonNull
  public final RecyclerView rvMineBuyed;

  @NonNull
  public final RecyclerView rvMineRecycle;

  @NonNull
  public final RecyclerView rvTalkRecycle;

  /**
   * This is always the root view itself and never a descendant, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabHorizontalGridView tbGrid;

  @NonNull
  public final TextView tvBookMarkName;

  /**
   * The field is typed AppCompatTextView, so a plain TextView at tv_main_statue fails the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvMainStatue;

  @NonNull
  public final TextView tvMineBuyed;

  /**
   * The field is typed RoundedImageView despite its tv prefix, so the view at tv_mine_logo must be
   * that class and not a TextView.
   */
  @NonNull
  public final RoundedImageView tvMineLogo;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineRecord;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvTalkName;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded, so
   * each field is non-null for the holder's life. Its arguments are positional, so adding a view
   * means changing this list and the call in bind in the same order.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView,
      @NonNull FocusBGBorLinearLayout fborllLoginOpen,
      @NonNull FocusBGBorLinearLayout fborllUnlogin,
      @NonNull FocusBGBorLinearLayout fborllUnloginOpen, @NonNull ImageView ivBookMarkOpen,
      @NonNull ImageView ivMineBuyedMore, @NonNull ImageView ivNoNet,
      @NonNull ImageView ivTalkOpen, @NonNull FocusBGBorLinearLayout llBookMarkTotal,
      @NonNull LinearLayout llGoodSelectTotal, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMainLogin, @NonNull LinearLayout llMainSearch,
      @NonNull LinearLayout llMineBuyed, @NonNull LinearLayout llMineLogin,
      @NonNull LinearLayout llMineTotal, @NonNull LinearLayout llMineUnlogin,
      @NonNull LinearLayout llNoNet, @NonNull FocusBGBorLinearLayout llTalkTotal,
      @NonNull LinearLayout llTotal, @NonNull RoundedImageView rivMainLogo,
      @NonNull RecyclerView rvBookMarkRecycle, @NonNull ScaleRecyclerView rvGoodSelectRecycle,
      @NonNull RecyclerView rvMineBuyed, @NonNull RecyclerView rvMineRecycle,
      @NonNull RecyclerView rvTalkRecycle, @NonNull NestedScrollView scrollView,
      @NonNull TabHorizontalGridView tbGrid, @NonNull TextView tvBookMarkName,
      @NonNull AppCompatTextView tvMainStatue, @NonNull TextView tvMineBuyed,
      @NonNull RoundedImageView tvMineLogo, @NonNull TextView tvMineName,
      @NonNull TextView tvMineRecord, @NonNull TextView tvMineTime, @NonNull TextView tvTalkName) {
    this.rootView = rootView;
    this.fborllLoginOpen = fborllLoginOpen;
    this.fborllUnlogin = fborllUnlogin;
    this.fborllUnloginOpen = fborllUnloginOpen;
    this.ivBookMarkOpen = ivBookMarkOpen;
    this.ivMineBuyedMore = ivMineBuyedMore;
    this.ivNoNet = ivNoNet;
    this.ivTalkOpen = ivTalkOpen;
    this.llBookMarkTotal = llBookMarkTotal;
    this.llGoodSelectTotal = llGoodSelectTotal;
    this.llMain = llMain;
    this.llMainLogin = llMainLogin;
    this.llMainSearch = llMainSearch;
    this.llMineBuyed = llMineBuyed;
    this.llMineLogin = llMineLogin;
    this.llMineTotal = llMineTotal;
    this.llMineUnlogin = llMineUnlogin;
    this.llNoNet = llNoNet;
    this.llTalkTotal = llTalkTotal;
    this.llTotal = llTotal;
    this.rivMainLogo = rivMainLogo;
    this.rvBookMarkRecycle = rvBookMarkRecycle;
    this.rvGoodSelectRecycle = rvGoodSelectRecycle;
    this.rvMineBuyed = rvMineBuyed;
    this.rvMineRecycle = rvMineRecycle;
    this.rvTalkRecycle = rvTalkRecycle;
    this.scrollView = scrollView;
    this.tbGrid = tbGrid;
    this.tvBookMarkName = tvBookMarkName;
    this.tvMainStatue = tvMainStatue;
    this.tvMineBuyed = tvMineBuyed;
    this.tvMineLogo = tvMineLogo;
    this.tvMineName = tvMineName;
    this.tvMineRecord = tvMineRecord;
    this.tvMineTime = tvMineTime;
    this.tvTalkName = tvTalkName;
  }

  /**
   * Returns the root stored by the constructor; after inflate with attachToParent true, it is the
   * view just added to parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating without a parent, so the root's layout_ attributes get no
   * parent layout params and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added afterwards, so bind sees the same tree
    // either way; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // This labelled block lets a break jump past the return to the error code below, with id still
    // set to the lookup that failed. For example, a layout missing only ll_no_net reports
    // ll_no_net after the first sixteen lookups have succeeded.
    missingId: {
      // Lookups go in alphabetical order of id; that order only decides which name is reported
      // when several views are missing, since later views are never searched once one fails.
      id = R.id.fborll_login_open;
      FocusBGBorLinearLayout fborllLoginOpen = rootView.findViewById(id);
      if (fborllLoginOpen == null) {
        break missingId;
      }

      id = R.id.fborll_unlogin;
      FocusBGBorLinearLayout fborllUnlogin = rootView.findViewById(id);
      if (fborllUnlogin == null) {
        break missingId;
      }

      id = R.id.fborll_unlogin_open;
      FocusBGBorLinearLayout fborllUnloginOpen = rootView.findViewById(id);
      if (fborllUnloginOpen == null) {
        break missingId;
      }

      id = R.id.iv_book_mark_open;
      ImageView ivBookMarkOpen = rootView.findViewById(id);
      if (ivBookMarkOpen == null) {
        break missingId;
      }

      id = R.id.iv_mine_buyed_more;
      ImageView ivMineBuyedMore = rootView.findViewById(id);
      if (ivMineBuyedMore == null) {
        break missingId;
      }

      id = R.id.iv_no_net;
      ImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.iv_talk_open;
      ImageView ivTalkOpen = rootView.findViewById(id);
      if (ivTalkOpen == null) {
        break missingId;
      }

      // llBookMarkTotal is looked up as a FocusBGBorLinearLayout, although most other ll_ ids are
      // plain LinearLayouts; the declared type must match the class in the layout.
      id = R.id.ll_book_mark_total;
      FocusBGBorLinearLayout llBookMarkTotal = rootView.findViewById(id);
      if (llBookMarkTotal == null) {
        break missingId;
      }

      id = R.id.ll_good_select_total;
      LinearLayout llGoodSelectTotal = rootView.findViewById(id);
      if (llGoodSelectTotal == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      id = R.id.ll_mine_buyed;
      LinearLayout llMineBuyed = rootView.findViewById(id);
      if (llMineBuyed == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = rootView.findViewById(id);
      if (llMineLogin == null) {
        break missingId;
      }

      id = R.id.ll_mine_total;
      LinearLayout llMineTotal = rootView.findViewById(id);
      if (llMineTotal == null) {
        break missingId;
      }

      id = R.id.ll_mine_unlogin;
      LinearLayout llMineUnlogin = rootView.findViewById(id);
      if (llMineUnlogin == null) {
        break missingId;
      }

      id = R.id.ll_no_net;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.ll_talk_total;
      FocusBGBorLinearLayout llTalkTotal = rootView.findViewById(id);
      if (llTalkTotal == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.riv_main_logo;
      RoundedImageView rivMainLogo = rootView.findViewById(id);
      if (rivMainLogo == null) {
        break missingId;
      }

      id = R.id.rv_book_mark_recycle;
      RecyclerView rvBookMarkRecycle = rootView.findViewById(id);
      if (rvBookMarkRecycle == null) {
        break missingId;
      }

      id = R.id.rv_good_select_recycle;
      // This is the only lookup typed ScaleRecyclerView; the other rv_ ids only need to be a
      // RecyclerView or a subclass of it.
      ScaleRecyclerView rvGoodSelectRecycle = rootView.findViewById(id);
      if (rvGoodSelectRecycle == null) {
        break missingId;
      }

      id = R.id.rv_mine_buyed;
      RecyclerView rvMineBuyed = rootView.findViewById(id);
      if (rvMineBuyed == null) {
        break missingId;
      }

      id = R.id.rv_mine_recycle;
      RecyclerView rvMineRecycle = rootView.findViewById(id);
      if (rvMineRecycle == null) {
        break missingId;
      }

      id = R.id.rv_talk_recycle;
      RecyclerView rvTalkRecycle = rootView.findViewById(id);
      if (rvTalkRecycle == null) {
        break missingId;
      }

      // The root is reused as scrollView; casting here instead of searching means a root that is
      // not a NestedScrollView throws ClassCastException before the remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tb_grid;
      TabHorizontalGridView tbGrid = rootView.findViewById(id);
      if (tbGrid == null) {
        break missingId;
      }

      id = R.id.tv_book_mark_name;
      TextView tvBookMarkName = rootView.findViewById(id);
      if (tvBookMarkName == null) {
        break missingId;
      }

      id = R.id.tv_main_statue;
      AppCompatTextView tvMainStatue = rootView.findViewById(id);
      if (tvMainStatue == null) {
        break missingId;
      }

      id = R.id.tv_mine_buyed;
      TextView tvMineBuyed = rootView.findViewById(id);
      if (tvMineBuyed == null) {
        break missingId;
      }

      id = R.id.tv_mine_logo;
      RoundedImageView tvMineLogo = rootView.findViewById(id);
      if (tvMineLogo == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_record;
      TextView tvMineRecord = rootView.findViewById(id);
      if (tvMineRecord == null) {
        break missingId;
      }

      id = R.id.tv_mine_time;
      TextView tvMineTime = rootView.findViewById(id);
      if (tvMineTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every view was found and the
      // holder never carries a null.
      id = R.id.tv_talk_name;
      TextView tvTalkName = rootView.findViewById(id);
      if (tvTalkName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list, and rootView is cast a second
      // time, giving the same object as scrollView.
      return new ActivityMainBinding((NestedScrollView) rootView, fborllLoginOpen, fborllUnlogin,
          fborllUnloginOpen, ivBookMarkOpen, ivMineBuyedMore, ivNoNet, ivTalkOpen, llBookMarkTotal,
          llGoodSelectTotal, llMain, llMainLogin, llMainSearch, llMineBuyed, llMineLogin,
          llMineTotal, llMineUnlogin, llNoNet, llTalkTotal, llTotal, rivMainLogo,
          rvBookMarkRecycle, rvGoodSelectRecycle, rvMineBuyed, rvMineRecycle, rvTalkRecycle,
          scrollView, tbGrid, tvBookMarkName, tvMainStatue, tvMineBuyed, tvMineLogo, tvMineName,
          tvMineRecord, tvMineTime, tvTalkName);
    }
    // getResourceName turns the integer id of the first missing view into its resource name, so
    // the exception text identifies the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a full holder or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
