/*
 * Builds the whole screen in code: a title bar, a multi-line input and a submit button in a padded
 * vertical column. The button calls submit, which trims the text and rejects blank input.
 * Otherwise it sends the text as the single field "content" on the IO dispatcher inside
 * lifecycleScope, and keeps the button disabled only while that call runs. A successful reply
 * shows thanks and closes the screen. A failed reply or a thrown exception shows a message and
 * leaves the text for another try.
 */
package com.talrator.common.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.widget.TitleBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A feedback form: the text goes to the app server, and the screen closes once it is accepted. */
class FeedBackAty : AppCompatActivity() {

    private lateinit var etContent: EditText
    private lateinit var btnSubmit: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp in whole pixels, used for the inner padding and the button's top margin, e.g.
        // density 2.75 gives 44.
        val padding = (16 * resources.displayMetrics.density).toInt()
        etContent = EditText(this).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP or Gravity.START
            minLines = 6
        }
        btnSubmit = Button(this).apply {
            text = "提交"
            setOnClickListener { submit() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TitleBar(this@FeedBackAty).apply { setTitle("意见反馈") })
            addView(LinearLayout(this@FeedBackAty).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(etContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(btnSubmit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = padding
                })
            })
        })
    }

    private fun submit() {
        val content = etContent.text.toString().trim()
        if (content.isEmpty()) {
            showToast("请输入反馈内容")
            return
        }
        // Blocks repeat taps from sending the same feedback twice while the request is in flight.
        btnSubmit.isEnabled = false
        lifecycleScope.launch {
            val bean = try {
                withContext(Dispatchers.IO) { CommonRetrofitManager.commonApi.feedback(mapOf("content" to content)) }
            } catch (e: CancellationException) {
                // Cancellation (the activity being destroyed) ends the coroutine quietly instead
                // of showing a failure toast.
                throw e
            } catch (e: Exception) {
                showToast(e.message ?: "提交失败")
                return@launch
            } finally {
                // Runs on success, server failure and thrown exception alike, so the button never
                // stays disabled.
                btnSubmit.isEnabled = true
            }
            if (bean.isSuccess) {
                showToast("提交成功，感谢您的反馈")
                finish()
            } else {
                // The server's own message is shown when it gives one.
                showToast(bean.msg ?: "提交失败")
            }
        }
    }
}
