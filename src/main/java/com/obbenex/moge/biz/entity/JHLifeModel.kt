package com.obbenex.moge.biz.entity

/**
 * Result of Juhe's simpleWeather/life: the city and its ten life indices.
 */
data class JHLifeModel(
    val city: String?,
    val life: Life?
)
