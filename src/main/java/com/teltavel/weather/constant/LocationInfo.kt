/*
 * Parcelable record of one saved city; isSelected is var so stored lists can reassign selection.
 */
package com.teltavel.weather.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInfo(
    val cityName: String = "",
    val cityLocation: String = "",
    val cityLocationId: String = "",
    var isSelected: Boolean = false // 选中状态
) : Parcelable
