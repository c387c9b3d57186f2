package com.obbenex.moge.biz.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One event of Juhe's "today in history", e.g. day "5/12", date "1949年05月12日". Parcelable so the
 * list can travel in an Intent.
 */
data class JHHistoryByToday(
    val day: String?,
    val date: String,
    val title: String,
    @SerializedName("e_id") val eId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeString(date)
        dest.writeString(title)
        dest.writeString(eId)
    }

    companion object CREATOR : Parcelable.Creator<JHHistoryByToday> {
        override fun createFromParcel(source: Parcel) = JHHistoryByToday(
            source.readString(), source.readString() ?: "", source.readString() ?: "", source.readString()
        )

        override fun newArray(size: Int): Array<JHHistoryByToday?> = arrayOfNulls(size)
    }
}
