/*
 * Receives the result of deleting the push token; both success and failure return without doing
 * anything.
 */
package push.honor;

import com.hihonor.push.sdk.HonorPushCallback;

public final class DeleteTokenCallback implements HonorPushCallback<Void> {
    @Override
    public void onSuccess(Void unused) {
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
    }
}
