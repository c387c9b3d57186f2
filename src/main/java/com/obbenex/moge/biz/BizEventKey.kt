/*
 * String keys for app-wide events: location success and update, scroll state, page-init start, and
 * weather-background and city updates. Each value equals its constant name.
 */
package com.obbenex.moge.biz

object BizEventKey {

    /**
     * 定位成功
     */
    const val LOCATION_SUCCESS = "LOCATION_SUCCESS"

    /**
     * 定位信息更新
     */
    const val LOCATION_UPDATE = "LOCATION_UPDATE"

    /**
     * 滚动状态
     */
    const val SCROLL_FLAG = "SCROLL_FLAG"

    /**
     * 开始执行页面初始化
     */
    const val START_INIT = "START_INIT"

    /**
     * 更新天气背景
     */
    const val UPDATE_WEATHER_BG = "UPDATE_WEATHER_BG"

    /**
     * 更新城市信息
     */
    const val UPDATE_CITY = "UPDATE_CITY"
}
