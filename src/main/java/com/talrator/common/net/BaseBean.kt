package com.talrator.common.net

/**
 * The app server's response envelope: `{"code": 200, "msg": "ok", "data": …}`.
 * Only code 200 means success; any other code carries the reason in msg.
 */
data class BaseBean<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}
