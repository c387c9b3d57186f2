/*
 * Searches cities as the user types and lets them pick one result. Each text change with non-blank
 * trimmed text asks WeatherVM to fetch matching cities, and its LiveData then refills the result
 * adapter; blank text clears the list instead. Tapping a result, unless the saved location list
 * already holds 20 or more entries, stores its coordinates in TemporaryData.curLocation, posts a
 * "LOCATION_SUCCESS" event and closes the screen.
 */
package com.teltavel.weather.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityCitySearchBinding
import com.teltavel.weather.ui.adapter.CitySearchResultAdapter
import com.teltavel.weather.ui.itemDecoration.CommonDividerItemDecoration
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.setBarHeight
import com.talrator.common.ext.showToast

class CitySearchAty : BaseActivity<ActivityCitySearchBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()
    private val searchResultAdapter: CitySearchResultAdapter = CitySearchResultAdapter()
    /**
     * Lazy, so TemporaryData.locationList is read on first access (the first result tap), and that
     * same reference is kept for the activity's life.
     */
    private val locationList: List<LocationInfo> by lazy { TemporaryData.locationList }

    override fun initView() {
        binding.apply {
            rvSearchResult.bindLinearManagerAdapter(adapter = searchResultAdapter)
            rvSearchResult.addItemDecoration(CommonDividerItemDecoration())
            topView.setBarHeight()
        }
    }

    override fun initObserver() {
        weatherVM.curCityLiveData.observe(this) {
            // Each emission replaces the whole adapter list with the response's location list.
            searchResultAdapter.submitList(it.location)
        }
    }

    override fun initClick() {
        binding.apply {
            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Trimming makes whitespace-only input count as empty, so it clears the
                    // results rather than starting a fetch.
                    val keywords = s?.trim().toString()
                    if (keywords.isNotEmpty()) {
                        weatherVM.fetchCurCity(keywords)
                    } else {
                        searchResultAdapter.submitList(listOf())
                    }
                }
            })
            tvCancel.onClick {
                finish()
            }

            // The size check runs before the item lookup, so at 20 or more saved locations a tap
            // only shows the toast, sends no event and leaves the screen open.
            searchResultAdapter.setOnItemClickListener { adapter, view, position ->
                if (locationList.size >= 20) {
                    showToast("已添加最多城市")
                    return@setOnItemClickListener
                }
                val locationInfo = searchResultAdapter.getItem(position)
                locationInfo?.let {
                    sendEvent("LOCATION_SUCCESS")
                    // Longitude comes first, so lon 116.4 and lat 39.9 give "116.4,39.9".
                    TemporaryData.curLocation = "${it.lon},${it.lat}"
                    finish()
                }
            }
        }
    }

}
