package com.talrator.common.net

import com.talrator.common.util.AppConfig
import com.talrator.common.util.UserUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One OkHttp client and one Retrofit (Gson) for the app server at [AppConfig.BASE_URL], shared by
 * every manager. A logged-in user's token goes out as `Authorization: Bearer <token>`.
 */
open class BaseRetrofitManager {

    val retrofit: Retrofit
        @JvmName("retrofit") get() = sharedRetrofit

    fun getRetrofit(): Retrofit = sharedRetrofit

    private companion object {
        val sharedRetrofit: Retrofit by lazy {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val request = chain.request()
                    val token = UserUtil.getUserInfo()?.token
                    chain.proceed(
                        if (token.isNullOrEmpty()) request
                        else request.newBuilder().header("Authorization", "Bearer $token").build()
                    )
                }
                .build()
            Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
