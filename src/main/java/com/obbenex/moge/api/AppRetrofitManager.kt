/*
 * Singleton whose AppApi proxy is built from the base manager's Retrofit on first access.
 */
package com.obbenex.moge.api

import com.talrator.common.net.BaseRetrofitManager

object AppRetrofitManager : BaseRetrofitManager()  {
    val appApi: AppApi by lazy { getRetrofit().create(AppApi::class.java) }
}
