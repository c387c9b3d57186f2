package com.talrator.common.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the ad SDK wrapper: ad services are not rebuilt, so no ad is ever loaded and every
 * ad container is emptied and hidden.
 */
class AdUtils private constructor() {

    /** Activities on which no interstitial may appear. */
    val insertAdFilters = AdFilters()

    /** Activities on which no splash ad may appear. */
    val splashAdFilters = AdFilters()

    fun bannerAdManager(clazz: Class<out Activity>? = null): BannerAdManager = BannerAdManager()

    fun nativeManager(clazz: Class<out Activity>, plaid: String): NativeAdManager = NativeAdManager()

    class AdFilters internal constructor() {
        private val filters = mutableListOf<() -> Class<out Activity>>()

        fun addFilter(filter: () -> Class<out Activity>) {
            filters.add(filter)
        }
    }

    class BannerAdManager internal constructor() {
        fun show(container: ViewGroup, lifecycleOwner: LifecycleOwner? = null) {
            hide(container)
        }
    }

    class NativeAdManager internal constructor() {
        fun show(container: ViewGroup, activity: Activity, listener: Any?) {
            hide(container)
        }
    }

    companion object {
        private val instance = AdUtils()

        fun getInstance(): AdUtils = instance

        private fun hide(container: ViewGroup) {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }
}
