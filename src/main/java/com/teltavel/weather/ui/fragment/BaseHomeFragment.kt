package com.teltavel.weather.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.teltavel.weather.vm.HomeVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel

/**
 * Base of the home pages. homeVM belongs to the host activity, so all pages share one city index.
 */
open class BaseHomeFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    val homeVM: HomeVM by activityViewModels()
}
