/*
 * Shows one image, or a list of images, full screen in a ViewPager2, with the images read from
 * intent extras. onCreate builds the path list and gives the adapter two callbacks: one closes the
 * screen and the other opens ImageUtilDialog for the chosen path. Picking save in that dialog
 * calls saveImageWithPermissionCheck, which leads to saveImage, and saveImage shows a toast with
 * the result.
 */
package com.melrinix.ui.image

import app.adapter.ImagePreviewAdapter
import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ui.dialog2.ImageUtilDialog
import dialog.SaveStatus
import kotlinx.coroutines.launch
import app.media.BitmapUtils
import app.gift.display.PermissionHelper
import app.auth.AppResources
import app.push2.showToast

class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL_ARRAY_INDEX = "intent_url_array_index"
        //FOR SINGLE IMAGE VIEW
        const val EXTRA_URI = "intent_uri"
        //FOR IMAGE LISTING VIEW & SINGLE IMAGE
        const val EXTRA_URL = "intent_url"
        //FOR IMAGE LISTING VIEW
        const val EXTRA_URL_ARRAY = "intent_url_array"
    }

    /**
     * Runs in lifecycleScope, so a save still in progress is cancelled when the activity is
     * destroyed; the boolean from BitmapUtils only chooses which toast string is shown.
     */
    fun saveImage(imagePath: String) {
        // Handle single image save operation
        lifecycleScope.launch {
            val isSaved = BitmapUtils.saveToGallery(
                context = this@ImagePreviewActivity,
                imageUrl = imagePath
            )
            showToast(
                this@ImagePreviewActivity,
                getString(if (isSaved)
                    AppResources.StringRes.saveSuccess
                else
                    AppResources.StringRes.saveFailed)
            )
        }
    }
    fun saveImageWithPermissionCheck(imagePath: String) {

        // On API 30 (R) and above the save runs without asking for WRITE_EXTERNAL_STORAGE; below
        // that the permission is requested first and saving happens only in the success callback,
        // while both other outcomes show the same denied toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImage(imagePath)
        }else {
            // Android 10 及以下 - 使用旧方式
            PermissionHelper.requestPermissions(
                activity = this@ImagePreviewActivity,
                tips  = getString(AppResources.StringRes.storagePermissionRationale),
                success = {
                    saveImage(imagePath)
                },
                refuse = {
                    showToast(this, getString(AppResources.StringRes.permissionDenied))
                },
                prohibit = {
                    showToast(this, getString(AppResources.StringRes.permissionDenied))
                },
                permissions  = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(AppResources.Layout2.activityImagePreview)
        // Since edge-to-edge lets content draw behind the system bars, the bar insets become
        // padding on the root, and the insets are returned so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(AppResources.Id.root)) { v, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { systemBars ->
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            }
            insets
        }
        val imagePath = intent.getStringExtra(EXTRA_URL)
        val imageUri  = intent.getParcelableExtra<Uri?>(EXTRA_URI)
        val imageArrayPath = intent.getStringArrayExtra(EXTRA_URL_ARRAY)
        val index = intent.getIntExtra(EXTRA_URL_ARRAY_INDEX, 0)

        val viewPager  = findViewById<ViewPager2>(AppResources.Id.viewPager)
        val dataList = ArrayList<String>()
        // Only the first matching branch runs: a non-empty URL wins over the URI, which wins over
        // the array, so sending URL "a" with an array gives a list of just "a"; with no extras the
        // list stays empty.
        when {
            !imagePath.isNullOrEmpty() -> {
                dataList.add(imagePath)
            }

            imagePath.isNullOrEmpty() && imageUri != null -> {
                dataList.add(imageUri.toString())
            }

            imageArrayPath != null -> {
                dataList.addAll(imageArrayPath)
            }
        }

        // The first callback closes the screen; the second gets the path of the shown image, and
        // CANCEL in the dialog does nothing.
        viewPager.adapter = ImagePreviewAdapter(dataList,
            {
                finish()
            },
            { imagePth ->
                ImageUtilDialog({
                    when(it){
                        SaveStatus.SAVE_LOCAL -> saveImageWithPermissionCheck(imagePath = imagePth)
                        SaveStatus.CANCEL -> {}
                    }
                }).show(supportFragmentManager, "ImageUtilDialog")
            })

        // Keeps up to three pages on each side of the current one alive for quicker swiping.
        viewPager.offscreenPageLimit = 3
        // Set after the adapter so the pager has pages to move to; the index defaults to 0 and is
        // only sent along with the array extra.
        viewPager.currentItem = index
    }
}
