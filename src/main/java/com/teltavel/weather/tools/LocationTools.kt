package com.teltavel.weather.tools

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * True when either the fine or the coarse location permission is granted.
 */
fun Context.checkLocPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Reports the position once as "lon,lat" with two decimals, e.g. "116.41,39.92": the newest last
 * known fix of the GPS or network provider, otherwise one fresh update from the first enabled
 * provider. Without permission or an enabled provider the callback gets null.
 */
@SuppressLint("MissingPermission")
fun Context.getLocationOnce(callback: (String?) -> Unit) {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { manager.isProviderEnabled(it) }
    if (providers.isEmpty() || !checkLocPermission()) {
        callback(null)
        return
    }
    val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    if (last != null) {
        callback(last.toLonLat())
        return
    }
    manager.requestSingleUpdate(providers.first(), { location: Location -> callback(location.toLonLat()) }, Looper.getMainLooper())
}

private fun Location.toLonLat(): String = String.format(Locale.US, "%.2f,%.2f", longitude, latitude)
