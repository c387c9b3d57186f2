package com.teltavel.weather.ui.calendar

import com.contrarywind.adapter.WheelAdapter

/**
 * Wheel items for the date picker; type is "year", "month" or "day". Solar mode shows "2024年",
 * "5月", "12日"; lunar mode shows "2024甲辰年", "正月".."腊月", "初一".."三十".
 */
class DateWheelAdapter(
    private val items: List<Int>,
    private val type: String,
    var isLunarMode: Boolean
) : WheelAdapter<String> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String {
        val value = items.getOrNull(index) ?: return ""
        return when {
            !isLunarMode -> value.toString() + when (type) {
                "year" -> "年"
                "month" -> "月"
                else -> "日"
            }
            type == "year" -> "$value${"甲乙丙丁戊己庚辛壬癸"[(value - 4).mod(10)]}${"子丑寅卯辰巳午未申酉戌亥"[(value - 4).mod(12)]}年"
            type == "month" -> "${"正二三四五六七八九十冬腊".getOrNull(value - 1) ?: value}月"
            else -> lunarDay(value)
        }
    }

    /**
     * 初一..初十, 十一..十九, 二十, 廿一..廿九, 三十; a lunar month has no 31st, so that keeps its number.
     */
    private fun lunarDay(day: Int): String {
        val digits = "一二三四五六七八九十"
        return when (day) {
            in 1..10 -> "初${digits[day - 1]}"
            in 11..19 -> "十${digits[day - 11]}"
            20 -> "二十"
            in 21..29 -> "廿${digits[day - 21]}"
            30 -> "三十"
            else -> "${day}日"
        }
    }

    override fun indexOf(o: String): Int = items.indices.firstOrNull { getItem(it) == o } ?: -1
}
