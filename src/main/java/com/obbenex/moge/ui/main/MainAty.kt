/*
 * Main screen: hosts four fragments in a ViewPager2 and links it to a TabLayout that uses custom
 * tab views. It calls showInsertAd at start and on every page selection. initData hands the root
 * view to initImageView, onResume calls initWebView on each resume, and back presses go only to
 * exitWithTips.
 */
package com.obbenex.moge.ui.main

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.obbenex.moge.databinding.ActivityMainBinding
import com.obbenex.moge.databinding.TabItemMainBinding
import com.obbenex.moge.ui.mine.MineFragment
import com.obbenex.moge.ui.splash.SplashAty
import com.google.android.material.tabs.TabLayoutMediator
import com.teltavel.weather.ui.calendar.HomeCalendarFragment
import com.teltavel.weather.ui.fragment.HomeWeather15Fragment
import com.teltavel.weather.ui.fragment.HomeWeatherFragment
import com.talrator.common.baobei.BaobeiFloatingManage
import com.talrator.common.base.BaseActivity
import com.talrator.common.ext.observeEvent

class MainAty : BaseActivity<ActivityMainBinding, MainVM>() {

    /**
     * The mediator indexes this by page position, so its order must match the fragments list: four
     * titles for four pages.
     */
    private val tabNames by lazy { arrayListOf("首页", "15日天气", "万年历", "我的") }

    override fun initView() {
        showInsertAd()
        super.initView()
        //初始化fragment
        val fragments = arrayOf(
            HomeWeatherFragment(),
            HomeWeather15Fragment().apply {
                // Only the second page gets arguments, with showBack set to false.
                arguments = bundleOf("showBack" to false)
            },
            HomeCalendarFragment(),
            MineFragment()
        ).toList()
        // Swiping is off, so pages change only through tab selection, which TabLayoutMediator
        // forwards to the pager.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = LifecycleVpAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showInsertAd()
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, i ->
            val tabItemMainBinding = TabItemMainBinding.inflate(layoutInflater)
            tabItemMainBinding.tvTab.text = tabNames[i]
            tab.customView = tabItemMainBinding.root
        }.attach()
        showTipsTestDialog()

        BaobeiFloatingManage.initBaobeiFloating(listOf(SplashAty::class.java))
    }

    override fun initData() {
        viewModel.initImageView(binding.root)
    }

    override fun initObserver() {
        observeEvent(this, "LOGIN_SUCCESS") { _: String ->
        }
    }

    override fun initClick() {
    }

    override fun onResume() {
        super.onResume()
        viewModel.initWebView(this,binding.root)
    }

    /**
     * super is not called, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        exitWithTips()
    }
}
