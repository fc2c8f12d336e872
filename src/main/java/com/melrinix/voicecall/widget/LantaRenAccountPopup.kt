/*
 * Shows another user's profile card as a bottom sheet in a voice room or chat screen, with name,
 * avatar, badges, a strip of note images, follow state and seat-moderation buttons. onCreate binds
 * the layout, wires every click handler and starts several asynchronous lookups (cloud profile,
 * note images, follow relation) whose callbacks fill views in whatever order they return. The
 * category constant decides which mic controls and buttons are visible, both in the note-images
 * callback and in checkNote, which runs when there are no notes or the fetch gives null.
 * followRelation is cached from the follow lookup so the follow button can act on it later. Most
 * actions hand off to the host through constructor lambdas and then dismiss.
 */
package com.melrinix.voicecall.widget

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AppResources as AuthResources
import app.core.AppConfig
import app.follow.FollowApi
import app.media.TypefaceSpanUtils
import app.media.setDebouncedClick
import app.push2.formatLongCount
import app.push2.loadImage
import app.push2.showToast
import app.push2.getNavigationBarHeight
import app.push2.Resources2
import res.AppResources
import app.lantaren.adapter.NoteImageAdapter
import app.garratia.RoomStyle
import app.model.convert.FollowTypeMapper

import dialogs.TipDialog
import lantaren.LantaRenViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountPopupBinding
import com.melrinix.voicecall.helper.CloudIMHelper
import com.garvidor.netease_im.IMHelper
import view.util.DimenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.util.ArrayList

/**
 * info is mutable because the control popup writes othersAdmin back into it, so later visibility
 * checks read the updated flag. category is expected to be one of the companion constants; any
 * other value matches no branch in the visibility switches, and the seat button treats it like
 * guest removal.
 */
