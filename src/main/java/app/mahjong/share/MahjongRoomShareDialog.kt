/*
 * Shows a centred, cancelable dialog for sharing a mahjong room, keeping the rank, user ID and
 * share type in the fragment arguments. Once the view exists it starts two concurrent requests:
 * one fills the avatar, nickname and ID from the user's profile, the other fetches share data and
 * renders its link as a QR code bitmap. The share-data request stores the result in shareData,
 * which the two click handlers read. Until that request succeeds, the click handlers do nothing.
 */
package app.mahjong.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.auth.ThirdPartyLoginManager
import app.core.ApiClients
import app.dressing.DressingAdapter
import app.push2.Resources2
import app.push2.loadImage
import androidx.core.content.res.ResourcesCompat as ResourceColors
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.ShareData
import com.melrinix.voicecall.databinding.DialogMahjongRoomShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MahjongRoomShareDialog(rank: String, userId: String, shareType: String) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor; the rank,
    // user and share type are kept in the arguments, where the re-created dialog finds them again.
    constructor() : this("", "", "")
    /**
     * The getters below read this bundle on every access, so a re-created dialog sees the same
     * values; a missing key yields an empty string.
     */
    init { arguments = bundleOf("rank" to rank, "userId" to userId, "shareType" to shareType) }
    val rank: String get() = requireArguments().getString("rank", "")
    val userId: String get() = requireArguments().getString("userId", "")
    val shareType: String get() = requireArguments().getString("shareType", "")

    /**
     * Set in onCreateView, so the coroutines started in onViewCreated can rely on it being
     * initialised.
     */
    private lateinit var mBinding: DialogMahjongRoomShareBinding
    private var shareData: ShareData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogMahjongRoomShareBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()

        // Both requests are children of the view's lifecycle scope, so they run side by side and
        // are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                queryUserInfo()
            }
            launch {
                generateShareData()
            }
        }
        // The save icon starts the WeChat link share, and the weibo icon starts the QQ link share.
        mBinding.saveIcon.setOnClickListener {
            onWechatShareClick(it)
        }
        mBinding.weiboIcon.setOnClickListener {
            onQqShareClick(it)
        }
        mBinding.qqIcon.setOnClickListener{
        }
    }

    private fun initWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm: DisplayMetrics = this.resources.displayMetrics
        // The dialog is sized to 94.67% of the screen width, so a 1080 px wide screen gives 1022
        // px.
        dialog?.window?.attributes?.width = (0.9467 * dm.widthPixels).toInt()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

    }

    private suspend fun generateShareData() {
        try {

            // If no service is available, result is null and nothing further happens.
            val result = ApiClients.getCustomService()?.generateShareData(shareType,userId)
            if (result?.isSuccess == true) {
                result.data?.shareData?.let {
                    shareData = result.data?.shareData
                    // QR generation runs on the Default dispatcher to stay off the main thread;
                    // runCatching means a failed decode or encode leaves the image unchanged.
                    withContext(Dispatchers.Default) {
                        kotlin.runCatching {
                            val logoBitmap = BitmapFactory.decodeResource(resources, BaseApplication.instance.themeResId)
                            // A null link is encoded as an empty string.
                            val plainText: String = shareData?.link ?: ""
                            val backgroundColor = ResourceColors.getColor(resources,  Resources2.Color2.W1, null)
                            // Builds a 600-pixel QR code with the app logo embedded, on the W1
                            // background colour.
                            DressingAdapter.createQrCodeBitmap(plainText, 600, logoBitmap,   backgroundColor)
                        }.onSuccess { bitmap ->
                            withContext(Dispatchers.Main) {
                                mBinding.copyIcon.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Temporarily turns on the drawing cache and drawing, copies the cache into a new bitmap, and
     * then restores both flags to their previous state.
     */
    fun captureView(view: View): Bitmap {
        val drawingCacheEnabled = view.isDrawingCacheEnabled
        val willNotDraw = view.willNotDraw()
        view.isDrawingCacheEnabled = true
        if (willNotDraw) view.setWillNotDraw(false)
        val bmp = Bitmap.createBitmap(view.drawingCache)
        // The copy has already been made, so releasing the cache here does not affect the returned
        // bitmap.
        view.destroyDrawingCache()
        if (!drawingCacheEnabled) view.isDrawingCacheEnabled = false
        if (willNotDraw) view.setWillNotDraw(true)
        return bmp
    }

    /**
     * Link and title must be non-null, while a missing text falls back to empty; the share is
     * tagged "share_wechat_im_link".
     */
    private fun onWechatShareClick(v: View?) {

        shareData?.let {
            ThirdPartyLoginManager.instance.shareLink(
                this@MahjongRoomShareDialog,
                "share_wechat_im_link",
                it.link!!,
                it.title!!,
                it.text ?: "",
                it.image
            )
        }

    }

    /**
     * Identical to the WeChat handler except for the "share_qq_link" tag.
     */
    private fun onQqShareClick(v: View?) {

        shareData?.let {
            ThirdPartyLoginManager.instance.shareLink(
                this@MahjongRoomShareDialog,
                "share_qq_link",
                it.link!!,
                it.title!!,
                it.text ?: "",
                it.image
            )
        }

    }

    private suspend fun queryUserInfo() {
        // Only the request is wrapped, so a network failure gives null and the method returns
        // without touching the views.
        val result = kotlin.runCatching { ApiClients.getCustomService()?.queryUserInfo(userId) }.getOrNull()
        if (result?.isSuccess == true) {
            val userInfo = result.data
            if (null != userInfo) {
                withContext(Dispatchers.Main) {
                    mBinding.ivLayoutAvatar.loadImage(userInfo.avatar)
                    mBinding.descriptionText.text = userInfo.nickname ?: ""
                    // For example, a uid of 1234 is shown as "ID:1234".
                    mBinding.titleText.text = String.format("ID:%s", userInfo.uid)
                }

            }
        }
    }
}
