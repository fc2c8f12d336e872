package app.media

import com.melrinix.command.utils.DeviceUtils

/**
 * The device's maker, by which the push setup picks the vendor's push service (DeviceUtils' brand
 * and manufacturer, compared without case).
 */
object ScrollListener {

    fun brand(): String = DeviceUtils.INSTANCE.mobileBrand

    fun manufacturer(): String = DeviceUtils.INSTANCE.mobileManufacturer

    fun isHuawei(): Boolean = isMaker("huawei")

    fun isHonor(): Boolean = isMaker("honor")

    fun isOppo(): Boolean = isMaker("oppo", "oneplus", "realme")

    fun isVivo(): Boolean = isMaker("vivo", "iqoo")

    fun isXiaomi(): Boolean = isMaker("xiaomi", "redmi")

    private fun isMaker(vararg names: String): Boolean =
        names.any { it.equals(brand(), ignoreCase = true) || it.equals(manufacturer(), ignoreCase = true) }
}
