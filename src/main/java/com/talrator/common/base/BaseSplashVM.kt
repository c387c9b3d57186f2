package com.talrator.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Splash progress: `progress` runs from 0 to 100 in about a second, then [nextPage] is called. */
open class BaseSplashVM : BaseViewModel() {

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    private var job: Job? = null

    fun init() {
        // A recreated splash screen calls init again; the running countdown is kept.
        if (job != null) return
        job = viewModelScope.launch {
            for (value in 0..100) {
                _progress.value = value
                delay(10)
            }
            nextPage()
        }
    }

    open fun nextPage() {}
}
