package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel the app was built for: the "CHANNEL" meta-data of the manifest's
 * application, or the given default when the manifest names none.
 */
object ChannelUtil {

    fun readChannel(context: Context, defaultChannel: String?): String? {
        val info = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }.getOrNull()
        return info?.metaData?.getString("CHANNEL")?.takeIf { it.isNotBlank() } ?: defaultChannel
    }
}
