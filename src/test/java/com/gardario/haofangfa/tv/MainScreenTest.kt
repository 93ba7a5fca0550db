/*
 * Robolectric tests of MainActivity: its tab grid, the featured, talk, bookmark and mine lists,
 * login and logout from the header popup, double-back to exit, and the no-network view. Each test
 * opens one activity through open(), and tearDown finishes it, resets RxJava plugin hooks and
 * clears the stored user. Tabs are switched by setting the HorizontalGridView's selected position
 * and idling the main looper. Routing is checked through nextStartedActivity, which started()
 * consumes one intent per call. Server-side state, such as orders and play history, is prepared
 * through service() or TestServer.server before the screen opens.
 */
package com.gardario.haofangfa.tv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.adapter.TalkAdapter
import com.gardario.haofangfa.tv.ui.activity.BuyBookMarkActivity
import com.gardario.haofangfa.tv.ui.activity.BuyedClassMoreActivity
import com.gardario.haofangfa.tv.ui.activity.ClassCategoryActivity
import com.gardario.haofangfa.tv.ui.activity.ClassDetailActivity
import com.gardario.haofangfa.tv.ui.activity.ClassPackageActivity
import com.gardario.haofangfa.tv.ui.activity.LoginActivity
import com.gardario.haofangfa.tv.ui.activity.MainActivity
import com.zallabex.common.manager.UserManager
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The launcher screen: its four tabs, the header's login/logout, back to exit and the no-network view. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Set by open(). tearDown finishes only the most recent one, so a test that reopens must
     * destroy the earlier instance itself.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before fun setUp() { TestServer.server }

    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Clears RxJava hooks a test may have installed, so they do not carry into the next test.
        RxJavaPlugins.reset()
        UserManager.clearUser()
    }

    private fun open(): MainActivity {
        // An empty Intent is passed in place of a launcher intent.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        return controller!!.get()
    }

    private fun MainActivity.tab(position: Int) {
        // Selection alone triggers the tab switch once the main looper runs the pending work.
        findViewById<HorizontalGridView>(R.id.tb_grid).selectedPosition = position
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call removes the intent it returns, so calling it twice after one click yields null the
     * second time.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun startsOnFeaturedAndRoutesItsItems() {
        val a = open()
        val grid = a.findViewById<RecyclerView>(R.id.rv_good_select_recycle)
        // Six featured tiles: five categories and a course-package tile.
        waitFor { grid.count() == 6 }
        assertTrue(a.findViewById<View>(R.id.ll_good_select_total).isShown)
        assertFalse(a.findViewById<View>(R.id.ll_mine_total).isShown)
        assertEquals(listOf("大语文", "史地课", "兴趣课", "0-5岁", "6-9岁", "课程包"), visibleTexts(grid))
        grid.click(1)
        a.started().let {
            assertEquals(ClassCategoryActivity::class.java.name, it.component!!.className)
            // Tile 1 opens its category with id 33.
            assertEquals(33, it.getIntExtra("categoryId", -1))
        }
        // The last tile opens the package screen instead of a category.
        grid.click(5)
        assertEquals(ClassPackageActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun talkTabOpensCourse1000WithItsCategoryAfterTheLoginCheck() {
        val a = open()
        // Position 2 in the tab grid is the talk tab.
        a.tab(2)
        val talk = a.findViewById<RecyclerView>(R.id.rv_talk_recycle)
        waitFor { talk.count() == 4 }
        assertTrue(talk.isShown)
        assertEquals("脱口秀", (talk.adapter as TalkAdapter).data[0].name)
        talk.click(2)
        // Logged out, a course tile first sends the user to LoginActivity with the login prompt
        // toast.
        assertEquals(LoginActivity::class.java.name, a.started().component!!.className)
        assertEquals("您还没有登录，请先登录", ShadowToast.getTextOfLatestToast())
        loginAs()
        talk.click(2)
        a.started().let {
            assertEquals(ClassDetailActivity::class.java.name, it.component!!.className)
            assertEquals("1000", it.getStringExtra("courseid"))
            // Tile 2 passes chapterCategoryId "2", while tile 0 passes an empty string, as the
            // next assert shows.
            assertEquals("2", it.getStringExtra("chapterCategoryId"))
        }
        talk.click(0)
        assertEquals("", a.started().getStringExtra("chapterCategoryId"))
    }

    @Test
    fun bookmarkTabListsCoursesAndOpensThePurchase() {
        // Logged in before opening, so the bookmark list loads with the member's courses.
        loginAs()
        val a = open()
        a.tab(3)
        val marks = a.findViewById<RecyclerView>(R.id.rv_book_mark_recycle)
        waitFor { marks.count() == 2 }
        assertEquals(listOf("领读三国演义", "领读西游记"), visibleTexts(marks))
        marks.click(0)
        a.started().let {
            assertEquals(ClassDetailActivity::class.java.name, it.component!!.className)
            assertEquals("2002", it.getStringExtra("courseid"))
        }
        a.findViewById<View>(R.id.ll_book_mark_total).performClick()
        assertEquals(BuyBookMarkActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun mineTabPromptsLoginOrShowsTheMembersHistoryAndPurchases() {
        // `a` is reassigned: first a logged-out instance, then a fresh one opened after login.
        var a = open()
        a.tab(0)
        assertTrue(a.findViewById<View>(R.id.ll_mine_unlogin).isShown)
        assertFalse(a.findViewById<View>(R.id.ll_mine_login).isShown)
        assertTrue(visibleTexts(a.findViewById(R.id.ll_mine_total)).containsAll(listOf("登录后查看播放记录", "登录开通会员")))
        a.findViewById<View>(R.id.fborll_unlogin).performClick()
        assertEquals(LoginActivity::class.java.name, a.started().component!!.className)
        // The first instance is finished here, because tearDown only finishes the latest
        // controller.
        controller!!.pause().stop().destroy()

        // A new member who played chapter 5 of course 1000 and bought course 1003.
        loginAs("13912340001")
        val service = service()
        // blockingFirst completes each request before the screen opens, so history and the order
        // already exist on the server.
        service.savePlayLog("5").blockingFirst()
        val scan = service.getGoodsIdPayCode("1003", "1", "59.00", "1").blockingFirst().data!!.scanTime
        // Marking the order's status "1", keyed by its scanTime, makes course 1003 count as
        // bought.
        TestServer.server!!.orders[scan]!!.status = "1"
        a = open()
        val history = a.findViewById<RecyclerView>(R.id.rv_mine_recycle)
        val bought = a.findViewById<RecyclerView>(R.id.rv_mine_buyed)
        // The lists may fill before the mine tab is shown; the tab is then selected and checked
        // again.
        waitFor { history.count() == 1 && bought.count() == 1 }
        a.tab(0)
        waitFor { history.count() == 1 && bought.count() == 1 && history.isShown }
        assertEquals("用户0001", a.findViewById<TextView>(R.id.tv_mine_name).text.toString())
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.tv_mine_time).visibility)
        assertEquals(listOf("认识情绪"), visibleTexts(history))
        assertEquals(listOf("中国历史故事"), visibleTexts(bought))
        // A login event while signed in: each list still shows its entries once.
        val held = holdRequests()
        // Saving the current user again raises a login event without changing the account.
        UserManager.saveLoginUser(UserManager.getLoginUser()!!)
        shadowOf(Looper.getMainLooper()).idle()
        held.sendOneByOne()
        assertEquals(1, history.count())
        assertEquals(1, bought.count())
        history.click(0)
        a.started().let {
            assertEquals(ClassDetailActivity::class.java.name, it.component!!.className)
            assertEquals("1000", it.getStringExtra("courseid"))
            assertEquals("5", it.getStringExtra("chapterid"))
            // History entries open the course at chapter 5 with the "from" flag set.
            assertTrue(it.getBooleanExtra("from", false))
        }
        bought.click(0)
        assertEquals("1003", a.started().getStringExtra("courseid"))
        a.findViewById<View>(R.id.iv_mine_buyed_more).performClick()
        assertEquals(BuyedClassMoreActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun logoutFromTheHeaderPopup() {
        loginAs()
        val a = open()
        val statue = a.findViewById<TextView>(R.id.tv_main_statue)
        assertEquals("退出", statue.text.toString())
        assertEquals("会员有效期至2099-12-31", a.findViewById<TextView>(R.id.tv_mine_time).text.toString())
        a.findViewById<View>(R.id.ll_main_login).performClick()
        // Tapping iv_wait in the logout popup cancels.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.iv_wait).performClick()
        // The header must not switch to 登录 within 500 ms; waitFor failing here proves the user
        // stayed logged in.
        assertTrue(runCatching { waitFor(500) { statue.text == "登录" } }.isFailure)
        a.findViewById<View>(R.id.ll_main_login).performClick()
        // Tapping iv_sure confirms the logout.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.iv_sure).performClick()
        waitFor { statue.text == "登录" }
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        // After logout the token is an empty string, not null.
        assertEquals("", UserManager.getToken())
        assertTrue(a.findViewById<View>(R.id.ll_mine_unlogin).visibility == View.VISIBLE)
        // Logging out also starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val a = open()
        val back = { a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        val shown = ShadowToast.shownToastCount()
        // Waits over two seconds of real time, so the first press no longer counts and the next
        // press only toasts again.
        Thread.sleep(2100)
        back()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertFalse(a.isFinishing)
        // This press comes within two seconds of the previous one, so the activity finishes.
        back()
        assertTrue(a.isFinishing)
    }

    @Test
    fun featuredRequestFailingShowsNoNetwork() {
        // With the server stopped, the featured request fails and the no-network view appears.
        TestServer.server!!.stop()
        try {
            val a = open()
            waitFor { a.findViewById<View>(R.id.ll_no_net).isShown }
            assertFalse(a.findViewById<View>(R.id.ll_total).isShown)
            assertEquals("无法连接服务器，请检查网络", ShadowToast.getTextOfLatestToast())
        } finally {
            // A new server is started on port 8081 even if an assert fails, so later tests still
            // have one.
            TestServer.server = StubServer.start(8081)
        }
    }
}
