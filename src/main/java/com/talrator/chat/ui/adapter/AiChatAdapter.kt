/*
 * Renders a chat list with two row layouts, chosen per item by its type field. Left rows show text
 * plus a function row, divider and title that appear only for ended messages, while right rows
 * show plain text. addData updates a row in place when both id and type match, so repeated updates
 * of one message refresh a single row instead of adding copies.
 */
package com.talrator.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talrator.chat.databinding.ListItemAiChatLeftBinding
import com.talrator.chat.databinding.ListItemAiChatRightBinding
import com.talrator.chat.model.AIChatModel

class AiChatAdapter : BaseMultiItemAdapter<AIChatModel>() {


    init {
        addItemType(ITEM_TYPE_LEFT, object : OnMultiItemAdapterListener<AIChatModel, AiChatLeftVH> {
            override fun onBind(holder: AiChatLeftVH, position: Int, item: AIChatModel?) {
                // Extras are hidden first because rows are recycled, and a null item then leaves
                // them hidden.
                holder.binding.llFunc.visibility = View.GONE
                holder.binding.divider.visibility = View.GONE
                holder.binding.tvTitle.visibility = View.GONE
                item?.run {
                    holder.binding.tvChatLeft.text = content
                    // The function row and divider appear only once the message is marked ended.
                    holder.binding.llFunc.visibility = if (this.isEnd) View.VISIBLE else View.GONE
                    holder.binding.divider.visibility = if (this.isEnd) View.VISIBLE else View.GONE
                    // The title needs both flags: isDeepThinking true with isEnd false keeps it
                    // hidden.
                    holder.binding.tvTitle.visibility = if (this.isDeepThinking&&this.isEnd) View.VISIBLE else View.GONE
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AiChatLeftVH {
                val binding = ListItemAiChatLeftBinding.inflate(LayoutInflater.from(context), parent, false)
                return AiChatLeftVH(binding)
            }

        })
        addItemType(ITEM_TYPE_RIGHT, object : OnMultiItemAdapterListener<AIChatModel, AiChatRightVH> {
            override fun onBind(holder: AiChatRightVH, position: Int, item: AIChatModel?) {
                item?.run {
                    holder.binding.tvChatRight.text = content
                }
            }
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AiChatRightVH {
                val binding = ListItemAiChatRightBinding.inflate(LayoutInflater.from(context), parent, false)
                return AiChatRightVH(binding)
            }
        })
        // The layout comes from the item's type, and an empty list or negative position falls back
        // to the left layout.
        onItemViewType { position, list->
            if (list.isNotEmpty() && position >= 0) {
                list[position].type
            } else {
                ITEM_TYPE_LEFT
            }
        }

    }

    /**
     * Holders keep the generated binding so onBind reaches views directly.
     */
    inner class AiChatLeftVH(val binding: ListItemAiChatLeftBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AiChatRightVH(val binding: ListItemAiChatRightBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Replaces the item with the same id and type, or appends it if none exists.
     */
    fun addData(data: AIChatModel?) {
        /**
         * A null argument changes nothing.
         */
        data?.run {
            // 找到对应的数据
            val position = items.indexOfFirst { it.id == data.id && it.type == data.type }
            // Matching needs both id and type, so a left and a right item sharing an id stay
            // separate rows.
            if (position != -1) {
                set(position, data)
            } else {
                add(data)
            }
        }
    }

}
