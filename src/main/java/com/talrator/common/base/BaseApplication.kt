/*
 * Initializes the utility library, which showToast needs for its application context, and MMKV
 * storage. It then registers the activity tracker.
 */
package com.talrator.common.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.talrator.common.manager.ActivityManager
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        // ActivityManager learns the top activity from these callbacks.
        registerActivityLifecycleCallbacks(ActivityManager.getInstance())
    }
}
