/*
 * Binds tip rows whose Pair holds a drawable resource id and a string, and shows only the id as
 * the row image.
 */
package com.talrator.chat.ui.adapter

import com.talrator.chat.databinding.ListItemAiChatTipsBinding
import com.talrator.common.base.BaseAdapter

class AiChatTipsAdapter:BaseAdapter<Pair<Int,String>, ListItemAiChatTipsBinding>() {
    override fun bindData(holder: VBViewHolder<ListItemAiChatTipsBinding>, item: Pair<Int,String>?, position: Int) {
        item?.run {
            holder.binding.ivImage.setImageResource(first)
        }
    }

    /**
     * Tip rows get no click handling here.
     */
    override fun initClick(holder: VBViewHolder<ListItemAiChatTipsBinding>, item: Pair<Int,String>?, position: Int) {

    }
}
