package com.talrator.common.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talrator.common.manager.ActivityManager
import java.util.concurrent.atomic.AtomicInteger

/** Runtime permissions, asked through the top activity. */
class PermissionsUtils private constructor() {

    /**
     * Calls back at once when every permission is already granted, otherwise after the system
     * request. The lists are the denied permissions, those of them the user asked never to be
     * asked again for, and the granted ones.
     */
    fun requestPermissions(
        permissions: List<String>,
        callback: (granted: Boolean, deniedList: List<String>, neverAskAgainList: List<String>, grantedList: List<String>) -> Unit
    ) {
        val activity = ActivityManager.getInstance().topActivity
        if (activity == null) {
            callback(false, permissions, emptyList(), emptyList())
            return
        }
        if (permissions.all { isGranted(activity, it) } || activity !is ComponentActivity) {
            deliver(activity, permissions.associateWith { isGranted(activity, it) }, callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "PermissionsUtils#${nextKey.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            deliver(activity, permissions.associateWith { result[it] ?: isGranted(activity, it) }, callback)
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun isGranted(activity: Activity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun deliver(
        activity: Activity,
        result: Map<String, Boolean>,
        callback: (Boolean, List<String>, List<String>, List<String>) -> Unit
    ) {
        val granted = result.filterValues { it }.keys.toList()
        val denied = result.filterValues { !it }.keys.toList()
        val neverAskAgain = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        callback(denied.isEmpty(), denied, neverAskAgain, granted)
    }

    companion object {
        private val instance = PermissionsUtils()
        private val nextKey = AtomicInteger()

        fun getInstance(): PermissionsUtils = instance
    }
}
