/*
 * Shows a user's avatar, nickname and ID on a centered card sized from the screen width, with one
 * button that runs onConfirmClick and then closes. The avatar margins and button size are fixed
 * fractions of the card's computed width and height, so the layout scales with the screen.
 */
package app.velnevex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.push2.loadImage
import com.melrinix.map.databinding.DialogHomeShareUserInfoBinding
import com.melrinix.model.data.UserInfo

class ShareUserInfoDialog(
    private val userInfo: UserInfo,
    private val onConfirmClick: () -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's onConfirmClick can't be kept, so the re-created dialog closes
    // (onCreate) rather than show a button that leads nowhere.
    constructor() : this(UserInfo(null, null, null, null, null, null, null, null, null, null), {})

    private lateinit var mBinding: DialogHomeShareUserInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    
    /**
     * The callback runs first, then the dialog closes; cancelling by back or an outside tap does
     * not call it.
     */
    private fun handleConfirm(view: View) {
        onConfirmClick.invoke()
        dismiss()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogHomeShareUserInfoBinding.inflate(inflater)
        return mBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // With no window, the background and size are skipped, but the content is still filled.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        
        val screenWidth = resources.displayMetrics.widthPixels
        // Width is 78% of the screen, and height is that width divided by the ratio; e.g. a 1080
        // px screen gives 842 by 977.
        val width = (screenWidth * 0.78).toInt()
        val height = (width / 0.8617511520737328).toInt()
        
        window?.attributes?.apply {
            this.width = width
            this.height = height
            gravity = android.view.Gravity.CENTER
        }
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        
        mBinding.ivLayoutAvatar.loadImage(userInfo.avatar)
        mBinding.infoText.text = userInfo.nickname
        mBinding.subtitleText.text = "ID: ${userInfo.uid}"
        mBinding.nameText.text = "TA的空间"
        // nameText is the only view wired to confirm.
        mBinding.nameText.setOnClickListener { handleConfirm(it) }
        
        // 设置头像位置
        val avatarParams = mBinding.ivLayoutAvatar.layoutParams as ConstraintLayout.LayoutParams
        // On an 842 by 977 card, the avatar sits 112 px from the start and 495 px from the top.
        avatarParams.marginStart = (width * 0.1336898).toInt()
        avatarParams.topMargin = (height * 0.50691244).toInt()
        mBinding.ivLayoutAvatar.layoutParams = avatarParams
        
        // 设置查看空间按钮
        val nameParams = mBinding.nameText.layoutParams as ConstraintLayout.LayoutParams
        // On that card, the button becomes 616 by 112 px.
        nameParams.width = (width * 0.73262).toInt()
        nameParams.height = (height * 0.115207).toInt()
        mBinding.nameText.layoutParams = nameParams
    }
}

/** The avatar view under the name the dialog reads it by. */
private val DialogHomeShareUserInfoBinding.ivLayoutAvatar get() = avatarImage
