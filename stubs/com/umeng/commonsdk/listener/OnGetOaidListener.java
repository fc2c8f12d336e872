// Stand-in for the Umeng SDK: receives the device's advertising id (OAID).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
