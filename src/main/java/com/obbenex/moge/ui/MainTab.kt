/*
 * Custom tab view: a LinearLayout that inflates ViewMainTabBinding and adds its root as a
 * centered, weighted child. updateUi writes the label and uses one resource for both the root
 * background and the image, and updateSelect sets the selected state of both together.
 */
package com.obbenex.moge.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obbenex.moge.databinding.ViewMainTabBinding

class MainTab: LinearLayout {
    private var binding: ViewMainTabBinding ?= null

    constructor(context: Context ?): super(context) {
        initView(context)
    }

    constructor(context: Context ?, attrs: AttributeSet ?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context ?, attrs: AttributeSet ?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Every constructor runs this. The binding is inflated without a parent, so its root gets only
     * the layout params built here, and weight 1 gives it a share of any leftover space.
     */
    private fun initView(context: Context ?) {
        binding = ViewMainTabBinding.inflate(LayoutInflater.from(context))
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1F
        layoutParams.gravity = Gravity.CENTER
        addView(binding!!.root, layoutParams)
    }

    fun updateUi(text: String, topImage: Int) {
        binding?.apply {
            tvLabel.text = text
            root.setBackgroundResource(topImage)
            imgLabel.setImageResource(topImage)
        }
    }

    fun updateSelect(isSelect: Boolean = false) {
        binding?.apply {
            imgLabel.isSelected = isSelect
            root.isSelected = isSelect
        }
    }
}
