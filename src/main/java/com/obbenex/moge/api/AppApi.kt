/*
 * Retrofit endpoints declared as suspend functions, each wrapped in BaseBean: a text check, a
 * multipart image upload returning extracted text lines, and a vehicle-info insert sent as a JSON
 * map.
 */
package com.obbenex.moge.api

import com.talrator.common.net.BaseBean
import com.talrator.common.net.RetrofitApi
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AppApi : RetrofitApi {

    /**
     * The text goes in as a path segment, which Retrofit percent-encodes, not as a query or body.
     */
    @GET("base/team/verifyWord/{str}")
    suspend fun sensitiveWordFiltering(
        @Path(value = "str") str: String
    ): BaseBean<Any>

    /**
     * 图片文字提取
     */
    @Multipart
    @POST("picture/turnText")
    suspend fun textExtraction(
        @Part file: MultipartBody.Part,
    ): BaseBean<List<String>>

    /**
     * 插入车辆信息到服务器
     */
    @POST("app/carQuery/insertCarInfo")
    suspend fun insertCarInfo(@Body map: Map<String,String>): BaseBean<Any>
}
