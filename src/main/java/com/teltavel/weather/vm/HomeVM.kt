/*
 * Holds a city index as LiveData; it stays unset until updateIndex posts one.
 */
package com.teltavel.weather.vm

import androidx.lifecycle.MutableLiveData

import com.talrator.common.base.BaseViewModel

class HomeVM: BaseViewModel() {
    val cityIndex = MutableLiveData<Int>()

    fun updateIndex(index: Int) {
        cityIndex.postValue(index)
    }
}
