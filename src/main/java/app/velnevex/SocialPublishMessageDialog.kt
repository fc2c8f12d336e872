/*
 * A dialog for choosing and uploading an avatar image: tapping the image opens the system photo
 * picker, and the picked image is previewed. Tapping the name text reads the image's display name
 * from the content resolver and asks the server for upload credentials. It then uploads the picked
 * URI through OssManager and shows a toast with the result. The picker callback stores the URI in
 * selectedUri and send() reads it, so send() does nothing until an image has been picked.
 */
package app.velnevex

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.melrinix.map.databinding.DialogSocialPublishMessageBinding
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.data.UploadFileData
import app.core.ApiClients
import app.media.Logger
import app.oss.OssManager
import app.push2.md5Hex
import app.push2.showFragmentToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialPublishMessageDialog : DialogFragment() {

    private lateinit var mBinding: DialogSocialPublishMessageBinding
    /**
     * Assigned in onViewCreated, so launchPicker() must not run before the view exists or this
     * lateinit property is read uninitialised.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Null until the picker returns an image, and replaced on each later pick.
     */
    private var selectedUri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogSocialPublishMessageBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()

        // 初始化 PhotoPicker 启动器
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Logger.i(TAG, "Selected URI: $uri")
                selectedUri = uri
                // 显示图片
                Glide.with(this).load(uri).into(mBinding.avatarImage)
            } else {
                // A null URI means the user left the picker without choosing, so any earlier
                // selection and preview stay as they were.
                Logger.i(TAG, "No media selected")
            }
        }

        mBinding.avatarImage.setOnClickListener { launchPicker() }
        mBinding.nameText.setOnClickListener { send() }
    }

    /**
     * Runs from onViewCreated, when the dialog window already exists. The width is 80% of the
     * screen, so a 1080 px wide display gives a dialog 864 px wide.
     */
    private fun initWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        dialog?.window?.attributes?.width = (metrics.widthPixels * 0.8).toInt()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun launchPicker() {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun send() {
        Logger.i(TAG, "Selected URI: $selectedUri")
        if (selectedUri == null) {
            return
        }

        // 选择图片的真实地址信息
        var  data: String? = null
        var  displayName: String? = null
        val contentResolver = requireActivity().contentResolver
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE)
        var cursor: Cursor? = null
        try {
            Logger.i(TAG, "query")
            // The null projection asks for every column. DATA is read with getColumnIndex, which
            // gives -1 when the provider lacks that column, so data becomes null. A missing
            // DISPLAY_NAME throws instead, the catch swallows it, and displayName stays null.
            cursor = contentResolver.query(selectedUri!!, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)

                    data = if (dataIndex >= 0) cursor.getString(dataIndex) else null
                    displayName = cursor.getString(displayNameIndex)
                    Logger.i("data = $data")
                    Logger.i("displayName = $displayName")
                }
            }
            Logger.i(TAG, "query finish")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally frees the cursor even when reading a column throws.
            cursor?.close()
        }

        // 上传给服务器
        if (displayName.isNullOrEmpty()) {
            return
        }

        // The coroutine uses the view's lifecycle scope, so it is cancelled when the dialog's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null service gives a null response and takes the generic error branch. The
                // body sends the display name, a fixed category string and the MD5 hex of the
                // display name.
                val response = ApiClients.getCustomService()?.uploadFile(
                    UploadFileBody(
                        displayName,
                        "USER_AVATAR_IMAGE",
                        displayName.md5Hex()
                    )
                )
                if (response != null && response.isSuccess) {
                    val ossManager = OssManager()
                    ossManager.init(requireActivity(),
                        (response.data as UploadFileData?)?.endpoint,
                        (response.data as UploadFileData?)?.accessKey,
                        (response.data as UploadFileData?)?.secretKey,
                        (response.data as UploadFileData?)?.securityToken)
                    // The object key joins fileObject and fileName with a slash, so "avatars" and
                    // "a.jpg" give "avatars/a.jpg".
                    ossManager.asyncUploadUri((response.data as UploadFileData?)?.bucket,
                        (response.data as UploadFileData?)?.fileObject + "/" + (response.data as UploadFileData?)?.fileName,
                        selectedUri!!,
                        { ok ->
                            Logger.i("ok = ${ok}")
                            // viewLifecycleOwnerLiveData holds null once the view is gone, so a
                            // result that arrives after the dialog closes shows no toast. On
                            // success the dialog shows a toast but stays open.
                            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                launch(Dispatchers.Main) {
                                    showFragmentToast(this@SocialPublishMessageDialog, "提交成功")
                                }
                                launch(Dispatchers.IO) {
                                }

                            }
                        },
                        { errorCode ->
                            Logger.i("errorCode = ${errorCode}")
                            // On failure the dialog shows a toast and then dismisses itself,
                            // allowing state loss so the dismissal still goes through after the
                            // state has been saved.
                            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                                showFragmentToast(this@SocialPublishMessageDialog, "提交失败")
                                dismissAllowingStateLoss()
                            }
                        })
                } else if (response != null) {
                    // The server's message is used when present, with a generic network error text
                    // as the fallback.
                    showFragmentToast(this@SocialPublishMessageDialog, response.message ?: "网络错误")
                } else {
                    showFragmentToast(this@SocialPublishMessageDialog, "网络错误")
                }
            } catch (e: Exception) {
                showFragmentToast(this@SocialPublishMessageDialog, "网络错误")
            }
        }

    }

    companion object {
        private const val TAG = "SocialPublishMessageDialog"
    }
}
