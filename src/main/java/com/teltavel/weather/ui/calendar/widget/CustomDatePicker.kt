/*
 * Shows a dialog with three wheels for year, month and day, a solar/lunar toggle and a banner ad,
 * and reports the chosen date through a callback. onViewCreated runs initViews, then
 * setupListeners, then setDefaultDate; this order matters because the later two read the lateinit
 * wheels and adapters that initViews assigns. Year and month selections update currentYear and
 * currentMonth and rebuild the day adapter so the day count fits the month. Day selections are
 * clamped to that count. On submit, the three fields are turned into a Calendar and handed to the
 * listener from setOnDateSelectedListener.
 */
package com.teltavel.weather.ui.calendar.widget

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.contrarywind.view.WheelView
import com.teltavel.weather.R
import com.teltavel.weather.ui.calendar.DateWheelAdapter
import com.talrator.common.util.AdUtils
import java.util.Calendar

class CustomDatePicker : DialogFragment() {

    private lateinit var wvYear: WheelView
    private lateinit var wvMonth: WheelView
    private lateinit var wvDay: WheelView

    private lateinit var bannerAdLayout: FrameLayout

    // 日历类型：false=阳历，true=农历
    private var isLunarMode = false
    private lateinit var yearAdapter: DateWheelAdapter
    private lateinit var monthAdapter: DateWheelAdapter
    private lateinit var dayAdapter: DateWheelAdapter

    private val startYear = 1900
    private val endYear = 2100
    /**
     * Holds 1900..2100 inclusive, 201 entries. A wheel index maps to year = 1900 + index, so 2024
     * is index 124.
     */
    private val years = (startYear..endYear).toList()
    private val months = (1..12).toList()

    // 当前选择值
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so adding 1 stores 1..12 to match the months list and
     * getDaysInMonth. The submit handler subtracts 1 again.
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    // 选择回调
    private var onDateSelected: ((Calendar) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_date_picker, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupListeners(view)
        setDefaultDate()
    }

    /**
     * The window is made full width and as tall as its content, centred, with a transparent
     * background so only the inflated layout's own background shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)// 透明背景（根据需要调整）
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER) // 居中显示

            // 添加动画效果（可选）
            attributes = attributes.apply { windowAnimations = android.R.style.Animation_Dialog }
        }
        return dialog
    }

    private fun initViews(view: View) {
        wvYear = view.findViewById(R.id.wheel_year)
        wvMonth = view.findViewById(R.id.wheel_month)
        wvDay = view.findViewById(R.id.wheel_day)
        bannerAdLayout = view.findViewById(R.id.frameBanner)

        // 初始化适配器
        yearAdapter = DateWheelAdapter(years, "year", isLunarMode)
        monthAdapter = DateWheelAdapter(months, "month", isLunarMode)
        // The year and month lists never change, so these adapters are built once here. The day
        // adapter is rebuilt by updateDayAdapter whenever year or month changes.
        wvYear.adapter = yearAdapter
        wvMonth.adapter = monthAdapter

        // 设置滚轮样式
        setupWheelStyle(wvYear)
        setupWheelStyle(wvMonth)
        setupWheelStyle(wvDay)

        // 初始化日期适配器
        updateDayAdapter()

        // 显示广告
        val adManager = AdUtils.getInstance().bannerAdManager()
        adManager.show(bannerAdLayout)
    }

    /**
     * Always resets to today, overwriting earlier field values. indexOf returns -1 for a year
     * outside 1900..2100, and coerceAtLeast(0) then selects the first entry.
     */
    private fun setDefaultDate() {
        val now = Calendar.getInstance()
        currentYear = now.get(Calendar.YEAR)
        currentMonth = now.get(Calendar.MONTH) + 1
        currentDay = now.get(Calendar.DAY_OF_MONTH)

        val yearIndex = years.indexOf(currentYear).coerceAtLeast(0)
        val monthIndex = months.indexOf(currentMonth).coerceAtLeast(0)

        wvYear.currentItem = yearIndex
        wvMonth.currentItem = monthIndex

        // 等待适配器初始化后再设置日期
        wvDay.post {
            // Runs after the day adapter is in place. The index is clamped to 0..dayCount-1, so
            // day 31 in a 30-day month becomes index 29.
            val dayCount = getDaysInMonth(currentYear, currentMonth)
            val dayIndex = (currentDay - 1).coerceIn(0, dayCount - 1)
            wvDay.currentItem = dayIndex
        }
    }

