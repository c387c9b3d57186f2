package com.talrator.common.base

import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.talrator.common.ext.showToast
import com.talrator.common.util.AdUtils

/**
 * Inflates VB through its generated `inflate`, creates VM with a ViewModelProvider, then runs
 * initView, initData, initObserver and initClick in that order.
 */
open class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    protected lateinit var binding: VB
    protected lateinit var viewModel: VM

    private var lastBackPress = -EXIT_INTERVAL - 1

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(typeArgument(javaClass, BaseActivity::class.java, 0), layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseActivity::class.java, 1) as Class<VM>]
        initView()
        initData()
        initObserver()
        initClick()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initObserver() {}

    open fun initClick() {}

    /** Whether this screen may hand over to the VIP flow of the Aliyun service (not rebuilt). */
    open fun isAliyunToVip(): Boolean = false

    /** Stand-in: ad services are not rebuilt, so no interstitial is shown. */
    fun showInsertAd() {}

    fun showBannerAd(container: ViewGroup) {
        AdUtils.getInstance().bannerAdManager(javaClass).show(container, this)
    }

    /** Stand-in: the test-build notice belongs to the review services, which are not rebuilt. */
    fun showTipsTestDialog() {}

    /** The first back press shows a tip; a second one within two seconds closes the screen. */
    fun exitWithTips() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastBackPress <= EXIT_INTERVAL) {
            finish()
        } else {
            lastBackPress = now
            showToast("再按一次退出应用")
        }
    }

    private companion object {
        const val EXIT_INTERVAL = 2000L
    }
}
