package com.teltavel.weather.tools

// 趋势类型枚举
enum class TrendType {
    /**
     * STABLE ignores every event field and yields a fixed sentence.
     */
    WARM_UP,    // 升温
    COOL_DOWN,  // 降温
    STABLE      // 平稳
}
