/*
 * Shows one course's detail screen for a TV remote: course info, up to three chapter buttons, a
 * row of group tabs, a grid of other courses, and an embedded player for the chosen chapter.
 * onCreate reads the course, chapter and category ids from the intent, and loadData sends the
 * view-model requests and wires their observers. Each chapter-detail result decides whether to
 * play and by which source: a plain URL, a fetched play URL, or a vid with play auth. The player
 * is fed only after such a reply. Player callbacks drive the seek bar, spinner and, on completion,
 * the jump to the next id in mTotalId, while fields such as isFull, isMp3, playerStatus and
 * curProcess are shared by click, key and player handlers and a one-second RxJava timer uploads
 * watch time in batches.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.adapter.ChapterGroupAdapter
import com.gardario.haofangfa.tv.adapter.FineClassAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.ChapterGroupBean
import com.gardario.haofangfa.tv.bean.ClassDetailBean
import com.gardario.haofangfa.tv.bean.FineClassBean
import com.gardario.haofangfa.tv.bean.Group
import com.gardario.haofangfa.tv.constant.URLConstant
import com.gardario.haofangfa.tv.databinding.ActivityClassDetailBinding
import com.gardario.haofangfa.tv.dialog.GoOutPopupWindow
import com.gardario.haofangfa.tv.player.AliyunRenderView
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.ScreenUtils
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.utills.ZGDate
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.zallabex.common.manager.UserManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import com.gardario.haofangfa.tv.manager.ACTION_GO_OUT_SUCCESS
import com.gardario.haofangfa.tv.manager.ACTION_LOGIN_SUCCESS

/**
 * The activity is its own focus and click listener for the three chapter buttons, and it is an
 * RxBus subscriber from onCreate until onDestroy.
 */
