package com.talrator.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrator.common.net.BaseBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `request { api.call() }.success { data -> }.error { code, msg -> }.launch()`: runs the call on
 * the IO dispatcher in viewModelScope; on the main thread, a successful [BaseBean] gives its data
 * to success, any other code gives (code, msg) to error, and a thrown exception gives
 * (-1, its message) to error.
 */
class RequestBuilder<T> internal constructor(
    private val scope: CoroutineScope,
    private val call: suspend () -> BaseBean<T>
) {
    private var onSuccess: (T?) -> Unit = {}
    private var onError: (Int, String?) -> Unit = { _, _ -> }

    fun success(block: (T?) -> Unit): RequestBuilder<T> = apply { onSuccess = block }

    fun error(block: (code: Int, msg: String?) -> Unit): RequestBuilder<T> = apply { onError = block }

    fun launch(): Job = scope.launch {
        val bean = try {
            withContext(Dispatchers.IO) { call() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(-1, e.message ?: e.toString())
            return@launch
        }
        if (bean.isSuccess) onSuccess(bean.data) else onError(bean.code, bean.msg)
    }
}

fun <T> ViewModel.request(block: suspend () -> BaseBean<T>): RequestBuilder<T> =
    RequestBuilder(viewModelScope, block)
