/*
 * One method builds an AlertDialog on whatever activity ActivityManager reports as top, with
 * cancel and confirm callbacks.
 */
package com.talrator.common.dialog

import androidx.appcompat.app.AlertDialog
import com.talrator.common.manager.ActivityManager

/** A confirm/cancel dialog on the top activity; nothing is shown while no activity is on top. */
class TipsDialog private constructor() {

    fun showDialog(
        title: String,
        content: String,
        confirmText: String,
        cancelListener: () -> Unit,
        confirm: () -> Unit
    ) {
        val activity = ActivityManager.getInstance().topActivity ?: return
        // A finishing activity's window may already be gone, so no dialog is attempted on it.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消") { _, _ -> cancelListener() }
            .setPositiveButton(confirmText) { _, _ -> confirm() }
            .setOnCancelListener { cancelListener() }
            .show()
    }

    companion object {
        /**
         * A new, stateless instance for every call.
         */
        fun getDialog(): TipsDialog = TipsDialog()
    }
}
