/*
 * A compound view that only inflates the UV index layout and attaches it as its single child at
 * full width; it exposes no setters, so its content is whatever that layout defines.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teltavel.weather.databinding.ViewUvIndexBinding

class UvView : LinearLayout {
    private var binding: ViewUvIndexBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // 使用ViewBinding加载布局
        binding = ViewUvIndexBinding.inflate(LayoutInflater.from(context))
        // The layout is inflated without a parent, so its root is added here with match-parent
        // width and wrap-content height.
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
