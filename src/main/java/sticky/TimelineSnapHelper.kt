package sticky

import android.view.Gravity
import view.util.DimenUtils

/** The timeline's snap: an item's top settles offsetDp below the list's top edge. */
class TimelineSnapHelper(offsetDp: Int) : StickySnapHelper(Gravity.TOP, DimenUtils.dp(offsetDp))
