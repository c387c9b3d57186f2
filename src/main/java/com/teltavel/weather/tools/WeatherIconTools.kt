package com.teltavel.weather.tools

import com.teltavel.weather.R

/**
 * Maps a QWeather icon code such as "100" or "305" to its drawable R.drawable.ic_hf_<code>. An
 * unknown or empty code gives ic_hf_999, QWeather's "unknown" icon.
 */
fun toSVG(icon: String): Int = try {
    R.drawable::class.java.getField("ic_hf_${icon.trim()}").getInt(null)
} catch (e: NoSuchFieldException) {
    R.drawable.ic_hf_999
}

@JvmName("toSVGOf")
fun String.toSVG(): Int = toSVG(this)
