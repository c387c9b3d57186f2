package com.teltavel.weather.constant

import com.qweather.sdk.basic.Indices

/**
 * code is this app's integer key and value is the SDK index. Both must stay unique because the
 * lookups return the first match.
 */
enum class WeatherIndexType(val code: Int, val value: Indices) {
    ALL(0, Indices.ALL),
    SPORT(1, Indices.SPT),
    CAR_WASH(2, Indices.CW),
    DRESS(3, Indices.DRSG),
    FISHING(4, Indices.FIS),
    ULTRAVIOLET(5, Indices.UV),
    TRAVEL(6, Indices.TRA),
    POLLEN_ALLERGY(7, Indices.AG),
    COMFORT(8, Indices.COMF),
    COLD(9, Indices.FLU),
    AIR_POLLUTION_DIFFUSION(10, Indices.AP),
    AIR_CONDITIONER(11, Indices.AC),
    SUNGLASSES(12, Indices.GL),
    MAKEUP(13, Indices.MU),
    DRYING(14, Indices.DC),
    TRAFFIC(15, Indices.PTFC),
    SUNSCREEN(16, Indices.SPI);

    /**
     * fromCode and fromValue throw on an unknown input. The OrNull variants return null. Each call
     * scans a fresh values() array.
     */
    companion object {
        /**
         * 根据整数值获取对应的 WeatherIndexType 枚举常量。
         *
         * @param code 要查找的天气指数代码（对应枚举常量中的 `code` 属性）。
         * @return 返回与给定代码匹配的 `WeatherIndexType` 枚举常量。
         * @throws IllegalArgumentException 如果没有找到匹配的枚举常量，则抛出异常。
         */
        @JvmStatic
        fun fromCode(code: Int): WeatherIndexType =
            values().firstOrNull { it.code == code }
                ?: throw IllegalArgumentException("Unknown weather index code: $code")

        /**
         * 根据指定的 Indices 值查找对应的 WeatherIndexType。
         *
         * @param value Indices 枚举值，用于匹配 WeatherIndexType 中的对应值。
         * @return 返回与给定 Indices 值匹配的 WeatherIndexType。
         * @throws IllegalArgumentException 如果没有找到匹配的 WeatherIndexType，则抛出异常。
         */
        @JvmStatic
        fun fromValue(value: Indices): WeatherIndexType =
            values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unknown weather index value: $value")

        // 可选的安全版本（返回 null 而不是抛出异常）
        @JvmStatic
        fun fromCodeOrNull(code: Int): WeatherIndexType? =
            values().find { it.code == code }

        @JvmStatic
        fun fromValueOrNull(value: Indices): WeatherIndexType? =
            values().find { it.value == value }

    }
}
