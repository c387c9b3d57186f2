/*
 * Shows a Day15Fragment in frameContain and passes it the intent's "index" extra.
 */
package com.teltavel.weather.ui.activity

import androidx.core.os.bundleOf
import com.teltavel.weather.R
import com.teltavel.weather.databinding.ActivityWeatherRecentlyBinding
import com.teltavel.weather.ui.fragment.Day15Fragment
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel

/**
 * 近15天天气
 *
 */
class WeatherRecentlyActivity : BaseActivity<ActivityWeatherRecentlyBinding, BaseViewModel>() {

    /**
     * Read once on first use; falls back to 0 when the intent or the extra is missing.
     */
    private val index by lazy {
        intent?.getIntExtra("index", 0) ?: 0
    }

    override fun initView() {
        // The replace is committed with commitNow, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frameContain, Day15Fragment().apply {
                    arguments = bundleOf("index" to index)
                }
            )
            .commitNow()
    }

    override fun initClick() {}
}
