package app.push2;

import android.app.Activity;
import z80.NonNull2;

/**
 * Every method that takes an Activity requires a non-null one. Callers must check the boolean
 * results from sendAuthRequest and shareText.
 */
public interface ThirdPartyPlatform {
    int getThirdPartLogo();

    @NonNull2
    String getThirdPartName();

    @NonNull2
    String getThirdPartCode();

    boolean sendAuthRequest(@NonNull2 final Activity activity);

    boolean isInit();

    void init(@NonNull2 final Activity activity);

    void update(@NonNull2 final Activity activity);

    void close(@NonNull2 final Activity activity);

    boolean shareText(@NonNull2 final String text);
}
