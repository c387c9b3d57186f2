package com.talrator.common.baobei

import android.app.Activity

/** Stand-in for the floating "baobei" ad: ad services are not rebuilt, so nothing floats. */
object BaobeiFloatingManage {

    /** Would show the floating entry on every activity except the [excluded] ones. */
    fun initBaobeiFloating(excluded: List<Class<out Activity>>) {}
}
