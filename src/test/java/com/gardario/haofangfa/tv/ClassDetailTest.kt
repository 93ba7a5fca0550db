/*
 * Drives ClassDetailActivity under Robolectric in a TV-sized landscape configuration. Each test
 * opens it with course, chapter or category extras, waits for asynchronous loads, and checks
 * texts, visibility, the ViewModel's current chapter, the seek bar and started intents. Playback
 * time moves only when the main looper is idled, so expected times follow from the one-second
 * steps of played.
 */
package com.gardario.haofangfa.tv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.gardario.haofangfa.tv.ui.activity.BuyBookMarkActivity
import com.gardario.haofangfa.tv.ui.activity.BuyClassActivity
import com.gardario.haofangfa.tv.ui.activity.BuyTalkActivity
import com.gardario.haofangfa.tv.ui.activity.ClassDetailActivity
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel
import com.zallabex.common.manager.UserManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** ClassDetailActivity on a TV-sized screen, over the stand-in server and the player stand-in (every source plays 60 s). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ClassDetailTest {
    /**
     * Every controller from open is kept, so that tearDown can pause, stop and destroy it.
     */
    private val opened = ArrayList<ActivityController<ClassDetailActivity>>()

    @Before
    fun setUp() {
        // Touches the server first so its setup is done before the screen opens.
        TestServer.server
    }

    @After
    fun tearDown() {
        // The reset removes the computation scheduler handler that the study-time test installs;
        // otherwise it would govern timers in later tests.
        opened.forEach { it.pause().stop().destroy() }
        RxJavaPlugins.reset()
        UserManager.clearUser()
    }

    /**
     * courseid is always sent, but chapterid and chapterCategoryId only when given. Without a
     * chapter the screen chooses one itself, which is chapter 11 for course 1001.
     */
    private fun open(course: String, chapter: String? = null, category: String? = null): ClassDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity::class.java).putExtra("courseid", course)
        chapter?.let { intent.putExtra("chapterid", it) }
        category?.let { intent.putExtra("chapterCategoryId", it) }
        return Robolectric.buildActivity(ClassDetailActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /**
     * Gives zero while no adapter is set, so waiting on a list before it is wired does not throw.
     */
    private fun ClassDetailActivity.count(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0
    private fun ClassDetailActivity.seek() = findViewById<SeekBar>(R.id.seekBar)
    /**
     * Null until chapter detail data has arrived in the activity's ClassDetailViewModel.
     */
    private fun ClassDetailActivity.chapter() = ViewModelProvider(this)[ClassDetailViewModel::class.java].chapterDetailData.value?.chapterEntity?.id
    /**
     * Checks only the view's own visibility, unlike isShown, which also needs every ancestor to be
     * visible.
     */
    private fun ClassDetailActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /** Second by second: idleFor runs a due tick at the end time, and the stand-in posts its next tick from there. */
    private fun played(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    /**
     * Goes through dispatchKeyEvent, so the activity's own key handling sees it as a remote press
     * would be seen.
     */
    private fun key(a: ClassDetailActivity, action: Int, code: Int) = a.dispatchKeyEvent(KeyEvent(action, code))

    /** Started: the seek bar shows and gets the stand-in's duration. */
    private fun waitStarted(a: ClassDetailActivity) = waitFor { a.findViewById<View>(R.id.seekLayout).isShown && a.seek().max == 60000 }

    @Test
    fun courseInfoTilesAndRecommendationsLoadAndFirstChapterStarts() {
        val a = open("1001")
        waitFor { a.text(R.id.tv_chapter_title) == "成语故事" && a.count(R.id.rcy_class) == 2 && a.count(R.id.rcy_class_fine) == 4 }
        assertEquals("共4课时 | 主讲人：李老师", a.text(R.id.tv_chapter_speaker))
        assertEquals("听故事学成语", a.text(R.id.tv_chapter_des))
        assertEquals("已售320", a.text(R.id.tv_chapter_sale_num))
        assertEquals(listOf("守株待兔", "画蛇添足", "亡羊补牢"), listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { a.text(it) })
        assertTrue(a.shown(R.id.iv_free))
        waitStarted(a)
        assertEquals(11, a.chapter())

        // A talk category with no chapters yet: no group and no chapter list, and no tile to press.
        val empty = open("1000", category = "4")
        // Waits on the group data itself, since a course with no chapters gives no list count to
        // wait for.
        waitFor { ViewModelProvider(empty)[ClassDetailViewModel::class.java].chapterGroupData.value != null }
        assertEquals("知识脱口秀", empty.text(R.id.tv_chapter_title))
        assertFalse(empty.shown(R.id.ll_1) || empty.shown(R.id.ll_2) || empty.shown(R.id.ll_3))
    }

    @Test
    fun ossUrlMp3UrlAndVidAuthChaptersAllStart() {
        // Each triple holds a course, a chapter, and whether the play icon shows instead of the
        // fullscreen button.
        for ((course, chapter, mp3) in listOf(Triple("1004", "41", false), Triple("1007", "71", true), Triple("1003", "31", false))) {
            val a = open(course, chapter)
            waitStarted(a)
            assertEquals(mp3, a.shown(R.id.iv_play))
            assertEquals(!mp3, a.shown(R.id.fll_chapter_full))
            played(2)
            // Two one-second steps give 2000 of 60000 ms, shown as 00:02/01:00.
            assertEquals("00:02/01:00", a.text(R.id.timeTv))
        }
    }

    @Test
    fun lockedChapterAsksToBuyAndAnOwnerPlaysIt() {
        // From the free first chapter to the locked second: the first stops and no spinner stays.
        val free = open("1001")
        waitStarted(free)
        free.findViewById<View>(R.id.ll_2).performClick()
        waitFor { free.chapter() == 12 }
        assertFalse(free.shown(R.id.loading_progress))
        assertTrue(free.playerStatus != IPlayer.started)

        val a = open("1001", "12")
        // Opening chapter 12 directly toasts the buy prompt and shows the price instead of
        // playing.
        waitFor { ShadowToast.getTextOfLatestToast() == "请先购买课程" && a.text(R.id.tv_chapter_price) == "¥ 49.00" }
        assertTrue(a.shown(R.id.iv_play) && a.shown(R.id.fll_chapter_buy))
        played(2)
        assertFalse(a.findViewById<View>(R.id.seekLayout).isShown)

        loginAs()
        // After loginAs, course 1000 chapter 2 plays, and its price reads 已购买 with the buy button
        // gone.
        val b = open("1000", "2")
        waitStarted(b)
        waitFor { b.text(R.id.tv_chapter_price) == "已购买" && !b.shown(R.id.fll_chapter_buy) }
    }

    @Test
    fun playLogAndTwentyStartedSecondsOfStudyTimeAreUploaded() {
        val timer = TestScheduler()
        // Installed before the screen opens, so any computation-scheduler timer the screen starts
        // runs on virtual time and moves only with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        val mobile = "13971000013"
        loginAs(mobile)
        val service = service()
        val a = open("1002", "21")
        waitStarted(a)
        waitFor { service.getMinePlayLogData(UserManager.getToken()!!, "1", "10").blockingFirst().chapterPlayRecordList!!.list.any { it.chapterid == 21 } }
        // Twenty virtual seconds of playback should lead to a stored study time of 20.
        timer.advanceTimeBy(20, TimeUnit.SECONDS)
        // loginAs runs again on each poll, to fetch the user's stored studyTime.
        waitFor { loginAs(mobile).studyTime == 20 }
    }

    @Test
    fun completionLoadsTheNextChapterAndTheLastStops() {
        val a = open("1002", "21")
        waitFor { a.count(R.id.rcy_class) == 1 }
        waitStarted(a)
        // Sixty steps reach the end of chapter 21, and its completion loads chapter 22.
        played(60)
        waitFor { a.chapter() == 22 && !a.shown(R.id.loading_progress) }
        played(1)
        // One second in, the bar reads 1000, so chapter 22 started from zero rather than keeping
        // the old position.
        assertEquals(1000, a.seek().progress)
        played(60)
        // Chapter 22 is the last one: after it ends, the chapter stays 22 and no spinner shows.
        assertFalse(a.shown(R.id.loading_progress))
        assertEquals(22, a.chapter())
    }

    @Test
    fun fullscreenAndDpadSeek() {
        val a = open("1004", "41")
        waitStarted(a)
        a.findViewById<View>(R.id.ctl_video_player).performClick()
        assertFalse(a.shown(R.id.ll_unplay))
        played(5)
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        // One right press moves the time text from 5 s to 6 s at once.
        assertEquals("00:06/01:00", a.text(R.id.timeTv))
        played(2)
        // While the key is held, two more seconds leave the bar at 6000: it keeps the seek target
        // instead of following playback.
        assertEquals(6000, a.seek().progress)
        key(a, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
        played(1)
        // Releasing the key lets playback go on from 6 s, so one second later the bar reads 7000.
        assertEquals(7000, a.seek().progress)
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press only leaves fullscreen; the second finishes the activity.
        assertTrue(a.shown(R.id.ll_unplay) && !a.isFinishing)
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(a.isFinishing)
    }

    @Test
    fun buyButtonOpensTalkBookmarkOrCoursePurchase() {
        // Each course is paired with the purchase screen its buy button should open; only the
        // course purchase has its courseid checked.
        for ((course, screen) in listOf("1000" to BuyTalkActivity::class.java, "2001" to BuyBookMarkActivity::class.java, "1001" to BuyClassActivity::class.java)) {
            val a = open(course)
            waitFor { a.text(R.id.tv_chapter_title).isNotEmpty() }
            a.findViewById<View>(R.id.fll_chapter_buy).performClick()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            if (screen == BuyClassActivity::class.java) assertEquals("1001", next.getStringExtra("courseid"))
        }
    }
}
