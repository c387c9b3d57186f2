/*
 * Holds one row's values for FishTempAdapter, all as strings.
 */
package com.teltavel.weather.ui.adapter

data class FishTempInfo(
    val date:String,
    val weatherType:String,
    val weatherIcon:String,
    val tempMax:String,
    val tempMin:String,
)
