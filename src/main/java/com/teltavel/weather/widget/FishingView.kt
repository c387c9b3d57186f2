/*
 * Compound view that inflates its binding layout into itself. It fills the RecyclerView with a
 * FishingAdapter holding six empty-string items, bound through bindGridManagerAdapter. All three
 * constructors run the same setup.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.teltavel.weather.databinding.ViewFishingWeatherBinding
import com.teltavel.weather.ui.adapter.FishingAdapter
import com.talrator.common.ext.bindGridManagerAdapter

class FishingView : LinearLayout {
    private var binding: ViewFishingWeatherBinding? = null
    private var mAdapter: FishingAdapter? = null;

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
        // Inflated without a parent, so the layout params come from the addView call below.
        binding = ViewFishingWeatherBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mAdapter = FishingAdapter().apply {
            // Six placeholder strings; what each cell shows is decided by the adapter.
            for (i in 0 until 6) {
                add("")
            }
        };
        // The !! cannot fail here, because mAdapter was assigned on the statement just above.
        binding?.layoutRc?.bindGridManagerAdapter(3, 1, mAdapter!!)
    }

    /**
     * Hides only the grid; the rest of the inflated layout stays visible.
     */
    fun setGoneWeather() {
        binding?.layoutRc?.visibility = View.GONE
    }
}
