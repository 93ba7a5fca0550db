package com.gardario.haofangfa.tv

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: does what a launcher does. Opens the manifest's launcher activity through the app's
 * Application, lets the first screen load from the server and prints what it shows.
 * `-Dlaunch.noServer=true` starts no stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        if (!java.lang.Boolean.getBoolean("launch.noServer")) TestServer.server
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val root = activity.window.decorView
        runCatching {
            waitFor {
                root.findViewById<View>(R.id.ll_no_net)?.isShown == true ||
                    (root.findViewById<RecyclerView>(R.id.rv_good_select_recycle)?.adapter?.itemCount ?: 0) > 0
            }
        }
        println("== ${type.simpleName} ==")
        visibleTexts(root).forEach(::println)
    }
}
