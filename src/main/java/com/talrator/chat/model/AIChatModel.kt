/*
 * Immutable chat message: id, type, content, plus end and deep-thinking flags.
 */
package com.talrator.chat.model

data class AIChatModel(
    val id: Long,
    val type: Int,
    val content: String,
    val isEnd: Boolean = false,
    val isDeepThinking: Boolean = false // 是否正在深度思考
)
