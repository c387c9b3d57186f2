package com.talrator.chat.network.model

/**
 * @Description 校验
 */

data class VerifyModel(
    val img: Boolean? = true,
    val text: Boolean? = true
)
