/*
 * Builds a city weather screen inside a scroll view. Its share button captures that scroll area
 * and opens ShareActivity, and its today card opens ToDayWeatherInfoAty.
 */
package com.teltavel.weather.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import com.teltavel.weather.R
import com.teltavel.weather.databinding.ActivityMoreWeatherInfoBinding
import com.teltavel.weather.tools.ShareUtils
import com.teltavel.weather.ui.adapter.MoreWeatherDateAdapter
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter

/**
 * 更多天气信息页面
 */

class MoreWeatherInfoActivity : BaseActivity<ActivityMoreWeatherInfoBinding, BaseViewModel>() {

    /**
     * Built on first access in initView and filled with five empty string items, so the list shows
     * five rows.
     */
    private val mAdapter by lazy {
        MoreWeatherDateAdapter().apply {
            repeat(5) {
                add("")
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            layoutTitle.setTitle("北京市", color = Color.WHITE)
            layoutTitle.setBackImage(R.mipmap.ic_white_back)
            layoutTitle.addRightView(ImageView(this@MoreWeatherInfoActivity).apply {
                setImageResource(R.mipmap.ic_share)
                // The capture must run before startActivity, because ShareActivity is given no
                // image_path extra here and so falls back to ShareUtils.viewBitmap.
                setOnClickListener {
                    //截取滚动区域
                    ShareUtils.shotNestedScrollView(binding.layoutScroll)
                    //跳转到分享
                    startActivity(
                        Intent(
                        this@MoreWeatherInfoActivity,
                        ShareActivity::class.java
                    ))
                }
            })
            //今天天气卡片，跳转到今天详细天气信息
            layoutWeather.setOnClickListener {
                startActivity(Intent(this@MoreWeatherInfoActivity, ToDayWeatherInfoAty::class.java))
            }
            layoutFishing.setGoneWeather()
            layoutRc.bindLinearManagerAdapter(0, mAdapter)
            // Lets the list move with the enclosing layoutScroll instead of scrolling on its own,
            // so the whole page scrolls as one.
            layoutRc.isNestedScrollingEnabled = false
        }


    }

}
