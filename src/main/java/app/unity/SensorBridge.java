/*
 * Reports compass heading from the accelerometer and magnetometer through one shared instance.
 * startSensorListeners2 registers a listener that copies each new reading into fixed arrays.
 * getAzimuth turns the latest pair of readings into a rotation matrix, then into orientation
 * angles, then into degrees. Readings and the derived arrays are overwritten in place on every
 * event and every call.
 */
package app.unity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.widget.Toast;

public class SensorBridge {
    public static final String TAG = "Mapbox_Android_Unity_Sensors";

    public Context context;

    public boolean listening;
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    /**
     * Holds three axes; the listener copies only the first three values of each event.
     */
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    public final float[] rotationMatrix = new float[9];
    public final float[] orientationAngles = new float[3];

    public static SensorBridge instance;

    public SensorBridge(Context context) {
        Log.v(TAG, "constructor");

        this.context = context;
    }

    public static SensorBridge getInstance(Context context){
        Log.v(TAG, "instance()");

        if (instance == null) {
            instance = new SensorBridge(context);
        }
        return instance;
    }
    public float getAzimuth() {
        updateOrientation();
        // Azimuth from getOrientation is in radians from -π to π. After conversion to degrees,
        // adding 360 and taking the remainder maps it into 0 up to 360, so -90 becomes 270 and 45
        // stays 45.
        final float azimuth = (float) (Math.toDegrees(orientationAngles[0]) + 360) % 360;

        return azimuth;
    }

    public void showMessage3(String text){
        Log.v(TAG, "showMessage()");

        if(context == null)
            return;

        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void startSensorListeners2() {
        Log.v(TAG, "startSensorListeners()");

        // Restarting unregisters the old listener first so that each sensor has only one
        // registration.
        if(listening)
            stopSensorListeners();

        if(sensorManager == null)
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        listening = true;

        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_ACCELEROMETER:
                        System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
                        break;
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.length);
                        break;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        // Both sensors feed the same listener, which tells them apart by sensor type.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }


    public void stopSensorListeners() {
        if(sensorManager == null) {
            listening = false;
            return;
        }

        if(sensorListener != null)
            sensorManager.unregisterListener(sensorListener);

        sensorListener = null;

        listening = false;
    }

    @Override
    public void finalize(){
        stopSensorListeners();
    }

    public final void updateOrientation() {
        // Passing null skips the inclination matrix. The rotation matrix is rebuilt from the
        // readings that arrived last, which are all zero before the first events.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
    }

}
