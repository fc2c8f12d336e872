/*
 * Shows a bottom sheet of room actions as a four-column grid and runs the chosen action. The item
 * list is built when the popup is constructed, with icons chosen from the game state, stored
 * preferences, AgoraVoiceManager's state and the room's lock flag. onCreate then filters that list
 * by isHomeOwner, seatedOnMic, hasMicControl and the room's game play. Clicks are dispatched on
 * each item's text: some toggle stored flags or audio state at once, others open dialogs on
 * childFragmentManager or start ReportActivity. Most paths end by dismissing the popup, after
 * which onDismiss forwards to the caller's callback, and server calls go through a view model
 * created lazily for this popup.
 */
package com.melrinix.voicecall.ui.settings

import app.lantaren.adapter.LantaRenTopMoreAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.mivalia.LantaRenBlackFragment
import com.lxj.xpopup.core.BottomPopupView
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.ui.report.ReportActivity
import com.melrinix.voicecall.bean.LantaRenTopMore
import com.melrinix.voicecall.databinding.LayoutLantaRenControlPopupBinding
import app.core.AppConfig
import dialogs.TipDialog
import dialog.CustomPasswordInputDialog
import room.mapper.toIMRoomData
import app.res2.AppResources
import app.lantaren.settings.LantaRenSettingsFragment
import app.ui.adapter.ShareType
import share.dialog.Share2Dialog
import app.media.MmkvManager
import lantaren.LantaRenViewModel as VoiceRoomViewModel
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.RoomStyle
import app.garratia.LantaRenHelper

/**
 * lantaRenInfo may be null. Every room id taken from it then falls back to an empty string, and
 * the settings and share actions do nothing.
 */
