/*
 * Item with two strings, read from the JSON keys v and des.
 */
package com.obbenex.moge.biz.entity

data class IndexItem(
    val v: String,
    val des: String
)
