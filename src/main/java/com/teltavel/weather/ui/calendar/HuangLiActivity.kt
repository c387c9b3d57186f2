/*
 * Shows the almanac entry for one chosen day. Each date change updates curDate and then calls
 * jhVM.getCalendar, and the observer fills the text views when jhCurrentDayLiveDate emits. The
 * arrows step one day back or forward and also call showInsertAd. The date picker jumps to any day
 * without it.
 */
package com.teltavel.weather.ui.calendar

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.databinding.ActivityHuangLiBinding
import com.teltavel.weather.tools.getNextDay
import com.teltavel.weather.tools.getPreviousDay
import com.teltavel.weather.tools.getWeekOfMonth
import com.teltavel.weather.tools.toFormat
import com.teltavel.weather.ui.calendar.widget.CustomDatePicker
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.onClick
import java.util.Date

class HuangLiActivity : BaseActivity<ActivityHuangLiBinding, BaseViewModel>() {

    private val jhVM: JHWeatherVM by viewModels()

    /**
     * Starts at the current moment and decides both which day is requested and what the tvDate
     * header shows.
     */
    private var curDate = Date()

    override fun initView() = binding.run {
        binding.titleBar.setTitle("黄历", color = Color.WHITE)
        binding.titleBar.setBackImage("#FFFFFF")
        showBannerAd(frameBanner)
    }

    override fun initData() {
        jhVM.getCalendar(curDate)
    }

    override fun initObserver() {
        jhVM.jhCurrentDayLiveDate.observe(this) {
            binding.run {
                val date = it.date
                if (!date.isNullOrEmpty()) {
                    // Normalize "y-M-d" into zero-padded "yyyy-MM-dd"
                    val parts = date.split("-")
                    // Needs at least three dash-separated integer parts, or indexing and toInt
                    // throw; for example "2023-7-4" becomes "2023-07-04".
                    val formattedDate = String.format(
                        "%d-%02d-%02d",
                        parts[0].toInt(),
                        parts[1].toInt(),
                        parts[2].toInt()
                    )
                    tvShengChen.text = "【属${it.animalsYear}】 $formattedDate ${
                        getWeekOfMonth(date)
                    }"
                }
                // These fields are set even when date is null or empty; only the tvShengChen
                // header line is skipped.
                tvDate2.text = it.lunar
                // Built from curDate at the time of emission, not from the response, so it shows
                // the day most recently requested.
                tvDate.text = curDate.toFormat( "yyyy年MM月dd日")
                tvYi.text = it.suit
                tvJi.text = it.avoid
            }
        }
    }

    override fun initClick() = binding.run {
        ivHuangDiJiNian.onClick {
            startActivity(Intent(this@HuangLiActivity, CompassActivity::class.java))
        }
        ivLeft.onClick {
            curDate = curDate.getPreviousDay()
            jhVM.getCalendar(curDate)
            showInsertAd()
        }
        ivRight.onClick {
            curDate = curDate.getNextDay()
            jhVM.getCalendar(curDate)
            showInsertAd()
        }
        tvDate.onClick {
            val datePicker = CustomDatePicker()
            datePicker.setOnDateSelectedListener {
                // The picked value replaces curDate; unlike the arrow handlers, this path does not
                // call showInsertAd.
                curDate = it.time
                jhVM.getCalendar(curDate)
            }
            datePicker.show(supportFragmentManager, "CustomDatePicker")
        }
    }
}
