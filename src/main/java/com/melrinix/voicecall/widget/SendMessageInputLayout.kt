/*
 * A chat input bar that sends plain text, text carrying user mentions, or an emoji id through
 * caller-supplied callbacks. A text watcher rebuilds the mention list from spans on every edit,
 * and the send paths choose onSendAit or onSend from the isAit flag that insertMention sets. The
 * emoji button toggles between the soft keyboard and an emoji panel, where a horizontal category
 * strip swaps the emoji grid's contents. The view starts hidden, and the host must make it
 * visible.
 */
package com.melrinix.voicecall.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.model.data.AtUser
import com.melrinix.voicecall.databinding.LayoutSendMessageInputBinding
import app.auth.AppResources
import app.auth.EmojiRegistry
import im.adapter.EmojiListAdapter
import im.adapter.MessageEmojiClassifyAdapter
import app.push2.dpToPx
import app.media.InputFilters
import app.media.Logger
import app.media.setDebouncedClick
import app.garratia.AitHelper
import java.lang.reflect.Proxy

class SendMessageInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: LayoutSendMessageInputBinding

    /**
     * True while the emoji panel is shown instead of the keyboard; the button sets it and gaining
     * input focus clears it.
     */
    var isOpenMessageEmoji = false

    /**
     * Set by insertMention and cleared after each send, so it decides which send callback runs.
     */
    private var isAit = false
    /**
     * Rebuilt from the text's mention spans on every edit, so it only holds mentions still present
     * in the text.
     */
    private val atUserList = ArrayList<AtUser>()
    lateinit var mEmojiClassifyAdapter: MessageEmojiClassifyAdapter
    lateinit var mEmojiListAdapter: EmojiListAdapter
    var onSend: (String) -> Unit = {}
    var onSendEmoji: (String) -> Unit = {}
    /**
     * Receives the emoji panel's height when it opens and 0 when it closes.
     */
    var onShowEmoji: (Float) -> Unit = {}
    var onSendAit: (String, List<AtUser>) -> Unit = {s, list -> }

    // Only afterTextChanged is handled; the other callbacks go to a no-op proxy
    private val textWatcher = object : TextWatcher by (Proxy.newProxyInstance(
        TextWatcher::class.java.classLoader,
        arrayOf(TextWatcher::class.java),
        InputFilters.noOpHandler
    ) as TextWatcher) {
        override fun afterTextChanged(editable: Editable?) {
            // Clearing first means a deleted mention drops out of the list; a user mentioned twice
            // appears twice.
            atUserList.clear()
            editable?.let {
                val spans = it.getSpans(0, it.length, AitHelper.AitSpan::class.java)
                spans.forEach { span ->
                    val start = it.getSpanStart(span)
                    val end = it.getSpanEnd(span)
                    // getSpanStart returns -1 for a detached span, so this skips spans without a
                    // valid range.
                    if (start >= 0 && end <= it.length) {
                        val mentionText = it.subSequence(start, end).toString()
                        // Drops the first and last characters of the span text, so a 5-character
                        // span "@ann " yields "ann"; spans of two characters or fewer give an
                        // empty name.
                        val username = if (mentionText.length > 2) mentionText.substring(1, mentionText.length - 1) else ""
                        atUserList.add(AtUser(span.userId, username))
                    }
                }
            }
        }
    }

    init {
        // Inflates the view binding through its static inflate method, looked up by name
        val inflateMethod = LayoutSendMessageInputBinding::class.java.getMethod(
            "inflateAndAttach", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because the method is static; attach is false, so the root is added
        // by hand below.
        val inflated = inflateMethod.invoke(null, LayoutInflater.from(context), this, false)
        if (inflated !is LayoutSendMessageInputBinding) {
            throw InflateException("Cant inflate ViewBinding " + LayoutSendMessageInputBinding::class.java.name)
        }
        addView(inflated.root)
        binding = inflated

        // Hidden until the host shows it.
        this.visibility = GONE

        // Runs after binding is assigned, since every listener setup reads it.
        initInput()
    }

    private fun initInput() {

        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        // Replaces any filters the layout declared.
        binding.etInput.filters = arrayOf<InputFilter>(InputFilters.whitespaceFilter, InputFilters.tripleSpaceFilter)
        binding.etInput.setText("")

        AitHelper.installDeleteListener(binding.etInput)

        binding.etInput.addTextChangedListener(textWatcher)

        // Returns true only when text was sent, so an empty field leaves the action to the default
        // handling. The text is not cleared here; callers use resetInput.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = binding.etInput.text.toString()
                if (text.isNotEmpty()) {
                    if (isAit) {
                        onSendAit(text, atUserList.toList())
                    } else {
                        onSend(text)
                    }
                    isAit = false
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        // The word-count view doubles as a send button with the same rules as the keyboard's send
        // action.
        binding.wordCountText.setOnClickListener {
            val text = binding.etInput.text.toString()
            if (text.isNotEmpty()) {
                if (isAit) {
                    onSendAit(text, atUserList.toList())
                } else {
                    onSend(text)
                }
                isAit = false
            }
        }

        // Focusing the field always returns to keyboard mode, hiding the emoji panel and restoring
        // the emoji icon.
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                binding.sendButton.setImageResource(AppResources.drawable.ic_emoji)
                imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
                isOpenMessageEmoji = false
                binding.emojiView.visibility = GONE
            }
        }

        binding.sendButton.setDebouncedClick {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isOpenMessageEmoji) {
                binding.sendButton.setImageResource(AppResources.drawable.ic_emoji)
                binding.etInput.requestFocus()
                imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
                isOpenMessageEmoji = false
            } else {
                binding.sendButton.setImageResource(AppResources.drawable.ic_keyboard)
                binding.etInput.clearFocus()

                imm.hideSoftInputFromWindow(this.windowToken, 0)
                isOpenMessageEmoji = true
            }
            binding.emojiView.visibility = if(isOpenMessageEmoji) VISIBLE else GONE
            // Uses the panel's current height, which is 0 until it has been laid out.
            onShowEmoji(if(isOpenMessageEmoji) binding.emojiView.height.toFloat() else 0F)
        }
        initEmoji()
    }

    private fun initEmoji() {

        // On a category click, the callback looks the category up by id; if none matches, the grid
        // gets a null list.
        mEmojiClassifyAdapter = MessageEmojiClassifyAdapter {
            binding.hintText.text = it.title
            mEmojiListAdapter.submitList(EmojiRegistry.emojiClassifies.firstOrNull { e ->
                e.emojiClassifyId.equals(it.emojiClassifyId)
            }?.emojiList)
        }
        binding.atList.layoutManager = LinearLayoutManager(binding.atList.context, RecyclerView.HORIZONTAL, false)
        binding.atList.adapter = mEmojiClassifyAdapter
        mEmojiClassifyAdapter.submitList(EmojiRegistry.emojiClassifies)

        // Built after the category adapter, whose callback only reads mEmojiListAdapter when a
        // category is clicked. Emojis without an id send nothing.
        mEmojiListAdapter = EmojiListAdapter {
            it.emojiId?.let(onSendEmoji)
        }
        // The column count is computed once, from the display width.
        binding.emojiList.layoutManager = GridLayoutManager(binding.emojiList.context, spanCount())
        binding.emojiList.adapter = mEmojiListAdapter
        // first() throws if the registry holds no categories.
        mEmojiListAdapter.submitList(EmojiRegistry.emojiClassifies.first().emojiList)
        binding.hintText.text = EmojiRegistry.emojiClassifies.first().title
    }

    // Fits as many emoji columns as the width allows, adding one more if the leftover exceeds half a minimal item
    private fun spanCount(): Int {
        val margin = 40.dpToPx(context)
        val width = resources.displayMetrics.widthPixels - margin
        val itemMaxWidth = 84.dpToPx(context)
        val itemMinWidth = 70.dpToPx(context)
        val maxSpan = width / itemMaxWidth
        val usedWidth = maxSpan * itemMaxWidth
        Logger.println(msg = "margin = $margin; with = $width; itemMaxWith = $itemMaxWidth; itemMinWith = $itemMinWidth; maxSpan = $maxSpan; w = $usedWidth; ")
        // With 3 px per dp on a 1080 px screen, width is 960 and items are 252/210, so maxSpan is
        // 3. The leftover 204 exceeds 105, giving 4 columns.
        return if(width - usedWidth > itemMinWidth / 2) maxSpan + 1 else maxSpan
    }

    fun insertMention(userId: String, userName: String) {
        // Routes the next send through onSendAit; the user list itself comes from the span this
        // call inserts.
        isAit = true
        AitHelper.insertMention(binding.etInput, userName, userId, "#79F204".toColorInt())
        requestInputFocus()
    }

    fun requestInputFocus() {
        binding.etInput.requestFocus()
    }

    /**
     * Returns 0 before the panel has been laid out.
     */
    fun getEmojiH() = binding.emojiView.height

    fun getEtInput(): EditText = binding.etInput

    fun resetInput() {
        // setText fires the watcher, so the mention list empties too, but isAit stays as it was.
        binding.etInput.setText("")
    }

    fun setInput(txt: String) {
        // Replacing the text drops any mention spans, so the rebuilt mention list comes out empty.
        binding.etInput.setText(txt)
    }

}
