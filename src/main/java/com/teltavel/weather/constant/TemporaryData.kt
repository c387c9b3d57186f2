/*
 * Keeps the user's city list in MMKV as one Gson JSON string under a single key, and the current
 * coordinate string under another key. Every read decodes the list afresh, so edits to returned
 * items are lost unless they are written back through updateLocationList or the add and remove
 * methods. curCityIndex lives only in memory and indexes that freshly decoded list.
 */
package com.teltavel.weather.constant

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltavel.weather.tools.moveToFrontIfContains
import com.tencent.mmkv.MMKV

/**
 * 用户添加的数据都会存储，包含天气查询的一些参数
 */
object TemporaryData {
    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }
    private val gson by lazy {
        Gson()
    }

    private const val SAVE_KEY = "locationList"

    var curCityIndex = 0

    var curLocation: String
        set(location) {
        mmkv.putString("curLocation", location)
    }

    /**
     * 获取当前选中的城市地址信息
     */
        get() {
        // A missing or empty stored value falls back to the fixed coordinate string.
        return mmkv.getString("curLocation", "")?.takeIf { it.isNotEmpty() } ?: "116.41,39.92"
    }

    /**
     * 获取当前选中的城市地址信息
     */
    fun getCurCityInfo(): LocationInfo {
        // Throws if curCityIndex is outside the stored list, including when the list is empty.
        return getLocationList()[curCityIndex]
    }
    @get:JvmName("curCityInfo") val curCityInfo: LocationInfo get() = getCurCityInfo()

    @get:JvmName("locationList") val locationList: List<LocationInfo> get() = getLocationList()
    fun getLocationList(): List<LocationInfo> {
        val string = mmkv.getString(SAVE_KEY, "") ?: ""
        if (string.isEmpty()) return emptyList()
        // Malformed JSON is logged and treated as an empty list.
        try {
            val type = object : TypeToken<List<LocationInfo>>() {}.type
            return gson.fromJson(string, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    fun addCityInfo(
        location: String,
        cityName: String,
        cityLocationId: String,
        isSelected: Boolean,
    ) {
        val locationInfo = LocationInfo(cityName, location, cityLocationId, isSelected)
        val locationList = getLocationList().toMutableList()

        // Clears every stored selection before the new entry is merged in by cityName.
        for (info in locationList) {
            info.isSelected = false
        }

        moveToFrontIfContains(locationList, locationInfo) { it.cityName == locationInfo.cityName }
        mmkv.putString(SAVE_KEY, gson.toJson(locationList))
    }

    fun removeLocation(position: Int) {
        val data = getLocationList().toMutableList()
        // An out-of-range position throws here.
        data.removeAt(position)

        // If removal leaves no entry selected, the first remaining entry becomes selected.
        val indexOfFirst = data.indexOfFirst { locationInfo -> locationInfo.isSelected }
        if (indexOfFirst == -1 && data.isNotEmpty()) {
            data[0].isSelected = true
        }

        mmkv.putString(SAVE_KEY, gson.toJson(data))
    }

    fun updateLocationList(list: List<LocationInfo>) {
        mmkv.putString(SAVE_KEY, gson.toJson(list))
    }
}
