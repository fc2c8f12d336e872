/*
 * Declares a third-party platform's contract: a logo id, name and code, Activity-based init,
 * update, close and auth request, an isInit check, and text sharing, with the boolean results left
 * to implementations.
 */
package app.push2;

import android.app.Activity;
import androidx.annotation.NonNull;

public interface ThirdPartyPlatform {
    int getThirdPartLogo();

    @NonNull
    String getThirdPartName();

    @NonNull
    String getThirdPartCode();

    boolean sendAuthRequest(@NonNull final Activity activity);

    boolean isInit();

    void init(@NonNull final Activity activity);

    void update(@NonNull final Activity activity);

    void close(@NonNull final Activity activity);

    boolean shareText(@NonNull final String text);
}
