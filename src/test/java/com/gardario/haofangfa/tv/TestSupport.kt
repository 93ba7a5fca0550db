package com.gardario.haofangfa.tv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.bean.UserInfo
import com.gardario.haofangfa.tv.http.RetrofitUtil
import com.zallabex.common.manager.UserManager
import com.zallabex.mine.http.TvService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.Socket

/** The stand-in server on 127.0.0.1:8081, started once in this JVM unless one is already listening. */
object TestServer {
    var server: StubServer? =
        if (runCatching { Socket("127.0.0.1", 8081).close() }.isSuccess) null else StubServer.start(8081)
}

/** Runs the main looper until [done] holds, for at most [millis]; the network answers on other threads. */
fun waitFor(millis: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("condition not met within $millis ms")
        Thread.sleep(20)
    }
}

/** The texts of the visible TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The app's API, as TvApiUtil builds it, for setting up what a test needs on the server. */
fun service(): TvService = RetrofitUtil.getInstance().getInterface("https://tv-api.example:8081/api/", TvService::class.java)

/** Signs [mobile] in through the stand-in's SMS code, as LoginActivity and CodeActivity do, and stores the member. */
fun loginAs(mobile: String = "13800000001"): UserInfo {
    val service = service()
    service.getPhoneCodeData(mobile).blockingFirst()
    val reply = service.PhoneLogin(mobile, TestServer.server!!.codes[mobile]!!).blockingFirst()
    UserManager.setToken(reply.token!!)
    UserManager.saveLoginUser(reply.memberEntity!!, false)
    return reply.memberEntity!!
}

/** From now on each request the app sends waits in the returned list; RxJavaPlugins.reset() ends this. */
fun holdRequests(): MutableList<Runnable> =
    ArrayList<Runnable>().also { held -> RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { held += it } } }

/** Sends the held requests in order, each reply delivered before the next request goes out. */
fun MutableList<Runnable>.sendOneByOne() {
    toList().forEach { it.run(); shadowOf(Looper.getMainLooper()).idle() }
    clear()
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Clicks the item at [position] as the remote's OK key would. */
fun RecyclerView.click(position: Int) {
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
