/*
 * convert first moves the point to GCJ-02 through wgs84ToGcj02. That step builds a latitude and a
 * longitude offset from transformLat and transformLng, scales them, and adds them. convert then
 * takes the GCJ point to BD-09 through a perturbed polar form plus a fixed shift. Every function
 * is pure and holds no state.
 */
package app.geo

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts a map position (WGS-84, as the Unity map keeps spaces) to the BD-09 coordinates the
 * Baidu location and distance tools use, through GCJ-02. Positions outside China are returned as
 * they are (GCJ-02 only offsets inside China). The result is longitude first.
 */
object CoordinateConverter {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    fun convert(longitude: Double, latitude: Double): DoubleArray {
        val (gcjLng, gcjLat) = wgs84ToGcj02(longitude, latitude)
        // The GCJ point in polar form: its radius is nudged by a sine of the latitude and its
        // angle by a cosine of the longitude.
        val z = sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * sin(gcjLat * X_PI)
        val theta = atan2(gcjLat, gcjLng) + 0.000003 * cos(gcjLng * X_PI)
        // This step runs for every input, including points wgs84ToGcj02 returned unchanged.
        return doubleArrayOf(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }

    /**
     * This is a rectangle, not a border. For example, (139.7, 35.7) fails lng <= 137.8347 and so
     * counts as outside.
     */
    private fun outOfChina(lng: Double, lat: Double) = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun wgs84ToGcj02(lng: Double, lat: Double): Pair<Double, Double> {
        if (outOfChina(lng, lat)) return lng to lat
        // The series take offsets from 105°E, 35°N. For example, (116.4, 39.9) gives x = 11.4 and
        // y = 4.9.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The raw offsets are turned into degrees by latitude-dependent factors built from magic
        // and sqrtMagic.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return (lng + dLng) to (lat + dLat)
    }

    /**
     * sqrt(abs(x)) keeps the series defined for points west of 105°E, where x is negative.
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
