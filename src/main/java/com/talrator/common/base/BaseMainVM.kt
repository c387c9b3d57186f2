package com.talrator.common.base

import android.app.Activity
import android.view.View

/**
 * Stand-in: the main screen's floating image and web surfaces come from the ad services, which are
 * not rebuilt, so both calls add nothing to the screen.
 */
open class BaseMainVM : BaseViewModel() {

    fun initImageView(view: View) {}

    fun initWebView(activity: Activity, view: View) {}
}
