/*
 * Holds the selected date as LiveData, starting at creation time, and changeDate posts a
 * replacement date.
 */
package com.teltavel.weather.vm

import androidx.lifecycle.MutableLiveData

import com.talrator.common.base.BaseViewModel

import java.util.Date

class CalendarTrendVM : BaseViewModel() {
    var dateLiveDate = MutableLiveData(Date())
    fun changeDate(date: Date) {
        dateLiveDate.postValue(date)
    }
}
