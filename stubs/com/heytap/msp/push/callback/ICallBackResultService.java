// Stand-in for the OPPO (HeytapPush) push SDK, which no registry serves. See HeytapPushManager.
package com.heytap.msp.push.callback;

/** Results of register and unregister, and errors. */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onError(int errorCode, String message);
}
