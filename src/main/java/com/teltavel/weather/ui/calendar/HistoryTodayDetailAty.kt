/*
 * Lists "today in history" entries passed in by whatever starts this screen, under today's date.
 * The entries are read lazily from the intent's "list" parcelable extra. initView sets up the
 * vertical RecyclerView with the adapter, and initData then submits the entries, so the list stays
 * empty when the extra is missing or empty.
 */
package com.teltavel.weather.ui.calendar

import androidx.recyclerview.widget.RecyclerView
import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.teltavel.weather.databinding.ActivityHistoryTodayDetailBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import java.time.LocalDate
import java.util.ArrayList

class HistoryTodayDetailAty: BaseActivity<ActivityHistoryTodayDetailBinding,BaseViewModel>() {

    private val mAdapter = HistoryDetailAdapter()
    private val list: ArrayList<JHHistoryByToday>? by lazy {
        // The extra is read once, on first access, and a missing key or intent gives null.
        intent?.getParcelableArrayListExtra("list")
    }

    override fun initView() {
        binding.apply {
            titleBar.setTitle("历史上的今天", txtColorResId = -1)
            titleBar.setBackImage("#FFFFFF")
            // LocalDate.toString prints the ISO year-month-day form.
            tvDate.text = LocalDate.now().toString()

            rvList.bindLinearManagerAdapter(
                RecyclerView.VERTICAL,
                mAdapter
            )
        }
    }

    override fun initData() {
        if (!list.isNullOrEmpty()) {
            mAdapter.submitList(list)
        }
    }
}
