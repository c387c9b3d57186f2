package com.talrator.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * BRVAH adapter whose rows are inflated from VB, the binding class given as second type argument.
 * Each bind runs [bindData] and then [initClick].
 */
abstract class BaseAdapter<T : Any, VB : ViewBinding> : BaseQuickAdapter<T, BaseAdapter.VBViewHolder<VB>>() {

    class VBViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val bindingClass by lazy { typeArgument(javaClass, BaseAdapter::class.java, 1) }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> =
        VBViewHolder(inflateBinding(bindingClass, LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: T?) {
        bindData(holder, item, position)
        initClick(holder, item, position)
    }

    abstract fun bindData(holder: VBViewHolder<VB>, item: T?, position: Int)

    abstract fun initClick(holder: VBViewHolder<VB>, item: T?, position: Int)
}
