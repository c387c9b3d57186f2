package com.talrator.common.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads [url] cropped to a circle. */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/** Loads the drawable [resId] cropped to a circle. */
fun ImageView.loadCircleImage(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).circleCrop().into(this)
}
