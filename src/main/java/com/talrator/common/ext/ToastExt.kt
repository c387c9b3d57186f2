/*
 * Toast helpers that use the application context from the utility library (initialized in
 * BaseApplication), so no activity is needed.
 */
package com.talrator.common.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** Shows a short toast; callable from any thread. */
fun showToast(msg: String) {
    val show = Runnable { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    // Off the main thread, the toast is posted to the main looper.
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * Both functions would compile to a static showToast(String); the JVM name keeps them apart.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)
