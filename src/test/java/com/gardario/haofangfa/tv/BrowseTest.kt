/*
 * Opens the browse screens under Robolectric, waits for their asynchronous loads, and checks list
 * texts, counts, empty states and the intents that clicks start. Every opened activity is kept so
 * that tearDown can destroy it, and the RxJava hooks and the logged-in user are reset after each
 * test.
 */
package com.gardario.haofangfa.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gardario.haofangfa.tv.ui.activity.BuyedClassMoreActivity
import com.gardario.haofangfa.tv.ui.activity.ClassCategoryActivity
import com.gardario.haofangfa.tv.ui.activity.ClassDetailActivity
import com.gardario.haofangfa.tv.ui.activity.ClassPackageActivity
import com.gardario.haofangfa.tv.ui.activity.ClassPackagecCategoryActivity
import com.gardario.haofangfa.tv.ui.activity.ClassPackagecCategoryEXActivity
import com.gardario.haofangfa.tv.ui.activity.HomeActivity
import com.gardario.haofangfa.tv.ui.activity.SearchBuyedActivity
import com.zallabex.common.manager.UserManager
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The screens reached from the main tabs: category, class packages, package detail, HomeActivity, purchases. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Filled by open; tearDown pauses, stops and destroys each one, so no activity stays resumed
     * into the next test.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /**
     * Touching TestServer.server runs its first-access setup before any activity is opened.
     */
    @Before fun setUp() { TestServer.server }

    @After fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // Clears any scheduler handler a test installed; clearUser then drops a login made by
        // loginAs.
        RxJavaPlugins.reset()
        UserManager.clearUser()
    }

    /**
     * setup() takes the activity through create, start and resume before returning it; the default
     * Intent carries no extras.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Pops the next started intent and checks its target class, throwing if nothing was started.
     * The intent is returned so that open can start that screen with the same extras.
     */
    private fun Activity.started(type: Class<*>): Intent =
        shadowOf(this).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    @Test
    fun categoryScreenFiltersTheGridAndCounts() {
        val ages = open(ClassCategoryActivity::class.java, Intent().putExtra("categoryId", 32))
        // The grid fills asynchronously, so the test waits for its 5 items before reading the
        // filter row.
        waitFor { ages.list(R.id.recy_right).count() == 5 }
        assertEquals(listOf("全部", "0-5岁", "6-9岁", "9岁以上"), visibleTexts(ages.list(R.id.recy_left)))

        val a = open(ClassCategoryActivity::class.java, Intent().putExtra("categoryId", 37))
        val left = a.list(R.id.recy_left)
        val right = a.list(R.id.recy_right)
        waitFor { right.count() == 5 }
        assertEquals("共5个课程", a.text(R.id.tv_class_num))
        assertEquals(listOf("全部", "大语文", "史地课", "脱口秀", "兴趣课", "数学课"), visibleTexts(left))
        // Focusing a filter reloads the grid: filter 1 narrows 5 courses to 2, and filter 2
        // narrows them to none, which shows the empty layout.
        left.focus(1)
        waitFor { a.text(R.id.tv_class_num) == "共2个课程" }
        assertEquals(listOf("成语故事", "大语文全年包"), visibleTexts(right))
        left.focus(2)
        waitFor { a.text(R.id.tv_class_num) == "共0个课程" }
        assertTrue(a.findViewById<View>(R.id.layout_no_data).isShown)
        // Focus crosses 全部 to 大语文 before either reply comes: the grid shows the last filter's alone.
        val held = holdRequests()
        left.focus(0)
        left.focus(1)
        // A count of 5 here would mean the reply for 全部, requested first, had been applied over
        // the later one.
        held.sendOneByOne()
        assertEquals("共2个课程", a.text(R.id.tv_class_num))
        assertEquals(2, right.count())
    }

    @Test
    fun packageGridOpensItsCoursesAndACourseItsDetail() {
        val a = open(ClassPackageActivity::class.java)
        waitFor { a.list(R.id.recy_right).count() == 2 }
        assertEquals("共2个课程包", a.text(R.id.tv_class_num))
        assertEquals(listOf("大语文全年包", "科学数学启蒙包"), visibleTexts(a.list(R.id.recy_right)))
        // Clicking the second package starts the package screen, and its intent is reused so that
        // screen gets the same extras.
        a.list(R.id.recy_right).click(1)
        val b = open(ClassPackagecCategoryActivity::class.java, a.started(ClassPackagecCategoryActivity::class.java))
        // No wait here: the count and titles are expected to be filled as soon as open returns.
        assertEquals("共3个课程", b.text(R.id.tv_class_num))
        assertEquals(listOf("趣味科学实验", "数学思维训练", "口算100题"), visibleTexts(b.list(R.id.recy_right)))
        b.list(R.id.recy_right).click(2)
        assertEquals("1007", b.started(ClassDetailActivity::class.java).getStringExtra("courseid"))
    }

    @Test
    fun packageDetailByVipId() {
        val a = open(ClassPackagecCategoryEXActivity::class.java, Intent().putExtra("vipId", "1"))
        waitFor { a.list(R.id.recy_right).count() == 2 }
        assertEquals("共2个课程", a.text(R.id.tv_class_num))
        assertEquals(listOf("成语故事", "古诗词启蒙"), visibleTexts(a.list(R.id.recy_right)))
        a.list(R.id.recy_right).click(1)
        assertEquals("1002", a.started(ClassDetailActivity::class.java).getStringExtra("courseid"))
    }

    @Test
    fun homeActivityPagesShowHistoryAndFeatured() {
        UserManager.saveLoginUser(loginAs().copy(vipEndTime = ""), false) // a member with no VIP end date
        // Blocks until savePlayLog returns, so the history list has something to show when
        // HomeActivity loads.
        service().savePlayLog("1").blockingFirst()
        val a = open(HomeActivity::class.java)
        val pager = a.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(listOf("我的", "精品", "脱口秀", "领读课"), visibleTexts(a.findViewById(R.id.tb_grid)))
        assertEquals(4, pager.adapter!!.count)
        val history = a.list(R.id.rv_mine_recycle)
        waitFor { history.count() > 0 && a.list(R.id.rv_good_select_recycle).count() == 6 }
        assertEquals("小明妈妈", a.text(R.id.tv_mine_name))
        // With the end date empty, the time label holds only its prefix text.
        assertEquals("会员有效期至", a.text(R.id.tv_mine_time))
        assertTrue(visibleTexts(history).contains("如何倾听孩子"))
        a.findViewById<HorizontalGridView>(R.id.tb_grid).selectedPosition = 1
        waitFor { pager.currentItem == 1 }
    }

    @Test
    fun purchasedGoodsByCategoryAndSearch() {
        loginAs("13912340002")
        // Requests a pay code for goods 1005; the reply's scanTime is the key of that order in
        // TestServer's orders map.
        val scan = service().getGoodsIdPayCode("1005", "1", "99.00", "1").blockingFirst().data!!.scanTime
        // Marks that order with status "1", after which the purchase list shows course 1005.
        TestServer.server!!.orders[scan]!!.status = "1"
        val a = open(BuyedClassMoreActivity::class.java)
        val right = a.list(R.id.recy_right)
        waitFor { a.list(R.id.recy_left).count() == 3 && right.count() == 1 }
        assertEquals(listOf("全部", "课程", "课程包"), visibleTexts(a.list(R.id.recy_left)))
        assertEquals(listOf("趣味科学实验"), visibleTexts(right))
        right.click(0)
        assertEquals("1005", a.started(ClassDetailActivity::class.java).getStringExtra("courseid"))
        a.list(R.id.recy_left).focus(2)
        // The third filter has no purchases, so the grid empties and the no-data layout shows.
        waitFor { a.findViewById<View>(R.id.layout_no_data).isShown && right.count() == 0 }

        a.findViewById<View>(R.id.ll_main_search).performClick()
        val s = open(SearchBuyedActivity::class.java, a.started(SearchBuyedActivity::class.java))
        val found = s.list(R.id.rv_recycle_class)
        val keys = s.list(R.id.recy_search_keybord)
        waitFor { found.count() == 1 }
        keys.click(16) // Q
        keys.click(25) // Z
        assertEquals("QZ", s.text(R.id.et_search))
        // QZ matches no purchase, so the results empty and the no-data layout shows.
        waitFor { found.count() == 0 && s.findViewById<View>(R.id.layout_no_data).isShown }
        s.findViewById<View>(R.id.fll_search_delete).performClick()
        waitFor { found.count() == 1 }
        assertEquals(listOf("趣味科学实验"), visibleTexts(found))
    }
}



/** Moves the remote's focus onto the label of the left-hand filter at [position]. */
private fun RecyclerView.focus(position: Int) {
    // The holder must already be laid out, or the !! throws; the assertion fails if the label
    // cannot take focus.
    assertTrue(findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv).requestFocus())
    // Runs the main-thread work that the focus change posts, so the caller sees the reload it
    // starts.
    shadowOf(Looper.getMainLooper()).idle()
}
