package binding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times of the rank lists, shown to the precision their time range needs. */
object TimeUtils {

    enum class TimeRange(val pattern: String) {
        ALL_TIME("yyyy-MM-dd HH:mm")
    }

    object TimeFormat {
        /** A millisecond timestamp (as text) in the range's pattern; text that is no number comes back as it is. */
        @JvmStatic
        fun format(timestamp: String?, range: TimeRange): String {
            val millis = timestamp?.toLongOrNull() ?: return timestamp ?: ""
            return SimpleDateFormat(range.pattern, Locale.CHINA).format(Date(millis))
        }
    }
}
