/*
 * Declares three suspending Retrofit POST endpoints, each wrapping its payload in BaseBean: a
 * JSON-body resource lookup, a multipart file upload that yields a list of strings, and a
 * text-or-image check.
 */
package com.talrator.chat.network

import com.talrator.chat.network.model.ResCommonModel
import com.talrator.chat.network.model.VerifyModel
import com.talrator.common.net.BaseBean
import com.talrator.common.net.RetrofitApi
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * @description Retrofit 接口类
 */
interface AppApi : RetrofitApi {

    @POST("common/file/getOssDetail")
    suspend fun fetchCompanyRes(@Body map: Map<String, String>): BaseBean<List<ResCommonModel>>

    @Multipart
    @POST("picture/turnText")
    suspend fun textExtraction(@Part file: MultipartBody.Part): BaseBean<List<String>>

    @POST("app/package/sensitiveWordsCheck")
    suspend fun verifyTextOrImage(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseBean<VerifyModel>

}
