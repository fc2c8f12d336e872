/*
 * Exposes device position and satellite fix state through one shared instance, for a caller that
 * reads its fields. startLocationListeners2 checks permissions and obtains the system
 * LocationManager once. It then registers listeners for the network and GPS providers plus a GNSS
 * status callback. Those callbacks overwrite networkLocation, gpsLocation, fixAvailable and the
 * satellite counts in place. The manager, listeners and callback are static, so they are shared by
 * all instances. Start calls stopLocationListeners itself when listening is set, so a restart does
 * not register twice.
 */
package app.unity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class GpsBridge {
    public static final String TAG = "Mapbox_Android_Unity_GPS";

    public Context context;
    /**
     * Created on the first getInstance call; later calls return the same object even when a
     * different context is passed.
     */
    public static GpsBridge instance;

    /**
     * Set true only by the GNSS callback once at least one satellite is used in a fix. Cleared
     * when GPS reports out of service or temporarily unavailable, or when the provider is
     * disabled.
     */
    public boolean fixAvailable;
    public int timeToFirstFix, satelliteCount, usedSatelliteCount;

    public boolean listening;
    public static LocationManager locationManager;
    public static LocationListener networkListener;
    public static LocationListener gpsListener;
    public static GnssStatus.Callback gnssCallback;

    public Location networkLocation, gpsLocation;

    public GpsBridge(Context context) {
        Log.v(TAG, "constructor");

        this.context = context;
        fixAvailable = false;

        timeToFirstFix =  satelliteCount = usedSatelliteCount = 0;
    }

    public static GpsBridge getInstance(Context context){
        Log.v(TAG, "instance()");

        if (instance == null) {
            instance = new GpsBridge(context);
        }
        return instance;
    }

    public boolean isNetworkEnabled() {
        // Before the first start the manager is unset, so all provider checks report false without
        // querying the system.
        if(locationManager == null)
            return false;

        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isGpsEnabled() {
        if(locationManager == null)
            return false;

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isLocationEnabled() {
        return isNetworkEnabled() || isGpsEnabled();
    }

    public void showMessage2(String text){
        Log.v(TAG, "showMessage()");

        if(context == null)
            return;

        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void startLocationListeners2(float distance, long time) {
        Log.v(TAG, "startLocationListeners()");

        // Start proceeds with either fine or coarse permission; only the GPS branch below also
        // needs fine.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
        {
            Log.e(TAG, "no location permissions granted");
            return;
        }

        // Removes the earlier registrations so that a second start does not leave duplicate
        // listeners attached.
        if(listening)
            stopLocationListeners();

        if(locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if(!isLocationEnabled()) {
            Log.e(TAG, "location services not available");
            return;
        }

        listening = true;

        if(isNetworkEnabled()) {

            networkListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    networkLocation = location;
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };

            // time is the minimum interval in milliseconds and distance the minimum movement in
            // metres between updates; the argument order differs from this method's parameter
            // order. With no Looper passed, the calling thread must have one.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, time, distance, networkListener);

            // Seeds the field with the provider's cached fix so callers have a value before the
            // first update; the cached fix can be null.
            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if( networkLocation == null)
                Log.w(TAG, "last known network location is NULL");
            else
                Log.i(TAG, "last known network location" + networkLocation.toString());
        }

        if(isGpsEnabled() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gpsListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    gpsLocation = location;
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // Either unavailable status clears the fix flag and shows a short toast.
                    if(LocationProvider.OUT_OF_SERVICE == status || LocationProvider.TEMPORARILY_UNAVAILABLE == status) {
                        showMessage2("GPS disabled");
                        fixAvailable = false;
                    }
                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {
                    fixAvailable = false;
                }
            };

            gnssCallback = new GnssStatus.Callback() {
                @Override
                public void onFirstFix(int ttffMillis) {

                    timeToFirstFix = ttffMillis;
                    // Integer division truncates: a first fix after 2500 ms logs as 2 sec, while
                    // timeToFirstFix keeps the full milliseconds.
                    Log.i(TAG, String.format("time to first fix %d sec", ttffMillis/1000));
                }

                @Override
                public void onSatelliteStatusChanged (GnssStatus status) {
                    super.onSatelliteStatusChanged(status);

                    satelliteCount = status.getSatelliteCount();
                    // Recounted from zero on each status update: with 12 visible satellites of
                    // which 4 are in the fix, satelliteCount is 12 and usedSatelliteCount is 4.
                    usedSatelliteCount = 0;
                    for (int i = 0; i < status.getSatelliteCount(); i++){
                        if(status.usedInFix(i))
                            usedSatelliteCount ++;
                    }

                    fixAvailable = usedSatelliteCount != 0;
                }
            };

            locationManager.registerGnssStatusCallback(gnssCallback);

            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, time, distance, gpsListener);

            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if(gpsLocation == null)
                Log.w(TAG, "last known GPS location is NULL");
            else
                Log.i(TAG, "last known GPS location" + gpsLocation.toString());
        }
    }

    public void stopLocationListeners() {
        if(locationManager == null) {
            listening = false;
            return;
        }

        if(networkListener != null)
            locationManager.removeUpdates(networkListener);

        if(gpsListener != null)
            locationManager.removeUpdates(gpsListener);

        if(gnssCallback != null)
            locationManager.unregisterGnssStatusCallback(gnssCallback);

        // Clearing the static references lets the next start build fresh listeners; the manager
        // itself is kept for reuse.
        networkListener = gpsListener = null;
        gnssCallback = null;

        listening = false;
    }

    @Override
    public void finalize(){
        // Runs when the garbage collector finalizes the object. Because the listeners are static,
        // this removes registrations made through any instance.
        stopLocationListeners();
    }
}
