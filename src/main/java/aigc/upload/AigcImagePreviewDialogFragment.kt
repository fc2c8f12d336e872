/*
 * Shows one remote image in a full-screen dialog with a transparent background, plus save and
 * close buttons. newInstance stores the URL in the arguments, and onViewCreated reads it back,
 * binds the buttons and starts loadImage. loadImage sizes the image view from the decoded bitmap.
 * onDestroyView cancels the load and drops the view references, so a late callback finds no view.
 */
package aigc.upload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.buildinfo.ResourceIds
import app.media.BitmapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch

/**
 * AIGC 图片预览弹窗
 * - 根据图片原始比例自适应大小
 */
class AigcImagePreviewDialogFragment : DialogFragment() {
    private var imageView: ImageView? = null
    private var saveButton: TextView? = null
    private var closeButton: ImageView? = null
    /**
     * Kept so onDestroyView can clear this request through Glide.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ResourceIds.StringIds.aigcImagePreviewDialog, container, false)
    }

    override fun onDestroyView() {
        // Clearing the target cancels its pending load and releases the bitmap before the view
        // references are dropped.
        imageTarget?.let {
            Glide.with(this).clear(it)
        }
        imageTarget = null
        imageView = null
        saveButton = null
        closeButton = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The MATCH_PARENT window lets the dialog span the screen, with its content centered and a
        // 0.6 dim behind it.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(ResourceIds.ViewIds.previewImage)
        saveButton = view.findViewById(ResourceIds.ViewIds.saveButton)
        closeButton = view.findViewById(ResourceIds.ViewIds.closeButton)

        // A missing argument becomes an empty string, so both an absent URL and a blank URL close
        // the dialog without binding anything.
        val imageUrl = arguments?.getString(ARG_IMAGE_URL).orEmpty()
        if (imageUrl.isBlank()) {
            dismissAllowingStateLoss()
            return
        }

        closeButton?.setOnClickListener { dismiss() }
        saveButton?.setOnClickListener {
            lifecycleScope.launch {
                val saved = BitmapUtils.saveToGallery(requireActivity(), imageUrl)
                // The save can finish after the fragment is detached, and requireContext would
                // then throw.
                if (!isAdded) return@launch
                Toast.makeText(
                    requireContext(),
                    if (saved) "图片已保存" else "保存失败，请检查存储权限",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        loadImage(imageUrl)
    }

    private fun loadImage(imageUrl: String) {
        val metrics = resources.displayMetrics
        // For example, a 1080x2400 screen gives a box of at most 820x1344 pixels.
        val maxWidth = (metrics.widthPixels * 0.76f).toInt()
        val maxHeight = (metrics.heightPixels * 0.56f).toInt()

        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The callback can arrive after onDestroyView has nulled the view, and in that
                // case nothing is applied.
                val view = imageView ?: return
                // A floor of 1 keeps the divisions below from dividing by zero.
                val bitmapWidth = resource.width.coerceAtLeast(1)
                val bitmapHeight = resource.height.coerceAtLeast(1)
                // The cap of 1 means small images are never enlarged. A 2000x1000 bitmap in an
                // 820x1344 box gives min(0.41, 1.344, 1) = 0.41, which becomes 820x410.
                val scale = minOf(
                    maxWidth.toFloat() / bitmapWidth,
                    maxHeight.toFloat() / bitmapHeight,
                    1f
                )
                val targetWidth = (bitmapWidth * scale).toInt().coerceAtLeast(1)
                val targetHeight = (bitmapHeight * scale).toInt().coerceAtLeast(1)
                // The same params object is changed and then reassigned, so the view lays itself
                // out again at the new size.
                view.layoutParams = view.layoutParams.apply {
                    width = targetWidth
                    height = targetHeight
                }
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                view.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView?.setImageDrawable(placeholder)
            }
        }
        // The target is stored before the load starts, so it can be cleared even while the load is
        // still in flight.
        imageTarget = target

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(target)
    }

    companion object {
        const val ARG_IMAGE_URL = "arg_image_url"

        /**
         * The URL travels in the arguments Bundle under ARG_IMAGE_URL, which is where
         * onViewCreated reads it.
         */
        fun newInstance(imageUrl: String): AigcImagePreviewDialogFragment {
            return AigcImagePreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                }
            }
        }
    }
}
