/*
 * Backs an editable city list in which one LocationInfo can be marked selected, rows can be
 * deleted and rows can be reordered by dragging a handle. cacheList is a parallel copy of the
 * items. Selection refreshes it, deletion trims it, and onItemMove reorders it in step with the
 * adapter. Drags start only after setTouchHelper has been called.
 */
package com.teltavel.weather.ui.adapter

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ItemEditCityBinding
import com.teltavel.weather.ui.itemDecoration.ItemTouchMoveListener
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast

class CityEditAdapter:BaseAdapter<LocationInfo,ItemEditCityBinding>(),
    ItemTouchMoveListener {
    private var helper: ItemTouchHelper? = null
    private var onItemClick:(()->Unit)? = null
    fun setOnItemClick(listener: () -> Unit) { onItemClick = listener }
    /**
     * Starts empty, so onItemMove fills it from items on the first drag if no selection has set it
     * yet.
     */
    var cacheList:MutableList<LocationInfo> = mutableListOf()
    override fun bindData(
        holder: VBViewHolder<ItemEditCityBinding>,
        item: LocationInfo?,
        position: Int
    ) {
        holder.binding.run {
            item?.let {
                tvCityName.text = it.cityName
                // isSelected sets both the label's selected state and which of its two fixed texts
                // is shown.
                tvSetting.isSelected = it.isSelected

                tvSetting.text = if (it.isSelected) "已为提醒城市" else "设为提醒城市"
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ItemEditCityBinding>,
        item: LocationInfo?,
        position: Int
    ) {
        Log.d("Sam", "position :: $position", )
        item?.let {
            holder.binding.run {

                tvSetting.onClick {
                    // The position is read when the click happens, because moves and deletions
                    // shift rows after they are bound.
                    val currentPosition = holder.bindingAdapterPosition
                        var selectedPosition = items.indexOfFirst {
                            it.isSelected == true
                        }
                    // Tapping the row that is already selected does nothing; otherwise the old
                    // selection, if any, is cleared first, so at most one item stays selected.
                    if (selectedPosition == currentPosition) return@onClick
                    if (selectedPosition !=-1) {
                        set(selectedPosition,items[selectedPosition].copy(isSelected = false))
                        notifyItemChanged(selectedPosition)
                    }
                    set(currentPosition,items[currentPosition].copy(isSelected = true))
                    notifyItemChanged(currentPosition)

                    cacheList = items.toMutableList()
                    onItemClick?.invoke()
                }
                ivDelete.onClick(1000) {
                    val currentPosition = holder.bindingAdapterPosition
                    // The last row cannot be deleted; otherwise the same index is removed from
                    // items, cacheList and TemporaryData.
                    if (itemCount > 1 ) {
                        removeAt(currentPosition)
                        cacheList.removeAt(currentPosition)
                        TemporaryData.removeLocation(currentPosition)

                    }else {
                        showToast("至少保留一个城市")
                    }

                }
                ivDrag.setOnLongClickListener {
                    helper?.startDrag(holder)

                    // Returning true consumes the long press.
                    true
                }
            }
        }
    }

    // Mirrors the drag move in cacheList by swapping neighbouring entries
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (cacheList.isEmpty()) cacheList = items.toMutableList()
        // Example: moving 1 to 3 swaps (1,2) then (2,3); moving 3 to 1 swaps (3,2) then (2,1).
        // Equal positions match neither branch.
        when {
            fromPosition < toPosition-> {
                (fromPosition until (toPosition)).forEach {
                    cacheList.swap(it,it+1)
                }
            }
            toPosition+1<=fromPosition -> {
                (fromPosition downTo (toPosition+1)).forEach {
                    cacheList.swap(it,it-1)
                }
            }
        }
        move(fromPosition,toPosition)

    }

    private fun <T> MutableList<T>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    fun setTouchHelper(helper: ItemTouchHelper) {
        this.helper = helper
    }
}