@SuppressLint("ViewConstructor")
class LantaRenControlPopup constructor(
    context: Context,
    val fragment: Fragment,
    val childFragmentManager: FragmentManager,
    val isHomeOwner: Boolean,
    val lantaRenInfo: LantaRenInfo?,
    val seatedOnMic: Boolean,
    val gameStarted: Boolean,
    val hasMicControl: Boolean,
    val onLeaveMic: () -> Unit = {},
    val onDismiss: () -> Unit = {}
) : BottomPopupView(context) {

    private var settingsDialog: LantaRenSettingsFragment? = null
    // Assigned in onCreate, so reading it any earlier throws.
    lateinit var binding: LayoutLantaRenControlPopupBinding

    // A new view model built for this popup alone, created on the first click that needs it.
    val mViewModel by lazy { VoiceRoomViewModel() }
    private val adapter by lazy { LantaRenTopMoreAdapter() }
    // Icons are chosen once, at construction, from ten items. A toggle made from a click does not
    // update its icon in this popup, which is dismissed after the action anyway.
    private val moreItems = mutableListOf<LantaRenTopMore>(
        LantaRenTopMore(
            when {
                gameStarted -> AppResources.MipmapRes.ic_more_turtle_soup_stop
                isHomeOwner -> AppResources.MipmapRes.ic_more_turtle_soup_start
                else -> AppResources.MipmapRes.ic_more_turtle_soup_disabled
            }, "\u6d77\u9f9f\u6c64"
        ),
        LantaRenTopMore(AppResources.MipmapRes.ic_more_leave_mic, "\u4e0b\u9ea6"),
        LantaRenTopMore(AppResources.MipmapRes.ic_more_share, "\u5206\u4eab"),
        LantaRenTopMore(AppResources.MipmapRes.ic_more_settings, "\u8bbe\u7f6e"),
        LantaRenTopMore(
            when {
                MmkvManager.getBoolean("open_gift_animation", true) -> AppResources.MipmapRes.ic_more_gift_effect_on
                else -> AppResources.MipmapRes.ic_more_gift_effect_off
            }, "\u793c\u7269\u7279\u6548"
        ),
        LantaRenTopMore(
            when {
                AgoraVoiceManager.isActive -> AppResources.MipmapRes.ic_more_room_muted
                else -> AppResources.MipmapRes.ic_more_room_unmuted
            }, "\u623f\u95f4\u9759\u97f3"
        ),
        LantaRenTopMore(
            when {
                MmkvManager.getBoolean("sound_card", true) -> AppResources.MipmapRes.ic_more_sound_card_on
                else -> AppResources.MipmapRes.ic_more_sound_card_off
            }, "\u58f0\u5361\u6a21\u5f0f"
        ),
        LantaRenTopMore(AppResources.MipmapRes.ic_more_report, "\u4e3e\u62a5"),
        LantaRenTopMore(
            when {
                lantaRenInfo?.locked == true -> AppResources.MipmapRes.ic_more_room_locked
                else -> AppResources.MipmapRes.ic_more_room_unlocked
            }, "\u9501\u5b9a\u623f\u95f4"
        ),
        LantaRenTopMore(AppResources.MipmapRes.ic_more_blacklist, "\u9ed1\u540d\u5355")
    )

    // Null until onCreate sets it.
    var layoutManager: GridLayoutManager? = null

    override fun getImplLayoutId(): Int = AppResources.LayoutRes.layout_voice_room_control_popup

    override fun onCreate() {
        super.onCreate()
        binding = LayoutLantaRenControlPopupBinding.bind(popupImplView)
        //如果不是群主，就隐藏
        if (!isHomeOwner) {
            moreItems.removeAll {
                when {
                    it.text == "\u8bbe\u7f6e" -> true
                    it.text == "\u4e3e\u62a5" -> false
                    it.text == "\u9501\u5b9a\u623f\u95f4" -> true
                    (!seatedOnMic || hasMicControl) && it.text == "\u4e0b\u9ea6" -> true
                    it.text == "\u9ed1\u540d\u5355" -> true
                    else -> false
                }
            }
        } else {
            // Owners keep everything except report and leave-mic, which makes 8 items, two full
            // rows of four.
            moreItems.removeAll {
                when {
                    it.text == "\u4e3e\u62a5" -> true
                    it.text == "\u4e0b\u9ea6" -> true
                    else -> false
                }
            }
        }
        // The item with the turtle-soup icon is dropped whenever RoomStyle supports the room's
        // game play, for owners and others alike. After this step the grid holds between 5 and 7
        // items.
        if (RoomStyle.supports(lantaRenInfo?.gamePlay)) {
            moreItems.removeAll { it.text == "\u6d77\u9f9f\u6c64" }
        }
        layoutManager = GridLayoutManager(context, 4)
        binding.rvHostActionList.layoutManager = layoutManager
        adapter.setList(moreItems)
        binding.rvHostActionList.adapter = adapter
        // The listener's adapter parameter shadows the field. Items are read back by position and
        // cast to LantaRenTopMore, the only type put into the list.
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as LantaRenTopMore
            when (data.text) {
                "\u6d77\u9f9f\u6c64" -> {
                    // Non-owners get a toast and return early, which skips the dismiss() at the
                    // end, so the popup stays open.
                    if (!isHomeOwner) {
                        Toast.makeText(
                            BaseApplication.instance,
                            "\u60a8\u6ca1\u6709\u6743\u9650\u5f00\u542f\u6d77\u9f9f\u6c64\u73a9\u6cd5!",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnItemClickListener
                    }
                    // When no game is running, the second argument is true, and false once a game
                    // has started. The room id falls back to an empty string when lantaRenInfo is
                    // null.
                    mViewModel.removeRoomUsers(
                        lantaRenInfo?.roomId ?: "", !gameStarted
                    )
                }
                "\u9501\u5b9a\u623f\u95f4" -> {
                    // For a locked room the confirm button changes the password and the cancel
                    // button unlocks it; for an unlocked room the set-password dialog opens directly.
                    if (lantaRenInfo?.locked == true) {
                        // lantaRenInfo is smart-cast to non-null inside this branch, so its roomId
                        // and password are read directly. The unlock call sends locked = false
                        // with no password and reports its result only by toast.
                        CustomPasswordInputDialog(
                            title = "\u8bbe\u7f6e\u9501\u623f\u5bc6\u7801",
                            message = "\u5176\u4ed6\u4eba\u53ef\u901a\u8fc7\u5bc6\u7801\u8fdb\u5165\u623f\u95f4",
                            confirmBtn = "\u4fee\u6539\u5bc6\u7801",
                            cancelBtn = "\u89e3\u9664\u5bc6\u7801",
                            cancelCallback = {
                                mViewModel.updateRoomStatus(
                                    roomId = lantaRenInfo.roomId ?: "",
                                    locked = false,
                                    callback = { success, errorMsg ->
                                        if (success) {
                                            Toast.makeText(
                                                BaseApplication.instance,
                                                "\u623f\u95f4\u5df2\u89e3\u9501",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                BaseApplication.instance,
                                                errorMsg,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    })
                            },
                            confirmCallback = { password -> lockRoom(password) },
                            password = lantaRenInfo.password
                        ).show(childFragmentManager, "CustomPasswordInputDialog")
                    } else {
                        // An unlocked room, or a null lantaRenInfo, goes straight to the
                        // set-password dialog.
                        showSetPasswordDialog()
                    }
                }
                "\u5206\u4eab" -> {
                    // The share dialog appears only on success, with non-null data and non-null
                    // lantaRenInfo; every other outcome is silent. The callback can run after
                    // dismiss(), so it shows on the fragment's manager, not the popup.
                    mViewModel.fetchShareData(lantaRenInfo?.roomId ?: "") { success, errorMsg, data ->
                        if (success) {
                            if (data != null) {
                                lantaRenInfo?.let { info ->
                                    val shareDialog = Share2Dialog(
                                        shareData = data,
                                        extra = info.toIMRoomData(),
                                        type = ShareType.LantaRenCard
                                    )
                                    shareDialog.show(childFragmentManager, "room_share")
                                }
                            }
                        }
                    }
                }
                "\u58f0\u5361\u6a21\u5f0f" -> {
                    // The flag defaults to true when unset. While it is true, changing it needs
                    // the TipDialog confirmation, which disables audio processing and stores
                    // false, and cancel changes nothing. While it is false, processing is
                    // re-enabled and true is stored at once.
                    val isSoundCardMode = MmkvManager.getBoolean("sound_card", true)
                    if (isSoundCardMode) {
                        TipDialog(
                            "\u5f00\u542f\u58f0\u5361\u6a21\u5f0f\uff1f",
                            "\u672c\u529f\u80fd\u4e13\u4e3a\u5916\u63a5\u58f0\u5361\u7528\u6237\u8bbe\u8ba1\uff0c\u53ef\u63d0\u5347\u97f3\u8d28\uff0c\u82e5\u672a\u4f7f\u7528\u58f0\u5361\uff0c\u5f00\u542f\u540e\u53ef\u80fd\u5bfc\u81f4\u56de\u58f0\u3001\u5578\u53eb\u6216\u566a\u97f3\uff0c\u5982\u9047\u6b64\u7c7b\u95ee\u9898\uff0c\u8bf7\u53ca\u65f6\u5173\u95ed\u6b64\u529f\u80fd\u3002",
                            "\u53d6\u6d88",
                            "\u5f00\u542f",
                            onConfirmClick = {
                                AgoraVoiceManager.setSetAudioProcessing(false)
                                MmkvManager.putBoolean("sound_card", false)
                            },
                            onCancelClick = {

                            }
                        ).show(
                            childFragmentManager, "TipDialog"
                        )
                    } else {
                        AgoraVoiceManager.setSetAudioProcessing(true)
                        MmkvManager.putBoolean("sound_card", true)
                    }
                }
                "\u623f\u95f4\u9759\u97f3" -> {
                    // Reads AgoraVoiceManager.isActive, the same value that chose the icon, and
                    // calls setRoomMute with its opposite.
                    if (AgoraVoiceManager.isActive) {
                        AgoraVoiceManager.setRoomMute(false)
                        Toast.makeText(
                            BaseApplication.instance,
                            "\u623f\u95f4\u9759\u97f3\u5df2\u89e3\u9664!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        AgoraVoiceManager.setRoomMute(true)
                        Toast.makeText(
                            BaseApplication.instance,
                            "\u623f\u95f4\u5df2\u9759\u97f3!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // isActive is read again after setRoomMute, so muteAllRemoteAudio gets
                    // whatever value that call left in place.
                    AgoraVoiceManager.muteAllRemoteAudio(AgoraVoiceManager.isActive)
                }
                "\u793c\u7269\u7279\u6548" -> {
                    // Flips the stored gift-animation flag, which defaults to true when unset.
                    // Only the stored value changes here.
                    if (MmkvManager.getBoolean("open_gift_animation", true)) {
                        MmkvManager.putBoolean("open_gift_animation", false)
                        Toast.makeText(
                            BaseApplication.instance,
                            "\u793c\u7269\u7279\u6548\u5df2\u5c4f\u853d!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        MmkvManager.putBoolean("open_gift_animation", true)
                        Toast.makeText(
                            BaseApplication.instance,
                            "\u793c\u7269\u7279\u6548\u5df2\u6253\u5f00!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                "\u4e3e\u62a5" -> {
                    // roomClosing is set before ReportActivity starts. The report carries the
                    // current user id, the room id (empty when lantaRenInfo is null) and the fixed
                    // type CHATROOM.
                    LantaRenHelper.roomClosing = true
                    context.startActivity(Intent(context, ReportActivity::class.java).apply {
                        putExtra("data_report_user_id", AppConfig.getCurrentUserId())
                        putExtra("data_report_entity_id", lantaRenInfo?.roomId ?: "")
                        putExtra("data_report_type", "CHATROOM")
                    })
                }
                "\u8bbe\u7f6e" -> {
                    // Nothing opens when lantaRenInfo is null; the dialog is kept in
                    // settingsDialog.
                    lantaRenInfo?.run {
                        settingsDialog = LantaRenSettingsFragment(this).apply {
                            show(this@LantaRenControlPopup.childFragmentManager, "LantaRenSettings")
                        }
                    }
                }
                "\u4e0b\u9ea6" -> {
                    // Leaving the mic is left to the caller's callback. This item is present only
                    // for a non-owner seated on a mic without mic control.
                    onLeaveMic()
                }
                "\u9ed1\u540d\u5355" -> {
                    // The blacklist item exists only for owners. The fragment gets the room id, or
                    // an empty string when lantaRenInfo is null.
                    LantaRenBlackFragment(lantaRenInfo?.roomId ?: "")
                        .show(childFragmentManager, "LantaRenBlackFragment")

                }
            }

            // Runs after every branch except the non-owner turtle-soup return. Dialogs opened
            // above live on childFragmentManager, so they outlive the popup, and async results
            // from the view model can arrive after it is gone.
            dismiss()
        }
    }

    // Offers only a confirm path: confirming passes the typed password to lockRoom, and cancelling
    // does nothing.
    fun showSetPasswordDialog() {
        CustomPasswordInputDialog(
            title = "\u8bbe\u7f6e\u9501\u623f\u5bc6\u7801",
            message = "\u5176\u4ed6\u4eba\u53ef\u901a\u8fc7\u5bc6\u7801\u8fdb\u5165\u623f\u95f4",
            confirmCallback = { password -> lockRoom(password) },
            cancelCallback = { }
        ).show(childFragmentManager, "CustomPasswordInputDialog")
    }

    // Locks the room with the password, or changes the password of a locked room.
    private fun lockRoom(password: String) {
        // The result surfaces only as a toast, which shows errorMsg on failure. The room id falls
        // back to an empty string when lantaRenInfo is null.
        mViewModel.updateRoomStatus(
            roomId = lantaRenInfo?.roomId ?: "",
            locked = true,
            password = password,
            callback = { success, errorMsg ->
                if (success) {
                    Toast.makeText(
                        BaseApplication.instance,
                        "\u623f\u95f4\u5df2\u4e0a\u9501\uff0c\u8fdb\u623f\u9700\u8981\u5bc6\u7801",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        BaseApplication.instance,
                        errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    // The base dismissal runs first, then the caller's onDismiss lambda, which defaults to doing
    // nothing.
    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }
}
