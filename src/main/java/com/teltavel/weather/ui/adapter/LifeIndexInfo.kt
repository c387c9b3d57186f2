package com.teltavel.weather.ui.adapter

/**
 * Holds one entry's icon, title and content; equality compares all three.
 */
data class LifeIndexInfo(
    val iconRes: Int,
    val title: String,
    val content: String
)
