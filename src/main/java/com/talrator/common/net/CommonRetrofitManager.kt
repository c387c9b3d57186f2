package com.talrator.common.net

import com.talrator.common.util.UserInfo
import retrofit2.http.Body
import retrofit2.http.POST

/** The app server's account and feedback endpoints; every body is a JSON object. */
@JvmSuppressWildcards
interface CommonApi : RetrofitApi {

    /** `{"deviceId": "…"}` -> data: [UserInfo] of the device's tourist account. */
    @POST("user/touristLogin")
    suspend fun touristLogin(@Body map: Map<String, Any>): BaseBean<UserInfo>

    @POST("user/logout")
    suspend fun logout(@Body map: Map<String, Any>): BaseBean<Any>

    @POST("user/deleteAccount")
    suspend fun deleteAccount(@Body map: Map<String, Any>): BaseBean<Any>

    /** `{"content": "…"}` */
    @POST("common/feedback")
    suspend fun feedback(@Body map: Map<String, Any>): BaseBean<Any>
}

object CommonRetrofitManager : BaseRetrofitManager() {

    val commonApi: CommonApi by lazy { retrofit.create(CommonApi::class.java) }
}
