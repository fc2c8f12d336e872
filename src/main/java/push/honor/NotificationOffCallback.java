/*
 * Receives the result of turning off the notification center; both outcomes return without doing
 * anything.
 */
package push.honor;

import com.hihonor.push.sdk.HonorPushCallback;

public final class NotificationOffCallback implements HonorPushCallback<Void> {
    @Override
    public void onSuccess(Void unused) {
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
    }
}
