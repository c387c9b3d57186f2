/*
 * Compound view that inflates its binding layout into itself and gives the content container a
 * rounded blue_E5F2FF background. It then fills the grid with a LifeServicesAdapter of four
 * empty-string items. All three constructors run this same setup.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.teltavel.weather.R
import com.teltavel.weather.databinding.ViewLifeServicesBinding
import com.teltavel.weather.ui.adapter.LifeServicesAdapter
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.util.drawableShape

class LifeServicesView : LinearLayout {
    private var binding: ViewLifeServicesBinding? = null

    private var mAdapter: LifeServicesAdapter? = null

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
        // Inflated without a parent; addView supplies match-parent width and wrap-content height.
        binding = ViewLifeServicesBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        binding?.let {
            it.layoutContent.drawableShape(radius = 10f, solidColor = R.color.blue_E5F2FF)
            mAdapter = LifeServicesAdapter().apply {
                // Four placeholder strings, matching the 4 passed to bindGridManagerAdapter below.
                for (i in 0 until 4) {
                    add("")
                }
            };
            // The !! cannot fail here, because mAdapter is assigned on the statement just above.
            it.layoutRc.bindGridManagerAdapter(4, 0, mAdapter!!)
        }
    }

}
