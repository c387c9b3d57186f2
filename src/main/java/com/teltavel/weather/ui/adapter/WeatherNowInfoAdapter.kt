/*
 * Binds WeatherInfoNowModel items into rows of icon, name and content, with no click behaviour.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItemWeatherNowInfoBinding
import com.talrator.common.base.BaseAdapter

class WeatherNowInfoAdapter : BaseAdapter<WeatherInfoNowModel, ListItemWeatherNowInfoBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemWeatherNowInfoBinding>,
        item: WeatherInfoNowModel?,
        position: Int
    ) {
        // A null item leaves the recycled row's views untouched; content may itself be null and is
        // passed straight to the text view.
        item?.let {
            val binding = holder.binding
            binding.ivIcon.setImageResource(it.iconRes)
            binding.tvName.text = it.name
            binding.tvContent.text = it.content
        }
    }

    override fun initClick(holder: VBViewHolder<ListItemWeatherNowInfoBinding>, item: WeatherInfoNowModel?, position: Int) {

    }
}
