/*
 * Compound view that inflates its binding layout into itself and gives two text views rounded
 * backgrounds, green for tvLunarYi and red for tvLunarJi. It exposes no methods beyond its
 * constructors, all of which run the same setup.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.teltavel.weather.R
import com.teltavel.weather.databinding.ViewLunarInfoBinding
import com.talrator.common.util.drawableShape

class LunarInfoView : LinearLayout {
    private var binding: ViewLunarInfoBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = ViewLunarInfoBinding.inflate(LayoutInflater.from(context))
        // The root gets match-parent width and wrap-content height here, because inflate was given
        // no parent.
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // binding was assigned just above, so this block always runs.
        binding?.let {
            it.tvLunarYi.drawableShape(radius = 5f, solidColor = R.color.green_27A24F)
            it.tvLunarJi.drawableShape(radius = 5f, solidColor = R.color.red_CD413F)
        }

    }
}
