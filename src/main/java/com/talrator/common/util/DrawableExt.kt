package com.talrator.common.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.github.forjrking.drawable.ShapeBuilder

/**
 * Sets a rounded rectangle as background. Colours are colour resources, sizes are dp.
 * Callers name the corner radius `radius` or `cornerRadius` and the fill `solidColor`, `color` or
 * `shapeColor`; the later names win when several are given. A stroke is drawn when both
 * [strokeColor] and [strokeWidth] are given.
 */
fun View.drawableShape(
    @ColorRes strokeColor: Int? = null,
    radius: Float = 0f,
    @ColorRes solidColor: Int = 0,
    strokeWidth: Float? = null,
    cornerRadius: Float = radius,
    @ColorRes color: Int = solidColor,
    @ColorRes shapeColor: Int = color
) {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        this.cornerRadius = cornerRadius * density
        setColor(if (shapeColor == 0) Color.TRANSPARENT else ContextCompat.getColor(context, shapeColor))
        if (strokeColor != null && strokeWidth != null) {
            setStroke((strokeWidth * density).toInt(), ContextCompat.getColor(context, strokeColor))
        }
    }
}

/** Sets as background the shape built by [block]. */
fun View.drawableShape(block: ShapeBuilder.() -> Unit) {
    background = ShapeBuilder().apply(block).build()
}

/** Receiver of [drawableSelector]: the drawables for the normal and the selected state. */
class SelectorBuilder internal constructor() {
    internal var normal: Drawable? = null
    internal var selected: Drawable? = null

    fun setNormal(drawable: Drawable) {
        normal = drawable
    }

    fun setSelected(drawable: Drawable) {
        selected = drawable
    }
}

/** Sets a background that follows the view's selected state. */
fun View.drawableSelector(block: SelectorBuilder.() -> Unit) {
    val builder = SelectorBuilder().apply(block)
    background = StateListDrawable().apply {
        builder.selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
        builder.normal?.let { addState(intArrayOf(), it) }
    }
}
