/*
 * Holds ten IndexItem values in one immutable data class, and each of the ten is required and
 * non-null.
 */
package com.obbenex.moge.biz.entity

data class Life(
    val kongtiao: IndexItem,
    val guomin: IndexItem,
    val shushidu: IndexItem,
    val chuanyi: IndexItem,
    val diaoyu: IndexItem,
    val ganmao: IndexItem,
    val ziwaixian: IndexItem,
    val xiche: IndexItem,
    val yundong: IndexItem,
    val daisan: IndexItem
)
