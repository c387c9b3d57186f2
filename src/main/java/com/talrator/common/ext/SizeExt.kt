package com.talrator.common.ext

import android.content.res.Resources
import kotlin.math.roundToInt

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** [dp] in pixels. */
fun getDp2px(dp: Int): Float = dp * density

/** [dp] in pixels. */
fun getDp2px(dp: Float): Float = dp * density

/** This many dp in pixels. */
val Int.getDp2px: Float
    get() = this * density

/** This many dp in whole pixels. */
@JvmName("getDp2pxInt")
fun Int.getDp2px(): Int = (this * density).roundToInt()

/** This many dp in whole pixels. */
val Int.dp2px: Int
    @JvmName("dp2pxInt") get() = (this * density).roundToInt()
