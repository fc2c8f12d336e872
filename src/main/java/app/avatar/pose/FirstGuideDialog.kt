/*
 * Shows a full-screen, cancelable guide whose tab texts, pager pages and dot indicator all come
 * from the fragment-scoped PoseGuideConfig. A page-change callback keeps the indicator and the
 * selected tab in step with the pager. A tab click only changes the pager's current item, so it
 * too ends in that callback. The callback is registered in onViewCreated and removed in
 * onDestroyView, so it lives only as long as the binding's views.
 */
package app.avatar.pose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import com.melrinix.map.databinding.FragmentGuideImageBinding

/**
 * The home page's first guide (FirstGuideDialogHandler shows it once): the four guide tabs of
 * PoseGuideConfig on the four tab texts, one page per tab with its image and description, the
 * indicator following the pager and a tab text turning to its page.
 */
class FirstGuideDialog : DialogFragment() {

    private lateinit var binding: FragmentGuideImageBinding
    /**
     * tabNames needs at least four entries, one per tab text, or the indexing in onViewCreated
     * throws.
     */
    private val viewModel: PoseGuideConfig by viewModels()

    /**
     * A getter, so each use reads the current binding instead of keeping views from a destroyed
     * one.
     */
    private val tabTexts get() = listOf(binding.viewText1, binding.viewText2, binding.viewText3, binding.viewText4)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.circleIndicator.setCurrentPosition(position)
            // Example: landing on page 2 selects viewText3 and clears the other three, which
            // selected-state drawables can then show.
            tabTexts.forEachIndexed { index, text -> text.isSelected = index == position }
        }
    }

    override fun getTheme(): Int = AppResources.StyleRes.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuideImageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        tabTexts.forEachIndexed { index, text ->
            text.text = viewModel.tabNames[index]
            // setCurrentItem scrolls smoothly and then fires onPageSelected, so a tap updates the
            // indicator and the selection through the callback.
            text.setOnClickListener { binding.viewPager.currentItem = index }
        }
        // Dots and adapter pages are both counted from tabTypes, so their numbers stay equal.
        binding.circleIndicator.setDotCount(viewModel.tabTypes.size)
        binding.circleIndicator.setCurrentPosition(0)
        binding.viewPager.adapter = GuidePageAdapter(viewModel.tabTypes, viewModel.tabDescriptions)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        // The callback is a field that outlives the view and reads binding. It must therefore
        // leave the old pager before a new view registers it again.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun initWindow() {
        // With no dialog window there is nothing to size, and none of the settings below are
        // applied.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        window.attributes = window.attributes.apply {
            width = metrics.widthPixels
            height = metrics.heightPixels
            gravity = Gravity.CENTER
        }
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    /** One page a guide tab: its image over its description. */
    private class GuidePageAdapter(
        private val images: List<Int>,
        private val descriptions: List<String>
    ) : RecyclerView.Adapter<GuidePageAdapter.PageHolder>() {

        class PageHolder(val page: LinearLayout, val image: ImageView, val description: TextView) : RecyclerView.ViewHolder(page)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val context = parent.context
            val image = ImageView(context).apply { adjustViewBounds = true }
            val description = TextView(context).apply { gravity = Gravity.CENTER }
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // ViewPager2 requires its pages to fill it and throws otherwise, which is why both
                // sides are MATCH_PARENT.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(image)
                addView(description)
            }
            return PageHolder(page, image, description)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.image.setImageResource(images[position])
            holder.description.text = descriptions[position]
        }

        /**
         * The count comes from images alone, so descriptions must be at least as long, or binding
         * a page throws.
         */
        override fun getItemCount(): Int = images.size
    }
}