    private fun setupListeners(view: View) {
        // 日历类型切换
        view.findViewById<RadioGroup>(R.id.rg)?.setOnCheckedChangeListener { group, checkedId ->
            isLunarMode = (checkedId == R.id.rbNL)
            // Only the labels change; currentYear, currentMonth and currentDay keep their values.
            switchDisplayMode()
        }

        // 滚轮切换监听
        wvYear.setOnItemSelectedListener { index: Int ->
            currentYear = if (index in 0..years.lastIndex) years[index] else currentYear
            // Rebuilding the day list lets the day wheel follow the month length, for example from
            // 29 days in February 2024 to 28 in February 2023.
            updateDayAdapter()
        }

        // An index outside the list leaves the previous month in place.
        wvMonth.setOnItemSelectedListener { index: Int ->
            currentMonth = if (index in 0..months.lastIndex) months[index] else currentMonth
            updateDayAdapter()
        }

        wvDay.setOnItemSelectedListener { index: Int ->
            // 日期索引从0开始，转换为1-31
            currentDay = (index + 1).coerceIn(1, getDaysInMonth(currentYear, currentMonth))
        }

        // 按钮事件
        view.findViewById<TextView>(R.id.tv_submit)?.setOnClickListener {
            // set(year, month, day) changes only the date fields, so the result keeps the current
            // time of day.
            val calendar = Calendar.getInstance().apply {
                set(currentYear, currentMonth - 1, currentDay)
            }
            onDateSelected?.invoke(calendar)
            // The dialog closes even when no listener is registered.
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { dismiss() }

    }

    // 切换阳历/农历显示
    private fun switchDisplayMode() {
        // Indices are captured before the adapters are reassigned and then restored, so the
        // selection survives the relabelling. dayAdapter already exists because initViews called
        // updateDayAdapter.
        val currentYearIndex = wvYear.currentItem
        val currentMonthIndex = wvMonth.currentItem
        val currentDayIndex = wvDay.currentItem

        // 更新适配器的模式
        yearAdapter.isLunarMode = isLunarMode
        monthAdapter.isLunarMode = isLunarMode
        dayAdapter.isLunarMode = isLunarMode

        // 重新设置适配器（关键：更新显示内容）
        wvYear.adapter = yearAdapter
        wvMonth.adapter = monthAdapter
        wvDay.adapter = dayAdapter

        // 恢复当前选中位置
        wvYear.currentItem = currentYearIndex
        wvMonth.currentItem = currentMonthIndex
        wvDay.currentItem = currentDayIndex
    }

    // 根据年月更新日期选项
    private fun updateDayAdapter() {
        val dayCount = getDaysInMonth(currentYear, currentMonth)
        val days = (1..dayCount).toList()
        // The old index is kept when it fits. Otherwise the last day is chosen: the 31st (index
        // 30) moving to a 30-day month becomes index 29, so currentDay becomes 30.
        val currentDayIndex = wvDay.currentItem

        // 创建新的日期适配器
        dayAdapter = DateWheelAdapter(days, "day", isLunarMode)

        // 更新日期滚轮
        wvDay.adapter = dayAdapter

        // 保持当前选中的日期不变（如果超出范围则选中最后一天）
        val newDayIndex = if (currentDayIndex < days.size) currentDayIndex else days.size - 1
        wvDay.currentItem = newDayIndex.coerceAtLeast(0)

        // 更新当前选中的日期
        val actualDayIndex = wvDay.currentItem
        // currentDay is read back from the wheel so it matches what the wheel now shows.
        currentDay = if (actualDayIndex in 0..days.lastIndex) days[actualDayIndex] else currentDay
    }

    // 设置滚轮样式
    private fun setupWheelStyle(wheelView: WheelView) {
        wheelView.setTextSize(14f) // 文字大小
        wheelView.setTextColorOut(Color.parseColor("#A6A6A6")) // 非选中文字颜色
        wheelView.setTextColorCenter(resources.getColor(R.color.black)) // 选中文字颜色
        wheelView.setLineSpacingMultiplier(3f) // 行高倍数（越大间距越大）
        wheelView.setCyclic(false) // 关闭循环滚动
        wheelView.setDividerColor(android.R.color.transparent) // 分割线颜色
        wheelView.setDividerColor(0) // 透明分割线
        wheelView.setDividerWidth(1) // 分割线宽度
    }

    // 获取某月的天数
    private fun getDaysInMonth(year: Int, month: Int): Int {
        // Months outside 1..12 fall through to 30.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (isLeapYear(year)) 29 else 28
            else -> 30
        }
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun isLeapYear(year: Int) = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

    // 设置日期选择监听
    fun setOnDateSelectedListener(listener: (Calendar) -> Unit) {
        // Only one listener is stored; a later call replaces the earlier one.
        onDateSelected = listener
    }
}
