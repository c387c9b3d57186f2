package com.obbenex.moge.biz.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> ViewModel.launchSafe(
    block: suspend CoroutineScope.() -> T,
    onResult: (Result<T>) -> Unit = {}
) {
    // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared; any
    // Throwable from block (the QWeather calls fail with plain Throwables) is delivered as Result.failure.
    viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                block()
            }
            // onResult always runs on Main, so callers may update UI state directly.
            withContext(Dispatchers.Main) {
                onResult(Result.success(result))
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                onResult(Result.failure(e))
            }
        }
    }
}

@JvmName("launchSafeFrom")
fun <T> launchSafe(source: ViewModel, request: suspend CoroutineScope.() -> T, result: (Result<T>) -> Unit = {}) =
    source.launchSafe(request, result)
