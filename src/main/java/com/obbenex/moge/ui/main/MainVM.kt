/*
 * Keeps a city position in LiveData. updateCurCity uses postValue, so it may be called from any
 * thread.
 */
package com.obbenex.moge.ui.main

import androidx.lifecycle.MutableLiveData
import com.talrator.common.base.BaseMainVM

class MainVM : BaseMainVM() {

    val curCityInfoLiveData = MutableLiveData<Int>()

    fun updateCurCity(position: Int) {
        curCityInfoLiveData.postValue(position)
    }
}
