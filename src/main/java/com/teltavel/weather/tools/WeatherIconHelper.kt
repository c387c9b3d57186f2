/*
 * Maps a Chinese weather description to a drawable resource ID through a fixed lookup table.
 * Callers pass the text and get back an R.drawable value, with the clear-sky icon as the fallback.
 */
package com.teltavel.weather.tools

import com.teltavel.weather.R

/**
 * The object holds no state, so each call is a pure lookup that gives the same ID for the same
 * input.
 */
object WeatherIconHelper {

    /**
     * 根据天气描述返回对应的 drawable 图标资源 ID
     * @param weatherText 天气描述文字
     */
    fun getWeatherIconRes(weatherText: String): Int {
        // Only whitespace around the text is trimmed before an exact match. For example, " 小雨 "
        // resolves to ic_hf_305. Compound or unlisted wording such as "晴转多云" reaches the else
        // branch and shows the same icon as "晴". The bare "雨" and "雪" entries match only those
        // single words, not substrings of other descriptions.
        return when (weatherText.trim()) {
            "晴" -> R.drawable.ic_hf_100
            "多云" -> R.drawable.ic_hf_101
            "少云" -> R.drawable.ic_hf_102
            "局部多云" -> R.drawable.ic_hf_103
            "阴天" -> R.drawable.ic_hf_104

            "阵雨" -> R.drawable.ic_hf_300
            "大雨" -> R.drawable.ic_hf_301
            "雷阵雨" -> R.drawable.ic_hf_302
            "大雷雨" -> R.drawable.ic_hf_303
            "冰雹雷阵雨" -> R.drawable.ic_hf_304
            "小雨" -> R.drawable.ic_hf_305
            "中雨" -> R.drawable.ic_hf_306
            "暴雨" -> R.drawable.ic_hf_307
            "极端降雨" -> R.drawable.ic_hf_308
            "毛毛雨" -> R.drawable.ic_hf_309
            "大暴雨" -> R.drawable.ic_hf_311
            "冻雨" -> R.drawable.ic_hf_313
            "雨" -> R.drawable.ic_hf_399

            "小雪" -> R.drawable.ic_hf_400
            "中雪" -> R.drawable.ic_hf_401
            "大雪" -> R.drawable.ic_hf_402
            "暴风雪" -> R.drawable.ic_hf_403
            "雨夹雪" -> R.drawable.ic_hf_404
            "阵雨雪" -> R.drawable.ic_hf_406
            "阵雪" -> R.drawable.ic_hf_407
            "雪" -> R.drawable.ic_hf_499

            "薄雾" -> R.drawable.ic_hf_500
            "雾天" -> R.drawable.ic_hf_501
            "雾霾" -> R.drawable.ic_hf_502
            "扬沙" -> R.drawable.ic_hf_503
            "浮尘" -> R.drawable.ic_hf_504
            "沙尘暴" -> R.drawable.ic_hf_507
            "强沙尘暴" -> R.drawable.ic_hf_508
            "浓雾" -> R.drawable.ic_hf_509
            "强雾" -> R.drawable.ic_hf_510
            "中度霾" -> R.drawable.ic_hf_511
            "重度霾" -> R.drawable.ic_hf_512
            "严重霾" -> R.drawable.ic_hf_513
            "大雾" -> R.drawable.ic_hf_514

            "夜晴" -> R.drawable.ic_hf_150
            "夜多云" -> R.drawable.ic_hf_151

            "台风" -> R.drawable.ic_hf_1001
            "龙卷风" -> R.drawable.ic_hf_1002
            "大风" -> R.drawable.ic_hf_1006
            "干热风" -> R.drawable.ic_hf_1011
            "冰雹" -> R.drawable.ic_hf_1015

            else -> R.drawable.ic_hf_100
        }
    }
}
