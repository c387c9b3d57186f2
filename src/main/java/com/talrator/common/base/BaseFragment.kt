package com.talrator.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Same set-up as [BaseActivity]; the init steps run in onViewCreated. `binding` stays protected:
 * code that builds a fragment inside an Activity must not see it (it would hide the Activity's).
 */
open class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: VB
    protected lateinit var viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(typeArgument(javaClass, BaseFragment::class.java, 0), inflater, container)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseFragment::class.java, 1) as Class<VM>]
        initView()
        initData()
        initObserver()
        initClick()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initObserver() {}

    open fun initClick() {}

    /** Stand-in: ad services are not rebuilt, so no interstitial is shown. */
    fun showInsertAd() {}
}
