/*
 * Generic response envelope with a reason, a nullable result and an error code.
 */
package com.obbenex.moge.biz.entity

import com.google.gson.annotations.SerializedName

data class BaseJHModel<out T>(
    val reason: String ?, val result: T ?, @SerializedName("error_code") val errorCode: Int?
) {

    /**
     * This is true only for error code 0 with a non-null result, and a collection result must also
     * be non-empty.
     */
    val isSuccess: Boolean get() {
        if (errorCode == null || errorCode != 0) {
            return false
        }
        result ?: return false
        return if (result is Collection<*>) {
            result.isNotEmpty()
        } else {
            true
        }
    }
}
