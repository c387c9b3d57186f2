/*
 * Maps each WeatherIndexType constant to its Chinese label for display.
 */
package com.teltavel.weather.constant

/**
 * 根据天气指数类型获取对应的中文显示名称
 *
 * @return 指定天气指数类型对应的中文描述字符串
 */
fun WeatherIndexType.getDisplayName(): String {
    // The when covers the enum without an else branch, so adding a constant to WeatherIndexType
    // stops this from compiling until a label is added here.
    return when (this) {
        WeatherIndexType.SPORT -> "运动指数"
        WeatherIndexType.CAR_WASH -> "洗车指数"
        WeatherIndexType.DRESS -> "穿衣指数"
        WeatherIndexType.FISHING -> "钓鱼指数"
        WeatherIndexType.ULTRAVIOLET -> "紫外线指数"
        WeatherIndexType.TRAVEL -> "旅游指数"
        WeatherIndexType.POLLEN_ALLERGY -> "花粉过敏指数"
        WeatherIndexType.COMFORT -> "舒适度指数"
        WeatherIndexType.COLD -> "感冒指数"
        WeatherIndexType.AIR_POLLUTION_DIFFUSION -> "空气污染扩散条件指数"
        WeatherIndexType.AIR_CONDITIONER -> "空调开启指数"
        WeatherIndexType.SUNGLASSES -> "太阳镜指数"
        WeatherIndexType.MAKEUP -> "化妆指数"
        WeatherIndexType.DRYING -> "晾晒指数"
        WeatherIndexType.TRAFFIC -> "交通指数"
        WeatherIndexType.SUNSCREEN -> "防晒指数"
        // ALL gets a label too, since the match must cover it.
        WeatherIndexType.ALL -> "全部指数"
    }
}
