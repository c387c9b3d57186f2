/*
 * Supplies the profile screen with its entry lists and runs the logout and account-deletion
 * requests. The system list is rebuilt from the current login state on every call. Both requests
 * follow one pattern: a failure message is toasted, and success clears the local login before
 * publishing the response to its LiveData.
 */
package com.obbenex.moge.ui.mine

import androidx.lifecycle.MutableLiveData
import com.obbenex.moge.R
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.UserUtil

class MineVM :BaseViewModel() {
    val logoutLiveData = MutableLiveData<Any>()
    val logoffLiveData = MutableLiveData<Any>()
    val comFuncData = listOf(
        R.mipmap.ic_mine_add_city to "添加城市",
        R.mipmap.ic_mine_weather_now to "实况天气",
        R.mipmap.ic_mine_add_city to "今日天气",
        R.mipmap.ic_mine_add_city to "30日天气",
        R.mipmap.ic_mine_add_city to "钓鱼天气",
    )

    /**
     * Builds a fresh list on each call: five fixed entries, plus two more only when logged in,
     * giving seven entries instead of five.
     */
    fun getSystemFuncData(): MutableList<Pair<Int, String>> {
        val data = mutableListOf(
            R.mipmap.ic_mine_sskf to "实时客服",
            R.mipmap.ic_mine_user_url to "用户协议",
            R.mipmap.ic_mine_feedback to "意见反馈",
            R.mipmap.ic_mine_privay to "隐私政策",
            R.mipmap.ic_mine_about_us to "关于我们"

        )
        if (UserUtil.isLogin()) {
            data.add(R.mipmap.ic_mine_logout to "退出登录")
            data.add(R.mipmap.ic_mine_logoff to "注销用户")
        }
        return data
    }

    fun doLogout() {
        request { CommonRetrofitManager.commonApi.logout(emptyMap()) }
            .error { code, msg -> if (msg != null) showToast(msg) }
            .success {
                // Login is cleared before the LiveData fires, so observers already see a
                // logged-out user.
                UserUtil.loginOut()
                logoutLiveData.value = it
            }.launch()
    }

    fun doLogoff() {
        request { CommonRetrofitManager.commonApi.deleteAccount(emptyMap()) }
            .error { code, msg -> if (msg != null) showToast(msg) }
            .success {
                UserUtil.loginOut()
                logoffLiveData.value = it
            }.launch()
    }

}
