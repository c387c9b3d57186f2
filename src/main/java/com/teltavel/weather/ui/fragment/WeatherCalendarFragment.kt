/*
 * Shows a month of 30-day temperature calendar entries in a seven-column grid. The host feeds days
 * through setList. A tapped day goes to CalendarTrendVM, which is scoped to the activity and so
 * shared with its other fragments. The next-month arrow appears only when the fragment is created
 * with isShowNext true, and it runs the host's checkVpItem.
 */
package com.teltavel.weather.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obbenex.moge.biz.entity.Temp30DayCalendarModel
import com.teltavel.weather.databinding.FragmentWeatherCalendarBinding
import com.teltavel.weather.tools.toFormat
import com.teltavel.weather.ui.adapter.Temp30DayCalendarAdapter
import com.teltavel.weather.vm.CalendarTrendVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.onClick

class WeatherCalendarFragment : BaseFragment<FragmentWeatherCalendarBinding, BaseViewModel>() {
    companion object {
        fun newInstance(isShowNext: Boolean): WeatherCalendarFragment {
            return WeatherCalendarFragment().apply {
                // isShowNext reads this flag back lazily, so create the fragment with this factory
                // rather than the bare constructor.
                arguments = bundleOf("isShowNext" to isShowNext)
            }
        }
    }

    private val calendarTrendVM: CalendarTrendVM by activityViewModels()
    private val adapter = Temp30DayCalendarAdapter()

    /**
     * The host sets this; if it is null, tapping the arrow does nothing.
     */
    var checkVpItem: (() -> Unit)? = null
    private val isShowNext by lazy {
        arguments?.getBoolean("isShowNext") ?: false
    }

    override fun initView() {
        binding.ivNextMonth.visibility = if (isShowNext) View.VISIBLE else View.GONE
        binding.rvCalendar.bindGridManagerAdapter(7, adapter = adapter)
    }

    override fun initClick() {
        binding.ivNextMonth.onClick {
            checkVpItem?.invoke()
        }

        adapter.setOnItemClick {
            it?.let {
                calendarTrendVM.changeDate(it)
            }

        }
    }

    fun setList(list: List<Temp30DayCalendarModel>) {
        adapter.submitList(list)
        // Binding is touched only once the fragment is resumed, so setList may run before the view
        // exists; the title uses the last day's month, and an empty list clears it.
        lifecycleScope.launchWhenResumed {
            binding.tvTitle.text = list.lastOrNull()?.date?.toFormat("yyyy年MM月")
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        binding.root.invalidate()
    }

}
