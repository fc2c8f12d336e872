package app.sdk

/**
 * Whether the user agreed to the privacy policy in this process, as the SDK start sees it. The
 * stored answer ("app_privacy_agree" in MMKV) is what survives a restart.
 */
object SdkPrivacy {

    @Volatile
    var isAgreed = false
        private set

    fun setAgreed(agreed: Boolean) {
        isAgreed = agreed
    }
}
