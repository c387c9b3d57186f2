/*
 * One holiday entry; its count is read from both the list#num# and list_num keys.
 */
package com.obbenex.moge.biz.entity

import com.google.gson.annotations.SerializedName

data class HolidayArray(
    val desc: String,
    val festival: String,
    val list: List<HolidayDate>,
    @SerializedName("list#num#") val listNum: Int,
    val list_num: Int,
    val name: String,
    val rest: String
)
