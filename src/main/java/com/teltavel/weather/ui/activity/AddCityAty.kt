/*
 * Lets the user choose a city, either from a grid of hot cities or by the device's current
 * location, then closes the screen. WeatherVM loads the hot-city list, and the observer dedupes it
 * before it reaches the grid. Tapping the locate button runs three steps in order: a dialog, then
 * a location permission request, then a one-shot location fetch. A refusal opens the app's system
 * settings page instead. Each choice writes TemporaryData.curLocation and sends
 * "LOCATION_SUCCESS", and this screen also listens for that event to finish itself.
 */
package com.teltavel.weather.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityAddCityBinding
import com.teltavel.weather.tools.getLocationOnce
import com.teltavel.weather.ui.adapter.CityAdapter
import com.teltavel.weather.ui.adapter.CitySearchAdapter
import com.teltavel.weather.ui.base.AppActivity
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.util.PermissionsUtils
import com.talrator.common.util.drawableShape

class AddCityAty : AppActivity<ActivityAddCityBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()

    private val hotCityAdapter: CityAdapter by lazy { CityAdapter() }

    private val mSearchAdapter: CitySearchAdapter by lazy { CitySearchAdapter() }

    override fun initView() {
        super.initView()
        binding.layoutTitle.setTitle("添加城市")
        binding.tvSearch.drawableShape(null, 180f, R.color.gray_F8F8F8, null)
        binding.tvStartLocation.drawableShape {
            corner(180f)
            gradient(0, R.color.blue_65ADFB, R.color.blue_007DFE)
        }
        // The hot cities show in three columns.
        binding.rvHotCity.bindGridManagerAdapter(3, adapter = hotCityAdapter)
        binding.layoutRcSearch.bindLinearManagerAdapter(1, mSearchAdapter)
    }

    override fun initData() {
        weatherVM.fetchHotCityList()
    }

    override fun initObserver() {
        observeEvent("LOCATION_SUCCESS") {
            // The finish is held until the screen is resumed, so it runs only when this screen is
            // in the foreground.
            lifecycleScope.launchWhenResumed {
                finish()
            }
        }
        weatherVM.hotCityLiveData.observe(this) {
            // distinctBy keeps only the first city for each adm2 value, so two entries sharing one
            // adm2 show as a single cell.
            hotCityAdapter.submitList(it.topCityList.distinctBy { city ->
                city.adm2
            })
        }
    }

    override fun initClick() {
        super.initClick()
        binding.tvStartLocation.onClick {
            //开启定位
            showLocationDialog {
                doLocation {
                    getLocationOnce {
                        sendEvent("LOCATION_SUCCESS")
                        // curLocation is overwritten only for a non-null result, but the event and
                        // finish still happen on null, keeping the previous location.
                        it?.apply { TemporaryData.curLocation = this }
                        finish()
                    }
                }
            }
        }
        binding.tvSearch.onClick {
            startActivity(Intent(this, CitySearchAty::class.java))
        }

        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = hotCityAdapter.getItem(position)
            if (item != null) {
                sendEvent("LOCATION_SUCCESS")
                // The location is stored as longitude then latitude, e.g. lon 116.4 and lat 39.9
                // give "116.4,39.9".
                TemporaryData.curLocation = "${item.lon},${item.lat}"
                finish()
            }
        }
    }

    private fun doLocation(call: () -> Unit) {
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        PermissionsUtils.getInstance()
            .requestPermissions(permissions) { grantResult, refusePermissions, neverAskAgainPermission, grantedPermissions ->
                if (grantResult) {//权限获取成功
                    call.invoke()
                } else {
                    gotoAppDetailSetting()
                }
            }
    }

    fun gotoAppDetailSetting() {
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val packageURI = Uri.fromParts("package", packageName, null)
        localIntent.data = packageURI
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without this check, a device with no handler for the settings intent would throw when
        // the activity starts.
        if (localIntent.resolveActivity(packageManager) != null) {
            startActivity(localIntent)
        }
    }
}
