/*
 * Handles HMS push callbacks. onNewToken logs each refreshed token and stores it through
 * HuaweiPush.Companion.setRegisterId, so HuaweiPush.getRegisterId reports the latest token.
 */
package com.garvidor.push.huawei;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import org.jetbrains.annotations.Nullable;

public final class MyHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(@Nullable RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public void onNewToken(@Nullable String token, @Nullable Bundle bundle) {
        super.onNewToken(token, bundle);
        Log.i("huawei push", "have received refresh token " + token);
        HuaweiPush.Companion.setRegisterId(token);
    }

}
