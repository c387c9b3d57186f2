package com.teltavel.weather.ui.adapter

/**
 * Holds one entry's ids, title and content; equality compares all three.
 */
data class LifeIndexInfo(
    val ids: Int,
    val title: String,
    val content: String
)
