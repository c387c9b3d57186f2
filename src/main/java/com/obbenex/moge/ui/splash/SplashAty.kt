/*
 * Splash screen that starts the view model's startup work in initData and mirrors its integer
 * progress onto the progress bar as a float.
 */
package com.obbenex.moge.ui.splash

import com.talrator.common.base.BaseActivity
import com.obbenex.moge.databinding.ActivitySplashBinding

class SplashAty : BaseActivity<ActivitySplashBinding, SplashVM>() {
    override fun initData() {
        viewModel.init()
    }

    override fun isAliyunToVip() = true

    override fun initObserver() {
        viewModel.progress.observe(this) {
            binding.progressBar.setProgress(it.toFloat())
        }
    }
}
