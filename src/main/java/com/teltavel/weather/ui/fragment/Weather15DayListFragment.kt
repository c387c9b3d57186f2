/*
 * Shows the 15-day forecast in a list that starts cut to the height of seven rows and can be
 * animated open to its full height and back. Each resume requests fresh data for the current city.
 * The observer then submits the data to the adapter and waits for the next layout pass to measure
 * one row and reset the collapsed height. The click handler and the layout listener share
 * isExpanded and collapseSevenItemHeight, so the collapsed height must be measured before a toggle
 * can shrink the list to the right size.
 */
package com.teltavel.weather.ui.fragment

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.ui.adapter.Weather15DayAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.getDp2px
import com.talrator.common.ext.onClick
import com.teltavel.weather.databinding.FragmentWeather15DayListBinding

/**
 * 15日天气列表Fragment
 */
class Weather15DayListFragment : BaseFragment<FragmentWeather15DayListBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()
    private val adapter by lazy {
        Weather15DayAdapter()
    }
    /**
     * True while the list is opened to its full height; the button's text and icon follow this
     * flag.
     */
    private var isExpanded = false
    /**
     * Collapsed height of the list in pixels. It stays zero until the first measurement after data
     * arrives.
     */
    private var collapseSevenItemHeight = 0
    override fun initView() {
        binding.rv15DayList.bindLinearManagerAdapter(
            1,
            adapter,
        )
        // 禁用 RecyclerView 嵌套滚动
        binding.rv15DayList.isNestedScrollingEnabled = false
    }

    /**
     * Runs on every resume, so coming back to the fragment fetches again and later collapses the
     * list again.
     */
    override fun onResume() {
        super.onResume()
        weatherVM.fetchWeather15Day(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        weatherVM.weather15DayLiveData.observe(this) {
            adapter.submitList(it.daily)
            // The submitted rows are not laid out yet, so their height is read in a global layout
            // callback.
            calculateSevenItemHeightAfterSetAdapter()
        }
    }

    override fun initClick() {
        binding.tvLookMore.onClick {
            val currentHeight = binding.rv15DayList.layoutParams.height
            // Total height of all rows in pixels, used as the target when opening the list.
            val fullHeight = binding.rv15DayList.computeVerticalScrollRange()

            val animator = if (isExpanded) {
                ValueAnimator.ofInt(currentHeight, collapseSevenItemHeight) // 展开 → 收起动画
            } else {
                ValueAnimator.ofInt(currentHeight, fullHeight) // 收起 → 展开动画
            }

            animator.duration = 250L
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                binding.rv15DayList.setRecyclerViewHeight(value)
            }
            animator.start()

            // The flag flips right after the animation starts, so the button shows the new state
            // while the height is still changing.
            isExpanded = !isExpanded
            showLookMoreState()
        }
    }

    /** The button's text and icon for the current isExpanded. */
    private fun showLookMoreState() {
        binding.tvLookMore.text = if (isExpanded) {
            "点击收起"
        } else {
            "点击查看15日天气"
        }
        val drawableRes = if (isExpanded) {
            R.mipmap.ic_15_weather_expand_1
        } else {
            R.mipmap.ic_15_weather_expand
        }
        binding.tvLookMore.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, drawableRes, 0
        )
    }
    private fun RecyclerView.setRecyclerViewHeight(height: Int) {

        // The cast needs the RecyclerView's parent to be a ConstraintLayout; assigning
        // layoutParams back asks for a new layout.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        layoutParams = params


    }

    private fun calculateSevenItemHeightAfterSetAdapter() {
        binding.rv15DayList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // These early returns leave the listener registered, so it tries again on a later
                // layout pass once the fragment is added and visible.
                if (!isAdded) return
                if (!isVisible) return
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                        Lifecycle.State.STARTED
                    )
                ) {

                    binding.rv15DayList.viewTreeObserver.removeOnGlobalLayoutListener(this)


                    if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                            Lifecycle.State.STARTED
                        )
                    ) return


                    if (adapter.itemCount == 0) return



                    // Every row is taken to be as tall as the first one; for example, a 48 px row
                    // gives a collapsed height of 336 px.
                    val oneItemHeight = getItemHeightByCreatingView()

                    if (oneItemHeight > 0) {
                        collapseSevenItemHeight = oneItemHeight * 7
                        binding.rv15DayList.setRecyclerViewHeight(collapseSevenItemHeight)
                        isExpanded = false
                    } else {
                        // Measuring gave zero or threw an exception, so a 60 dp row height is used
                        // instead.
                        collapseSevenItemHeight = (60).getDp2px() * 7
                        binding.rv15DayList.setRecyclerViewHeight(collapseSevenItemHeight)
                        isExpanded = false
                    }
                    // The button shows the collapsed state again.
                    showLookMoreState()
                    binding.rv15DayList.apply {
                        // Disables the list and turns off its overscroll effect, so the clipped
                        // list does not react on its own.
                        isEnabled = false
                        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    }
                }
            }
        })


    }

    /**
     * 手动创建一个 ViewHolder 来测量第一个 item 的高度
     */
    private fun getItemHeightByCreatingView(): Int {
        try {
            val viewType = adapter.getItemViewType(0)
            // The holder is created outside the list and never attached; it is used only to read
            // its measured size.
            val viewHolder = adapter.onCreateViewHolder(binding.rv15DayList, viewType)

            adapter.onBindViewHolder(viewHolder, 0)

            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                binding.rv15DayList.width, View.MeasureSpec.EXACTLY
            )
            // An unspecified height lets the row report its natural height at the list's exact
            // width.
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewHolder.itemView.measure(widthMeasureSpec, heightMeasureSpec)

            return viewHolder.itemView.measuredHeight

        } catch (e: Exception) {
            // Any failure while creating, binding or measuring returns 0, which makes the caller
            // use the fixed fallback height.
            return 0
        }
    }

}
