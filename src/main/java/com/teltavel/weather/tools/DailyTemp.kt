/*
 * Holds one day's date text with average, low and high temperatures.
 */
package com.teltavel.weather.tools

data class DailyTemp(val date: String, val tempAvg: Float,val tempLow:Float,val tempHigh:Float)
