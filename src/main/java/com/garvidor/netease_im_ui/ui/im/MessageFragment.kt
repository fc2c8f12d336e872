/*
 * Hosts two pages in a ViewPager2, conversations at position 0 and friends at position 1, with two
 * text tabs above them and an icon that navigates to the friend-request route. Taps on a tab set
 * the pager's current item, and swipes and taps alike reach selectTab through the page-change
 * callback, so the tab highlight follows the page. The binding lives only between onCreateView and
 * onDestroyView, and the callback is registered and unregistered within that same span.
 */
package com.garvidor.netease_im_ui.ui.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garvidor.netease_im_ui.databinding.FragmentMessageBinding
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment
import com.garvidor.netease_im_ui.ui.im.friend.FriendListFragment
import com.melrinix.model.route.IMFriendApply

/**
 * The message tab: two pages under two tabs, the recent conversations and the friends. The icon
 * beside the title opens the friend requests.
 */
class MessageFragment : Fragment() {

    private var _binding: FragmentMessageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held in a field so that the same instance can be unregistered in onDestroyView.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = selectTab(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appCompatTextView.text = "消息"
        binding.firstBottomLineTextView.text = "聊天"
        binding.secondBottomLineTextView.text = "好友"
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PAGE_COUNT
            // Any position other than 0 gives the friend list, so position 1 is the only other
            // value the count of 2 allows.
            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_CONVERSATIONS) ConversionFragment() else FriendListFragment.newInstance()
        }
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        binding.firstBottomLineTextView.setOnClickListener { binding.viewPager.currentItem = PAGE_CONVERSATIONS }
        binding.secondBottomLineTextView.setOnClickListener { binding.viewPager.currentItem = PAGE_FRIENDS }
        binding.imageView.setOnClickListener { findNavController().navigate(IMFriendApply) }
        // Applies the highlight for the page showing now, without waiting for a page change.
        selectTab(binding.viewPager.currentItem)
    }

    override fun onDestroyView() {
        // Unregistering must come before _binding is cleared, because it reaches the pager through
        // binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Exactly one tab is marked for positions 0 and 1; for example, position 1 clears the first
     * tab and marks the second. Any other position leaves both unmarked.
     */
    private fun selectTab(position: Int) {
        binding.firstBottomLineTextView.isSelected = position == PAGE_CONVERSATIONS
        binding.firstBottomLineTextView.setShowBottomLine(position == PAGE_CONVERSATIONS)
        binding.secondBottomLineTextView.isSelected = position == PAGE_FRIENDS
        binding.secondBottomLineTextView.setShowBottomLine(position == PAGE_FRIENDS)
    }

    companion object {
        const val PAGE_CONVERSATIONS = 0
        const val PAGE_FRIENDS = 1
        private const val PAGE_COUNT = 2
    }
}
