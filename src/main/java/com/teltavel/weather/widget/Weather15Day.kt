/*
 * A vertical LinearLayout that shows daily weather from one RecyclerView. The list can be a
 * vertical list or a horizontal trend, switched by two tabs; the selected tab gets a rounded blue
 * outline. setData gives the same list to both adapters. After a post, it waits for the next
 * global layout, measures the first seven laid-out rows and caps the RecyclerView at that height
 * through its ConstraintLayout max height. The expand button animates that cap between the stored
 * collapsed height and the full scroll range, then flips isExpanded, which the button's text and
 * icon follow.
 */
package com.teltavel.weather.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.forjrking.drawable.ShapeBuilder
import com.teltavel.weather.R
import com.teltavel.weather.databinding.View15DayWeatherBinding
import com.teltavel.weather.ui.adapter.Weather15DayAdapter
import com.teltavel.weather.ui.adapter.Weather15DayLineAdapter
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.util.drawableSelector
import com.qweather.sdk.response.weather.WeatherDaily

class Weather15Day: LinearLayout {
    private var binding: View15DayWeatherBinding?=null
    private var mAdapter:Weather15DayAdapter?=null
    /**
     * Both adapters are created once in initView and kept, so switching modes only rebinds one and
     * never reloads data.
     */
    private var mLineAdapter:Weather15DayLineAdapter?=null
    private var isListMode=true
    // 存储收起状态七项的总高度
    private var collapseSevenItemHeight: Int = 0
    // 存储当前展开状态：true-展开，false-收起
    private var isExpanded: Boolean = false

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?){
        // Inflated without a parent, so the root's size comes from the params given to addView
        // below.
        binding = View15DayWeatherBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
        mAdapter=Weather15DayAdapter()
        mLineAdapter=Weather15DayLineAdapter()
        binding?.apply {
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
            layoutRc.isNestedScrollingEnabled=false
            tv15DayList.drawableSelector {
                setNormal(ShapeBuilder().apply {
                    corner(0f)
                    stroke(R.color.transparent,1f)
                }.build())
                setSelected(ShapeBuilder().apply {
                    corner(180f)
                    stroke(R.color.blue_007DFE,1f)
                }.build())
            }
            tv15DayTrend.drawableSelector {
                setNormal(ShapeBuilder().apply {
                    corner(0f)
                    stroke(R.color.transparent,1f)
                }.build())
                setSelected(ShapeBuilder().apply {
                    corner(180f)
                    stroke(R.color.blue_007DFE,1f)
                }.build())
            }
            // The view starts in list mode, matching the vertical adapter bound above.
            tv15DayList.isSelected=true
            //初始也是预报，也要显示展开
            tvClickLook.visibility=VISIBLE

            tv15DayList.onClick{
                switchToListMode()
            }
            tv15DayTrend.onClick{
                switchToTrendMode()
            }

            //展开折叠
            tvClickLook.onClick{
                // 核心：获取RecyclerView自身的内容总高度
                val currentHeight = layoutRc.height
                // The scroll range is the height of all content, used as the expanded target. For
                // example, a 700px cap over 1500px of content animates 700 to 1500 in 250 ms.
                val targetHeight = layoutRc.computeVerticalScrollRange()

                // isExpanded still holds the old state here because it is flipped only after
                // start, so an expanded list animates back down to collapseSevenItemHeight.
                val animator = if (isExpanded) {
                    ValueAnimator.ofInt(currentHeight, collapseSevenItemHeight)
                } else {
                    ValueAnimator.ofInt(currentHeight, targetHeight)
                }
                animator.duration=250
                animator.addUpdateListener {
                    val animHeight = it.animatedValue as Int
                    // Each frame rewrites the max height and relayouts the RecyclerView.
                    setRecyclerViewMaxHeight(layoutRc, animHeight)
                }
                animator.start()

                // 切换展开/收起状态
                isExpanded = !isExpanded

                // **更新按钮文本和图标**
                showClickLookState()
            }
        }
    }

    /** The button's text and icon for the current isExpanded. */
    private fun showClickLookState() {
        val tvClickLook = binding?.tvClickLook ?: return
        // When expanded, the button offers to collapse; otherwise it offers to show the 15-day
        // weather.
        tvClickLook.text = if (isExpanded) "点击收起" else "点击查看15日天气"
        val drawable = if (isExpanded) R.mipmap.ic_15_weather_expand_1 else R.mipmap.ic_15_weather_expand
        // The icon is placed at the end side only; the zeros clear the other three sides.
        tvClickLook.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    //切换为预报列表
    private fun switchToListMode(){
        isListMode=true
        binding?.apply {
            // Rebinding replaces the laid-out children, so the seven-row height is measured again
            // after the next layout.
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
            layoutRc.isNestedScrollingEnabled=false
            tv15DayList.isSelected=true
            tv15DayTrend.isSelected=false
            tvClickLook.visibility = VISIBLE
            //这行代码在adapter设置完成后调用
            calculateSevenItemHeightAfterSetAdapter()
        }
    }

    //切换为趋势列表
    private fun switchToTrendMode(){
        isListMode=false
        // Trend mode forces the collapsed state while the button is hidden; returning to list mode
        // resets it again through the layout listener.
        isExpanded=false
        binding?.apply {
            layoutRc.bindLinearManagerAdapter(RecyclerView.HORIZONTAL, mLineAdapter)

            tv15DayList.isSelected=false
            tv15DayTrend.isSelected=true
            tvClickLook.visibility = GONE
        }
    }


    //adapter设置后 调用 计算七项的总高度 并设置到当前的layout高度
    private fun calculateSevenItemHeightAfterSetAdapter(){
        val rv=binding?.layoutRc
        // Child positions exist only after layout, so measuring waits for the next global layout
        // so that findViewByPosition can return views.
        rv?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener is removed on its first call, so each registration measures once.
                binding?.layoutRc?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // 计算收起状态的七项高度
                collapseSevenItemHeight = getSevenItemTotalHeight(binding!!.layoutRc)
                // 应用收起高度到布局
                setRecyclerViewMaxHeight(binding!!.layoutRc, collapseSevenItemHeight)

                // 重置展开状态，按钮也回到收起时的文字和图标
                isExpanded = false
                // The button goes back to the collapsed text and icon to match the new cap.
                showClickLookState()
            }
        })
    }

    /**
     * 计算RecyclerView内前7条子项的总测量高度（px）
     *
     * @param recyclerView 需要计算的RecyclerView实例
     * @return 前7条子项的总高度，若不足7条则计算全部子项高度
     */
    private fun getSevenItemTotalHeight(recyclerView: RecyclerView): Int {
        // 获取RecyclerView的适配器
        val adapter = recyclerView.adapter ?: return 0
        // 实际需要计算的条数（取adapter.itemCount和7的最小值）
        val targetCount = minOf(adapter.itemCount, 7)
        // With 15 items, targetCount is 7 and rows 0 to 6 are summed. With 4 items, only 4 are
        // summed. A position with no laid-out view adds nothing, so the sum can fall short of
        // seven rows. A missing or empty adapter gives 0.
        var totalHeight = 0


        // 遍历0~targetCount-1的子项，计算总高度
        for (position in 0 until targetCount) {
            // 获取当前position对应的子项View
            // 注意：这里需要确保子项已经布局完成，若未完成可能返回null
            val itemView = recyclerView.layoutManager?.findViewByPosition(position)
            itemView?.let {
                // 叠加子项的测量高度
                totalHeight += it.measuredHeight
            }
        }

        return totalHeight
    }


    /**
     * 核心方法：设置RecyclerView最大高度（适配ConstraintLayout，运行时动态修改）
     * @param rv 目标RecyclerView
     * @param maxHeightPx 最大高度（px）
     */
    private fun setRecyclerViewMaxHeight(rv: RecyclerView, maxHeightPx: Int) {
        // 获取RecyclerView的布局参数（强转为ConstraintLayout专属参数）
        val layoutParams = rv.layoutParams as ConstraintLayout.LayoutParams
        // 设置ConstraintLayout专属的最大高度属性
        layoutParams.matchConstraintMaxHeight = maxHeightPx
        // 重新设置布局参数，触发布局刷新
        rv.layoutParams = layoutParams
    }


    /**
     * Also reachable in trend mode, where the same measurement runs over whatever adapter is then
     * bound.
     */
    fun setData(list:List<WeatherDaily>){
        mAdapter?.submitList(list)
        mLineAdapter?.submitList(list)
        // The post delays adding the listener until after the current message, so it catches the
        // layout that follows the submitted lists.
        binding?.layoutRc?.post {
            // 重新计算收起状态的七项高度
            calculateSevenItemHeightAfterSetAdapter()
        }
    }
}
