package com.gardario.haofangfa.tv.utills

import android.app.Application
import android.content.pm.PackageInfo

/**
 * Set by TvApplication when the app starts.
 */
object Global {
    lateinit var application: Application
    var packageInfo: PackageInfo? = null
}
