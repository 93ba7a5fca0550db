/*
 * Robolectric tests of the scan-to-pay screens for a talk VIP plan, a bookmark pack and a single
 * course, run against the shared local server. Each test signs in a different member, opens a
 * purchase screen, waits for the QR image and checks which kind of order the server recorded for
 * that member. Payment is faked by setting those orders' status on the server object and then
 * advancing the test clock, after which the screen must finish with a success toast.
 */
package com.gardario.haofangfa.tv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.ui.activity.BuyBookMarkActivity
import com.gardario.haofangfa.tv.ui.activity.BuyClassActivity
import com.gardario.haofangfa.tv.ui.activity.BuyTalkActivity
import com.gardario.haofangfa.tv.ui.activity.ClassDetailActivity
import com.gardario.haofangfa.tv.viewmodel.WXBuyViewmodel
import com.zallabex.common.manager.UserManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The purchase screens poll every 3 s (on a test clock); only the test marks an order paid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val opened = ArrayList<ActivityController<out Activity>>()
    /**
     * Rx computation timers, such as the screens' polling, fire only when advanceTimeBy moves this
     * clock.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        // Reading the property starts the server once per JVM; it stays null when something
        // already listens on the port.
        TestServer.server
        // Set before any screen opens, so timers created in onCreate pick up the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        RxJavaPlugins.reset()
        UserManager.clearUser()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()


    /**
     * Filtering by member keeps orders left on the shared server by earlier tests out of the
     * result.
     */
    private fun orders(userid: Int) = TestServer.server!!.orders.values.filter { it.userid == userid }

    /** Waits for the QR code and returns the kinds of the member's orders. */
    private fun qrShown(a: Activity, userid: Int): Set<String> {
        // The image appears only after the scan reply, so the order already exists on the server
        // by then.
        waitFor { a.findViewById<ImageView>(R.id.iv_wx_code).drawable != null }
        return orders(userid).map { it.kind }.toSet()
    }

    /** The member's orders become paid; the next poll must close [a]. */
    private fun payAndPoll(userid: Int, a: Activity) {
        orders(userid).forEach { it.status = "1" }
        // The reply reaches the screen from another thread, so finishing is awaited rather than
        // checked at once.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        waitFor { a.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun talkVipKeepsPollingWhileUnpaidAndClosesWhenPaid() {
        val user = loginAs("13971000021")
        val a = open(BuyTalkActivity::class.java)
        assertEquals(setOf("vipId"), qrShown(a, user.userid))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv_recycle).adapter!!.itemCount)
        assertEquals("微信扫码支付30元", a.text(R.id.tv_wx_pay))
        // Taken from the activity's own store, so this is the instance the screen uses; it holds
        // the latest poll reply.
        val reply = ViewModelProvider(a)[WXBuyViewmodel::class.java].payQueryData
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        waitFor { reply.value == "0" }
        // "0" is the status of an unpaid order, so after that poll the screen must still be open.
        assertFalse(a.isFinishing)
        payAndPoll(user.userid, a)
    }

    @Test
    fun paidBookmarkOrderClosesTheBookmarkPurchase() {
        val user = loginAs("13971000022")
        val a = open(BuyBookMarkActivity::class.java)
        assertEquals(setOf("bookmarkId"), qrShown(a, user.userid))
        assertEquals("微信扫码支付50元", a.text(R.id.tv_wx_pay))
        payAndPoll(user.userid, a)
    }

    @Test
    fun paidCourseClosesThePurchaseAndTheDetailScreenRechecksAccess() {
        val user = loginAs("13971000023")
        val detail = open(ClassDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity::class.java).putExtra("courseid", "1001").putExtra("chapterid", "12"))
        waitFor { detail.findViewById<View>(R.id.fll_chapter_buy).visibility == View.VISIBLE && detail.text(R.id.tv_chapter_price) == "¥ 49.00" }
        detail.findViewById<View>(R.id.fll_chapter_buy).performClick()
        // Under Robolectric the click only records the intent; it is launched here as a real
        // activity.
        val buy = open(BuyClassActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertEquals(setOf("goodsId"), qrShown(buy, user.userid))
        assertEquals(listOf("成语故事", "¥49.00", "微信扫码支付49.00元"), listOf(R.id.tv_title, R.id.tv_price, R.id.tv_wx_pay).map { buy.text(it) })
        payAndPoll(user.userid, buy)
        // The detail screen must refresh by itself once the purchase screen closes.
        waitFor { detail.text(R.id.tv_chapter_price) == "已购买" && detail.findViewById<View>(R.id.seekLayout).isShown }
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.fll_chapter_buy).visibility)
    }
}
