package app.media

import android.os.Build

/**
 * The device's maker, by which the push setup picks the vendor's push service (Build.BRAND and
 * Build.MANUFACTURER, compared without case).
 */
object ScrollListener {

    fun brand(): String = Build.BRAND.orEmpty()

    fun manufacturer(): String = Build.MANUFACTURER.orEmpty()

    fun isHuawei(): Boolean = isMaker("huawei")

    fun isHonor(): Boolean = isMaker("honor")

    fun isOppo(): Boolean = isMaker("oppo", "oneplus", "realme")

    fun isVivo(): Boolean = isMaker("vivo", "iqoo")

    fun isXiaomi(): Boolean = isMaker("xiaomi", "redmi")

    private fun isMaker(vararg names: String): Boolean =
        names.any { it.equals(brand(), ignoreCase = true) || it.equals(manufacturer(), ignoreCase = true) }
}
