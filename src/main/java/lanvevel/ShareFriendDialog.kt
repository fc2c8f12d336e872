/*
 * Shows a bottom sheet of the user's IM friends and forwards one given message to the friend who
 * is picked. When the view is created, the sheet is sized and an adapter is wired so that a pick
 * calls forwardToFriend. Two loads then start independently: the friend list from IMHelper, and
 * the current user's profile, read from the local database or fetched and cached. The profile
 * nickname travels with the forward if it has loaded by the time of the pick, otherwise an empty
 * name is sent.
 */
package lanvevel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.core.ApiClients
import app.core.AppConfig
import app.mapper.toEntity
import app.push2.showFragmentToastRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.database.AppDatabase
import com.melrinix.database.entity.UserInfoEntity
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMFriend
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.DialogContactAtSelectorBinding
import im.adapter.LanveVelAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareFriendDialog(private val data: V2NIMMessage) : BottomSheetDialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The message to forward can't be kept, so the re-created sheet closes (onCreate)
    // rather than forward a message it no longer has.
    constructor() : this(V2NIMMessageCreator.createTextMessage(""))

    private lateinit var mBinding: DialogContactAtSelectorBinding

    /**
     * Written by queryMyUserInfo on an IO coroutine and read on the pick path; stays null until
     * that query finishes, so an early pick forwards with an empty nickname.
     */
    private var userInfo: UserInfoEntity? = null

    private lateinit var mAdapter: LanveVelAdapter

    private lateinit var mLayoutManager: LinearLayoutManager

    /****************UI End****************/

    /****************Data****************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogContactAtSelectorBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set the default height to 70% of the screen height
        val displayMetrics = resources.displayMetrics
        // The cast throws if the dialog is missing or of another type. Peek is 70% of screen
        // height, so a 2400 px screen gives 1680 px, and turning off fit-to-contents lets the
        // sheet be dragged above that.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.peekHeight =
            (displayMetrics.heightPixels * 0.7).toInt()
        bottomSheetDialog.behavior.isFitToContents = false

        mLayoutManager = LinearLayoutManager(context)
        mBinding.contactList.layoutManager = mLayoutManager

        // The list starts empty and is filled later by onFriendListLoaded. The click callback
        // routes the picked friend to forwardToFriend.
        mAdapter = LanveVelAdapter(mutableListOf<IMFriend>()) { friend, transferCount ->
            forwardToFriend(friend, transferCount)
        }
        mBinding.contactList.adapter = mAdapter

        // Load the friend list
        loadFriendList()

        queryMyUserInfo()
    }

    /****************Data end****************/

    /****************Events****************/

    private fun forwardToFriend(friend: IMFriend, transferCount: Int) {
        // Construct the conversation ID
        val conversationId = V2NIMConversationIdUtil.p2pConversationId(
            friend.userId,
        )
        // Without an ID it returns before the toast and dismiss, so the sheet stays open.
        if (conversationId.isNullOrEmpty()) return

        val name = userInfo?.nickname ?: ""

        // sendAccount uses !!, so this throws when no current user ID is set. For this C2C forward
        // the p2p conversation ID is passed as targetTeamId.
        IMHelper.sendForwardMessage(
            nimMessage =  data,
            forwardType =  ConversionType.C2C,
            sendAccount = AppConfig.currentUserId!!,
            extraNickname = name,
            targetAccount = friend.userId,
            targetTeamId = conversationId,
            onSuccess = {
                onForwardSuccess(it)
            },
            onProgress = {
                onForwardProgress(it.toInt())

            },
            onFailed = {
                onForwardFailed(it.toInt())
            }
        )

        // The toast and dismiss run right after the send is started, not in onSuccess, so the
        // sheet closes whatever the send's outcome.
        showFragmentToastRes(AppResources.StringRes.a4)

        dismiss()
    }

    private fun onForwardSuccess(message: V2NIMMessage) {
    }

    private fun onForwardProgress(progress: Int) {

    }

    private fun onForwardFailed(i: Int) {
    }

    /****************Events end****************/

    /****************Network****************/

    private fun loadFriendList() {
        IMHelper.queryFriendList(
            {
                onFriendListLoaded(it)
            },{
                onFriendListError(it.toInt())
            }
        )
    }

    private fun onFriendListLoaded(friends: List<IMFriend>) {
        // The callback can arrive after the view is gone. The live data is then null and the
        // result is dropped; otherwise the adapter is updated on the main thread.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        owner.lifecycleScope.launch(Dispatchers.Main) {
            mAdapter.friends.addAll(friends)

            // Each view builds a new empty adapter and loads the list once, so the new rows start
            // at position 0; 12 friends notify positions 0 to 11.
            mAdapter.notifyItemRangeInserted(0,friends.size)

        }
    }

    private fun onFriendListError(i: Int) {
        showFragmentToastRes(AppResources.StringRes.requestFailed)
    }

    fun queryMyUserInfo() {
        // Tied to the view lifecycle, so the query is cancelled with the view. It must be called
        // only after the view exists, or viewLifecycleOwner throws.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val myid = AppConfig.currentUserId ?: return@launch
            // Query the local database
            val roomDatabase = AppDatabase.getInstance()
            val dbUserInfo = roomDatabase?.userInfoDao?.findByUserId(myid)
            // A cached row wins; the network is asked only when the database has no row for this
            // user.
            if (dbUserInfo != null) {
                userInfo = dbUserInfo
                return@launch
            }
            // Query the network
            val userInfo = ApiClients.getCustomService()?.queryUserInfo(AppConfig.currentUserId!!)
            if (userInfo != null) {
                if (userInfo.isSuccess) {
                    // A success is assumed to carry data, and !! throws otherwise. insertOrReplace
                    // caches the profile so the next open finds it locally.
                    userInfo.data!!.let {
                        val userInfoEntity = it.toEntity()
                        AppDatabase.getInstance()?.userInfoDao?.insertOrReplace(userInfoEntity)
                        // Qualified because the local val userInfo shadows the field.
                        this@ShareFriendDialog.userInfo = userInfoEntity
                    }
                }
            }
        }

    }

    /****************Network end****************/

}
