// Stand-in for the Baidu Location SDK, which no registry serves. There is no positioning device here: the
// device's current fix is whatever a test sets with setDeviceLocation (none otherwise). A started client
// hands that fix to its listeners on the main thread; with no fix nothing arrives, as on a device that
// can't locate. Address and description are left out when the option doesn't ask for them.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static BDLocation deviceLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context, LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    public void stop() {
        started = false;
    }

    private void deliver() {
        BDLocation fix = deviceLocation;
        if (!started || fix == null) {
            return;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setLocType(fix.getLocType());
        location.setCoorType(fix.getCoorType());
        if (option.isNeedAddress()) {
            location.setProvince(fix.getProvince());
            location.setCity(fix.getCity());
            location.setDistrict(fix.getDistrict());
            location.setStreet(fix.getStreet());
            location.setAddrStr(fix.getAddrStr());
        }
        if (option.isNeedLocationDescribe()) {
            location.setLocationDescribe(fix.getLocationDescribe());
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
