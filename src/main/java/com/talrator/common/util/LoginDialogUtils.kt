/*
 * Builds and wires the login dialog. showLoginDialog sets up a BaseDialog around a fresh binding
 * and attaches every click handler inside the show callback. The tourist button posts the device
 * id on the IO dispatcher inside the activity's lifecycleScope, then checks the envelope.
 * agreementText supplies the tappable agreement line, and the companion keeps the single instance.
 */
package com.talrator.common.util

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.obbenex.moge.databinding.DialogLoginLayoutBinding
import com.talrator.common.activity.WebAty
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.dialog.BaseDialog
import com.talrator.common.base.dialog.ShowType
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The login dialog. Only the tourist login is served (WeChat and QQ sign-in are not rebuilt); it
 * needs the agreement box ticked, then signs in with the device id, stores the account, sends the
 * "LOGIN_SUCCESS" event and calls onSuccess.
 */
class LoginDialogUtils private constructor() {

    fun showLoginDialog(activity: BaseActivity<*, *>, onSuccess: () -> Unit) {
        val binding = DialogLoginLayoutBinding.inflate(activity.layoutInflater)
        BaseDialog.getInstance().invoke()
            .builder {
                setActivity(activity)
                setView(binding.root)
                setRadius(12f)
                setShowType(ShowType.CENTER)
                setCancelable(true)
                setDialogWidth(0.85)
            }.show { _, dialog ->
                binding.tvContent.text = agreementText(activity)
                // Without LinkMovementMethod the ClickableSpans in the agreement text would not
                // receive taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                binding.imgCloseDialog.onClick { dialog?.dismissSmooth() }
                // The agreement tick is the view's selected state, flipped on each click and read
                // by the tourist button.
                binding.imgPrivacy.onClick { it.isSelected = !it.isSelected }
                // Both the row and its label give the same toast, so a tap on either explains the
                // missing sign-in.
                listOf(binding.llLogin, binding.tvWechartLogin).forEach { it.onClick { showToast("暂不支持微信登录，请使用游客登录") } }
                listOf(binding.llLoginQq, binding.tvQqLogin).forEach { it.onClick { showToast("暂不支持QQ登录，请使用游客登录") } }
                binding.tvTouristLogin.onClick {
                    if (!binding.imgPrivacy.isSelected) {
                        showToast("请先阅读并同意《用户协议》和《隐私政策》")
                        return@onClick
                    }
                    // The request belongs to the activity's lifecycleScope, so destroying the
                    // activity cancels it before any toast or dismiss.
                    activity.lifecycleScope.launch {
                        val bean = try {
                            withContext(Dispatchers.IO) {
                                CommonRetrofitManager.commonApi.touristLogin(mapOf("deviceId" to deviceId()))
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so it is not shown as a login failure.
                            throw e
                        } catch (e: Exception) {
                            // A network or parse failure leaves the dialog open for another try.
                            showToast(e.message ?: "登录失败")
                            return@launch
                        }
                        val userInfo = bean.data
                        // A success code without data still fails, since there is no account to
                        // store.
                        if (!bean.isSuccess || userInfo == null) {
                            showToast(bean.msg ?: "登录失败")
                            return@launch
                        }
                        // The account is handed to UserUtil before the event and onSuccess run.
                        UserUtil.saveUserInfo(userInfo, tourist = true)
                        dialog?.dismissSmooth()
                        // There is no payload, so observers receive JSON "null" and typed
                        // observers receive null.
                        sendEvent("LOGIN_SUCCESS")
                        onSuccess()
                    }
                }
            }
    }

    /**
     * When the Android ID is null or empty, each call yields a new random UUID.
     */
    private fun deviceId(): String = DeviceUtils.getAndroidID().orEmpty().ifEmpty { UUID.randomUUID().toString() }

    private fun agreementText(activity: BaseActivity<*, *>): CharSequence {
        val text = SpannableStringBuilder("我已阅读并同意")
        fun link(title: String, url: String) {
            // Start is taken before the append, so the span covers exactly the bracketed title.
            val start = text.length
            text.append("《$title》")
            // With EXCLUSIVE_EXCLUSIVE, text appended later, such as "和", does not join the link.
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // WebAty reads these "url" and "title" extras.
                    activity.startActivity(
                        Intent(activity, WebAty::class.java).putExtra("url", url).putExtra("title", title)
                    )
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        link("用户协议", AppConfig.URL_USER_AGREEMENT)
        text.append("和")
        link("隐私政策", AppConfig.URL_PRIVACY)
        return text
    }

    companion object {
        private val instance = LoginDialogUtils()

        fun getInstance(): LoginDialogUtils = instance
    }
}
