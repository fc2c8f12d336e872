/*
 * Checks two view binding helpers under Robolectric with one generated layout binding. Inflating
 * from an activity must leave the root with no parent, and a lazy binding over a view that is
 * already inflated must wrap that same view.
 */
package binding

import android.widget.FrameLayout
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity

/** The view binding helpers build the binding of the class they are given, from a screen's inflater or an existing view. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingHelperTest {

    /**
     * Each test instance builds and sets up its own activity, and both tests use it for the
     * inflater and context.
     */
    private val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()

    @Test
    fun anActivityInflatesTheBindingWithItsRootLeftUnattached() {
        val binding = ViewBindingHelperKt.inflateFromActivity(activity, LayoutSpaceRankBannerItemBinding::class.java)
        assertNull(binding.root.parent)
    }

    @Test
    fun aLazyBindingOnAnExistingViewBindsThatView() {
        val root = LayoutSpaceRankBannerItemBinding.inflate(activity.layoutInflater, FrameLayout(activity), false).root
        val binding = ViewBindingHelperKt.lazyBindingWithThis(root, false, LayoutSpaceRankBannerItemBinding::class.java).value
        assertSame(root, binding.root)
    }
}
