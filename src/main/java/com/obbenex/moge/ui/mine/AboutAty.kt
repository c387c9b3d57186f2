/*
 * About screen: sets the title bar text and shows the app version name from AppUtils followed by
 * the record_number string resource.
 */
package com.obbenex.moge.ui.mine

import com.blankj.utilcode.util.AppUtils
import com.obbenex.moge.R
import com.obbenex.moge.databinding.ActivityAboutBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel

class AboutAty : BaseActivity<ActivityAboutBinding, BaseViewModel>() {

    override fun initView() {
        super.initView()
        binding.layoutTitle.setTitle("关于我们")
        binding.tvAppVersionName.text = "版本号：V${AppUtils.getAppVersionName()} " + getString(R.string.record_number)
    }

    override fun initObserver() {
    }
}
