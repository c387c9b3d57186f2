/*
 * Turns the first of two added leading spaces into a baseline-aligned ImageSpan, so the drawable,
 * drawn at its intrinsic size, appears before the TextView's existing text.
 */
package com.teltavel.weather.tools

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextWithDrawableStart(drawableRes: Int) {
    // 获取 Drawable
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    // 创建 ImageSpan
    val imageSpan = drawable?.let {
        ImageSpan(it, ImageSpan.ALIGN_BASELINE)
    }

    // 构造文字内容，前面留一个空格给图标
    val spannable = SpannableString("  ${this.text}").apply {
        // The span covers only index 0, which is the icon slot; the second space stays as plain
        // text between icon and words.
        setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // 设置给 TextView
    this.text = spannable
}