class ClassDetailActivity : BaseActivity<ActivityClassDetailBinding, ClassDetailViewModel>(),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Handle of the running watch-time timer. startSavePlayTime disposes the old one through
     * closeSaveTime before it subscribes again, so one timer is kept at a time.
     */
    var mDisposable: Disposable? = null

    /**
     * Course id from the intent, or "" when missing. It is sent to the class-detail and
     * chapter-group requests and passed on to the buy screen.
     */
    private var courseid: String? = null
    /**
     * Id of the chapter now loaded. reLoadChapterData changes it, the completion listener looks it
     * up in mTotalId with toInt, and watch time is saved against it.
     */
    private var chapterid: String? = null
    private var chapterCategoryId: String? = null
    /**
     * Video id of the last chapter detail. playVidAuth reads it when the play-auth reply arrives,
     * so it must be set before that request is made.
     */
    private var vid: String? = null
    /**
     * Last state reported by the player's state listener. The click handler and the timer compare
     * it with IPlayer.started.
     */
    var playerStatus = 0
    /**
     * Last CurrentPosition info from the player. It is only stored here.
     */
    private var playInfo: InfoBean? = null


    private var player: AliyunRenderView? = null
    /**
     * Layout params taken once in onCreate; setWidthAndHeightSmall and setWidthAndHeightFull
     * change these same objects in place.
     */
    var ctlParams: ViewGroup.LayoutParams? = null
    var videoParams: ViewGroup.LayoutParams? = null
    var controParms: ViewGroup.LayoutParams? = null
    /**
     * Seconds counted while the player is in the started state. It goes back to 0 after each
     * upload in savePlayTime.
     */
    var totalSeconds = 0

    private var classGroupAdapter: ChapterGroupAdapter? = null
    /**
     * Tab labels for the group row, taken from keyList. Each chapter-group reply appends to it.
     */
    private val mClassGroupData = ArrayList<String>()
    /**
     * Every chapter id of every group, in group order, so the completion listener can find the
     * chapter after the current one. Each chapter-group reply appends to it.
     */
    private val mTotalId = ArrayList<Int>()

    /**
     * viewHeight and curProcess below are set from this field, so both start at 0.
     */
    private var viewWidth: Int? = 0
    private var viewHeight: Int? = viewWidth
    /**
     * Seek position in milliseconds that the left and right keys move. The info listener keeps it
     * equal to the seek bar while no key is held.
     */
    private var curProcess: Int? = viewWidth
    /**
     * True when the current chapter is audio. A click then only toggles play and pause, and
     * full-screen mode is not entered.
     */
    private var isMp3 = false
    private var isFull = false
    /**
     * True from the first press of a left or right key until its release. While it is set,
     * position updates from the player do not overwrite the seek bar.
     */
    private var longPress = false
    /**
     * Whether the last chapter detail allowed playback. It selects the price label in setClassData
     * and in the chapter-detail observer.
     */
    private var isBuy = false
    /**
     * Index into mTotalId of the chapter to play next.
     */
    private var mIdPosotion = 0
    /**
     * Last chapter-group reply, read by onClick when no tab group has been picked.
     */
    private var mChapterGroupBean: ChapterGroupBean? = null
    /**
     * Filled in by setClassData and null before that. A value of 2 routes the buy button to
     * BuyBookMarkActivity and forces the bookmark price label.
     */
    private var onlineFlag: Int? = null
    private var coursetype: Int? = null
    /**
     * Group picked by focusing a tab. It stays empty until a tab gets focus, and onClick uses it
     * first.
     */
    private var mGroup = ArrayList<Group>()


    private var fineClassAdapter: FineClassAdapter? = null
    private val mFineClassData = ArrayList<FineClassBean>()
    /**
     * The "from" extra. It decides whether onClick reads chapterList or groupList[0] when a
     * chapter id exists, and whether the first chapter loads by itself.
     */
    private var isFrom: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only while the activity exists.
        RxBus.get().register(this)

        // A missing or empty token shows the default avatar and the login label, and any other
        // token shows the user's avatar and the logout label.
        val token = UserManager.getToken()
        if (token.isNullOrEmpty()) {
            GlideUtil.loadImage("", viewBinding.rivMainLogo, R.drawable.default_user_logo)
            viewBinding.tvMainStatue.setText("登录")
        } else {
            GlideUtil.loadImage(
                UserManager.getLoginUser()?.headimage,
                viewBinding.rivMainLogo
            )
            viewBinding.tvMainStatue.setText("退出")
        }

        // A missing extra becomes "". Later isNullOrEmpty checks then read it as no chapter
        // chosen, and loadData skips the chapter-detail request.
        if (null == intent.getStringExtra("chapterid")) {
            chapterid = ""
        } else {
            chapterid = intent.getStringExtra("chapterid")
        }
        courseid = intent.getStringExtra("courseid") ?: "";
        chapterCategoryId = intent.getStringExtra("chapterCategoryId") ?: "";
        // Defaults to false when the extra is absent.
        isFrom = intent.getBooleanExtra("from", false);

        L.i("chapterid == $chapterid")
        L.i("courseid == $courseid")
        L.i("chapterCategoryId == $chapterCategoryId")
        // Sends the requests and registers observers. initPlay then sets up the player that the
        // chapter-detail observer feeds.
        loadData()
        initPlay()
        viewBinding.ll1.setOnFocusChangeListener(this)
        viewBinding.ll2.setOnFocusChangeListener(this)
        viewBinding.ll3.setOnFocusChangeListener(this)
        viewBinding.ll1.setOnClickListener(this)
        viewBinding.ll2.setOnClickListener(this)
        viewBinding.ll3.setOnClickListener(this)
        // The params are read after the layout is bound, so the size methods change the objects
        // that the views really use.
        ctlParams = viewBinding.ctlVideoPlayer.getLayoutParams()
        videoParams = viewBinding.videoPlayer.getLayoutParams()
        controParms = viewBinding.controlView.controlLayout.getLayoutParams()

        // The screen opens in small mode, which also puts focus on the player frame.
        setWidthAndHeightSmall()

        viewBinding.llBackMain.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // For audio, a click toggles play and pause and keeps the icon visible. For video in small
        // mode, it only enters full screen. For video in full screen, it toggles play and pause
        // and shows the icon only while paused.
        viewBinding.ctlVideoPlayer.setOnClickListener {
            if (isMp3) {
                viewBinding.ivPlay.setVisibility(View.VISIBLE)
                if (playerStatus == IPlayer.started) {
                    if (null != player)
                        player!!.pause()
                    viewBinding.ivPlay.setImageResource(R.drawable.mp3_play)
                } else {
                    if (null != player)
                        player!!.start()
                    viewBinding.ivPlay.setImageResource(R.drawable.mp3_pause)
                }
            } else {
                if (isFull) {
                    if (playerStatus == IPlayer.started) {
                        viewBinding.ivPlay.setVisibility(View.VISIBLE)
                        if (null != player)
                            player!!.pause()
                        viewBinding.ivPlay.setImageResource(R.drawable.mp3_play)
                    } else {
                        viewBinding.ivPlay.setVisibility(View.GONE)
                        if (null != player)
                            player!!.start()
                        viewBinding.ivPlay.setImageResource(R.drawable.mp3_pause)
                    }
                } else {
                    viewBinding.ivPlay.setVisibility(View.GONE)
                    setWidthAndHeightFull()
                }

            }


        }
        viewBinding.fllChapterFull.setOnClickListener {
            setWidthAndHeightFull()
        }

        viewBinding.llMainSearch.setOnClickListener {
            startActivity(Intent(this@ClassDetailActivity, SearchActivity::class.java))
        }
        // Course id "1000" opens BuyTalkActivity and onlineFlag 2 opens BuyBookMarkActivity. Any
        // other course opens BuyClassActivity with its course id.
        viewBinding.fllChapterBuy.setOnClickListener {
            if (courseid == "1000") {
                startActivity(Intent(this@ClassDetailActivity, BuyTalkActivity::class.java))
            } else if (onlineFlag != null && onlineFlag == 2) {
                startActivity(Intent(this@ClassDetailActivity, BuyBookMarkActivity::class.java))
            } else {
                val mIntent = Intent(this@ClassDetailActivity, BuyClassActivity::class.java)
                mIntent.putExtra("courseid", courseid)
                startActivity(mIntent)
            }
        }

        // A logged-out user goes to login. A logged-in user gets the logout popup, where only
        // choice 1 calls viewModel.logout with the current token.
        viewBinding.llMainLogin.setOnClickListener {

            if (UserManager.getToken().isNullOrEmpty()) {
                startActivity(Intent(this@ClassDetailActivity, LoginActivity::class.java))
            } else {
                val goOutPopupWindow =
                    GoOutPopupWindow(
                        this,
                        object : GoOutPopupWindow.ItemClickListener {
                            override fun adClick(position: Int) {

                                if (position == 1) {
                                    UserManager.getToken()
                                        ?.let { it1 -> viewModel.logout(it1) }
                                }

                            }

                        })
                goOutPopupWindow.showAtLocationCenter(R.layout.activity_main)
            }

        }
        // The status label turns white while the login area has focus and grey otherwise.
        viewBinding.llMainLogin.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    viewBinding.tvMainStatue.setTextColor(
                        resources.getColor(R.color.white)
                    );
                } else {
                    viewBinding.tvMainStatue.setTextColor(
                        resources.getColor(R.color.color_999999)
                    );
                }
            }
        })
        // After a logout reply, the screen shows a toast, posts ACTION_GO_OUT_SUCCESS so other
        // subscribers can react, opens login and closes this screen.
        viewModel.logoutData.observe(this) {
            ToastUtils.show("退出成功")
            RxBus.get().post(ACTION_GO_OUT_SUCCESS, "")
            startActivity(Intent(this@ClassDetailActivity, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Sets up the shared player and its listeners. Playback itself starts later from startPlayAli,
     * playVidAuth or startPlayOSS.
     */
    private fun initPlay() {
        player = viewBinding.videoPlayer;
        player?.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        //开启自动播放
        player?.setAutoPlay(true)
        //设置保持屏幕常亮
        player?.setKeepScreenOn(true)
        //设置渲染的view类型
        player?.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)

        // Every state is stored in playerStatus. Only the started state changes the UI: it shows
        // the pause icon for audio or hides the icon for video, hides the spinner, and sizes the
        // seek bar to the duration.
        player?.setOnStateChangedListener {
            playerStatus = it
            if (it == IPlayer.started) {
                if (isMp3) {
                    viewBinding.ivPlay.setVisibility(View.VISIBLE)
                    viewBinding.ivPlay.setImageResource(R.drawable.mp3_pause)
                } else {
                    viewBinding.ivPlay.setVisibility(View.GONE)
                }
                viewBinding.loadingProgress.visibility = View.GONE
                viewBinding.controlView.seekLayout.visibility = View.VISIBLE;
                // The seek bar's max is the duration cast to Int, so seek bar progress and seekTo
                // use the same unit as getDuration.
                viewBinding.controlView.seekBar.setMax(player!!.getDuration().toInt())
                // Shows the current progress over the total duration, both with the "mm:ss"
                // pattern.
                viewBinding.controlView.timeTv.setText(
                    ZGDate.formatLongDate(
                        viewBinding.controlView.seekBar.progress.toLong(),
                        "mm:ss"
                    ) + "/" + ZGDate.formatLongDate(
                        player!!.getDuration(),
                        "mm:ss"
                    )
                )
            }
        }
        // Only CurrentPosition infos are used. While no arrow key is held, they move the seek bar
        // and curProcess, so arrow seeking starts from the real position.
        player?.setOnInfoListener {
            if (it!!.code == InfoCode.CurrentPosition) {
                playInfo = it
                if (!longPress) {
                    viewBinding.controlView.seekBar.progress = it.extraValue.toInt()
                    viewBinding.controlView.timeTv.setText(
                        ZGDate.formatLongDate(
                            viewBinding.controlView.seekBar.progress.toLong(),
                            "mm:ss"
                        ) + "/" + ZGDate.formatLongDate(
                            player!!.getDuration(),
                            "mm:ss"
                        )
                    )
                    curProcess = viewBinding.controlView.seekBar.progress
                }

            }
        }
        player?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                viewBinding.loadingProgress.visibility = View.VISIBLE
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
            }

            override fun onLoadingEnd() {
                viewBinding.loadingProgress.visibility = View.GONE
            }

        })
        // Finds the current chapter's index in mTotalId, where the last match wins, and steps one
        // forward. For example, ids [11, 12, 13] and chapterid "12" give index 1, then 2, and
        // chapter 13 loads. If no id matches, the index left from before is used.
        player?.setOnCompletionListener {
            for (index in 0 until mTotalId.size) {
                if (chapterid?.toInt() == mTotalId[index]) {
                    mIdPosotion = index
                }
            }

            mIdPosotion++
            // the last chapter has no next one to play
            if (mIdPosotion < mTotalId.size) {
                L.i("mIdPosotion = $mIdPosotion    ,, mTotalId[mIdPosotion]  = ${mTotalId[mIdPosotion]}")
                reLoadChapterData(mTotalId[mIdPosotion])
            }

        }

        // Only a toast is shown; the UI state is left unchanged.
        player?.setOnErrorListener {
            ToastUtils.show("播放出错")
        }

        // Each prepared source restarts the watch-time timer.
        player?.setOnPreparedListener {
            startSavePlayTime()

        }


    }

    /**
     * Class detail, chapter groups and the course grid are always requested. Chapter detail is
     * requested only when a chapter id was passed in.
     */
    private fun loadData() {
        viewModel.getClassDetailData(UserManager.getToken().toString(), courseid.toString())
        if (!chapterid.isNullOrEmpty()) {
            viewModel.getChapterDetailData(
                UserManager.getToken().toString(),
                chapterid.toString()
            )
        }
        viewModel.getChapterGroupData(
            courseid.toString(),
            chapterid.toString(),
            chapterCategoryId.toString()
        )
        viewModel.getFineClass()

        var rcyClassFine = viewBinding.rcyClassFine
        fineClassAdapter = FineClassAdapter(mFineClassData)
        rcyClassFine.adapter = fineClassAdapter
        // The course grid uses four columns.
        rcyClassFine.layoutManager = GridLayoutManager(rcyClassFine.context, 4)
        // Each reply is appended to the existing list before the adapter is refreshed.
        viewModel.fineClassData.observe(this@ClassDetailActivity) {

            mFineClassData.addAll(it)
            fineClassAdapter?.setList(mFineClassData)
        }
        // Opening another course starts a new detail screen with only its course id and closes
        // this one.
        fineClassAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(this@ClassDetailActivity, ClassDetailActivity::class.java)
            intent.putExtra("courseid", mFineClassData[i].id.toString())
            startActivity(intent)
            finish()
        }


        viewModel.classDetailData.observe(this) {
            setClassData(it)
        }
        // For a course of any type other than 1, a value of -1 shows the buy button and moves
        // focus to it, and any other value hides it. A type 1 course always hides it.
        viewModel.classBuy.observe(this) {
            if (coursetype == null || coursetype != 1) {
                if (it != null && it == -1) {
                    viewBinding.fllChapterBuy.visibility = View.VISIBLE
                    viewBinding.fllChapterBuy.requestFocus()
                } else {
                    viewBinding.fllChapterBuy.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.fllChapterBuy.visibility = View.INVISIBLE
            }

        }
        viewModel.chapterDetailData.observe(this) {
            // The vid is stored before any request, because playVidAuth reads it once the auth
            // reply arrives.
            vid = it.chapterEntity.videoId
            // An access value of -1 means the chapter is not bought. No source is set, the
            // previous chapter pauses, and only the play icon is shown.
            if (it.access == -1) {
                ToastUtils.show("请先购买课程")
                isBuy = false
                player?.pause()
                viewBinding.loadingProgress.visibility = View.GONE
                viewBinding.ivPlay.setVisibility(View.VISIBLE)
            } else {
                viewBinding.ivPlay.setVisibility(View.GONE)
                isBuy = true
                // Play type 1 plays videopath directly from the base URL. Otherwise a path
                // containing "mp3" or "MP3" switches to audio mode and asks for a play URL, and
                // any other path asks for play auth. For example, "a/b.MP3" with play type 0
                // becomes audio.
                if (it.chapterEntity.androidPlayType == 1) {
                    isMp3 = false
                    viewBinding.fllChapterFull.visibility = View.VISIBLE
                    startPlayOSS(it.chapterEntity.videopath)
                } else {
                    if (it.chapterEntity.videopath.contains("mp3") || it.chapterEntity.videopath.contains(
                            "MP3"
                        )
                    ) {
                        isMp3 = true
                        viewBinding.fllChapterFull.visibility = View.GONE
                        viewModel.GetVideoPlayUrl(
                            UserManager.getToken().toString(),
                            it.chapterEntity.videoId
                        )
                    } else {
                        isMp3 = false
                        viewBinding.fllChapterFull.visibility = View.VISIBLE
                        viewModel.GetVideoPlayAuth(
                            UserManager.getToken().toString(),
                            it.chapterEntity.videoId
                        )
                    }

                }
                // A play log is saved only for chapters that passed the access check.
                viewModel.savePlayLog(it.chapterEntity.id.toString());
            }

            if (isBuy) {
                viewBinding.tvChapterPrice.setText("已购买")
            } else {
                // Uses the price stored by setClassData, which is "0.0" until the class detail
                // arrives.
                viewBinding.tvChapterPrice.setText("¥ ${activityprice}")
            }
            // A bookmark course keeps its bookmark price, as in setClassData.
            if (onlineFlag != null && onlineFlag == 2) {
                viewBinding.tvChapterPrice.setText("1书签")
            }

        }
        // The auth reply goes to playVidAuth, which pairs it with vid.
        viewModel.playAuthData.observe(this) {
            playVidAuth(it.playAuth)
        }
        // Only the first entry of the returned play-URL list is played.
        viewModel.playUrlData.observe(this) {
            startPlayAli(it[0].playURL)
        }
        // Draws the chapter buttons and tabs, then flattens groupList into mTotalId in order. For
        // example, [[5, 6], [7]] adds 5, 6, 7.
        viewModel.chapterGroupData.observe(this) {
            if (it != null) {
                setChapterGroupData(it)
                for (index in 0..it.groupList.size - 1) {
                    for (index1 in 0..it.groupList[index].size - 1) {
                        mTotalId.add(it.groupList[index][index1].id)
                    }
                }
            }
        }
    }

    /**
     * Loading the chapter that is already current does nothing. chapterid is changed before the
     * request, so the completion listener and the timer use the new chapter. The spinner stays
     * until the player starts, loading ends, or access is denied.
     */
    private fun reLoadChapterData(id: Int) {
        L.i("reLoadChapterData id = ${id}      ,   chapterid  = ${chapterid}")
        if (id.toString() == chapterid) return
        chapterid = id.toString()
        viewBinding.loadingProgress.visibility = View.VISIBLE
        viewModel.getChapterDetailData(UserManager.getToken().toString(), id.toString())
    }

    /**
     * Fills the three buttons from chapterList when it has items, or else from the first group.
     * Lists with more than three items leave the button texts unchanged, and unused buttons become
     * INVISIBLE so they keep their space.
     */
    private fun setChapterGroupData(chapterGroupBean: ChapterGroupBean) {
        this.mChapterGroupBean = chapterGroupBean
        val chapterList = chapterGroupBean.chapterList;
        if (chapterList != null && chapterList.isNotEmpty()) {
            if (chapterList.size == 1) {
                viewBinding.tv1.setText(chapterList[0].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.INVISIBLE
                viewBinding.ll3.visibility = View.INVISIBLE
            } else if (chapterList.size == 2) {
                viewBinding.tv1.setText(chapterList[0].name)
                viewBinding.tv2.setText(chapterList[1].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.VISIBLE
                viewBinding.ll3.visibility = View.INVISIBLE
            } else if (chapterList.size == 3) {
                viewBinding.tv1.setText(chapterList[0].name)
                viewBinding.tv2.setText(chapterList[1].name)
                viewBinding.tv3.setText(chapterList[2].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.VISIBLE
                viewBinding.ll3.visibility = View.VISIBLE
            }

            // The free icon follows only the first item: chapterType 1 shows it.
            if (chapterList[0].chapterType == 1) {
                viewBinding.ivFree.visibility = View.VISIBLE
            } else {
                viewBinding.ivFree.visibility = View.GONE
            }
        } else if (chapterGroupBean.groupList.getOrNull(0) != null && !chapterGroupBean.groupList[0].isEmpty()) {
            val group = chapterGroupBean.groupList[0];

            // With no chapter id and no "from" flag, the first chapter of the first group loads by
            // itself.
            if (chapterid.isNullOrEmpty() && isFrom == false && group.size > 0) {
                reLoadChapterData(group[0].id)
            }
            if (group.size == 1) {
                viewBinding.tv1.setText(group[0].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.INVISIBLE
                viewBinding.ll3.visibility = View.INVISIBLE
            } else if (group.size == 2) {
                viewBinding.tv1.setText(group[0].name)
                viewBinding.tv2.setText(group[1].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.VISIBLE
                viewBinding.ll3.visibility = View.INVISIBLE
            } else if (group.size == 3) {
                viewBinding.tv1.setText(group[0].name)
                viewBinding.tv2.setText(group[1].name)
                viewBinding.tv3.setText(group[2].name)
                viewBinding.ll1.visibility = View.VISIBLE
                viewBinding.ll2.visibility = View.VISIBLE
                viewBinding.ll3.visibility = View.VISIBLE
            }
            if (group[0].chapterType == 1) {
                viewBinding.ivFree.visibility = View.VISIBLE
            } else {
                viewBinding.ivFree.visibility = View.GONE
            }
        }
        var rcyClass = viewBinding.rcyClass;
        // keyList is appended to the tab labels, and a new adapter is built over them each time.
        mClassGroupData.addAll(chapterGroupBean.keyList)
        classGroupAdapter = ChapterGroupAdapter(mClassGroupData)
        rcyClass.adapter = classGroupAdapter
        rcyClass.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // A focused tab's index selects groupList at that same index, so keyList and groupList
        // must line up item by item.
        classGroupAdapter!!.setOnFocusListener(object : ChapterGroupAdapter.OnFocusListener {
            override fun onFocusClick(index: Int) {
                setGroupData(chapterGroupBean.groupList[index] as ArrayList<Group>);
            }
        })

    }

    /**
     * Stores the group for onClick and fills the buttons. Here unused buttons become GONE. More
     * than three items leave the texts as they were, and an empty group leaves the free icon
     * unchanged.
     */
    private fun setGroupData(group: java.util.ArrayList<Group>) {
        mGroup = group
        if (group.size == 1) {
            viewBinding.tv1.setText(group[0].name)
            viewBinding.ll1.visibility = View.VISIBLE
            viewBinding.ll2.visibility = View.GONE
            viewBinding.ll3.visibility = View.GONE
        } else if (group.size == 2) {
            viewBinding.tv1.setText(group[0].name)
            viewBinding.tv2.setText(group[1].name)
            viewBinding.ll1.visibility = View.VISIBLE
            viewBinding.ll2.visibility = View.VISIBLE
            viewBinding.ll3.visibility = View.GONE
        } else if (group.size == 3) {
            viewBinding.tv1.setText(group[0].name)
            viewBinding.tv2.setText(group[1].name)
            viewBinding.tv3.setText(group[2].name)
            viewBinding.ll1.visibility = View.VISIBLE
            viewBinding.ll2.visibility = View.VISIBLE
            viewBinding.ll3.visibility = View.VISIBLE
        }
        if (group.size > 0) {
            if (group[0].chapterType == 1) {
                viewBinding.ivFree.visibility = View.VISIBLE
            } else {
                viewBinding.ivFree.visibility = View.GONE
            }
        }
    }

    /**
     * Price from the last class detail, used by the chapter-detail observer for the price label.
     */
    private var activityprice = "0.0"
    /**
     * Fills the course texts and stores onlineFlag and coursetype for the buy logic. Type 1 hides
     * the buy button and shows the free label. Other types show it with the bought label or the
     * price, depending on isBuy.
     */
    private fun setClassData(classDetailBean: ClassDetailBean) {
        activityprice = classDetailBean.activityprice
        viewBinding.tvChapterTitle.setText(classDetailBean.coursename)
        viewBinding.tvChapterSpeaker.setText("共" + classDetailBean.chaptercount + "课时 | 主讲人：" + classDetailBean.speakerName)
        viewBinding.tvChapterDes.setText(classDetailBean.coursedesc)
        viewBinding.tvChapterSaleNum.setText("已售" + classDetailBean.coursesalenumber)
        onlineFlag = classDetailBean.onlineFlag
        coursetype = classDetailBean.coursetype
        if (classDetailBean.coursetype == 1) {
            viewBinding.fllChapterBuy.visibility = View.INVISIBLE
            viewBinding.fllChapterBuy.requestFocus()
            viewBinding.tvChapterPrice.setText("免费")
        } else {
            viewBinding.fllChapterBuy.visibility = View.VISIBLE
            if (isBuy) {
                viewBinding.tvChapterPrice.setText("已购买")
            } else {
                viewBinding.tvChapterPrice.setText("¥ ${classDetailBean.activityprice}")
            }
        }
        // onlineFlag 2 replaces whichever price label was set above.
        if (onlineFlag != null && onlineFlag == 2) {
            viewBinding.tvChapterPrice.setText("1书签")
        }
    }

    /**
     * Plays a full URL as given. The audio play URL from playUrlData arrives here.
     */
    private fun startPlayAli(videopath: String) {
        L.i("startPlayAli = $videopath")
        if (player != null) {
            val urlSource = UrlSource();
            urlSource.setUri(videopath)
            player!!.setDataSource(urlSource)
            //开始播放前一定要调用这个方法用来准备播放数据
            player!!.prepare()
            player!!.start()
        }
    }

    /**
     * Pairs the vid stored from the chapter detail with the auth string and asks for standard
     * quality before it prepares and starts.
     */
    private fun playVidAuth(playauth: String) {
        if (player != null) {
            val vidAuth = VidAuth()
            vidAuth.setVid(vid)
            vidAuth.setPlayAuth(playauth)
            //设置播放清晰度
            vidAuth.setQuality("SD", false)
            player!!.setDataSource(vidAuth)
            player!!.prepare()
            player!!.start()
        }
    }

    /**
     * The path is appended to REQUEST_URL_BASE, so videopath must be relative to that base.
     */
    private fun startPlayOSS(videopath: String) {
        L.i("startPlayOSS = ${videopath}")
        if (player != null) {
            val source = UrlSource()
            source.setUri(URLConstant.REQUEST_URL_BASE + videopath)
            player!!.setDataSource(source)
            //开始播放前一定要调用这个方法用来准备播放数据
            player!!.prepare()
            player!!.start()
        }
    }

    /**
     * In full screen, each left or right key event moves the seek bar by 1000 ms. A repeatCount of
     * 0 marks the first press and sets longPress, and the real seek waits for onKeyUp. For
     * example, curProcess 30000 and three right events show 33000, and releasing seeks to 33000.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isFull) {
                    if (event.repeatCount == 0) {
                        longPress = true
                    }
                    dueDuring()
                }

            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isFull) {
                    if (event.repeatCount == 0) {
                        longPress = true
                    }
                    plusDuring();
                }
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                L.i("KEYCODE_ENTER")
            }
            // In full screen, back returns to small mode and the event is consumed. Otherwise the
            // screen closes.
            KeyEvent.KEYCODE_BACK -> {
                if (isFull) {
                    setWidthAndHeightSmall();
                    return true
                } else {
                    finish()
                }
                // Only reached when not in full screen, so this returns false.
                return isFull
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Releasing an arrow seeks to the shown seek bar position, clears longPress so position
     * updates resume, and syncs curProcess.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isFull) {
                    player?.seekTo(
                        viewBinding.controlView.seekBar.progress.toLong(),
                        IPlayer.SeekMode.Accurate
                    )
                    longPress = false
                    curProcess = viewBinding.controlView.seekBar.progress
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isFull) {
                    player?.seekTo(
                        viewBinding.controlView.seekBar.progress.toLong(),
                        IPlayer.SeekMode.Accurate
                    )
                    longPress = false
                    curProcess = viewBinding.controlView.seekBar.progress
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Moves the shown position forward 1000 ms and redraws the time text against the duration,
     * without seeking.
     */
    private fun plusDuring() {
        L.i("plusDuring ==== " + curProcess)
        curProcess = curProcess!! + 1000
        viewBinding.controlView.seekBar.progress = curProcess!!
        viewBinding.controlView.timeTv.setText(
            ZGDate.formatLongDate(
                curProcess!!.toLong(),
                "mm:ss"
            ) + "/" + player?.let { ZGDate.formatLongDate(it.getDuration(), "mm:ss") }
        )
    }

    /**
     * Moves the shown position back 1000 ms in the same way as plusDuring. The seek still waits
     * for key release.
     */
    private fun dueDuring() {
        L.i("dueDuring ==== " + curProcess)
        curProcess = curProcess!! - 1000
        viewBinding.controlView.seekBar.progress = curProcess!!
        viewBinding.controlView.timeTv.setText(
            ZGDate.formatLongDate(
                curProcess!!.toLong(),
                "mm:ss"
            ) + "/" + player?.let { ZGDate.formatLongDate(it.getDuration(), "mm:ss") }
        )
    }

    /**
     * Returns to the 380×280 dp inline player, shows the surrounding info panel again, and puts
     * focus on the player frame for the remote.
     */
    private fun setWidthAndHeightSmall() {
        isFull = false
        viewBinding.llUnplay.visibility = View.VISIBLE
        ctlParams?.height = ScreenUtils.dip2px(this, 280f)
        ctlParams?.width = ScreenUtils.dip2px(this, 380f)
        videoParams?.height = ScreenUtils.dip2px(this, 280f)
        videoParams?.width = ScreenUtils.dip2px(this, 380f)
        controParms?.width = ScreenUtils.dip2px(this, 380f)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dip2px(this, 280f)
        )
        layoutParams.setMargins(
            ScreenUtils.px2dip(this, 188f),
            ScreenUtils.dip2px(this, 100f),
            0,
            0
        )
        viewBinding.ctlVideoPlayer.setLayoutParams(layoutParams)
        viewBinding.ctlVideoPlayer.requestFocus()
    }

    /**
     * Sizes the frame and video to the screen, hides the info panel, clears focus from the frame,
     * and gives it a transparent border.
     */
    private fun setWidthAndHeightFull() {
        viewBinding.llUnplay.visibility = View.GONE
        isFull = true
        ctlParams?.height = ScreenUtils.getScreenHeight(this)
        ctlParams?.width = ScreenUtils.getScreenWidth(this)
        videoParams?.height = ScreenUtils.getScreenHeight(this)
        videoParams?.width = ScreenUtils.getScreenWidth(this)
        controParms?.height = ViewGroup.LayoutParams.MATCH_PARENT
        controParms?.width = ScreenUtils.getScreenWidth(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        viewBinding.ctlVideoPlayer.setLayoutParams(layoutParams)
        viewBinding.ctlVideoPlayer.clearFocus()
        viewBinding.ctlVideoPlayer.setBackground(resources.getDrawable(R.drawable.border_tran))
    }


    /**
     * The focused chapter button gets the gradient background and its indicator icon, and losing
     * focus restores the grey background. The generic types must match each layout's view class,
     * since findViewById casts to them.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.ll_1 -> {
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.ll_1).setBackground(resources.getDrawable(R.drawable.bg_gradient))
                    findViewById<ImageView>(R.id.iv_1).setVisibility(View.VISIBLE)
                } else {
                    findViewById<RelativeLayout>(R.id.ll_1).setBackground(
                        resources.getDrawable(
                            R.drawable.bg_retangle_929292_0dp
                        )
                    )
                    findViewById<ImageView>(R.id.iv_1).setVisibility(View.GONE)
                }
            }
            R.id.ll_2 -> {
                if (hasFocus) {
                    findViewById<LinearLayout>(R.id.ll_2).setBackground(resources.getDrawable(R.drawable.bg_gradient))
                    findViewById<ImageView>(R.id.iv_2).setVisibility(View.VISIBLE)
                } else {
                    findViewById<LinearLayout>(R.id.ll_2).setBackground(
                        resources.getDrawable(
                            R.drawable.bg_retangle_929292_0dp
                        )
                    )
                    findViewById<ImageView>(R.id.iv_2).setVisibility(View.GONE)
                }
            }
            R.id.ll_3 -> {
                if (hasFocus) {
                    findViewById<LinearLayout>(R.id.ll_3).setBackground(resources.getDrawable(R.drawable.bg_gradient))
                    findViewById<ImageView>(R.id.iv_3).setVisibility(View.VISIBLE)
                } else {
                    findViewById<LinearLayout>(R.id.ll_3).setBackground(
                        resources.getDrawable(
                            R.drawable.bg_retangle_929292_0dp
                        )
                    )
                    findViewById<ImageView>(R.id.iv_3).setVisibility(View.GONE)
                }
            }

        }
    }

    /**
     * Picks the chapter for button 1, 2 or 3 in this order: the tab group in mGroup, then
     * groupList[0] when there is no chapter id or no "from" flag, and otherwise chapterList. For
     * example, with mGroup empty, chapterid "" and groupList[0] = [5, 6], button 2 loads 6.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_1 -> {
                if (mGroup.isNotEmpty()) {
                    reLoadChapterData(mGroup[0].id)
                } else {
                    if (chapterid.isNullOrEmpty()) {
                        if (mChapterGroupBean?.groupList!![0].size >= 1) {
                            reLoadChapterData(mChapterGroupBean!!.groupList[0][0].id)
                        }
                    } else {
                        if (isFrom == false) {
                            if (mChapterGroupBean?.groupList!![0].size >= 1) {
                                reLoadChapterData(mChapterGroupBean!!.groupList[0][0].id)
                            }
                        } else {
                            if (mChapterGroupBean?.chapterList!!.size >= 1) {
                                reLoadChapterData(mChapterGroupBean!!.chapterList!![0].id)
                            }
                        }
                    }
                }

            }
            R.id.ll_2 -> {
                if (mGroup.size >= 2) {
                    reLoadChapterData(mGroup[1].id)
                } else {
                    if (chapterid.isNullOrEmpty()) {
                        if (mChapterGroupBean?.groupList!![0].size >= 2) {
                            reLoadChapterData(mChapterGroupBean!!.groupList[0][1].id)
                        }
                    } else {
                        if (isFrom == false) {
                            if (mChapterGroupBean?.groupList!![0].size >= 2) {
                                reLoadChapterData(mChapterGroupBean!!.groupList[0][1].id)
                            }
                        } else {
                            if (mChapterGroupBean?.chapterList!!.size >= 2) {
                                reLoadChapterData(mChapterGroupBean!!.chapterList!![1].id)
                            }
                        }
                    }
                }
            }
            R.id.ll_3 -> {
                if (mGroup.size >= 3) {
                    reLoadChapterData(mGroup[2].id)
                } else {
                    if (chapterid.isNullOrEmpty()) {
                        if (mChapterGroupBean?.groupList!![0].size >= 3) {
                            reLoadChapterData(mChapterGroupBean!!.groupList[0][2].id)
                        }
                    } else {
                        if (isFrom == false) {
                            if (mChapterGroupBean?.groupList!![0].size >= 3) {
                                reLoadChapterData(mChapterGroupBean!!.groupList[0][2].id)
                            }
                        } else {
                            if (mChapterGroupBean?.chapterList!!.size >= 3) {
                                reLoadChapterData(mChapterGroupBean!!.chapterList!![2].id)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 开始播放计时
     */
    fun startSavePlayTime() {
        // Each tick runs on the main thread and adds a second only while the player is started.
        // From 20 counted seconds on, the total is uploaded and reset, so watch time goes out
        // about every 20 seconds of playback.
        L.i("startSavePlayTime=======")
        // Any earlier timer is stopped first, because each prepared source calls this again.
        closeSaveTime()
        Observable.interval(
            1,
            TimeUnit.SECONDS
        ) //每隔一秒发送一条数据
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    if (player != null) {
                        if (playerStatus == IPlayer.started) {
                            totalSeconds++
                            L.i("totalSeconds=======${totalSeconds}")
                        }
                        if (totalSeconds >= 20) { //每隔20秒上传一次
                            savePlayTime(totalSeconds)
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                }
            })
    }

    fun interval() {
        // Logs each event of a one-second interval stream on the scheduler that interval uses by
        // default.
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    L.i(("开始采用subscribe连接"))
                }

                override fun onError(e: Throwable) {
                    L.i(("对Error事件作出响应"))
                }

                override fun onComplete() {
                    L.i(("对Complete事件作出响应"))
                }

                override fun onNext(value: Long) {
                    L.i(("接收到了事件" + value))
                }
            })
    }

    /**
     * 上传播放时长
     *
     * @param total
     */
    fun savePlayTime(total: Int) {
        // A total of 0 sends nothing. Otherwise the seconds go out under the current chapter id
        // with "0" as the second argument, and the counter resets.
        if (total != 0) {
            viewModel.saveStudyTime(chapterid.toString(), "0", total.toString())
            totalSeconds = 0
        }
    }

    /**
     * 关闭保存播放时间的定时器
     */
    fun closeSaveTime() {
        // Disposes only a live subscription; a null or disposed handle is left alone.
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed()) {
                mDisposable!!.dispose() // 取消订阅
            }
        }
    }


    /**
     * After a purchase, the buy button is hidden and the current chapter detail is requested
     * again, so the access check and the play-source choice run once more.
     */
    @Subscribe(tags = [Tag("action_buy_success")])
    fun onReceiveBuySuccess(tag: String) {
        L.i("ACTION_BUY_SUCCESS")
        viewBinding.fllChapterBuy.visibility = View.INVISIBLE
        if (!chapterid.isNullOrEmpty()) {
            viewModel.getChapterDetailData(
                UserManager.getToken().toString(),
                chapterid.toString()
            )
        }
    }

    /**
     * Refreshes the avatar and login label from the current token, in the same way as onCreate.
     */
    @Subscribe(tags = [Tag(ACTION_LOGIN_SUCCESS)])
    fun onReceiveSuccess(tag: String) {
        L.i("onReceiveSuccess classdetail = " + UserManager.getLoginUser())
        val token = UserManager.getToken()
        if (!token.isNullOrEmpty()) {
            GlideUtil.loadImage(
                UserManager.getLoginUser()?.headimage,
                viewBinding.rivMainLogo
            )
            viewBinding.tvMainStatue.setText("退出")
        } else {
            GlideUtil.loadImage("", viewBinding.rivMainLogo, R.drawable.default_user_logo)
            viewBinding.tvMainStatue.setText("登录")
        }

    }

    /**
     * Playback pauses whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (null != player)
            player!!.pause()
    }

    /**
     * Playback restarts whenever the screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (null != player)
            player!!.start()
    }

    /**
     * The player is released and the timer stopped before the last seconds are uploaded, so no
     * tick can add to the total after it is sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        closeSaveTime()
        savePlayTime(totalSeconds)
        RxBus.get().unregister(this)
    }



}
