/*
 * Shows the user's saved cities with their current weather and offers add, edit and locate
 * actions. On every resume it reads TemporaryData.locationList, fetches current weather for all
 * cities concurrently through WeatherApiVM, pairs each city with its result in order and submits
 * the pairs to CityManagerAdapter. The locate button requests location permissions through
 * doLocation, which either runs a one-shot location lookup or sends the user to the system app
 * settings. A successful lookup writes TemporaryData.curLocation, broadcasts "LOCATION_SUCCESS"
 * and closes this screen.
 */
package com.teltavel.weather.ui.activity

import android.Manifest.permission
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.tools.checkLocPermission
import com.teltavel.weather.tools.getLocationOnce
import com.teltavel.weather.databinding.ActivityCityManagerBinding
import com.teltavel.weather.ui.adapter.CityManagerAdapter
import com.teltavel.weather.ui.adapter.CityManagerInfo
import com.teltavel.weather.ui.base.AppActivity
import com.teltavel.weather.vm.WeatherApiVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.util.PermissionsUtils
import com.talrator.common.util.drawableShape
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CityManagerAty : AppActivity<ActivityCityManagerBinding, BaseViewModel>() {

    /**
     * Used only in onResume, where its getWeatherNow is called once for each saved city.
     */
    val weatherVM: WeatherApiVM by viewModels()

    /**
     * Lazy, so the adapter is first created when initView attaches it to the list and is then
     * reused by each onResume refresh.
     */
    private val mAdapter: CityManagerAdapter by lazy {
        CityManagerAdapter()
    }

    override fun initView() {
        super.initView()
        binding.run {
            layoutTitle.apply {
                setTitle(text = "城市管理", textColor = Color.WHITE)
                setBackImage(R.mipmap.ic_white_back)
            }

            layoutContent.drawableShape {
                corner(15f, 15f, 0f, 0f)
                solid(R.color.gray_ECEFF6)
            }

            layoutLocation.drawableShape {
                corner(15f, 15f, 0f, 0f)
                solid(R.color.white)
            }

            tvStartLocation.drawableShape {
                corner(180f)
                gradient(0, R.color.blue_65ADFB, R.color.blue_007DFE)
            }

            tvAddCity.drawableShape(cornerRadius = 180f, color = R.color.blue_007DFE)
            tvEditCity.drawableShape(cornerRadius = 180f, color = R.color.blue_007DFE)


            layoutRc.bindLinearManagerAdapter(1, mAdapter)
        }

        binding.layoutTitle.setOnBackListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so cities changed in AddCityAty or EditCityAty show up after
        // the user comes back.
        lifecycleScope.launch {
            try {
                val list = TemporaryData.locationList
                // On an empty list the coroutine returns early and the adapter keeps whatever it
                // last showed.
                if (list.isEmpty()) return@launch
                // Each city gets its own async request, so the calls overlap. awaitAll returns
                // results in input order, and one failure cancels the others and rethrows into the
                // catch. For example, three cities give three parallel calls and a three-item list
                // in the same order.
                val weatherList = coroutineScope { list.map { city ->
                    async {
                        weatherVM.getWeatherNow(city.cityLocation)
                    }
                }.awaitAll() }

                // Both lists have the same length, so zip pairs each city name with the weather
                // fetched for its own location.
                val listWithWeather = list.zip(weatherList) { city, weather ->
                    CityManagerInfo(city.cityName, weather.now)
                }

                mAdapter.submitList(listWithWeather)


            } catch (e: Throwable) {
                // A failure for any single city lands here, and the adapter then receives null in
                // place of the partial results.
                e.printStackTrace()
                mAdapter.submitList(null)
            }
        }
    }


    override fun initObserver() {
        // "LOCATION_SUCCESS" is also sent by the locate flow below, so a successful lookup closes
        // this screen through this observer as well.
        observeEvent("LOCATION_SUCCESS") {
            finish()
        }
    }

    override fun initClick() {
        binding.run {

            tvAddCity.onClick {
                startActivity(Intent(this@CityManagerAty, AddCityAty::class.java))
            }

            tvEditCity.onClick {
                startActivity(Intent(this@CityManagerAty, EditCityAty::class.java))
            }

            tvStartLocation.onClick {
                // With permission already held, the flow starts directly. Otherwise the same flow
                // is handed to showLocationDialog.
                if (checkLocPermission()) {
                    doLocation {
                        getLocationOnce { addressString ->
                            lifecycleScope.launchWhenResumed {
                                sendEvent("LOCATION_SUCCESS")
                                // A null address is replaced by the fixed fallback string, so
                                // curLocation is never set to null here.
                                TemporaryData.curLocation = addressString ?: "116.41,39.92"
                                delay(200)
                                finish()
                            }
                        }

                    }
                } else {
                    showLocationDialog {
                        doLocation {
                            getLocationOnce { addressString ->
                                lifecycleScope.launchWhenResumed {
                                    sendEvent("LOCATION_SUCCESS")
                                    TemporaryData.curLocation = addressString ?: "116.41,39.92"
                                    delay(200)
                                    finish()
                                }
                            }

                        }
                    }
                }
            }
        }


    }


    private fun doLocation(callback: () -> Unit) {
        val permissionList = mutableListOf(
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION,
        )

        // Only isGranted is checked. If it is false, the user is sent to the app's system settings
        // page instead of being asked again.
        PermissionsUtils.getInstance().requestPermissions(permissionList) { isGranted, deniedList, neverAskAgainList, grantedList ->
            if (isGranted) {
                callback()
            } else {
                gotoAppDetailSetting()
            }

        }
    }

    fun gotoAppDetailSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        // 添加 FLAG_ACTIVITY_NEW_TASK 标志位
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Starting an intent that no activity can handle would throw ActivityNotFoundException, so
        // the settings page opens only when resolveActivity finds a handler.
        val resolveInfo = intent.resolveActivity(this.packageManager)

        if (resolveInfo != null) {
            this.startActivity(intent)
        }
    }

}
