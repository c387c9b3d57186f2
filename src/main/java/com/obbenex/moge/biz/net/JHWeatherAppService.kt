/*
 * Builds one lazily created Retrofit instance for JHWeatherApi, on an OkHttp client with a logging
 * interceptor, 15-second connect, read and write timeouts and connection retry, plus a Gson
 * converter. Each endpoint declares an absolute URL, so baseUrl only meets the builder's
 * requirement and is not where requests go.
 */
package com.obbenex.moge.biz.net

import android.util.Log
import com.google.gson.Gson
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object JHWeatherAppService {
    private val gson = Gson()
    private const val baseUrl = "https://www.baidu.com/"

    /**
     * Built on first access; Kotlin's lazy delegate is synchronized by default, so concurrent
     * first callers share one client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .apply {
                //日志拦截器
                addInterceptor(
                    LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BODY)
                        .log(Log.INFO)
                        .request("Request")
                        .response("Response")
                        .build()
                )
                //配置网络超时时间
                connectTimeout(15L, TimeUnit.SECONDS)
                readTimeout(15L, TimeUnit.SECONDS)
                writeTimeout(15L, TimeUnit.SECONDS)
                //设置自动重连
                retryOnConnectionFailure(true)
            }
            .build()
    }
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Each call returns a new proxy, but all of them share the same retrofit instance and client.
     */
    fun create(): JHWeatherApi {
        return retrofit.create(JHWeatherApi::class.java)
    }
}
