/*
 * Checks both ways the view-binding helper gets a binding. WithThisViewBinder, invoked on an
 * already inflated root, returns a binding whose root is that same view. lazyViewBinding with the
 * attach flag set inflates the layout into the given FrameLayout, so the binding's root becomes
 * that group's child.
 */
package app.gift.display

import android.widget.FrameLayout
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity

/** A view's lazy binding binds the view as it stands, or inflates into it when it is a group to attach to. */
@RunWith(RobolectricTestRunner::class)
class WithThisViewBinderTest {

    private val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()

    @Test
    fun anExistingViewIsBoundAsItStands() {
        // Inflated with attachToRoot false, so the root has no parent and is bound as it stands.
        val root = LayoutSpaceRankBannerItemBinding.inflate(activity.layoutInflater, FrameLayout(activity), false).root
        val binding = WithThisViewBinder(root, false, LayoutSpaceRankBannerItemBinding::class.java).invoke()
        assertSame(root, binding?.root)
    }

    @Test
    fun aGroupToAttachToGetsTheLayoutInflatedIntoIt() {
        val group = FrameLayout(activity)
        val binding = ViewBindingHelperKt.lazyViewBinding(group, true, LayoutSpaceRankBannerItemBinding::class.java).value
        assertSame(group, binding.root.parent)
    }
}