class LantaRenAccountPopup(
    context: Context,
    private val identity:String="common",
    val roomId:String?=null,
    var info: LantaRenAccountUserInfo,
    val category: Int,
    val onSendMessageAndAddFriend: (openChat:Boolean) -> Unit = {},
    val onMine:()->Unit={},val onClickNote:()->Unit={},val onFollowAndFans:(String)->Unit={},val onMbit:(String)->Unit={},
    val onDismiss: () -> Unit = {}
) : BottomPopupView(context) {

    // Values passed as category, telling the popup which screen opened it and so which controls
    // apply.
    companion object {
        const val CHAT_PUBLIC_SCREEN = 1001

        const val  MIC_USER_INFO = 1002

        const val  VOICE_ROOM_ONLINE_INFO = 1003

        const val VOICE_ROOM_OWNER = 1004//房主查看嘉宾或普通在线用户
        const val VOICE_ROOM_MYSELF = 1005//房主查看自已
    }

    // Only usable after onCreate binds it, so every handler and callback that touches views
    // depends on onCreate having run first.
    private lateinit var binding: LayoutLantaRenAccountPopupBinding

    // A plain instance owned by this popup, created on first use by onCreate.
    private val viewModel by lazy {
        LantaRenViewModel()
    }

    private val dynamicAdapter: NoteImageAdapter by lazy { NoteImageAdapter() }

    override fun getImplLayoutId(): Int = AppResources.LayoutRes.layout_voice_room_account_popup

    override fun onCreate() {
        super.onCreate()
        Log.e("LantaRenAccountPopup",category.toString())
        // Binds to the view inflated from getImplLayoutId; all later view access goes through this
        // binding.
        binding =  LayoutLantaRenAccountPopupBinding.bind(popupImplView)
        // Adds the navigation bar height to the existing bottom padding so the content sits above
        // the system bar, e.g. 16px padding plus a 48px bar gives 64px.
        binding.headerLayout.setPadding(
            binding.headerLayout.paddingLeft,
            binding.headerLayout.paddingTop,
            binding.headerLayout.paddingRight,
            binding.headerLayout.paddingBottom+ getNavigationBarHeight()
        )
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.listView.layoutManager = layoutManager
        // Starts empty so the strip renders with no items until fetchNoteImages fills it.
        dynamicAdapter.setList(ArrayList())
        binding.listView.adapter = dynamicAdapter

        // Hides the moderation menu when the card shows the current user; its click handler
        // repeats the same check.
        binding.accountControl.visibility=if(info.userId== AppConfig.getCurrentUserId()) View.GONE else View.VISIBLE

        // Any image tap goes to the host's onClickNote regardless of position, then closes the
        // card.
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            onClickNote()
            dismiss()
        }

        // Cloud profile callback: a null sign becomes a placeholder text, badges are drawn, and
        // setInfo starts three further lookups. Note that setInfo receives info.uid for display
        // but the cloud accountId for the remark lookup.
        CloudIMHelper.getUserFromCloud(info.userId){
            val desc=it.sign?:"这个人很懒，什么都没有留下哦～"
            showBadge(IMHelper.toMyUser(it))
            setInfo(it.name, it.avatar,info.uid,desc,it.gender,it.accountId)
            binding.badgeView.setData(IMHelper.toMyUser(it))
        }
        // Three outcomes: null note hides avatarImage and falls back to checkNote; an empty list
        // also uses checkNote; a non-empty list runs the category switch below.
        viewModel.fetchNoteImages(info.userId){ b, msg, note ->
            if (note != null) {
                dynamicAdapter.setList(note)
                binding.listView.visibility = if(note.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.empty.visibility = if(note.isEmpty()) View.VISIBLE else View.GONE
                if(note.isNotEmpty()){
                    // There is no VOICE_ROOM_ONLINE_INFO branch here, so with notes present that
                    // category keeps the layout's own mic-control visibility.
                    when(category){
                        CHAT_PUBLIC_SCREEN->
                            binding.micControl.visibility=View.GONE
                        MIC_USER_INFO ->{
                            if(info.isHomeOwner==true){
                                binding.micControl.visibility=View.VISIBLE
                            }else{
                                val targetIsOwner = info.othersHomeOwner == true
                                DimenUtils.dpToPx(310)
                                // isHomeOwner is false in this branch, so mic controls show only
                                // when the target is not the owner and the viewer is an admin.
                                val showMicControl= !targetIsOwner&&(info.isHomeOwner==true||info.isAdmin==true)
                                binding.micControl.visibility= if(showMicControl) View.VISIBLE else View.GONE
                            }
                        }
                        // In this mode followText becomes the leave-seat label, and the mute and
                        // kick buttons are hidden; follow controls are hidden only when
                        // isHomeOwner is true.
                        VOICE_ROOM_OWNER->{
                            binding.followersContainer.visibility=if(info.isHomeOwner==true) View.GONE else View.VISIBLE
                            binding.micControl.visibility=if(info.isMicExist==true) View.VISIBLE else View.GONE
                            binding.followText.setText("下麦")
                            binding.idText.visibility=View.GONE
                            binding.likeText.visibility=View.GONE
                        }
                        VOICE_ROOM_MYSELF->{
                            binding.micControl.visibility=if(info.isMicExist==true) View.VISIBLE else View.GONE
                            binding.followText.setText("下麦")
                            binding.idText.visibility=View.GONE
                            binding.likeText.visibility=View.GONE
                            binding.followersContainer.visibility=View.GONE
                            if(info.isMicExist==true){
                                DimenUtils.dpToPx(310)
                            }else{
                                DimenUtils.dpToPx(260)
                            }
                        }
                    }
                }else{
                    checkNote()
                }
                // Visibility changes alter the sheet's height, so layout is requested again after
                // each outcome.
                popupContentView.requestLayout()
            }else{
                binding.avatarImage.visibility=View.GONE
                checkNote()
                popupContentView.requestLayout()
            }
        }
        // Picks one of two labels from micStatus; a status above 1 selects the first, anything
        // else (0 or 1) the second.
        if(info.micStatus!=null){
            binding.idText.setText(if(info.micStatus!!> 1) "解除闭麦" else "闭麦")
        }
        binding.idText.setDebouncedClick {

            // Needs both micPosition and micStatus; otherwise it only dismisses. Worked values:
            // micStatus 2 sends isMicClose 0, micStatus 1 sends 1. A null roomId is sent as an
            // empty string.
            if(info.micPosition!=null&&info.micStatus!=null){
                val isMicClose = if(info.micStatus!!>1) 0 else 1
                viewModel.toggleRoomMicStatus(roomId?:"",info.micPosition!!,isMicClose)
            }
            dismiss()
        }
        // Needs micPosition and userId. For VOICE_ROOM_OWNER and VOICE_ROOM_MYSELF it leaves the
        // seat through leaveMic; every other category removes the target from the seat with
        // removeMicMember.
        binding.followText.setDebouncedClick {

            if(info.micPosition!=null&&info.userId!=null){
                when(category){
                    VOICE_ROOM_OWNER, VOICE_ROOM_MYSELF -> {
                        // Leaving is blocked only when the room is game style, a game is in
                        // progress, and the game style is not SECRETBOMB.
                        if(info.isGameStyle==true&&info.isGameProgress==true){
                            if(info.gameStyle!=RoomStyle.RoomStyleType.SECRETBOMB.styleValue()){
                                Toast.makeText(context,"正在游戏中，不能下麦哦",Toast.LENGTH_LONG).show()
                                // Returning here skips the dismiss below, so the card stays open
                                // after the warning toast.
                                return@setDebouncedClick
                            }

                        }
                        // The boolean result is ignored; the server message is toasted either way.
                        viewModel.leaveMic(roomId?:"",info.micPosition!!){b,msg->
                            Toast.makeText(context,msg,Toast.LENGTH_LONG).show()
                        }

                    }
                    else->
                        viewModel.removeMicMember(roomId?:"",info.micPosition!!,info.userId!!)
                }

            }
            dismiss()
        }
        // Removes the user from the room and closes at once; the result callback is empty, so
        // failures are not reported here.
        binding.likeText.setDebouncedClick {

            viewModel.removeRoomUsers(roomId?:"",info.userId?:""){_,_->

            }
            dismiss()
        }
        // Passes false for openChat; the host decides what that means.
        binding.infoContainer.setDebouncedClick {
            onSendMessageAndAddFriend(false)
            dismiss()
        }
        // Does nothing but dismiss until the follow lookup has stored a relation. With a relation,
        // checkFollowType runs with clicks set, then the card is dismissed right away.
        binding.fansContainer.setDebouncedClick {

            followRelation?.let {
                checkFollowType(it,true)
            }

            dismiss()
        }
        // The avatar tap is routed to the host's onMine callback.
        binding.userAvatar.setDebouncedClick {
            onMine()
            dismiss()
        }

        // Opens LantaRenAccountControlPopup below controlAnchor. Its first callback stores the new
        // admin flag into info; its second closes this card as well.
        binding.accountControl.setDebouncedClick {
            if(info.userId== AppConfig.getCurrentUserId()){
                return@setDebouncedClick
            }
            // isDestroyOnDismiss(true) discards the control popup on close, so each tap builds a
            // fresh one with the current info.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .atView(binding.controlAnchor)
                .popupPosition(PopupPosition.Bottom)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .hasNavigationBar(false)
                .hasShadowBg(true)
                .asCustom(LantaRenAccountControlPopup(context,roomId?:"",info,category,{
                    info.othersAdmin=it
                }){dismiss()})
                .show()
        }
        binding.cornerIcon.setDebouncedClick {
            // Uses the application context; if the service lookup does not yield a
            // ClipboardManager, the copy is skipped but the success toast still shows.
            val clipboard = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("复制", info.uid)
            clipboard?.setPrimaryClip(clip)
            showToast(BaseApplication.instance,"复制成功")
        }

        // Only the current user's own card opens the following list; on other users' cards the tap
        // does nothing.
        binding.followCountText.setDebouncedClick {
            if(info.userId== AppConfig.getCurrentUserId()){
                onFollowAndFans(FollowType.MY_FOLLOWING.text)
                dismiss()
            }

        }

        // Same rule as the following count: only the own card opens the follower list.
        binding.fansCountText.setDebouncedClick {
            if(info.userId== AppConfig.getCurrentUserId()){
                onFollowAndFans(FollowType.MY_FOLLOWER.text)
                dismiss()
            }

        }

        // Hands the target's userId to the host's MBTI callback and closes.
        binding.mbti.setDebouncedClick {

            onMbit(info.userId)
            dismiss()
        }

        // Caches the relation for the follow button and styles it without acting. A null response
        // leaves followRelation null.
        FollowApi.follow(info.userId) {
            followRelation= it?.relation
            it?.relation?.let {
                checkFollowType(it,false)
            }
        }
    }

    // Written by the follow lookup in onCreate and read by the fans button; null means the
    // relation is not known yet.
    private var followRelation:String?=null
    // Visibility rules used when there are no note images or the fetch returned null; they mirror
    // the note-present switch per category.
    private  fun checkNote(){
        when(category){
            CHAT_PUBLIC_SCREEN, VOICE_ROOM_ONLINE_INFO->{
                binding.micControl.visibility=View.GONE
                info.userId== AppConfig.getCurrentUserId()
            }
            // Hidden when othersHomeOwner is true, when the card is the current user with isAdmin
            // set, or when neither isHomeOwner nor isAdmin is set. Otherwise it is shown if
            // isHomeOwner is set, or if othersAdmin is set. Example: isAdmin true, othersAdmin
            // false, isHomeOwner false sets nothing and keeps the current visibility.
            MIC_USER_INFO ->{
                if(info.othersHomeOwner == true ){
                    binding.micControl.visibility=View.GONE
                }else if(info.userId== AppConfig.getCurrentUserId()&& info.isAdmin==true){
                    binding.micControl.visibility=View.GONE
                }else if(info.isHomeOwner!=true&&info.isAdmin!=true){
                    binding.micControl.visibility=View.GONE
                }else{
                    if(info.othersAdmin==true&&info.isHomeOwner!=true){
                        binding.micControl.visibility=View.VISIBLE
                    }
                    if(info.isHomeOwner==true ){
                        binding.micControl.visibility=View.VISIBLE
                    }
                }

            }
            // Mic controls show only when the target holds a seat (isMicExist); follow controls
            // hide when isHomeOwner is true.
            VOICE_ROOM_OWNER->{
                binding.micControl.visibility=if(info.isMicExist==true) View.VISIBLE else View.GONE
                binding.followText.setText("下麦")
                binding.idText.visibility=View.GONE
                binding.likeText.visibility=View.GONE
                binding.followersContainer.visibility=if(info.isHomeOwner==true) View.GONE else View.VISIBLE
                info.userId== AppConfig.getCurrentUserId()
            }
            // Same as the owner case, except the follow controls are always hidden.
            VOICE_ROOM_MYSELF->{
                binding.micControl.visibility=if(info.isMicExist==true) View.VISIBLE else View.GONE
                binding.followText.setText("下麦")
                binding.idText.visibility=View.GONE
                binding.likeText.visibility=View.GONE
                binding.followersContainer.visibility=View.GONE
            }
        }

    }

    // Fills the header from the cloud profile, then starts the remark, user-info and stats
    // lookups, which overwrite the title, ID, charm and count fields when they return.
    @SuppressLint("SetTextI18n")
    fun setInfo(nickname: String, avatar: String, uid: String, sign: String,sex:Int,userId:String){
        var shownNickname=nickname
        // Nicknames longer than six characters are cut, e.g. "Aleksandra" becomes "Aleksa..."; the
        // cut name is also used inside the remark title.
        if (nickname.length > 6) {
            shownNickname = nickname.substring(0, 6) + "..."
        }

        binding.ageText.setText(
            TypefaceSpanUtils.createTypefaceText(
                shownNickname, TypefaceSpanUtils.cardTitleTypeface, 16f,
                ContextCompat.getColor(context, Resources2.ColorRes.text_primary)
            )
        )

        loadImage(binding.userAvatar,avatar)
        binding.distanceText.setText("ID:$uid")
        binding.signText.setText(sign)
        // A null charmValue shows "0" until queryUserInfo replaces it with the formatted count.
        binding.onlineText.setText((info.charmValue?:0L).toString())

        // Gender 1 gets the male icon, any other positive value the female icon, and 0 or negative
        // hides the icon.
        if(sex>0){
            binding.flagIcon.setImageResource(if (sex==1) AuthResources.DrawableRes.ic_gender_male else AuthResources.DrawableRes.ic_gender_female)
        }else{
            binding.flagIcon.visibility=View.GONE
        }
        // When a remark exists, the title becomes the remark at 16sp followed by the nickname in
        // parentheses at 13sp. For example, remark "Boss" and nickname "Aleksa..." give
        // "Boss(Aleksa...)". With no remark, the plain nickname stays.
        FollowApi.fetchTargetRemark(userId){
            Log.e("queryUserRemark",it?.remark.toString())
            it?.remark?.let { remark->
                binding.ageText.setText(
                    TypefaceSpanUtils.createTypefaceText(
                        remark, TypefaceSpanUtils.cardTitleTypeface, 16f,
                        ContextCompat.getColor(context, Resources2.ColorRes.text_primary)
                    ).append(TypefaceSpanUtils.createTypefaceText(
                        "(", TypefaceSpanUtils.regularTypeface, 16f,
                        ContextCompat.getColor(context, Resources2.ColorRes.text_primary)
                    ).append(
                        TypefaceSpanUtils.createTypefaceText(
                        shownNickname, TypefaceSpanUtils.regularTypeface, 13f,
                        ContextCompat.getColor(context, Resources2.ColorRes.text_primary)
                    ).append( TypefaceSpanUtils.createTypefaceText(
                        ")", TypefaceSpanUtils.regularTypeface, 16f,
                        ContextCompat.getColor(context, Resources2.ColorRes.text_primary)
                    )))))
            }


        }
        // Looks up by info.userId and replaces the ID text and the charm value.
        viewModel.queryUserInfo(info.userId){
            binding.distanceText.setText("ID:"+it?.uid)
            binding.onlineText.setText(formatLongCount(it?.charmValue))
            Log.e("queryUserInfo",it?.mbti.toString())
            // The literal value "MBTI" selects the built-in default drawable; any other non-empty
            // value is loaded as an image source. Null or empty hides the view.
            if(!it?.mbti.isNullOrEmpty()){
                if(it?.mbti=="MBTI"){
                    binding.mbti.setImageResource(AuthResources.DrawableRes.ic_mbti_default)
                    binding.mbti.visibility=View.VISIBLE
                }else{
                    loadImage(binding.mbti,it?.mbti)
                    binding.mbti.visibility=View.VISIBLE
                }

            }else{
                binding.mbti.visibility=View.GONE
            }
        }
        // A null response leaves the counts as they were; otherwise each shows a 10sp
        // secondary-colour label followed by a 12sp formatted number.
        FollowApi.fetchProfileStats(info.userId) {

            it?.let { response ->
                binding.followCountText.text= TypefaceSpanUtils.createTypefaceText("关注", TypefaceSpanUtils.regularTypeface, 10f,
                    ContextCompat.getColor(context, Resources2.ColorRes.text_secondary)).append( TypefaceSpanUtils.createTypefaceText(
                    " ${formatLongCount(response.followingCount)}", TypefaceSpanUtils.numberTypeface, 12f,
                    ContextCompat.getColor(context, Resources2.ColorRes.text_primary)) )
                binding.fansCountText.text=TypefaceSpanUtils.createTypefaceText("粉丝", TypefaceSpanUtils.regularTypeface, 10f,
                    ContextCompat.getColor(context, Resources2.ColorRes.text_secondary)).append( TypefaceSpanUtils.createTypefaceText(
                    " ${formatLongCount(response.followersCount)}", TypefaceSpanUtils.numberTypeface, 12f,
                    ContextCompat.getColor(context, Resources2.ColorRes.text_primary)) )
            }

        }
    }

    // Shows up to three badges. A size of 0 to 3 is handled case by case; larger sizes match no
    // branch and leave the badge views unchanged. A missing icon is passed to loadImage as an
    // empty string.
    private fun showBadge(info: UserInfo) {
        when(info.badges?.size ?: 0){
            0->{
                binding.ivUserBadgeShow1.visibility=View.GONE
                binding.ivUserBadgeShow2.visibility=View.GONE
                binding.ivUserBadgeShow3.visibility=View.GONE
            }
            1->{
                loadImage(binding.ivUserBadgeShow1,info.badges?.get(0)?.icon?: "")
                binding.ivUserBadgeShow1.visibility=View.VISIBLE
                binding.ivUserBadgeShow2.visibility=View.GONE
                binding.ivUserBadgeShow3.visibility=View.GONE
            }
            2->{
                loadImage(binding.ivUserBadgeShow1,info.badges?.get(0)?.icon?: "")
                loadImage(binding.ivUserBadgeShow2,info.badges?.get(1)?.icon?: "")
                binding.ivUserBadgeShow1.visibility=View.VISIBLE
                binding.ivUserBadgeShow2.visibility=View.VISIBLE
                binding.ivUserBadgeShow3.visibility=View.GONE
            }
            3->{
                loadImage(binding.ivUserBadgeShow1,info.badges?.get(0)?.icon?: "")
                loadImage(binding.ivUserBadgeShow2,info.badges?.get(1)?.icon?: "")
                loadImage(binding.ivUserBadgeShow3,info.badges?.get(2)?.icon?: "")
                binding.ivUserBadgeShow1.visibility=View.VISIBLE
                binding.ivUserBadgeShow2.visibility=View.VISIBLE
                binding.ivUserBadgeShow3.visibility=View.VISIBLE
            }
        }
        // Writes the timestamp into followCountText; fetchProfileStats, started later from
        // setInfo, replaces it when its response arrives.
        binding.followCountText.setText(info.timestamp.toString())

    }

    // Restyles the follow button from the relation string. With clicks set it also acts: following
    // or mutual opens an unfollow confirmation, and any other relation follows the user at once.
    private fun checkFollowType(relation:String,clicks:Boolean=false){
        val followType = FollowTypeMapper.toFollowType(relation)
        when (followType) {
            FollowType.MY_FOLLOWING -> {
                binding.nameText.text = "已关注"
                binding.nameText.setTextColor(ContextCompat.getColor(context, Resources2.ColorRes.followed_text))
                binding.fansContainer.setBackgroundResource(AppResources.IdRes.bg_followed)
            }
            FollowType.MUTUAL_FOLLOWER -> {
                binding.nameText.text = "互相关注"
                binding.nameText.setTextColor(ContextCompat.getColor(context, Resources2.ColorRes.followed_text))
                binding.fansContainer.setBackgroundResource(AppResources.IdRes.bg_followed)
            }
            FollowType.MY_FOLLOWER -> {
                binding.nameText.text = "回关"
                binding.nameText.setTextColor(ContextCompat.getColor(context, Resources2.ColorRes.follow_action_text))
                binding.fansContainer.setBackgroundResource(AppResources.IdRes.bg_follow)
            }
            else -> {
                binding.nameText.text = "关注"
                binding.nameText.setTextColor(ContextCompat.getColor(context, Resources2.ColorRes.follow_action_text))
                binding.fansContainer.setBackgroundResource(AppResources.IdRes.bg_follow)
            }
        }

        if (clicks) {
            when (followType) {
                FollowType.MY_FOLLOWING, FollowType.MUTUAL_FOLLOWER -> {
                    run {
                                when (followType) {
                                    FollowType.MY_FOLLOWING, FollowType.MUTUAL_FOLLOWER -> {
                                        // The mutual case adds an extra message line; confirming
                                        // unfollows, toasts and dismisses.
                                        // FragmentManager.findFragmentManager throws if
                                        // popupContentView has no fragment or FragmentActivity
                                        // above it.
                                        TipDialog(
                                            BaseApplication.instance.getString(AuthResources.StringRes.unfollow_tip_title),
                                            if (followType == FollowType.MUTUAL_FOLLOWER) BaseApplication.instance.getString(
                                                AuthResources.StringRes.unfollow_mutual_tip
                                            ) else null,
                                            confirmText = BaseApplication.instance.getString(AuthResources.StringRes.unfollow_confirm),
                                            onConfirm = {
                                                FollowApi.unfollowUser(info.userId) {
                                                    Toast.makeText(
                                                        context,
                                                        "已取消关注",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    dismiss()
                                                }
                                            },
                                            onCancel = {

                                            }
                                        ).show(FragmentManager.findFragmentManager(popupContentView), "TipDialog-showFollow")
                                    }
                                    else -> {

                                    }
                                }
                            }


                }

                else -> {
                    // Follows directly, with no confirmation, and dismisses when the call returns,
                    // ignoring its result.
                    FollowApi.followUser(info.userId) {

                        dismiss()

                    }

                }
            }
        }
    }

    // Runs the base dismissal first, then calls the host's onDismiss lambda property, not this
    // method.
    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }
}
