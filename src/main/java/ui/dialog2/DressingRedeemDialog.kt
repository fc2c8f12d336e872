/*
 * Shows a bottom sheet of avatar items for sale and returns the chosen sale IDs to the caller.
 * onViewCreated first decides whether the list holds individual parts or one whole set. It then
 * preselects every item and sums their amounts. The adapter's selection callback recomputes the
 * count and total. The redeem button passes adapter.selectedSaleIds and the mainAvatar flag to
 * onClickRedeem, then dismisses. The wallet balance loads when the view opens and reloads when the
 * recharge dialog calls back.
 */
package ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.auth.AppResources
import app.push2.formatLongCount
import app.push2.showFragmentToastRes
import app.ui.adapter.DressingRedeemAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.model.data.AvatarCheckParent
import com.melrinix.model.data.AvatarSale
import com.melrinix.ui.databinding.DialogDressingRedeemBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// 装扮兑换弹窗
class DressingRedeemDialog(
    private val data: AvatarCheckParent,
    private val onClickRedeem: (redeemIdList: List<String>, mainAvatar: Boolean) -> Unit,
    private val onClickAvatar: (avatar: AvatarSale, selected: Boolean, mainAvatar: Boolean) -> Unit,
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogDressingRedeemBinding
    private lateinit var adapter: DressingRedeemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.StyleRes.bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDressingRedeemBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        // Peek height, max height and the content layout all use 75% of the screen height, so a
        // 2000px-tall screen gives 1500px for each.
        val height = (resources.displayMetrics.heightPixels * 0.75F).toInt()
        dialog.behavior.peekHeight = height
        dialog.behavior.maxHeight = height
        binding.linearLayout.layoutParams = binding.linearLayout.layoutParams.apply {
            this.height = height
        }

        // 为 false 时表示兑换的是整套装扮
        var mainAvatar = true
        // The list becomes a single-element list of the set, with mainAvatar false, only when
        // there are no individual parts and a set exists; otherwise saleAvatarParts is used as is,
        // even if null. apply writes childSaleAvatarParts into the set object held by data.
        val saleList = if (data.saleAvatarParts.isNullOrEmpty() && data.saleAvatarSet != null) {
            mainAvatar = false
            data.saleAvatarSet?.apply {
                childSaleAssets = data.childSaleAvatarParts
            }.let { listOf(it) }
        } else {
            data.saleAvatarParts
        }
        // Each selection change rebuilds the count and total from the whole selectedSaleIds rather
        // than adjusting by the clicked item; for example, selected IDs worth 100 and 250 give
        // 350, and an ID missing from saleList adds 0.
        adapter = DressingRedeemAdapter { avatar, selected ->
            binding.textView2.text = getString(
                AppResources.StringRes.dressing_redeem_selected_count,
                adapter.selectedSaleIds.size
            )
            var amount: Long = 0
            adapter.selectedSaleIds.forEach {
                amount += saleList?.find { sale ->
                    sale?.saleId == it
                }?.saleAmount ?: 0L
            }
            binding.textView1.text = amount.formatLongCount()
            onClickAvatar(avatar, selected, mainAvatar)
        }

        // Every item starts selected: each saleId, or an empty string when it is null, is added,
        // and its amount is summed into the opening total.
        var amount: Long = 0
        saleList?.forEach {
            adapter.selectedSaleIds.add((it?.saleId).orEmpty())
            amount += it?.saleAmount ?: 0L
        }
        binding.textView1.text = amount.formatLongCount()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        adapter.submitList(saleList)

        binding.textView2.text = getString(
            AppResources.StringRes.dressing_redeem_selected_count,
            adapter.selectedSaleIds.size
        )
        binding.textView3.setOnClickListener {
            // An empty selection shows a toast and leaves the dialog open.
            if (adapter.selectedSaleIds.isEmpty()) {
                showFragmentToastRes(this, AppResources.StringRes.dressing_redeem_select_empty)
                return@setOnClickListener
            }
            // The adapter's own selection list is handed over before the dialog is dismissed.
            onClickRedeem(
                adapter.selectedSaleIds,
                mainAvatar
            )
            dismiss()
        }
        // 查询用户钱包金额
        binding.textView5.text = "0"
        queryUserBackpack()
        binding.linearLayout2.setOnClickListener {
            // The recharge dialog lives in this fragment's child manager, and its callback
            // refreshes the balance.
            RechargeDialog {
                // 回调时刷新用户钱包金额
                queryUserBackpack()
            }.show(childFragmentManager, "RechargeDialog")
        }
    }

    // 查询用户金币
    private fun queryUserBackpack() {
        // Any exception is turned into a null emission, so the label keeps its previous value
        // unless the response succeeds with data. The collection is tied to the view lifecycle
        // scope.
        flow {
            emit(ApiManager.instance.avatarSaleApi?.queryUserBackpack("POINT"))
        }.catch {
            emit(null)
        }.onStart {
        }.onEach {
            if (it != null && it.isSuccess() && it.data != null) {
                binding.textView5.text = it.data?.points?.toString()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
