package com.talrator.chat.network

import com.talrator.common.net.BaseRetrofitManager

/**
 * @description retrofit管理类
 */
object AppRetrofitManager : BaseRetrofitManager() {
    /**
     * 获取Api接口
     */
    val appApi: AppApi by lazy { retrofit.create(AppApi::class.java) }


}
