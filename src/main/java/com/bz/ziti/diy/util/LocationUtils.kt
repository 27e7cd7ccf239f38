/*
 * Gets a position and reports it through LocationCallback. requestLocation takes the newest fix
 * that any enabled provider already holds; failing that, it asks one provider for a single update.
 * Each fix goes through resolve, which looks up an address and posts the outcome through
 * mainHandler. All callers share one instance from getInstance.
 */
package com.bz.ziti.diy.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bz.ziti.diy.App
import java.io.IOException
import java.util.Locale

/**
 * The device's position through the platform's LocationManager: the newest last known location,
 * else one fresh update. Province and address come from the Geocoder where the device has one.
 * Results arrive on the main thread; the caller holds the location permission.
 */
class LocationUtils private constructor() {

    /**
     * Every failure reports 0.0, 0.0 with a message. On success, province is the address's
     * adminArea and is null whenever no address was found.
     */
    interface LocationCallback {
        fun onLocationFailed(latitude: Double, longitude: Double, errorMsg: String)
        fun onLocationSuccess(latitude: Double, longitude: Double, province: String?, location: Address?)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingPermission")
    fun requestLocation(callback: LocationCallback) {
        val manager = App.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val providers = manager.getProviders(true)
            // Providers without a stored fix drop out. Example: a gps fix with time 1000 and a
            // network fix with time 2000 gives the network fix.
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                resolve(last, callback)
                return
            }
            // The passive provider only passes on other apps' fixes, so it cannot be asked for one.
            val active = providers.filter { it != LocationManager.PASSIVE_PROVIDER }
            if (active.isEmpty()) {
                callback.onLocationFailed(0.0, 0.0, "定位服务未开启")
                return
            }
            // Network is preferred when it is enabled; otherwise the first active provider is
            // used, e.g. ["gps"] gives gps.
            val provider = if (LocationManager.NETWORK_PROVIDER in active) LocationManager.NETWORK_PROVIDER else active[0]
            manager.requestSingleUpdate(provider, object : LocationListener {
                override fun onLocationChanged(location: Location) = resolve(location, callback)

                override fun onProviderDisabled(provider: String) {
                    // The listener is removed before the failure is reported, so it cannot deliver
                    // a location afterwards as well.
                    manager.removeUpdates(this)
                    callback.onLocationFailed(0.0, 0.0, "定位服务已关闭")
                }

                override fun onProviderEnabled(provider: String) {}

                @Deprecated("Called only before Android 10")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Reached when any of the calls above is refused for lack of the location permission.
            callback.onLocationFailed(0.0, 0.0, "没有定位权限")
        }
    }

    private fun resolve(location: Location, callback: LocationCallback) {
        val latitude = location.latitude
        val longitude = location.longitude
        // Every path ends here, so the callback runs on the main thread whether the address came
        // from the geocode listener, the worker thread or nowhere.
        val deliver = { address: Address? ->
            mainHandler.post { callback.onLocationSuccess(latitude, longitude, address?.adminArea, address) }
        }
        if (!Geocoder.isPresent()) {
            deliver(null)
            return
        }
        val geocoder = Geocoder(App.getContext(), Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                // An empty result gives a null address, which is still reported as a success with
                // the coordinates.
                override fun onGeocode(addresses: MutableList<Address>) {
                    deliver(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    deliver(null)
                }
            })
        } else {
            // The older lookup blocks on the network, so it runs off the main thread.
            Thread {
                val address = try {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                } catch (e: IOException) {
                    null
                }
                deliver(address)
            }.start()
        }
    }

    companion object {
        private val instance = LocationUtils()

        fun getInstance(): LocationUtils = instance
    }
}
