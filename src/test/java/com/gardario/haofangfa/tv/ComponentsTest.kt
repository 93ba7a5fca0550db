/*
 * Robolectric tests for the app's shared UI pieces and networking: dialogs and popup windows, the
 * activity's loading overlay, LoginViewmodel and RetrofitRequest callbacks on success and failure,
 * the request signing and token masking seen in log output, UserManager's login state, and the TV
 * focus widgets. One WebViewActivity hosts the views. It is built lazily on first read of
 * `activity`, and its controller is recorded so tearDown can finish it. setUp reads
 * TestServer.server before each test. tearDown removes Logger adapters and the stored user,
 * because both outlive a single test.
 */
package com.gardario.haofangfa.tv

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.api.ExampleService
import com.gardario.haofangfa.tv.bean.base.BaseResBean
import com.gardario.haofangfa.tv.constant.URLConstant
import com.gardario.haofangfa.tv.dialog.AppUpdatePopupWindow
import com.gardario.haofangfa.tv.dialog.ChooseDialog
import com.gardario.haofangfa.tv.dialog.ChooseSingleDialog
import com.gardario.haofangfa.tv.dialog.GoOutPopupWindow
import com.gardario.haofangfa.tv.http.RetrofitRequest
import com.gardario.haofangfa.tv.http.RetrofitUtil
import com.gardario.haofangfa.tv.ui.activity.LoginActivity
import com.gardario.haofangfa.tv.ui.activity.WebViewActivity
import com.gardario.haofangfa.tv.viewmodel.LoginViewmodel
import com.gardario.haofangfa.tv.widget.recycleview.ExtendRecyclerView
import com.gardario.haofangfa.tv.widget.recycleview.FocusRecyclerView
import com.gardario.haofangfa.tv.widgets.ObservableScrollView
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.zallabex.common.manager.UserManager
import com.zallabex.mine.http.TvApiUtil
import com.zallabex.mine.http.TvService
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    /**
     * Stays null in tests that never read `activity`, which is why tearDown uses safe calls.
     */
    private var controller: ActivityController<WebViewActivity>? = null
    /**
     * `also` records the controller before setup runs, so tearDown can pause, stop and destroy
     * whatever was built.
     */
    private val activity by lazy { Robolectric.buildActivity(WebViewActivity::class.java).also { controller = it }.setup().get() }

    @Before
    fun setUp() {
        // Read only for its side effect. The value is discarded.
        TestServer.server
    }

    @After
    fun tearDown() {
        // Runs the lifecycle only when a test actually built the activity.
        controller?.pause()?.stop()?.destroy()
        // Drops the capturing adapter added in the interceptor test, so later tests do not keep
        // appending to its list.
        Logger.clearLogAdapters()
        // UserManager holds the login across tests, so a login made here would change the next
        // test's logged-out checks.
        UserManager.clearUser()
    }

    @Test
    fun dialogsAndPopupsReportTheButtonAndClose() {
        // Collects callback tags in firing order. The final assert checks both which callbacks ran
        // and their sequence.
        val clicks = mutableListOf<String>()
        // Both buttons get callbacks, but only cancel is clicked, so "ok" must never appear in the
        // list.
        val choose = ChooseDialog.Builder(activity).setTitle("提示").setContent("确定退出吗")
            .setPositiveBtn("确定") { clicks += "ok" }.setNegativeBtn("取消") { clicks += "cancel" }.build()
        choose.show()
        // The builder's title and content must land in those two views, in that order.
        assertEquals(listOf("提示", "确定退出吗"), listOf(R.id.tv_dialog_title, R.id.tv_dialog_content).map { choose.findViewById<TextView>(it).text.toString() })
        choose.findViewById<View>(R.id.btn_dialog_cancel).performClick()
        // One click both runs the cancel callback and dismisses the dialog.
        assertFalse(choose.isShowing)
        val single = ChooseSingleDialog.Builder(activity).setContent("已是最新版本").setPositiveBtn("知道了") { clicks += "single" }.build()
        single.show()
        // No title was set, so the title view must not be shown.
        assertFalse(single.findViewById<View>(R.id.tv_dialog_title).isShown)
        assertEquals("知道了", single.findViewById<TextView>(R.id.btn_dialog_action).text.toString())
        single.findViewById<View>(R.id.btn_dialog_action).performClick()
        assertFalse(single.isShowing)
        // Each popup passes an Int to its callback. The final assert expects 1 from iv_sure on
        // this popup and 0 from iv_wait on the update popup.
        val goOut = GoOutPopupWindow(activity) { clicks += "go out $it" }
        val update = AppUpdatePopupWindow(activity) { clicks += "update $it" }
        for ((window, key) in listOf(goOut to R.id.iv_sure, update to R.id.iv_wait)) {
            // Takes a layout id; activity_main is passed here.
            window.showAtLocationCenter(R.layout.activity_main)
            assertTrue(window.isShowing)
            // Clicking the key must both report and dismiss, as the next assert checks.
            window.contentView.findViewById<View>(key).performClick()
            assertFalse(window.isShowing)
        }
        // "ok" is absent because only the dialog's cancel button was clicked.
        assertEquals(listOf("cancel", "single", "go out 1", "update 0"), clicks)
    }

    @Test
    fun appLoadingShowsHidesAndLocks() {
        // With no argument, the default loading text is used.
        activity.showAppLoading()
        val text = activity.window.decorView.findViewById<TextView>(R.id.loading_text)
        assertTrue(text.isShown)
        assertEquals("正在加载中,请稍后...", text.text.toString())
        activity.closeAppLoading()
        assertFalse(text.isShown)
        // A locked overlay ignores closeAppLoading, and a later showAppLoading("别的") keeps the
        // locked text. Only closeLockedApploading hides it.
        activity.showLockedAppLoading("正在支付")
        activity.closeAppLoading()
        activity.showAppLoading("别的")
        assertTrue(text.isShown)
        assertEquals("正在支付", text.text.toString())
        activity.closeLockedApploading()
        assertFalse(text.isShown)
    }

    @Test
    fun versionAndExampleRequests() {
        // versionInfoData is observed forever here. The assert below expects version code 1 for
        // the request "1".
        val model = LoginViewmodel()
        var version: Int? = null
        model.versionInfoData.observeForever { version = it }
        model.getVersion("1")
        var names: List<String>? = null
        // The example interface is built against URL_BASE, and its data list must include a known
        // course name.
        val example = RetrofitUtil.getInstance().getInterface(URLConstant.URL_BASE, ExampleService::class.java)
        RetrofitRequest.request(example.doExampleGet()) { names = it?.data }
        // Both requests are in flight together; the test waits until both callbacks have set their
        // values.
        waitFor { version != null && names != null }
        assertEquals(1, version)
        assertTrue(names!!.contains("知识脱口秀"))
    }

    @Test
    fun retrofitRequestBranches() {
        val api = service()
        // Port 1 on loopback refuses connections, which drives the connection-failure branches
        // below.
        val dead = RetrofitUtil.getInstance().getInterface("http://127.0.0.1:1/api/", TvService::class.java)
        val got = mutableListOf<Any?>()
        // Waits for an outcome and removes the oldest one, so each request's result is checked in
        // the order it was made.
        fun next(): Any? { waitFor { got.isNotEmpty() }; return got.removeAt(0) }
        // On success, the callback receives the decoded body, whose versionCode is 1.
        RetrofitRequest.request(api.getVersion("1"), { got += it.versionCode }, { got += "fail" })
        assertEquals(1, next())
        // The server rejects this code. The failure callback gets the server's message, and the
        // same message is toasted.
        RetrofitRequest.request(api.PhoneLogin("13900000009", "000000"), { got += it }, { got += "fail $it" })
        assertEquals("fail 验证码错误", next())
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // With only a success callback, the error response still reaches it as a BaseResBean with
        // errCode 400.
        RetrofitRequest.request(api.PhoneLogin("13900000009", "000000")) { got += it }
        assertEquals(400, (next() as BaseResBean<*>).errCode)
        // A refused connection reaches the failure callback with the exception message and shows
        // the no-connection toast.
        RetrofitRequest.request(dead.getVersion("1"), { got += it }, { got += "fail $it" })
        assertTrue((next() as String).startsWith("fail Failed to connect"))
        assertEquals("无法连接服务器，请检查网络", ShadowToast.getTextOfLatestToast())
        // The single-callback form receives null when the connection fails.
        RetrofitRequest.request(dead.getVersion("1")) { got += it ?: "null" }
        assertEquals("null", next())
    }

    @Test
    fun interceptorSignsSendsTokenAndHidesItInTheLog() {
        // The list stays consistent if log calls arrive while the test thread reads it.
        val logs = CopyOnWriteArrayList<String>()
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { logs += message }
        })
        // Logs in so that requests carry a token, which must then be masked in the log.
        loginAs()
        val token = UserManager.getToken()!!
        var cates: Int? = null
        TvApiUtil.getMyBuyedCate({ cates = it.data?.size }, { cates = -1 })
        waitFor { cates != null }
        assertTrue(cates!! > 0)
        // The last logged line for the category request carries the headers checked below.
        val log = logs.last { "custom/member/course/cate/list" in it }
        val stamp = Regex("timestamp: (\\d+)").find(log)!!.groupValues[1]
        // The expected sign is the lowercase hex MD5 of the timestamp's decimal string: 16 bytes
        // become 32 hex characters.
        val md5 = MessageDigest.getInstance("MD5").digest(stamp.toByteArray()).joinToString("") { "%02x".format(it) }
        assertTrue(log.contains("sign: $md5"))
        // The token header is logged as *** and the real token appears nowhere in the line.
        assertTrue(log.contains("token: ***"))
        assertFalse(log.contains(token))
    }

    @Test
    fun userManagerCachesClearsAndSendsToLogin() {
        // Logged out: returns true, toasts the login prompt and starts LoginActivity.
        assertTrue(UserManager.checkIsGotoLogin(activity))
        assertEquals("您还没有登录，请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val user = loginAs()
        assertEquals(user, UserManager.getLoginUser())
        assertFalse(UserManager.getToken().isNullOrEmpty())
        assertFalse(UserManager.checkIsGotoLogin(activity))
        // Logged in: no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
        UserManager.setToken("next-token")
        assertEquals("next-token", UserManager.getToken())
        UserManager.clearUser()
        // After clearUser the token may be null or empty; both count as logged out.
        assertTrue(UserManager.getToken().isNullOrEmpty())
        assertNull(UserManager.getLoginUser())
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun tvWidgetsMoveFocusAndPassOtherKeys() {
        // Idles the main looper after setContentView so layout and posted work finish before
        // asserts.
        fun show(view: View) {
            activity.setContentView(view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Also focusable in touch mode, so requestFocus succeeds while Robolectric runs in touch
        // mode.
        fun focusable(view: View) = view.apply { isFocusable = true; isFocusableInTouchMode = true }

        // ObservableScrollView: D-pad up scrolls up with the focus; the center key clicks the focused child.
        var clicked = 0
        // Four 150-px buttons make a 600-px column in a 400-px viewport, so the largest scrollY is
        // 200.
        val buttons = List(4) { focusable(Button(activity)).apply { setOnClickListener { clicked++ } } }
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        buttons.forEach { column.addView(it, LinearLayout.LayoutParams(200, 150)) }
        val scroll = ObservableScrollView(activity).apply { addView(column) }
        show(FrameLayout(activity).apply { addView(scroll, FrameLayout.LayoutParams(200, 400)) })
        scroll.scrollTo(0, 200) // the bottom: buttons 2 and 3 in view
        assertTrue(buttons[3].requestFocus())
        assertTrue(scroll.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)))
        scroll.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP))
        // Lets the scroll animation run for a second; computeScroll then applies its final
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scroll.computeScroll()
        assertTrue(buttons[2].isFocused)
        assertEquals(125, scroll.scrollY) // half of button 2 up
        scroll.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        scroll.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Center down then up clicks the focused button 2 exactly once.
        assertEquals(1, clicked)

        // ExtendRecyclerView focused itself, with no child: an arrow key takes the default path.
        val extend = focusable(ExtendRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) })
        // No assert follows. The check is that the arrow key on an empty list goes down the
        // default path without throwing.
        show(extend)
        assertTrue(extend.requestFocus())
        extend.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))

        // FocusRecyclerView: focus comes back to the remembered row, or to the list once that row is gone.
        val rows = FocusRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // 50 rows of 100 px in a 300-px list keep about three rows laid out, so position
                // 40 is far off-screen.
                override fun getItemCount() = 50
                override fun onCreateViewHolder(parent: ViewGroup, type: Int) = object :
                    RecyclerView.ViewHolder(focusable(TextView(activity)).apply { layoutParams = RecyclerView.LayoutParams(200, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = "$position"
                }
            }
        }
        // A button above the list, used to take focus away from it and back again.
        val before = focusable(Button(activity))
        show(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(before, LinearLayout.LayoutParams(200, 100))
            addView(rows, LinearLayout.LayoutParams(200, 300))
        })
        // Focusing row 2 makes it the row the list remembers.
        assertTrue(rows.getChildAt(2).requestFocus())
        assertTrue(before.requestFocus())
        assertTrue(rows.requestFocus())
        // Focus returns to row 2, not to the first row.
        assertEquals("2", (rows.findFocus() as TextView).text.toString())
        assertTrue(before.requestFocus())
        // After this scroll, row 2's view is no longer laid out, so refocusing must land on the
        // list itself.
        rows.scrollToPosition(40)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rows.requestFocus())
        assertTrue(rows.isFocused)
    }
}
