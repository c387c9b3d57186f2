package com.talrator.common.ext

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils

/** Click listener that ignores clicks coming within [interval] ms of the last accepted one. */
fun View.onClick(interval: Long = 500L, block: (View) -> Unit) {
    var lastClick = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}

/** Makes this (placeholder) view exactly as tall as the status bar. */
fun View.setBarHeight() {
    val height = BarUtils.getStatusBarHeight()
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also {
        it.height = height
    }
}
