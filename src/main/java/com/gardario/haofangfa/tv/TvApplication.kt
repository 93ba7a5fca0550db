/*
 * Runs once when the process starts: publishes the Application and its package info through
 * Global, then initialises Hawk and MMKV storage and gives Logger an Android adapter.
 */
package com.gardario.haofangfa.tv

import android.app.Application
import com.gardario.haofangfa.tv.utills.Global
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV

class TvApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Global.application = this
        Global.packageInfo = packageManager.getPackageInfo(packageName, 0)
        Hawk.init(this).build()
        MMKV.initialize(this)
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
