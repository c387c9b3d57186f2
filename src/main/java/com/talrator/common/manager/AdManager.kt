package com.talrator.common.manager

/** Stand-in for the ad service switchboard: ad services are not rebuilt, so every switch is off. */
class AdManager private constructor() {

    /** Whether the ad placement [plaid] (e.g. "原生") may be shown. */
    fun isShowAd(plaid: String): Boolean = false

    /** Whether the device is enrolled in the Aliyun review service. */
    fun isAliyunDeviceOpen(): Boolean = false

    companion object {
        private val instance = AdManager()

        fun getInstance(): AdManager = instance
    }
}
