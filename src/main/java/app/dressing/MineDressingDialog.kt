/*
 * Shows a full-screen dialog that fetches the new-user guide avatar parts and lists them in a
 * three-column grid. The binding is made in onCreateView, the adapter in onViewCreated, and the
 * load then runs in the view's lifecycle scope. The close icon only dismisses, while the other
 * control runs the caller's callback and then dismisses.
 */
package app.dressing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiManager
import app.media.setClickAction
import com.melrinix.map.databinding.DialogMineUserNewDressingBinding
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.SaleType
import kotlinx.coroutines.launch

class MineDressingDialog(
    private val openDressing: () -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's openDressing can't be kept, so the re-created dialog closes
    // (onCreate) rather than leave its button doing nothing.
    constructor() : this({})

    /**
     * Assigned in onCreateView, so any read before the view exists would throw.
     */
    private lateinit var binding: DialogMineUserNewDressingBinding

    /**
     * Created in onViewCreated before the load is launched, so loadBackpack always finds it set.
     */
    private lateinit var adapter: AvatarSaleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate binding
        binding = DialogMineUserNewDressingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindow()

        // Initial adapter
        adapter = AvatarSaleAdapter()

        // Initial recycler view
        binding.dressingList.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            // The qualified this is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@MineDressingDialog.adapter
            setHasFixedSize(true)
        }

        binding.iconImage.setOnClickListener { onCloseClick(it) }
        binding.fifthDivider.setClickAction { onOpenDressingClick(it) }

        // Load backpack
        viewLifecycleOwner.lifecycleScope.launch {
            loadBackpack()
        }
    }

    private fun initWindow() {
        with(dialog) {
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width and height are set to the full screen size in pixels, so the transparent
            // window covers the screen.
            this?.window?.attributes?.width = resources.displayMetrics.widthPixels
            this?.window?.attributes?.height = resources.displayMetrics.heightPixels
            this?.window?.attributes?.gravity = Gravity.CENTER
            // This sets the fragment's flag, since the nullable dialog receiver has no such
            // property, so back press and outside touches dismiss.
            isCancelable = true
            this?.setCanceledOnTouchOutside(true)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOpenDressingClick(view: View) {
        // The callback runs before dismiss, while the fragment is still attached.
        openDressing()
        dismiss()
    }


    private suspend fun loadBackpack() {
        // Any thrown exception is swallowed, leaving the grid as it was.
        runCatching {
            val response = ApiManager.instance.avatarSaleApi?.queryNewUserGuideAvatars()
            // A missing API, a null response or a failed result all end the load without touching
            // the list.
            if (response?.isSuccess() != true) return@runCatching

            val raw = response.data

            // A missing backpack clears the list
            val avatarSaleList = raw?.avatarParts?.map {
                // The two positional nulls fill the sixth and seventh parameters, and every part
                // is tagged as a backpack item open to advance purchase.
                AvatarSale(
                    saleId = it.saleId,
                    saleName = it.saleName,
                    thumbnail = it.thumbnail,
                    asset = it.asset,
                    loadType = it.loadType,
                    null,
                    null,
                    localType = SaleType.MyBackpack,
                    canAdvancePurchase = true,
                )
            }?.toMutableList()
            adapter.submitList(avatarSaleList)
        }
    }

}
