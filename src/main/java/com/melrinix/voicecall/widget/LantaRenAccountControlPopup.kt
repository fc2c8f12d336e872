/*
 * Builds an attached popup that lists the actions available on one room member and carries out the
 * one tapped. The actions come from a fixed label list, trimmed according to the member's info and
 * the room category. onCreate binds the layout, filters the labels, hands them to
 * StringListAdapter and dispatches each click by matching the label text. The chosen action goes
 * through LantaRenViewModel callbacks, a TipDialog, a volume dialog or ReportActivity. Outcomes
 * are reported with Toasts on the application context, and the host is told through onAdmin and
 * onUserBlack.
 */
package com.melrinix.voicecall.widget

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.res2.AppResources
import app.lantaren.adapter.StringListAdapter
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.LantaRenHelper
import com.lxj.xpopup.core.AttachPopupView
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.ui.report.ReportActivity
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountControlPopupBinding
import dialogs.TipDialog
import lantaren.LantaRenViewModel
import lantaren.notifyBlacklisted

/**
 * roomId and info identify the target member for every request. category only decides whether
 * reporting is offered. Both callbacks default to no-ops, so hosts that don't care can omit them.
 */
class LantaRenAccountControlPopup(
    context: Context,
    val roomId: String,
    val info: LantaRenAccountUserInfo,
    val category: Int? = null,
    val onAdmin: (Boolean) -> Unit = {},
    val onUserBlack: () -> Unit = {},
) : AttachPopupView(context) {
    // AttachPopupView inflates this layout into popupImplView, which onCreate then binds.
    override fun getImplLayoutId(): Int {
        return AppResources.LayoutRes.LAYOUT_VOICE_ROOM_ACCOUNT_CONTROL_POPUP
    }

    // Assigned only in onCreate, so any access before the popup is created throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: LayoutLantaRenAccountControlPopupBinding

    // The order here is the display order. The when in the click listener matches these exact
    // strings, so a label changed here must be changed there too.
    private val settings = mutableListOf("设为管理", "麦克风调节", "加入黑名单", "举报")
    private val adapter by lazy { StringListAdapter() }
    private val viewModel: LantaRenViewModel by lazy { LantaRenViewModel() }
    override fun onCreate() {
        super.onCreate()
        binding = LayoutLantaRenAccountControlPopupBinding.bind(popupImplView)
        // The admin and blacklist labels stay only when isHomeOwner is exactly true; null counts
        // as false.
        if (info.isHomeOwner != true) {
            settings.removeAll { it == "设为管理" || it == "加入黑名单" }
        }
        // The add-admin label sits at index 0, so removing it and inserting the cancel label at 0
        // keeps the first slot. For an owner viewing an admin, the list becomes cancel-admin, mic,
        // blacklist, report.
        if (info.isHomeOwner == true && info.othersAdmin == true){
            settings.removeAll { it == "设为管理" }
            settings.add(0,"取消管理")
        }
        // Reporting is not offered in rooms of category 1005
        if (category == 1005) {
            settings.removeAll { it == "举报" }
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        adapter.setList(settings)
        binding.list.adapter = adapter
        // Dispatch reads the label at the tapped position, not the position itself, so filtering
        // above cannot shift which action runs.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.data[position] as String) {
                "设为管理" -> {
                    // The true/false flag passed to setUserMuted is what separates this branch
                    // from the cancel branch below.
                    viewModel.setUserMuted(roomId, info.userId, true) { ok, msg ->
                        if (!ok) {
                            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(
                                BaseApplication.getInstance(),
                                "设置管理员成功",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // onAdmin is called straight after the request is issued, without waiting for
                    // its callback.
                    onAdmin(true)
                }
                "取消管理" -> {
                    viewModel.setUserMuted(roomId, info.userId, false) { ok, msg ->
                        if (!ok) {
                            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(
                                BaseApplication.getInstance(),
                                "已成功取消管理员",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    onAdmin(false)
                }
                "加入黑名单" -> {
                    // Nothing is sent until the user confirms. The empty lambda is the cancel
                    // action.
                    TipDialog(
                        "提示",
                        "拉黑后，对方将无法进入你的 派对房/游戏房",
                        "拉黑",
                        "取消",
                        {},
                        {
                            // Passing true to blacklistUser adds the member to the blacklist.
                            viewModel.blacklistUser(roomId, info.userId,true) { ok, m ->
                                if (ok) {
                                    Toast.makeText(
                                        BaseApplication.getInstance(),
                                        "已加入黑名单",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Runs only after the blacklist call succeeds; a null userId
                                    // is sent as an empty string.
                                    viewModel.notifyBlacklisted(roomId, info.userId ?: "")
                                    // The host hears about the block only on success, after the
                                    // notification has been sent.
                                    onUserBlack.invoke()

                                } else {
                                    Toast.makeText(BaseApplication.getInstance(), m, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    ).show(FragmentManager.findFragmentManager(view), "TipDialog")
                }

                "封闭座位" -> info.micPosition?.toInt()?.let { micPosition ->
                    info.isLock?.let { isLock ->
                        viewModel.toggleRoomMicLock(roomId, micPosition, !isLock) { ok, msg ->
                            if (ok) {
                                Toast.makeText(
                                    BaseApplication.getInstance(),
                                    if (!isLock) {
                                        "座位已被封闭！"
                                    } else {
                                        "座位已解除封闭！"

                                    },
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
                            }

                        }
                    }
                }

                "转让房主" -> {
                    TipDialog(
                        "确认将房主转让给\n「${info.userName}」吗",
                        "转让后，您将自动下麦，并且「${info.userName}」成为新的房主并坐上您的麦位，房间ID不变",
                        onConfirm = {
                           info.micPosition?.toInt()?.let { micPosition ->
                               viewModel.setMicUserState(roomId, micPosition, info.userId) { ok, msg ->
                                   if (ok) {
                                       AgoraVoiceManager.setAudience()
                                       Toast.makeText(BaseApplication.getInstance(), "转让房主成功", Toast.LENGTH_SHORT).show()
                                   }else{
                                       Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
                                   }
                               }
                           }

                        },
                        onCancel = {}
                    ).show(FragmentManager.findFragmentManager(view), "TipDialog")
                }

                "麦克风调节" -> {
                    // Without a uid on hand, the member's info is queried first and the dialog
                    // opens inside that callback. If the result has no uid, the dialog still opens
                    // with its uid left unset.
                    if (info.uid.isEmpty()){
                       try {
                           viewModel.queryUserInfo(info.userId){
                               LantaRenMicVolumeAdjustmentDialog(context).apply {
                                   it?.uid?.let { userUid -> this.uid = userUid.toInt() }
                               }.show()
                           }
                       }catch (e: Exception){

                       }
                    }else{
                        // Here the uid is already on the info, so the dialog opens at once; a
                        // non-numeric uid makes toInt throw.
                        LantaRenMicVolumeAdjustmentDialog(context).apply {
                            this.uid = info.uid.toInt()
                        }.show()
                    }
                }
                "举报" -> {
                    // The flag is set before ReportActivity is started.
                    LantaRenHelper.roomClosing = true
                    val intent = Intent(context, ReportActivity::class.java)
                    // The current user is sent as the reporter and the member's userId as the
                    // reported entity, with the type fixed to USER.
                    intent.putExtra("data_report_user_id", AppConfig.currentUserId)
                    intent.putExtra("data_report_entity_id", info.userId)
                    intent.putExtra("data_report_type", "USER")
                    context.startActivity(intent)
                }
            }
            // Runs synchronously after every branch, so the popup is gone before any request
            // callback or confirmation dialog completes.
            dismiss()
        }
    }
}
