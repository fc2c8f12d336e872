/*
 * onCreate fills the list with REASONS through ReasonAdapter and routes the submit button to
 * submit. Tapping a row stores its index in selected, shows that reason in the header and redraws
 * the rows involved. submit reads the choice through reason, guards against repeats with sending,
 * and builds a UserReportBody from the intent extras. It then calls reportUser on
 * ApiManager.customService inside lifecycleScope, so the request is dropped if the activity is
 * destroyed.
 */
package com.melrinix.ui.report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.media.setDebouncedClick
import app.push2.showToast
import com.melrinix.model.request.UserReportBody
import com.melrinix.ui.databinding.ActivityReportBinding
import com.melrinix.ui.databinding.LayoutReportItemBinding
import kotlinx.coroutines.launch

/**
 * Reports a user, or something of theirs (a note, comment, message, room, space, group), to the
 * server: the reporter picks one reason and submits. The extras name the user, the thing and its
 * type (EXTRA_USER_ID, EXTRA_ENTITY_ID, EXTRA_TYPE); a report is sent once and the page closes when
 * the server takes it.
 */
class ReportActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_USER_ID = "data_report_user_id"
        const val EXTRA_ENTITY_ID = "data_report_entity_id"
        const val EXTRA_TYPE = "data_report_type"

        /**
         * The list order defines the indices stored in selected and the number of rows the adapter
         * shows.
         */
        val REASONS = listOf("色情低俗", "政治敏感", "违法违规", "垃圾广告", "辱骂攻击", "诈骗", "侵犯隐私", "其他")
    }

    private lateinit var binding: ActivityReportBinding
    /**
     * Index into REASONS. -1 means nothing is picked, and getOrNull turns that into a null reason.
     */
    private var selected = -1
    /**
     * True while a request is in flight, so repeated taps on submit send nothing more.
     */
    private var sending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appCompatImageView.setDebouncedClick { finish() }
        binding.firstTextView.text = "请选择举报原因"
        binding.secondTextView.text = "提交"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ReasonAdapter()
        binding.secondTextView.setDebouncedClick { submit() }
    }

    /** The chosen reason; null until one is picked. */
    val reason: String? get() = REASONS.getOrNull(selected)

    fun submit() {
        val reason = reason
        if (reason == null) {
            showToast("请选择举报原因")
            return
        }
        // Checked after the reason, so a tap with no reason always shows the prompt, even while a
        // request is pending.
        if (sending) return
        sending = true
        // An absent extra makes getStringExtra return null, and that null goes into the body
        // unchanged.
        val body = UserReportBody(
            intent.getStringExtra(EXTRA_USER_ID),
            intent.getStringExtra(EXTRA_ENTITY_ID),
            reason,
            intent.getStringExtra(EXTRA_TYPE)
        )
        lifecycleScope.launch {
            // runCatching turns a thrown exception into null, and a null customService also gives
            // null. Both reach the failure branch with the default message.
            val response = runCatching { ApiManager.customService?.reportUser(body) }.getOrNull()
            // Cleared before the result is checked, so a failed report can be submitted again.
            sending = false
            if (response?.isSuccess == true) {
                showToast("举报成功，我们会尽快处理")
                finish()
            } else {
                showToast(response?.message ?: "举报失败，请稍后重试")
            }
        }
    }

    private inner class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.Holder>() {
        inner class Holder(val item: LayoutReportItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = REASONS.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.text.text = REASONS[position]
            holder.item.icon.setBackgroundColor(if (position == selected) Color.parseColor("#FF5A5F") else Color.parseColor("#DDDDDD"))
            holder.item.root.setOnClickListener {
                val previous = selected
                // Reads the holder's current position rather than the bound one, since the holder
                // can be rebound. For example, with row 0 selected, tapping row 2 gives previous 0
                // and selected 2, and both rows are redrawn.
                selected = holder.bindingAdapterPosition
                binding.firstTextView.text = reason
                // On the first pick previous is -1, so only the new row is refreshed.
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(selected)
            }
        }
    }
}
