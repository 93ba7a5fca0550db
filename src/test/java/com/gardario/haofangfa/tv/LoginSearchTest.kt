/*
 * Robolectric tests of the phone-login and code keypads, the agreement links and the search
 * keypad. Every activity opened through open() is recorded in `built`, and tearDown finishes each
 * one and clears the stored user. Keypads are RecyclerViews driven by clicking items at adapter
 * positions: press clicks them, digits maps characters to positions, and toastAfter clears earlier
 * toasts so an asserted toast belongs to the action just taken. LoginActivity hands the phone
 * number to CodeActivity through the started intent, and the SMS code is read from the server's
 * `codes` map.
 */
package com.gardario.haofangfa.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.constant.URLConstant
import com.gardario.haofangfa.tv.ui.activity.CodeActivity
import com.gardario.haofangfa.tv.ui.activity.LoginActivity
import com.gardario.haofangfa.tv.ui.activity.MainActivity
import com.gardario.haofangfa.tv.ui.activity.SearchActivity
import com.gardario.haofangfa.tv.ui.activity.WebViewActivity
import com.zallabex.common.manager.UserManager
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginSearchTest {
    /**
     * Holds the controller of each activity a test opened, so tearDown can finish all of them.
     */
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestServer.server
    }

    @After
    fun tearDown() {
        built.forEach { it.pause().stop().destroy() }
        UserManager.clearUser()
    }

    /**
     * setup() drives create, start and resume before the activity is returned.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()


    /**
     * The key at each position must already be laid out; otherwise `!!` fails the test.
     */
    private fun press(keys: RecyclerView, vararg positions: Int) =
        positions.forEach { keys.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }

    /** Types digits on the 1-9 / delete / 0 / confirm keypad. */
    private fun digits(keys: RecyclerView, s: String) = s.forEach { press(keys, if (it == '0') 10 else it - '1') }

    /** The toast [action] shows at once, or with [wait], the first that comes. */
    private fun toastAfter(wait: Boolean = false, action: () -> Unit): String? {
        // Clears earlier toasts, so null afterwards means the action showed none.
        ShadowToast.reset()
        action()
        // Used when the toast only appears after a network reply.
        if (wait) waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun loginByCodeUpdatesMainScreen() {
        val main = open(MainActivity::class.java)
        val login = open(LoginActivity::class.java)
        val keys = login.findViewById<RecyclerView>(R.id.recy_keybord)
        // Position 11 is confirm. With nothing typed, the number is refused at once.
        assertEquals("请输入正确的手机号", toastAfter { press(keys, 11) }) // nothing typed
        // Ten digits are one short of a phone number.
        digits(keys, "1380000000")
        assertEquals("请输入正确的手机号", toastAfter { press(keys, 11) })
        // Ten presses of position 9, the delete key, empty the field.
        press(keys, *IntArray(10) { 9 })
        // Eleven digits, but the number is refused only after the server replies, so the toast is
        // awaited and no activity is started.
        digits(keys, "23800000001")
        assertEquals("请输入正确的手机号", toastAfter(true) { press(keys, 11) })
        assertNull(shadowOf(login).nextStartedActivity)
        press(keys, *IntArray(11) { 9 })
        digits(keys, "13800000001")
        assertEquals("13800000001", login.text(R.id.et_phone))
        // A valid number sends the code, finishes LoginActivity and starts CodeActivity with the
        // number in the "phone" extra.
        assertEquals("发送成功", toastAfter(true) { press(keys, 11) })
        assertTrue(login.isFinishing)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(CodeActivity::class.java.name, next.component!!.className)
        assertEquals("13800000001", next.getStringExtra("phone"))
        assertNull(shadowOf(login).nextStartedActivity) // once, not again for the refused number

        val code = open(CodeActivity::class.java, next)
        val codeKeys = code.findViewById<RecyclerView>(R.id.recy_keybord)
        val resend = code.findViewById<TextView>(R.id.tv_re_code)
        // The countdown may already have ticked from 60 to 59 by the time this is read.
        assertTrue(resend.text.matches(Regex("\\((60|59)\\) 重新获取")))
        assertFalse(resend.isClickable)
        // 61 seconds of main-looper time run the countdown out and re-enable the resend key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新获取", resend.text.toString())
        assertTrue(resend.isClickable)
        // Delete on an empty code leaves it empty.
        press(codeKeys, 9)
        assertEquals("", code.text(R.id.et_code))
        val sms = TestServer.server!!.codes["13800000001"]!!
        // One digit too many makes the code invalid, which is toasted on confirm.
        digits(codeKeys, sms + "1")
        assertEquals("请输入正确的验证码", toastAfter { press(codeKeys, 11) })
        // Delete drops the extra digit, and confirm submits the correct code.
        press(codeKeys, 9, 11)
        // MainActivity was opened first, so it is alive to show the logged-in name once login
        // completes.
        waitFor { main.text(R.id.tv_mine_name) == "小明妈妈" }
        assertTrue(code.isFinishing)
        assertEquals("退出", main.text(R.id.tv_main_statue))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_mine_login).visibility)
        assertFalse(UserManager.getToken().isNullOrEmpty())
        assertEquals("13800000001", UserManager.getLoginUser()!!.telephone)
    }

    @Test
    fun agreementLinksOpenWebView() {
        val login = open(LoginActivity::class.java)
        // tv_secret_agree must load USER_AGREEMENT and tv_use_agree must load SECRET_AGREEMENT, as
        // pairs listed here.
        for ((id, url) in listOf(R.id.tv_secret_agree to URLConstant.USER_AGREEMENT, R.id.tv_use_agree to URLConstant.SECRET_AGREEMENT)) {
            login.findViewById<View>(id).performClick()
            // The started intent is opened as a real activity so the WebView's loaded URL can be
            // read.
            val page = open(WebViewActivity::class.java, shadowOf(login).nextStartedActivity)
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }

    @Test
    fun searchKeypadFindsCoursesAndPackages() {
        val search = open(SearchActivity::class.java)
        val keys = search.findViewById<RecyclerView>(R.id.recy_search_keybord)
        val courses = search.findViewById<RecyclerView>(R.id.rv_recycle_class)
        val packages = search.findViewById<RecyclerView>(R.id.rv_recycle_class_package)
        // The unfiltered course list must load before typing, so later counts reflect the filter.
        waitFor { courses.adapter!!.itemCount > 0 }
        press(keys, 10) // K: 知识脱口秀, 趣味科学实验, 口算100题 and the package 科学数学启蒙包
        waitFor { courses.adapter!!.itemCount == 3 }
        assertEquals(1, packages.adapter!!.itemCount)
        assertTrue(packages.isShown)
        search.findViewById<View>(R.id.fll_search_clean).performClick()
        waitFor { courses.childCount == 0 && packages.childCount == 0 } // no stale tile to click
        press(keys, 10)
        waitFor { courses.childCount == 3 && packages.childCount == 1 }
        press(keys, 18, 27) // S, 1
        assertEquals("KS1", search.text(R.id.et_search))
        // With no matching package, the package list is hidden rather than shown empty.
        waitFor { courses.adapter!!.itemCount == 1 && !packages.isShown }
        assertTrue(visibleTexts(courses).contains("口算100题"))
        search.findViewById<View>(R.id.fll_search_delete).performClick()
        assertEquals("KS", search.text(R.id.et_search))
        search.findViewById<View>(R.id.fll_search_clean).performClick()
        assertEquals("", search.text(R.id.et_search))
        // Delete on an empty query toasts and leaves the text empty.
        assertEquals("没有内容了", toastAfter { search.findViewById<View>(R.id.fll_search_delete).performClick() })
        assertEquals("", search.text(R.id.et_search))
    }
}
