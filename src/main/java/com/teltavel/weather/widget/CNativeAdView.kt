/*
 * Frame that hosts a native ad. During construction it reads adType from XML and picks one of two
 * placement keys from it. It hides itself if AdManager says that placement should not show;
 * otherwise it asks AdUtils to show the ad into this view for the current top activity.
 */
package com.teltavel.weather.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.teltavel.weather.R
import com.talrator.common.base.BaseActivity
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils

@SuppressLint("CustomViewStyleable")
class CNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only from the adType attribute during init; 1 selects the small placement key and any
     * other value selects the regular one.
     */
    var type: Int = 0
        private set

    init {
        // Set default background color to white
        setBackgroundColor(Color.WHITE)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (attrs != null) {

            context.obtainStyledAttributes(
                attrs,
                R.styleable.CNativeAdView, 0, 0
            ).apply {
                type = getInt(R.styleable.CNativeAdView_adType, 0)
                recycle()
            }
        }
        // Runs inside init after type is read, so the show-or-hide decision is made once, at
        // construction.
        loadAd()
    }

    private fun loadAd() {
        val plaid = if (type == 1) {
            "原生小"
        } else {
            "原生"
        }
        // A disabled placement sets the view to GONE, so it takes no space in the layout.
        if (!AdManager.getInstance().isShowAd(plaid)) {
            visibility = GONE
            return
        }
        // When the top activity is missing or is not a BaseActivity, nothing is requested and the
        // view stays visible without an ad from this code.
        val activity = ActivityManager.getInstance().topActivity as? BaseActivity<*, *>
        activity?.let {
            AdUtils.getInstance().nativeManager(it.javaClass, plaid).show(this, it, null)
        }
    }
}
