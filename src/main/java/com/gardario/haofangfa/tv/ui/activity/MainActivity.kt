/*
 * Runs the TV home screen: a horizontal leanback title row of four tabs picks which of four
 * content sections is visible, and each section's RecyclerView is backed by an ArrayList held here
 * that a ViewModel LiveData observer fills. onCreate builds the title row, sends the first
 * requests for every section, then wires the observers and the click listeners that open detail,
 * login or purchase screens. Login state is read from UserManager's token at each decision point.
 * Login and logout arrive through RxBus tags or the logoutData observer, and each path resets the
 * mine lists, reloads them when a token exists and refreshes the header with setLoginStatue. The
 * activity registers with RxBus in onCreate, unregisters in onDestroy, and watches window-wide
 * focus changes to restyle title text.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.adapter.BookMarkAdapter
import com.gardario.haofangfa.tv.adapter.GoodSelectAdapter
import com.gardario.haofangfa.tv.adapter.MineAdapter
import com.gardario.haofangfa.tv.adapter.MineBuyedAdapter
import com.gardario.haofangfa.tv.adapter.TalkAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.BookMarkBean
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.gardario.haofangfa.tv.bean.MinePlayLogBean
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.bean.TalkBean
import com.gardario.haofangfa.tv.dialog.GoOutPopupWindow
import com.gardario.haofangfa.tv.presenbter.TitlePresenter
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.ScreenUtils
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.zallabex.common.manager.UserManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.gardario.haofangfa.tv.databinding.ActivityMainBinding
import com.gardario.haofangfa.tv.constant.ConstantInt
import com.gardario.haofangfa.tv.manager.ACTION_LOGIN_SUCCESS
import com.gardario.haofangfa.tv.manager.ACTION_GO_OUT_SUCCESS
import androidx.leanback.widget.FocusHighlight

/**
 * Implements OnGlobalFocusChangeListener itself so initView can register this instance on the
 * decor view's tree; the callback then sees every focus move on the screen, not only moves inside
 * the title row.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewmodel>(),
    ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Holds the four tab labels for the title row; it is created in initView and not replaced
     * afterwards.
     */
    private var mArrayObjectAdapter: ArrayObjectAdapter? = null
    private var goodSelectAdapter: GoodSelectAdapter? = null
    private var mineAdapter: MineAdapter? = null
    private var mineBuyedAdapter: MineBuyedAdapter? = null
    private var talkAdapter: TalkAdapter? = null
    private var bookMarkAdapter: BookMarkAdapter? = null
    /**
     * Each backing list is passed by reference to its adapter's constructor; observers change the
     * list and then hand the same list to setList.
     */
    private val mGoodSelectData = ArrayList<GoodSelectBean>()
    private val mMinetData = ArrayList<MinePlayLogBean>()
    private val mMineBuyedData = ArrayList<MyBuyedBean>()
    private val mTalkData = ArrayList<TalkBean>()
    private val mBookMarkData = ArrayList<BookMarkBean>()
    /**
     * The order of these labels fixes the positions setCurrentItemPosition switches on: 0, 1, 2
     * and 3 map to the sections in this order.
     */
    private var mData = arrayListOf("我的", "精品", "脱口秀", "领读课")
    private var mOldTitle: TextView? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first back press is always outside the 2000 ms window.
     */
    private var mExitTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        // Registered before any load, so the ACTION_LOGIN_SUCCESS and ACTION_GO_OUT_SUCCESS
        // subscribers below can fire once onCreate runs; onDestroy pairs this with unregister.
        RxBus.get().register(this)
        initView()
        // The loader is closed only by the goodSelectData or failData observer in
        // loadGoodSelectData; the other three loads leave it alone.
        showAppLoading()
        loadGoodSelectData()
        loadMineData()
        loadTalkData()
        loadBookMarkData()
        // One header button both logs in and logs out: with no token it opens LoginActivity,
        // otherwise it shows GoOutPopupWindow, and logout is called only when the popup reports
        // position 1.
        viewBinding.llMainLogin.setOnClickListener {
            if (UserManager.getToken().isNullOrEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                val mGoOutPopupWindow = GoOutPopupWindow(this,object :GoOutPopupWindow.ItemClickListener{
                        override fun adClick(position: Int) {
                            if(position==1){
                                // The token is read again at click time rather than captured, so
                                // if it is empty by then no logout request is sent.
                                UserManager.getToken()?.let { viewModel.logout(it) }
                            }
                        }
                    })
                mGoOutPopupWindow.showAtLocationCenter(R.layout.activity_main)
            }
        }
        // The starting header state matches setLoginStatue's avatar and text branches, and it also
        // picks between the logged-in and logged-out mine panels.
        if (UserManager.getToken().isNullOrEmpty()) {
            GlideUtil.loadImage("", viewBinding.rivMainLogo, R.drawable.default_user_logo)
            viewBinding.tvMainStatue.text = "登录"
            viewBinding.llMineLogin.visibility = View.GONE
            viewBinding.llMineUnlogin.visibility = View.VISIBLE
        } else {
            GlideUtil.loadImage(UserManager.getLoginUser()?.headimage, viewBinding.rivMainLogo)
            viewBinding.tvMainStatue.text = "退出"
            viewBinding.llMineLogin.visibility = View.VISIBLE
            viewBinding.llMineUnlogin.visibility = View.GONE
        }
        viewBinding.llMainLogin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.tvMainStatue.setTextColor(resources.getColor(R.color.white))
            } else {
                viewBinding.tvMainStatue.setTextColor(resources.getColor(R.color.color_999999))
            }
        }
        // The logged-in open button goes straight to BuyTalkActivity, while both logged-out
        // buttons below open LoginActivity.
        viewBinding.fborllLoginOpen.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    BuyTalkActivity::class.java,
                )
            )
        }
        viewBinding.fborllUnloginOpen.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java,
                )
            )
        }
        viewBinding.fborllUnlogin.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java,
                )
            )
        }
        // Runs once for each logoutData emission. setLoginStatue picks its branch from the token
        // as it stands at that moment, the mine panel switches to its logged-out view and
        // LoginActivity is opened.
        viewModel.logoutData.observe(this) {
            ToastUtils.show("退出成功")
            setLoginStatue()
            mMinetData.clear()
            viewBinding.llMineLogin.visibility = View.GONE
            viewBinding.llMineUnlogin.visibility = View.VISIBLE
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java,
                )
            )
        }
        viewBinding.llMainSearch.setOnClickListener {
            startActivity(
                Intent(this,SearchActivity::class.java)
            )
        }
    }

    /**
     * Builds the title row: labels are drawn by TitlePresenter, bridged to the grid through
     * ItemBridgeAdapter and zoomed on focus by FocusHighlightHelper. The selection listener is
     * added before selectedPosition is set, so it is already in place when position 1 is selected.
     */
    private fun initView() {
        viewBinding.tbGrid.horizontalSpacing = ScreenUtils.dip2px(this, 10f)
        mArrayObjectAdapter = ArrayObjectAdapter(TitlePresenter())
        mArrayObjectAdapter!!.addAll(0, mData)
        val itemBridgeAdapter = ItemBridgeAdapter(mArrayObjectAdapter)
        viewBinding.tbGrid.adapter = itemBridgeAdapter
        // ZOOM_FACTOR_MEDIUM scales the focused title, and the false argument turns off dimming of
        // the unfocused titles.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, false)
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        viewBinding.tbGrid.addOnChildViewHolderSelectedListener(onChildViewHolderSelectedListener)
        // Position 1 makes 精品 the starting tab instead of 我的 at 0.
        viewBinding.tbGrid.selectedPosition = 1
    }

    /**
     * Sends the category request first, then attaches the adapter and observers. LiveData hands an
     * already-stored value to a new observer once the lifecycle is active, so a reply that came
     * back early is still shown.
     */
    private fun loadGoodSelectData() {
        viewModel?.getGoodSelectType()
        viewBinding.rvGoodSelectRecycle.apply {
            goodSelectAdapter = GoodSelectAdapter(mGoodSelectData)
            adapter = goodSelectAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
        // Each emission is appended to mGoodSelectData and the whole list is given to the adapter.
        // This observer and the failData one are the only places that close the loader opened in
        // onCreate.
        viewModel.goodSelectData?.observe(this) {
            mGoodSelectData.addAll(it)
            goodSelectAdapter?.apply {
                setList(mGoodSelectData)
            }
            closeAppLoading()
        }
        // Any failData emission closes the loader and replaces the whole content container with
        // the no-network view.
        viewModel.failData.observe(this) {
            closeAppLoading()
            viewBinding.llTotal.visibility=View.GONE
            viewBinding.llNoNet.visibility=View.VISIBLE
        }
        goodSelectAdapter?.setOnFocusListener(object : GoodSelectAdapter.OnFocusListener {
            override fun onFocusClick(position: Int) {
            }

        })
        // Type 4 opens ClassPackageActivity with no extras. Every other type opens
        // ClassCategoryActivity with that item's courseCategoryId under the key categoryId. The
        // adapter's index i is used directly on mGoodSelectData, which the adapter shares.
        goodSelectAdapter?.setOnItemClickListener { _, _, i ->
            if(mGoodSelectData.get(i).type==4){
                startActivity(
                    Intent(
                        this,
                        ClassPackageActivity::class.java
                    )
                )
            }else {
                val intent = Intent(
                    this,
                    ClassCategoryActivity::class.java
                )
                intent.putExtra("categoryId", mGoodSelectData.get(i).courseCategoryId)
                startActivity(intent)
            }
        }

    }


    /**
     * Requests history and purchases only when a token exists, but always builds both lists and
     * their observers. Later reloads from setCurrentItemPosition or the RxBus handlers then have
     * somewhere to land.
     */
    private fun loadMineData() {
        if (!UserManager.getToken().isNullOrEmpty()) {
            //加载我的播放记录数据
            viewModel?.getMinePlayLogData(UserManager.getToken().toString(), ConstantInt.page, "20")
            viewModel?.getMyBuyed("9149149","",ConstantInt.page,"8")
            setUserData()

        }
        // Four columns, so a full page of eight purchases lays out as two rows of four.
        viewBinding.rvMineBuyed.apply {
            mineBuyedAdapter = MineBuyedAdapter(mMineBuyedData)
            adapter = mineBuyedAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        viewModel.myBuyedData?.observe(this) {
            L.i("it.pageUtil = "+it.size)
            // Each reply replaces the list, so two requests in flight do not show entries twice.
            mMineBuyedData.clear()
            mMineBuyedData.addAll(it)
            mineBuyedAdapter?.apply {
                setList(mMineBuyedData)
            }
        }
        // History scrolls sideways in one row, and up to 20 entries are requested for it.
        viewBinding.rvMineRecycle.apply {
            mineAdapter = MineAdapter(mMinetData)
            adapter = mineAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Only it.list is taken from the reply. Clearing first means a reload replaces the history
        // rather than extending it.
        viewModel.mineData?.observe(this) {
            mMinetData.clear()
            mMinetData.addAll(it.list)
            mineAdapter?.apply {
                setList(mMinetData)
            }
        }
        // Opens the chapter last played. Both ids are passed as strings, and from=true is sent
        // only on this history path among this file's ClassDetailActivity launches.
        mineAdapter?.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, ClassDetailActivity::class.java)
            intent.putExtra("courseid", mMinetData.get(i).courseid.toString())
            intent.putExtra("chapterid", mMinetData.get(i).chapterid.toString())
            intent.putExtra("from", true)
            startActivity(intent)
        }
        // A goodsSort of 1 opens the course detail, and 3 opens the package screen with the id
        // under vipId. Any other value does nothing on click.
        mineBuyedAdapter?.setOnItemClickListener{_, _, i ->
            if(mMineBuyedData.get(i).goodsSort==1){ //courseId
                val intent = Intent(this, ClassDetailActivity::class.java)
                intent.putExtra("courseid",  mMineBuyedData.get(i).goodsId.toString())
                startActivity(intent)
            }else if(mMineBuyedData.get(i).goodsSort==3){
                val intent = Intent(this, ClassPackagecCategoryEXActivity::class.java)
                intent.putExtra("vipId",  mMineBuyedData.get(i).goodsId.toString())
                startActivity(intent)
            }
        }
        viewBinding.ivMineBuyedMore.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    BuyedClassMoreActivity::class.java
                )
            )
        }

    }

    /**
     * Requests talk items without a token check, unlike the mine data. Clicks in this section go
     * through checkIsGotoLogin first.
     */
    private fun loadTalkData() {
        viewModel.getTalkData()
        viewBinding.rvTalkRecycle.apply {
            talkAdapter = TalkAdapter(mTalkData)
            adapter = talkAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
        // Each reply gets one fixed TalkBean put in front of it for the section's header image, so
        // position 0 is that added entry and server items start at 1. For example, a reply of 3
        // items appends 4 entries to mTalkData, and nothing is cleared first.
        viewModel.talkData?.observe(this) {
            val sumBean: ArrayList<TalkBean> = ArrayList()
            val data: ArrayList<TalkBean> = ArrayList()
            data.addAll(it)

            // Only the image path and the title are set. The id stays null, which is why the click
            // handler reads no id at position 0.
            val bean = TalkBean(
                null, "Android/talkshow.jpg", null, "脱口秀", null, null
            )
            sumBean.addAll(listOf(bean))
            sumBean.addAll(data)
            mTalkData.addAll(sumBean)
            talkAdapter?.apply {
                setList(mTalkData)
            }
        }
        viewBinding.llTalkTotal.setOnClickListener {
            // Navigation happens only when checkIsGotoLogin returns false.
            if (!UserManager.checkIsGotoLogin(this)) {
                startActivity(
                    Intent(
                        this,
                        BuyTalkActivity::class.java,
                    )
                )
            }
        }
        // Position 0 is the added header entry, so it sends an empty chapterCategoryId, while
        // other positions send their own id. courseid is "1000" for every talk item.
        talkAdapter?.setOnItemClickListener { _, _, i ->
            if (!UserManager.checkIsGotoLogin(this)) {
                val intent = Intent(this, ClassDetailActivity::class.java)
                if (i == 0) {
                    intent.putExtra("chapterCategoryId", "")
                } else {
                    intent.putExtra("chapterCategoryId", mTalkData.get(i).id.toString())
                }
                intent.putExtra("courseid", "1000")
                startActivity(intent)
            }
        }
    }

    /**
     * Requests a page of size ConstantInt.limit with a "0" argument and shows it in a 5-column
     * grid. Replies are appended from it.list without clearing.
     */
    private fun loadBookMarkData() {
        viewModel.getBookMarkData(ConstantInt.page, ConstantInt.limit, "0")
        viewBinding.rvBookMarkRecycle.apply {
            bookMarkAdapter = BookMarkAdapter(mBookMarkData)
            adapter = bookMarkAdapter
            layoutManager = GridLayoutManager(context, 5)
        }
        viewModel.bookMarkData?.observe(this) {
            mBookMarkData.addAll(it.list)
            bookMarkAdapter?.apply {
                setList(mBookMarkData)
            }
        }
        // Opens the detail screen with the bookmark's own id as courseid, after the same login
        // check the talk section uses.
        bookMarkAdapter?.setOnItemClickListener { _, _, i ->
            if (!UserManager.checkIsGotoLogin(this)) {
                val intent = Intent(this, ClassDetailActivity::class.java)
                intent.putExtra("courseid", mBookMarkData.get(i).id.toString())
                startActivity(intent)
            }
        }
        viewBinding.llBookMarkTotal.setOnClickListener {
            if (!UserManager.checkIsGotoLogin(this)) {
                startActivity(
                    Intent(
                        this,
                        BuyBookMarkActivity::class.java,
                    )
                )
            }
        }
    }

    /**
     * Fires whenever the title row's selection changes, including by D-pad. Its position is the
     * tab index that setCurrentItemPosition switches on.
     */
    private val onChildViewHolderSelectedListener: OnChildViewHolderSelectedListener =
        object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder,
                position: Int,
                subposition: Int,
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                mOldTitle = child.itemView.findViewById<View>(R.id.tv_main_title) as TextView?
                setCurrentItemPosition(position)
            }
        }

    /**
     * Shows one section's header container and list and hides the other three; a position outside
     * 0..3 matches no branch and changes nothing. Only branch 0 sends network requests, so every
     * return to 我的 reloads history and purchases.
     */
    fun setCurrentItemPosition(position: Int) {
        when (position) {
            0 -> {//我的
                viewBinding.llMineTotal.visibility = View.VISIBLE
                viewBinding.llGoodSelectTotal.visibility = View.GONE
                viewBinding.llTalkTotal.visibility = View.GONE
                viewBinding.llBookMarkTotal.visibility = View.GONE

                viewBinding.rvMineRecycle.visibility = View.VISIBLE
                viewBinding.rvGoodSelectRecycle.visibility = View.GONE
                viewBinding.rvTalkRecycle.visibility = View.GONE
                viewBinding.rvBookMarkRecycle.visibility = View.GONE
                // The mineData and myBuyedData observers replace the lists with each reply. Clearing
                // here empties them until the reload arrives.
                mMinetData.clear()
                mMineBuyedData.clear()
                // Without a token, tvMineRecord and llMineBuyed keep whatever visibility they had
                // before, while the other branches hide them.
                if (!UserManager.getToken().isNullOrEmpty()) {
                    //加载我的播放记录数据
                    viewModel?.getMinePlayLogData(UserManager.getToken().toString(), ConstantInt.page, "20")
                    viewBinding.tvMineRecord.visibility = View.VISIBLE
                    viewModel?.getMyBuyed("9149149","",ConstantInt.page,"8")
                    viewBinding.llMineBuyed.visibility = View.VISIBLE
                }

            }
            1 -> {//精品
                viewBinding.llMineTotal.visibility = View.GONE
                viewBinding.llGoodSelectTotal.visibility = View.VISIBLE
                viewBinding.llTalkTotal.visibility = View.GONE
                viewBinding.llBookMarkTotal.visibility = View.GONE

                viewBinding.rvMineRecycle.visibility = View.GONE
                // The mine-only record title and purchase panel are hidden here and in branches 2
                // and 3, since branch 0 is the only one that shows them.
                viewBinding.tvMineRecord.visibility = View.GONE
                viewBinding.llMineBuyed.visibility = View.GONE
                viewBinding.rvGoodSelectRecycle.visibility = View.VISIBLE
                viewBinding.rvTalkRecycle.visibility = View.GONE
                viewBinding.rvBookMarkRecycle.visibility = View.GONE
            }
            2 -> {//说书
                viewBinding.llMineTotal.visibility = View.GONE
                viewBinding.llGoodSelectTotal.visibility = View.GONE
                viewBinding.llTalkTotal.visibility = View.VISIBLE
                viewBinding.llBookMarkTotal.visibility = View.GONE

                viewBinding.rvMineRecycle.visibility = View.GONE
                viewBinding.tvMineRecord.visibility = View.GONE
                viewBinding.llMineBuyed.visibility = View.GONE
                viewBinding.rvGoodSelectRecycle.visibility = View.GONE
                viewBinding.rvTalkRecycle.visibility = View.VISIBLE
                viewBinding.rvBookMarkRecycle.visibility = View.GONE
            }
            3 -> { //书签
                viewBinding.llMineTotal.visibility = View.GONE
                viewBinding.llGoodSelectTotal.visibility = View.GONE
                viewBinding.llTalkTotal.visibility = View.GONE
                viewBinding.llBookMarkTotal.visibility = View.VISIBLE

                viewBinding.rvMineRecycle.visibility = View.GONE
                viewBinding.tvMineRecord.visibility = View.GONE
                viewBinding.llMineBuyed.visibility = View.GONE
                viewBinding.rvGoodSelectRecycle.visibility = View.GONE
                viewBinding.rvTalkRecycle.visibility = View.GONE
                viewBinding.rvBookMarkRecycle.visibility = View.VISIBLE
            }
        }
    }

    private fun bgScal(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            UtillsScal.zoomOut(this, view)
            (view as TextView).setTextColor(resources.getColor(R.color.color_ffffff))
        } else {
            UtillsScal.zoomIn(this, view)
            (view as TextView).setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    /**
     * Fills the logged-in panel, calling UserManager.getLoginUser again for each field. With no
     * user nothing changes, so the panel keeps its earlier values.
     */
    fun setUserData() {
        if (UserManager.getLoginUser() != null) {
            GlideUtil.loadImage(UserManager.getLoginUser()?.headimage, viewBinding.tvMineLogo)
                viewBinding.tvMineName.text = UserManager.getLoginUser()?.username
            if(UserManager.getLoginUser()?.vipType!=0){
                // take(10) keeps the first ten characters of vipEndTime, or all of a shorter
                // string. Any vipType other than 0 counts as a member here.
                viewBinding.tvMineTime.text = "会员有效期至"+UserManager.getLoginUser()?.vipEndTime?.take(10)
                viewBinding.tvMineTime.visibility=View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the row's space, so the panel layout does not
                // shift for non-members.
                viewBinding.tvMineTime.visibility=View.INVISIBLE
            }
        }
    }

    /**
     * Runs on the ACTION_LOGIN_SUCCESS tag. setCurrentItemPosition(0) shows the 我的 views without
     * moving the title row's selection, and with a token it already clears and reloads both mine
     * lists. The clear and requests below then run again, so both requests go out twice.
     */
    @Subscribe(tags = [Tag(ACTION_LOGIN_SUCCESS)])
    fun onReceiveSuccess(tag: String) {
        L.i("登录成功 onReceiveSuccess main = " + UserManager.getLoginUser().toString())
        setCurrentItemPosition(0)
        viewBinding.llMineLogin.visibility = View.VISIBLE
        viewBinding.llMineUnlogin.visibility = View.GONE
        viewBinding.tvMineRecord.visibility = View.VISIBLE
        setUserData()
        mMinetData.clear()
        mMineBuyedData.clear()
        if (!UserManager.getToken().isNullOrEmpty()) {
            //加载我的播放记录数据
            viewModel?.getMinePlayLogData(UserManager.getToken().toString(), ConstantInt.page, "20")
            viewModel?.getMyBuyed("9149149","",ConstantInt.page,"8")
        }
        setLoginStatue()
    }

    /**
     * Header and mine chrome follow the token: null or empty shows the default avatar and 登录, and
     * anything else shows the user's avatar and 退出. llMineLogin and llMineUnlogin are not touched
     * here, so callers switch them themselves.
     */
    fun setLoginStatue(){
        if (UserManager.getToken().isNullOrEmpty()) {
            GlideUtil.loadImage("", viewBinding.rivMainLogo, R.drawable.default_user_logo)
            viewBinding.llMineBuyed.visibility = View.GONE
            viewBinding.tvMainStatue.text = "登录"
            viewBinding.tvMineRecord.visibility = View.GONE
        } else {
            GlideUtil.loadImage(UserManager.getLoginUser()?.headimage, viewBinding.rivMainLogo)
            viewBinding.llMineBuyed.visibility = View.VISIBLE
            viewBinding.tvMainStatue.text = "退出"
            viewBinding.tvMineRecord.visibility = View.VISIBLE
        }
    }

    /**
     * The logout counterpart of onReceiveSuccess: it shows the logged-out panel and clears both
     * mine lists. The reload runs only if a token is still present when the event arrives.
     */
    @Subscribe(tags = [Tag(ACTION_GO_OUT_SUCCESS)])
    fun onReceiveGoOutSuccess(tag: String) {
        L.i("退出登录 成功onReceiveGoOutSuccess main = ")
        viewBinding.llMineLogin.visibility = View.GONE
        viewBinding.llMineUnlogin.visibility = View.VISIBLE
        viewBinding.tvMineRecord.visibility = View.GONE
        mMinetData.clear()
        mMineBuyedData.clear()
        if (!UserManager.getToken().isNullOrEmpty()) {
            //加载我的播放记录数据
            viewModel?.getMinePlayLogData(UserManager.getToken().toString(), ConstantInt.page, "20")
            viewModel?.getMyBuyed("9149149","",ConstantInt.page,"8")
        }
        setLoginStatue()
    }

    /**
     * Reacts to every focus move in the window. Both views must be non-null, so a first focus with
     * no previous view is skipped. Moving from one title to another turns the new one white and
     * bold and the old one grey and regular. Entering the row from elsewhere turns the new title
     * white and bold.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus != null && oldFocus != null) {
            if (newFocus.id == R.id.tv_main_title && oldFocus.id == R.id.tv_main_title) {
                (newFocus as TextView).setTextColor(resources.getColor(R.color.white))
                newFocus.getPaint().setFakeBoldText(true); //应用黑体
                (oldFocus as TextView).setTextColor(resources.getColor(R.color.color_666666))
                oldFocus.getPaint().setFakeBoldText(false);
            } else if (newFocus.id == R.id.tv_main_title && oldFocus.id != R.id.tv_main_title) {
                (newFocus as TextView).setTextColor(resources.getColor(R.color.white))
                newFocus.getPaint().setFakeBoldText(true); //应用黑体
            } else if (newFocus.id != R.id.tv_main_title && oldFocus.id == R.id.tv_main_title) {
                (oldFocus as TextView).setTextColor(resources.getColor(R.color.white))
                oldFocus.getPaint().setFakeBoldText(true); //应用黑体
            }
        }
    }

    /**
     * Returning true marks DPAD_UP and BACK as handled, so the superclass handling does not run
     * for them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                L.i("KEYCODE_ENTER")
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                L.i("KEYCODE_DPAD_UP")
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                // With the 2000 ms window, a press at t=0 that is more than 2 s after the last
                // toast shows the toast and stores 0. A press at t=1500 (or exactly t=2000) then
                // finishes the activity, while one at t=2500 shows the toast again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtils.show("再按一次退出程序")
                    mExitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
            else -> {}
        }
        // ENTER and DPAD_CENTER are only logged and still fall through to this default handling.
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs the register call in onCreate, and runs after the superclass teardown.
        RxBus.get().unregister(this)
    }


}
