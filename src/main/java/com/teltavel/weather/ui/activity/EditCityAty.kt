/*
 * Shows the saved city list from TemporaryData in a vertical list with drag support, and writes
 * the edited list back whenever the screen pauses. onResume loads the list into the adapter and
 * into the adapter's cacheList copy. onPause turns cacheList into the current index, current
 * location and stored list, then sends "LOCATION_UPDATE". Tapping an item sends
 * "LOCATION_SUCCESS", which this activity itself observes in order to finish, so the save in
 * onPause runs on the way out.
 */
package com.teltavel.weather.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityEditCityBinding
import com.teltavel.weather.tools.setTextWithDrawableStart
import com.teltavel.weather.ui.adapter.CityEditAdapter
import com.teltavel.weather.ui.itemDecoration.ItemDragCallback
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.util.drawableShape
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditCityAty : BaseActivity<ActivityEditCityBinding, BaseViewModel>() {

    private val mAdapter by lazy {
        CityEditAdapter()
    }

    override fun initView() {
        binding.apply {
            layoutTitle.setTitle("编辑城市", color = Color.WHITE)
            layoutTitle.setBackImage(R.mipmap.ic_white_back)
            tvSave.drawableShape(radius = 180f, solidColor = R.color.blue_007DFE)
            layoutContent.drawableShape {
                corner(15f, 15f, 0f, 0f)
                solid(R.color.gray_ECEFF6)
            }
            layoutRc.drawableShape {
                corner(15f, 15f, 0f, 0f)
                solid(R.color.white)
            }
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)

            // The drag callback is built on the adapter, and the same ItemTouchHelper instance is
            // attached to the list and also handed to the adapter.
            val callback = ItemDragCallback(mAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(layoutRc)
            mAdapter.setTouchHelper(itemTouchHelper)

            tvSave.setTextWithDrawableStart(R.mipmap.ic_edit_city_success)
        }
    }

    override fun initObserver() {
        // This key must match the one sent from the item click below.
        observeEvent<String>(this,"LOCATION_SUCCESS"){
            finish()
        }
    }

    override fun initClick() {
        binding.tvSave.onClick {
            startActivity(Intent(this,AddCityAty::class.java))
        }
        mAdapter.setOnItemClick {
            // The event goes out 500 ms after the tap; because it runs in lifecycleScope, it is
            // dropped if the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                sendEvent("LOCATION_SUCCESS")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getCityInfo()
    }

    /**
     * Runs on every resume, so cities added in AddCityAty show up on return. The adapter gets the
     * stored list itself, while cacheList gets a separate mutable copy.
     */
    private fun getCityInfo(){
        val cityList = TemporaryData.locationList

        mAdapter.submitList(cityList)

        mAdapter.cacheList = cityList.toMutableList()
    }

    override fun onPause() {
        super.onPause()

        // Save the edited list; if no city is selected, the first one becomes current
        val list = mAdapter.cacheList
        // With an empty list nothing is stored, but LOCATION_UPDATE is still sent.
        if (list.isNotEmpty()){
            val selectedCity = list.find {
                it.isSelected
            }
            if (selectedCity != null){
                // If several cities are selected, the first one wins both here and in the find
                // below. A null cityLocation is stored as "".
                val selectedIndex = list.indexOfFirst {
                    it.isSelected
                }
                TemporaryData.curCityIndex = selectedIndex
                TemporaryData.curLocation = list.find {
                    it.isSelected
                }?.cityLocation?: ""
                TemporaryData.updateLocationList(list)
            }else{
                // For example, with three cities and none selected, copies are made with
                // isSelected set to true, false, false.
                val newList = list.mapIndexed { index, areaBean ->
                    areaBean.copy(isSelected = index == 0)
                }
                TemporaryData.curCityIndex = 0
                TemporaryData.curLocation = newList.first().cityLocation
                TemporaryData.updateLocationList(newList)
            }
        }

        // Sent on every pause, even when nothing changed.
        sendEvent("LOCATION_UPDATE")

    }
}
