/*
 * Shows a bottom sheet of space template sales grouped by category, previews a chosen template
 * through UnityBridge and saves it. When the view is created it sets up a horizontal category row
 * and a horizontal template row, then loads categories; the first child category is preselected
 * and its assets are fetched. Tapping a template sends its asset to Unity behind a short loading
 * dialog. Tapping the title asks Unity to save, and the result arrives later on
 * UnityBridge.responseFlow, which closes the shared loader and either confirms and dismisses or
 * shows a failure toast.
 */
package app.velnevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.auth.AppResources
import app.push2.showFragmentToastRes
import adapter2.CategoryTitleAdapter
import adapter2.SpaceTemplateAdapter
import app.unity.bridge.UnityBridge
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.map.databinding.DialogSpaceTemplateBinding
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.SaleCategories
import dialogs.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * selectedSaleId marks the template the adapter highlights first, and it sets selectedSale when a
 * matching asset is loaded.
 */
class SpaceTemplatesDialog(
    private val onClickPreview: (saleId: String) -> Unit,
    private val onClickSave: () -> Unit,
    private val selectedSaleId: String? = null
):BottomSheetDialogFragment() {

    /**
     * Created on first show and reused while showing; set back to null on dismissal so the next
     * show builds a new dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }

        // Keeps a preview and a save from calling show twice on the same dialog.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog?.show()
    }

    private lateinit var mTitleAdapter: CategoryTitleAdapter
    private fun onCategorySelected(category: SaleCategories) {
        queryList(category.categoryId)
    }

    private var selectedSale: AvatarSale? = null
    private lateinit var mAdapter: SpaceTemplateAdapter
    /**
     * Recording the sale here lets onSaveClick go ahead. The coroutine runs in the view's scope,
     * so it is cancelled if the view is destroyed.
     */
    private fun onSaleSelected(sale: AvatarSale) {
        selectedSale = sale
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingDialog()

            UnityBridge.callUnity(
                "SpaceManager", "ChangeSpaceTemplate", sale.asset!!
            )
            onClickPreview.invoke(sale.saleId!!)
            // The loader hides after a fixed 800 ms, not after any Unity reply.
            delay(800)
            dismissLoadingDialog()
        }
    }

    private fun onSaveClick(view: View) {
        // A save needs a sale picked by tap or matched from selectedSaleId in queryList; otherwise
        // the tap does nothing.
        if (selectedSale == null) return

        //save
        showLoadingDialog()
        // The loader stays up until the collector in onViewCreated gets the matching response.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            UnityBridge.callUnity(
                "SpaceManager", "SaveSpaceTemplateAndPoses", ""
            )
        }
    }

    private lateinit var mBinding: DialogSpaceTemplateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog built afterwards uses it.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.space_template_dialog_theme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogSpaceTemplateBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTitleAdapter = CategoryTitleAdapter{onCategorySelected(it)}
        mBinding.gridView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.gridView.adapter = mTitleAdapter

        mAdapter = SpaceTemplateAdapter {onSaleSelected(it)}
        // The preset id is passed before any list is submitted, so the first loaded page can show
        // it highlighted.
        mAdapter.setSelectedSaleId(selectedSaleId)
        mBinding.listView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.listView.adapter = mAdapter

        // The title text serves as the save button.
        mBinding.titleText.setOnClickListener { onSaveClick(it) }

        queryTitleList()

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    UnityBridge
                        .responseFlow
                        .collect { response ->
                            when (response.dataType) {
                                "SaveSpaceTemplateAndPoses" -> {
                                    dismissLoadingDialog()
                                    // A null or non-Boolean payload counts as a failure just like
                                    // false.
                                    if ((response.data as? Boolean) == true) {
                                        onClickSave.invoke()
                                        showFragmentToastRes(this@SpaceTemplatesDialog, AppResources.StringRes.space_template_save_success)
                                        // The save callback and toast run before the sheet closes.
                                        dismiss()
                                    } else {
                                        showFragmentToastRes(this@SpaceTemplatesDialog, AppResources.StringRes.space_template_save_failed)
                                    }
                                }

                                else -> {}
                            }
                        }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return AppResources.StyleRes.space_template_dialog_theme
    }

    fun queryTitleList() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // With no API instance the load ends silently.
                val response = ApiManager.avatarSaleApi?.querySaleCategories("SPACE_TEMPLATE") ?: return@launch
                // Only the first top-level category's children are listed, and the first child is
                // preselected.
                val saleCategories = response.data?.saleCategories?.firstOrNull()
                val childCategories = saleCategories?.childCategories

                if(response.isSuccess) {
                    launch(Dispatchers.Main) {
                        mTitleAdapter.setSelectedCategoryId(childCategories?.firstOrNull()?.categoryId)
                        mTitleAdapter.submitList(childCategories)
                    }

                    // This runs on the IO coroutine; queryList launches its own coroutine anyway.
                    queryList(childCategories?.firstOrNull()?.categoryId)
                }
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    fun queryList(categoryId: String?) {
        // Skips loading when there are no child categories, since the ID is then null.
        if (categoryId.isNullOrEmpty()) return

        lifecycleScope.launch (Dispatchers.IO){
            try {
                val response = ApiManager.avatarSaleApi?.querySaleAssets(categoryId)
                if (response?.isSuccess == true) {
                    launch(Dispatchers.Main) {
                        val saleAssets = response.data?.saleAssets
                        // If several assets share the id the last one wins; with no match,
                        // selectedSale becomes null, so switching category clears an earlier tap
                        // unless the preset sale is in the new list.
                        selectedSale = saleAssets?.findLast { it.saleId == selectedSaleId }
                        mAdapter.submitList(saleAssets)
                    }
                }
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }
}
