/*
 * Opens one of five life-index detail screens, chosen by the integer "type" extra: 0 sport, 1
 * cold, 2 tourism, 3 pollen allergy, 4 dressing. initView uses that number three times: to pick
 * the title suffix, the header color and the fragment placed in frameContain. It also adds a share
 * button that takes a screenshot. Any other value gives an empty title suffix, a zero
 * (transparent) header color and a plain empty Fragment.
 */
package com.teltavel.weather.ui.activity

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityLifeServicesDetailBinding
import com.teltavel.weather.tools.ConstraintLayoutScreenShot
import com.teltavel.weather.ui.fragment.DressingIndexFragment
import com.teltavel.weather.ui.fragment.InfluenzaIndexFragment
import com.teltavel.weather.ui.fragment.PollenAllergyIndexFragment
import com.teltavel.weather.ui.fragment.SportIndexFragment
import com.teltavel.weather.ui.fragment.TourismIndexFragment
import com.teltavel.weather.ui.fragment.addFragment
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.dp2px
import com.talrator.common.ext.onClick

/**
 *
 * 0运动指数    1感冒指数     2旅游指数     3花粉过敏指数     4穿衣指南
 *
 */

class LifeServicesDetailAty : BaseActivity<ActivityLifeServicesDetailBinding, BaseViewModel>() {

    /**
     * Read lazily, on first use in initView. A missing extra and a null intent both give 0, which
     * is the sport screen.
     */
    private val type by lazy { intent?.getIntExtra("type", 0) ?: 0 }

    override fun initView() {
        val title = when (type) {
            0 -> "运动指数"
            1 -> "感冒指数"
            2 -> "旅游指数"
            3 -> "花粉过敏指数"
            4 -> "穿衣指南"
            else -> ""
        }
        binding.titleBar.setTitle("${TemporaryData.curCityInfo.cityName}${title}", textColor = Color.WHITE)
        binding.titleBar.setBackImage("#FFFFFF")

        // The share icon gets WRAP_CONTENT size and 10dp padding on every side, which enlarges the
        // tap area around the icon.
        binding.titleBar.addRightView(ImageView(this).apply {
            setImageResource(R.mipmap.ic_share)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(10.dp2px, 10.dp2px, 10.dp2px, 10.dp2px)
            onClick {
                // The capture is taken from this activity, and only when the icon is tapped.
                ConstraintLayoutScreenShot.captureFullScreen(this@LifeServicesDetailAty)
            }
        })

        // Sport and tourism share green, cold and pollen share orange, and dressing alone is blue.
        val colorInt = when (type) {
            0 -> Color.parseColor("#39C385")
            1 -> Color.parseColor("#FF7B2B")
            2 -> Color.parseColor("#39C385")
            3 -> Color.parseColor("#FF7B2B")
            4 -> Color.parseColor("#007DFE")
            else -> 0
        }
        binding.topView.setBackgroundColor(colorInt)

        // These branches must stay in step with the title and color choices above, because all
        // three are keyed on the same type number.
        val fragment = when (type) {
            0 -> SportIndexFragment()
            1 -> InfluenzaIndexFragment()
            2 -> TourismIndexFragment()
            3 -> PollenAllergyIndexFragment()
            4 -> DressingIndexFragment()
            else -> Fragment()
        }

        supportFragmentManager.addFragment(R.id.frameContain, fragment)
    }

}
