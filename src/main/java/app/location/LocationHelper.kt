package app.location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.MapLocation

/**
 * One fix of the device's position for the map (Baidu location): it is posted on "key_location",
 * where MainActivity hands it to Unity, and the client stops until it is asked again.
 */
object LocationHelper {

    private var locationClient: LocationClient? = null

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            locationClient?.stop()
            if (location == null) return
            Bus.with<MapLocation>(Bus.KEY_LOCATION)
                .emit(MapLocation(location.latitude, location.longitude, location.city))
        }
    }

    fun init(context: Context) {
        if (locationClient != null) return
        locationClient = LocationClient(context.applicationContext, LocationClientOption().apply {
            setIsNeedAddress(true)
        })
        locationClient?.registerLocationListener(locationListener)
    }

    fun startLocation() {
        locationClient?.start()
    }
}
