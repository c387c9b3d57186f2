/*
 * Checks user text through a moderation request and, when it passes, sends it over the shared web
 * socket and posts a right-side chat entry, then a left-side "thinking" placeholder that cycles
 * its dots until a socket reply arrives or 20 seconds pass. Every entry of one exchange carries
 * the same millisecond timestamp id and goes out through aiChatLiveData. Replies are parsed as
 * JSON, and their sendMessage text is appended to a running string. Every third message that
 * passes also posts true to sendShowInternalAd. Two fixed suggestion lists are built for the tips
 * views.
 */
package com.talrator.chat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.talrator.chat.R
import com.talrator.chat.model.AIChatModel
import com.talrator.chat.network.AppRetrofitManager
import com.talrator.chat.socket.GlobalWebSocketManger
import com.talrator.chat.ui.adapter.ITEM_TYPE_LEFT
import com.talrator.chat.ui.adapter.ITEM_TYPE_RIGHT
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.ext.showToast
import com.talrator.common.manager.AdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class AiChatVM: BaseViewModel() {

    //是否开启深度思考模式
    var isDeepThinking = false

    //发送聊天消息的条数
    private var sendCount = 0
    /**
     * Posted true after the 3rd, 6th, 9th and later passing messages; this class never posts
     * false.
     */
    val sendShowInternalAd = MutableLiveData<Boolean>()
    //发送聊天消息的返回信息
    val aiChatLiveData = MutableLiveData<AIChatModel>()


    /**
     * 聊天
     */
    fun toAiChat(content: String, appendContent: String = "") {
        wordVerify(content) {
            viewModelScope.launch {
                // Empty text or a failed check returns before sendCount changes, so only sent
                // messages count toward the ad cadence.
                if(content.isEmpty() || !it) return@launch
                sendCount ++
                if (sendCount % 3 == 0) {
                    sendShowInternalAd.postValue(true)
                }

                // One id ties the outgoing entry, the placeholder frames and the reply entries
                // together.
                val id = System.currentTimeMillis()
                //聊天信息发送
                toChatRight(id, content, appendContent)

                delay(200)
                //聊天信息接收
                toChatLeft(id)
            }
        }
    }


    /**
     * The callback gets true only when the response's text field is exactly true. A null body or a
     * false value shows the toast and then gives false, while a request error gives false with no
     * toast. Null text is sent as an empty string.
     */
    fun wordVerify(text: String? = null, action: (Boolean) -> Unit) {
        request {
            AppRetrofitManager.appApi.verifyTextOrImage(
                mapOf("type" to 1,
                    "appid" to "YOUR_APP_ID",
                    "textBiztype" to if (!AdManager.getInstance().isAliyunDeviceOpen()) {
                        "check"
                    } else {
                        "3ddtbi_1"
                    },
                    "imgBiztype" to if (!AdManager.getInstance().isAliyunDeviceOpen()) {
                        "check_sr"
                    } else {
                        "3ddtbi_2"
                    },
                    "text" to (text ?: "")
                ))
        }.success {
            val passed = it?.text == true
            if(!passed){
                showToast("含敏感内容")
            }
            action(passed)
        }.error {_,_->
            action(false)
        }.launch()
    }

    /**
     * 发送
     */
    private fun toChatRight(id: Long, content: String, appendContent: String = "") {
        // The two parts are joined with a tab, so with the default appendContent the message ends
        // in a tab.
        GlobalWebSocketManger.sendMsg("$content\t$appendContent")
        val aiChatModel = AIChatModel(id, ITEM_TYPE_RIGHT, content, false, isDeepThinking)
        aiChatLiveData.postValue(aiChatModel)
    }

    /**
     * 等待返回
     */
    private fun toChatLeft(id: Long) {
        viewModelScope.launch {

            // 1. 启动“思考动画”任务
            val loadingJob = launch {
                // Frames cycle through one, two and three dots: index 3 maps back to one dot. At
                // 300 ms apart, about 67 frames fit before the 20-second limit.
                var contentData = if (isDeepThinking) "深度思考中" else "思考中"
                val texts = listOf("$contentData.", "$contentData..", "$contentData...")
                var index = 0
                val timeout = withTimeoutOrNull(20_000) {
                    while (true) {
                        val aiChatModel = AIChatModel(
                            id,
                            ITEM_TYPE_LEFT,
                            texts[index % texts.size],
                            false,
                            isDeepThinking
                        )
                        aiChatLiveData.postValue(aiChatModel)
                        index++
                        delay(300)
                    }
                }
                // The loop never ends on its own, so null here means the limit was hit. A reply
                // cancels the job before this check, so no timeout text follows it.
                if (timeout == null) {
                    // 3. 显式更新为“思考超时”
                    val timeoutModel = AIChatModel(
                        id,
                        ITEM_TYPE_LEFT,
                        "思考超时，请重试",
                        false,
                        isDeepThinking
                    )
                    aiChatLiveData.postValue(timeoutModel)
                }
            }

            // 2. 注册真实响应回调
            var content = ""
            GlobalWebSocketManger.replyMsg { result ->
                loadingJob.cancel() // 停止动画
                val jsonStr = try {
                    // A parse failure or a missing sendMessage field throws, and the catch turns
                    // it into null.
                    val jsonObject = JsonParser.parseString(result).asJsonObject
                    jsonObject.get("sendMessage").asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                //拿不到内容 兜底消息
                if (jsonStr.isNullOrEmpty()) {
                    // The fallback appends its label to any text already gathered and sets the
                    // fourth argument to true.
                    content += "(内容AI生成)"
                    val aiChatModel = AIChatModel(id, ITEM_TYPE_LEFT, content, true, isDeepThinking)
                    aiChatLiveData.postValue(aiChatModel)
                } else {
                    content += jsonStr
                    val aiChatModel = AIChatModel(id, ITEM_TYPE_LEFT, content, false, isDeepThinking)
                    aiChatLiveData.postValue(aiChatModel)
                }

            }
        }
    }

    fun getTips1Data(): List<Pair<Int, String>> {
        val data1 = mutableListOf(
            R.mipmap.ic_ai_chat_tips_image_1 to "毕业论文怎么写？",
            R.mipmap.ic_ai_chat_tips_image_2 to "《飞驰人生3》什么时候上映的？",
            R.mipmap.ic_ai_chat_tips_image_3 to "下雨天适合吃火锅吗？",
            R.mipmap.ic_ai_chat_tips_image_4 to "减肥适合吃什么？"
        )
        //列表自我追加5次，共128项
        for (i in 0 .. 4) {
            // Each pass appends the list to itself and doubles it: 4, 8, 16, 32, 64, then 128,
            // repeating the four pairs in order.
            data1.addAll(data1)
        }
        return  data1
    }
    fun getTips2Data(): List<Pair<Int, String>> {
        val data2 = mutableListOf(
            R.mipmap.ic_ai_chat_tips_image_5 to "“风雨廊亭梦已醒”是什么意思？",
            R.mipmap.ic_ai_chat_tips_image_6 to "明天什么天气？",
            R.mipmap.ic_ai_chat_tips_image_7 to "自我介绍怎么写？",
            R.mipmap.ic_ai_chat_tips_image_8 to "今年法定节假日"
        )

        //列表自我追加5次，共128项
        for (i in 0 .. 4) {
            // Doubles the list in the same way as getTips1Data, repeating these four pairs.
            data2.addAll(data2)
        }
        return  data2
    }

}
