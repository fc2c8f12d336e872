package push.honor;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushClient;

import d20.m0_2;
import d20.x_2;

import app.push2.PushService;

import z80.l_2;
import z80.m_2;

/**
 * Push backend for Honor devices. The register ID lives in one static field, so every instance and
 * the Companion share it.
 */
public final class HonorPushImpl implements PushService {

    @l_2
    public static final Companion Companion = new Companion(null);
    @m_2
    public static String registerId;

    public static final String getStoredRegisterId() {
        return registerId;
    }

    public static final void setStoredRegisterId(String value) {
        registerId = value;
    }

    @Override
    public void clearNotification(@l_2 Context context) {
        m0_2.p(context, "context");
    }

    @Override
    public void clearNotificationType(@l_2 Context context) {
        m0_2.p(context, "context");
    }

    @Override
    @l_2
    public String getPushBrandName() {
        return "honor";
    }

    @Override
    @m_2
    public String getRegisterId() {
        return registerId;
    }

    @Override
    public void init(@l_2 Context context) {
        m0_2.p(context, "context");
        // Init runs only where Honor push is supported. Otherwise nothing is started, and the
        // logged flag shows which case happened.
        boolean checkSupportHonorPush = HonorPushClient.getInstance().checkSupportHonorPush(context);
        Log.d("HonorPushImpl", "init: " + checkSupportHonorPush);
        if (checkSupportHonorPush) {
            HonorPushClient.getInstance().init(context, true);
        }
    }

    @Override
    public void pausePush(@l_2 Context context) {
        m0_2.p(context, "context");
        // The result arrives later through NotificationOffCallback, and nothing here waits for it.
        HonorPushClient.getInstance().turnOffNotificationCenter(new NotificationOffCallback());
    }

    @Override
    public void register(@l_2 Context context, @l_2 String appKey, @m_2 String extra, @m_2 String extraOption) {
        m0_2.p(context, "context");
        m0_2.p(appKey, "appKey");
    }

    @Override
    public void resumePush(@l_2 Context context) {
        m0_2.p(context, "context");
        HonorPushClient.getInstance().turnOnNotificationCenter(new NotificationOnCallback());
    }

    @Override
    public void setNotificationType(@l_2 Context context, int type) {
        m0_2.p(context, "context");
    }

    @Override
    public void unRegister(@l_2 Context context) {
        m0_2.p(context, "context");
        // Token deletion runs asynchronously, and registerId is left as it is, so getRegisterId
        // keeps returning the old value.
        HonorPushClient.getInstance().deletePushToken(new DeleteTokenCallback());
    }

    public static final class Companion {
        public Companion(x_2 defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Reads and writes go through the static accessors, so Companion and instances see the
         * same value.
         */
        @m_2
        public final String getRegisterId() {
            return HonorPushImpl.getStoredRegisterId();
        }

        public final void setRegisterId(@m_2 String value) {
            HonorPushImpl.setStoredRegisterId(value);
        }
    }
}
