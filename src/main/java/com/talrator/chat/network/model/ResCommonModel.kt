/*
 * Holds one resource document entry and makes it Parcelable by hand. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The nullable id travels as a presence
 * flag followed by its value. checkFlag is declared outside the constructor, so it is neither
 * parcelled nor part of equals or copy.
 */
package com.talrator.chat.network.model

import android.os.Parcel
import android.os.Parcelable

data class ResCommonModel(
    val id: Int?,
    val appId: String?,
    val documentName: String?,
    val documentUrl: String?,
    val remark: String?
): Parcelable {
    var checkFlag: Boolean = false // 判断是否被选中，本地变量

    /**
     * A zero flag gives a null id and reads no value. Otherwise the next int is the id, mirroring
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为空的标记，再写入值
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(appId)
        parcel.writeString(documentName)
        parcel.writeString(documentUrl)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResCommonModel> {
        override fun createFromParcel(parcel: Parcel): ResCommonModel {
            return ResCommonModel(parcel)
        }

        override fun newArray(size: Int): Array<ResCommonModel?> {
            return arrayOfNulls(size)
        }
    }

}
