// The views the screens read under names their bindings don't declare: an alias where the
// binding has the view under another name, else a lookup of the view by its id in the same layout.
@file:JvmName("MapBindingViews")

package com.melrinix.map.databinding

import res.R

// FragmentMyBinding
val FragmentMyBinding.groupMyAddFriend: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_add_friend)
val FragmentMyBinding.groupMyMyCurrency: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_my_currency)
val FragmentMyBinding.groupMyToMessage: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_to_message)
val FragmentMyBinding.groupMyToUserEdit: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_to_user_edit)
val FragmentMyBinding.groupMyUser: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_user)
val FragmentMyBinding.ivLayoutGender: android.widget.ImageView get() = root.findViewById(R.id.iv_layout_gender)
val FragmentMyBinding.ivLayoutWealthRank: android.widget.ImageView get() = root.findViewById(R.id.iv_layout_wealth_rank)
val FragmentMyBinding.ivMyAddFriend: android.widget.ImageView get() = root.findViewById(R.id.iv_my_add_friend)
val FragmentMyBinding.ivMyAigc: android.widget.ImageView get() = root.findViewById(R.id.iv_my_aigc)
val FragmentMyBinding.ivMyAvatar: com.google.android.material.imageview.ShapeableImageView get() = root.findViewById(R.id.iv_my_avatar)
val FragmentMyBinding.ivMyBack: android.widget.ImageView get() = root.findViewById(R.id.iv_my_back)
val FragmentMyBinding.ivMyBadge: android.widget.ImageView get() = root.findViewById(R.id.iv_my_badge)
val FragmentMyBinding.ivMyDressing: android.widget.ImageView get() = root.findViewById(R.id.iv_my_dressing)
val FragmentMyBinding.ivMyFavoriteRoom: android.widget.ImageView get() = root.findViewById(R.id.iv_my_favorite_room)
val FragmentMyBinding.ivMyGift: android.widget.ImageView get() = root.findViewById(R.id.iv_my_gift)
val FragmentMyBinding.ivMyHeaderBg: android.widget.ImageView get() = root.findViewById(R.id.iv_my_header_bg)
val FragmentMyBinding.ivMyOtherSocialEmptyLogo: android.widget.ImageView get() = root.findViewById(R.id.iv_my_other_social_empty_logo)
val FragmentMyBinding.ivMySetting: android.widget.ImageView get() = root.findViewById(R.id.iv_my_setting)
val FragmentMyBinding.ivMyShare: android.widget.ImageView get() = root.findViewById(R.id.iv_my_share)
val FragmentMyBinding.ivMySocialEmptyLogo: android.widget.ImageView get() = root.findViewById(R.id.iv_my_social_empty_logo)
val FragmentMyBinding.ivMyUserSocialRight: android.widget.ImageView get() = root.findViewById(R.id.iv_my_user_social_right)
val FragmentMyBinding.ivUserBadgeShow1: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show1)
val FragmentMyBinding.ivUserBadgeShow2: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show2)
val FragmentMyBinding.ivUserBadgeShow3: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show3)
val FragmentMyBinding.layoutMyAddFriend: android.widget.LinearLayout get() = root.findViewById(R.id.layout_my_add_friend)
val FragmentMyBinding.layoutMyBottom: android.widget.LinearLayout get() = root.findViewById(R.id.layout_my_bottom)
val FragmentMyBinding.layoutMyContent: androidx.constraintlayout.widget.ConstraintLayout get() = root.findViewById(R.id.layout_my_content)
val FragmentMyBinding.rvMyNotes: androidx.recyclerview.widget.RecyclerView get() = root.findViewById(R.id.rv_my_notes)
val FragmentMyBinding.tvMyAddFriend: android.widget.TextView get() = root.findViewById(R.id.tv_my_add_friend)
val FragmentMyBinding.tvMyAigcTarget: android.widget.TextView get() = root.findViewById(R.id.tv_my_aigc_target)
val FragmentMyBinding.tvMyCharm: android.widget.TextView get() = root.findViewById(R.id.tv_my_charm)
val FragmentMyBinding.tvMyFollowerCount: android.widget.TextView get() = root.findViewById(R.id.tv_my_follower_count)
val FragmentMyBinding.tvMyFollowerLabel: android.widget.TextView get() = root.findViewById(R.id.tv_my_follower_label)
val FragmentMyBinding.tvMyFollowingCount: android.widget.TextView get() = root.findViewById(R.id.tv_my_following_count)
val FragmentMyBinding.tvMyFollowingLabel: android.widget.TextView get() = root.findViewById(R.id.tv_my_following_label)
val FragmentMyBinding.tvMyIpLocation: android.widget.TextView get() = root.findViewById(R.id.tv_my_ip_location)
val FragmentMyBinding.tvMyMbti: android.widget.ImageView get() = root.findViewById(R.id.tv_my_mbti)
val FragmentMyBinding.tvMyNickname: android.widget.TextView get() = root.findViewById(R.id.tv_my_nickname)
val FragmentMyBinding.tvMyOtherSocialEmpty: android.widget.TextView get() = root.findViewById(R.id.tv_my_other_social_empty)
val FragmentMyBinding.tvMyPoints: android.widget.TextView get() = root.findViewById(R.id.tv_my_points)
val FragmentMyBinding.tvMySignature: android.widget.TextView get() = root.findViewById(R.id.tv_my_signature)
val FragmentMyBinding.tvMySocialEmpty: android.widget.TextView get() = root.findViewById(R.id.tv_my_social_empty)
val FragmentMyBinding.tvMyUid: android.widget.TextView get() = root.findViewById(R.id.tv_my_uid)
val FragmentMyBinding.tvMyWealthLevel: android.widget.TextView get() = root.findViewById(R.id.tv_my_wealth_level)
val FragmentMyBinding.vMyBottomBlock: android.view.View get() = root.findViewById(R.id.v_my_bottom_block)
val FragmentMyBinding.vMyCharmRule: android.view.View get() = root.findViewById(R.id.v_my_charm_rule)
val FragmentMyBinding.vMyCopyUid: android.view.View get() = root.findViewById(R.id.v_my_copy_uid)
val FragmentMyBinding.vMyFootprint: android.view.View get() = root.findViewById(R.id.v_my_footprint)
val FragmentMyBinding.vMyRecharge: android.view.View get() = root.findViewById(R.id.v_my_recharge)
val FragmentMyBinding.vMySocialEmptyBg: android.view.View get() = root.findViewById(R.id.v_my_social_empty_bg)
val FragmentMyBinding.vMyToMessage: android.view.View get() = root.findViewById(R.id.v_my_to_message)
val FragmentMyBinding.vMyUserEdit: android.view.View get() = root.findViewById(R.id.v_my_user_edit)
val FragmentMyBinding.vMyWealthLevel: android.view.View get() = root.findViewById(R.id.v_my_wealth_level)

// FragmentMapNoteListBinding
val FragmentMapNoteListBinding.rvMapNote: androidx.recyclerview.widget.RecyclerView get() = noteList
val FragmentMapNoteListBinding.groupFootprintEmpty: androidx.constraintlayout.widget.Group get() = emptyGroup

// FragmentFootprintMapBinding
val FragmentFootprintMapBinding.rvNoteFootprint: androidx.viewpager2.widget.ViewPager2 get() = viewPager

// FragmentFootprintMapBinding
val FragmentFootprintMapBinding.ivFootprintLocation: android.widget.ImageView get() = root.findViewById(R.id.iv_footprint_location)
val FragmentFootprintMapBinding.secondImage: android.widget.ImageView get() = root.findViewById(R.id.second_image)
val FragmentFootprintMapBinding.thirdImage: android.widget.ImageView get() = root.findViewById(R.id.third_image)
val FragmentFootprintMapBinding.thirdText: android.widget.TextView get() = root.findViewById(R.id.third_text)
val FragmentFootprintMapBinding.tvNoteFootprintComment: android.widget.TextView get() = root.findViewById(R.id.tv_note_footprint_comment)
val FragmentFootprintMapBinding.tvNoteFootprintLiked: android.widget.TextView get() = root.findViewById(R.id.tv_note_footprint_liked)
val FragmentFootprintMapBinding.tvNoteFootprintLine: android.view.View get() = root.findViewById(R.id.tv_note_footprint_line)
val FragmentFootprintMapBinding.vFootprintPublish: android.view.View get() = root.findViewById(R.id.v_footprint_publish)

// FragmentFootprintListBinding
val FragmentFootprintListBinding.tvSocialListEmpty: android.widget.TextView get() = textView

// FragmentSpaceUserBinding
val FragmentSpaceUserBinding.groupCreate: androidx.constraintlayout.widget.Group get() = group
val FragmentSpaceUserBinding.divider: android.view.View get() = dividerOne
val FragmentSpaceUserBinding.imageOne: android.widget.ImageView get() = nameImageViewOne
val FragmentSpaceUserBinding.textOne: android.widget.TextView get() = nameTextOne
val FragmentSpaceUserBinding.textTwo: android.widget.TextView get() = emptyTextOne

// FragmentGuidePoseBinding
val FragmentGuidePoseBinding.rvPoseEditBottom: androidx.recyclerview.widget.RecyclerView get() = recyclerView

// FragmentGuidePoseBinding
val FragmentGuidePoseBinding.thirdText: android.widget.TextView get() = root.findViewById(R.id.third_text)

// FragmentSpaceMemberListBinding
val FragmentSpaceMemberListBinding.recyclerView: androidx.recyclerview.widget.RecyclerView get() = listMember
val FragmentSpaceMemberListBinding.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = listMemberSwipeRefresh
val FragmentSpaceMemberListBinding.subtitleText: android.widget.TextView get() = subutitleMember
val FragmentSpaceMemberListBinding.firstIcon: android.widget.ImageView get() = iconMember1

// FragmentSpaceMemberListBinding
val FragmentSpaceMemberListBinding.ivSpaceMemberRemove: android.widget.ImageView get() = root.findViewById(R.id.iv_space_member_remove)
val FragmentSpaceMemberListBinding.tvSpaceMemberRemove: android.widget.TextView get() = root.findViewById(R.id.tv_space_member_remove)

// FragmentSpaceFollowListBinding
val FragmentSpaceFollowListBinding.recyclerView: androidx.recyclerview.widget.RecyclerView get() = listFollow
val FragmentSpaceFollowListBinding.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = listFollowSwipeRefresh

// FragmentSpaceFollowListBinding
val FragmentSpaceFollowListBinding.lySpaceFollowEmpty: android.view.View get() = root.findViewById(R.id.ly_space_follow_empty)

// FragmentDressingBinding
val FragmentDressingBinding.b: androidx.appcompat.widget.AppCompatImageView get() = image1
val FragmentDressingBinding.c: androidx.appcompat.widget.AppCompatImageView get() = image2
val FragmentDressingBinding.d: androidx.constraintlayout.widget.ConstraintLayout get() = constraintLayout
val FragmentDressingBinding.e: androidx.constraintlayout.widget.Group get() = group1
val FragmentDressingBinding.f: androidx.constraintlayout.widget.Group get() = group2
val FragmentDressingBinding.g: androidx.appcompat.widget.AppCompatImageView get() = image3
val FragmentDressingBinding.h: androidx.appcompat.widget.AppCompatImageView get() = image4
val FragmentDressingBinding.i: android.widget.ImageView get() = imageView
val FragmentDressingBinding.m: android.widget.LinearLayout get() = linearLayout1
val FragmentDressingBinding.n: androidx.recyclerview.widget.RecyclerView get() = recyclerView1
val FragmentDressingBinding.o: androidx.recyclerview.widget.RecyclerView get() = recyclerView2
val FragmentDressingBinding.p: androidx.recyclerview.widget.RecyclerView get() = recyclerView3
val FragmentDressingBinding.q: androidx.recyclerview.widget.RecyclerView get() = recyclerView4
val FragmentDressingBinding.s: android.widget.TextView get() = textView2
val FragmentDressingBinding.t: androidx.appcompat.widget.AppCompatTextView get() = appCompatTextView
val FragmentDressingBinding.u: android.widget.LinearLayout get() = linearLayout2
val FragmentDressingBinding.v: android.view.View get() = view1

// FragmentSpaceRankBinding
val FragmentSpaceRankBinding.banner: com.youth.banner.Banner get() = carouselView
val FragmentSpaceRankBinding.rvSpaceRankAll: androidx.recyclerview.widget.RecyclerView get() = recyclerViewOne
val FragmentSpaceRankBinding.recyclerTwo: androidx.recyclerview.widget.RecyclerView get() = recyclerViewTwoTwo
val FragmentSpaceRankBinding.recyclerThree: androidx.recyclerview.widget.RecyclerView get() = recyclerViewTwoEleven

// FragmentSpaceRankBinding
val FragmentSpaceRankBinding.groupSpaceRankFirst: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_first)
val FragmentSpaceRankBinding.groupSpaceRankSecond: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_second)
val FragmentSpaceRankBinding.groupSpaceRankThird: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_third)
val FragmentSpaceRankBinding.groupSpaceRankToday: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_today)
val FragmentSpaceRankBinding.imageTwo: android.widget.ImageView get() = root.findViewById(R.id.image_two)
val FragmentSpaceRankBinding.ivSpaceRankAll: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_all)
val FragmentSpaceRankBinding.ivSpaceRankFirstAvatar: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_first_avatar)
val FragmentSpaceRankBinding.ivSpaceRankFirstIcon: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_first_icon)
val FragmentSpaceRankBinding.ivSpaceRankSecondAvatar: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_second_avatar)
val FragmentSpaceRankBinding.ivSpaceRankSecondIcon: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_second_icon)
val FragmentSpaceRankBinding.ivSpaceRankShare: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_share)
val FragmentSpaceRankBinding.ivSpaceRankThirdAvatar: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_third_avatar)
val FragmentSpaceRankBinding.ivSpaceRankThirdIcon: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_third_icon)
val FragmentSpaceRankBinding.textTwo: android.widget.TextView get() = root.findViewById(R.id.text_two)
val FragmentSpaceRankBinding.textThree: android.widget.TextView get() = root.findViewById(R.id.text_three)
val FragmentSpaceRankBinding.textFour: android.widget.TextView get() = root.findViewById(R.id.text_four)
val FragmentSpaceRankBinding.textFive: android.widget.TextView get() = root.findViewById(R.id.text_five)
val FragmentSpaceRankBinding.textSix: android.widget.TextView get() = root.findViewById(R.id.text_six)
val FragmentSpaceRankBinding.textSeven: android.widget.TextView get() = root.findViewById(R.id.text_seven)
val FragmentSpaceRankBinding.textEight: android.widget.TextView get() = root.findViewById(R.id.text_eight)
val FragmentSpaceRankBinding.textTen: android.widget.TextView get() = root.findViewById(R.id.text_ten)
val FragmentSpaceRankBinding.titleText: android.widget.TextView get() = root.findViewById(R.id.title_text)
val FragmentSpaceRankBinding.tvSpaceRankThirdHeat: android.widget.TextView get() = root.findViewById(R.id.tv_space_rank_third_heat)
val FragmentSpaceRankBinding.viewOne: android.view.View get() = root.findViewById(R.id.view_one)

// FragmentSpaceEditPoseBinding
val FragmentSpaceEditPoseBinding.motionLayout: androidx.constraintlayout.motion.widget.MotionLayout get() = layout
val FragmentSpaceEditPoseBinding.editText: android.widget.EditText get() = layoutInput
val FragmentSpaceEditPoseBinding.recyclerView: androidx.recyclerview.widget.RecyclerView get() = listStylePose
val FragmentSpaceEditPoseBinding.secondRecyclerView: androidx.recyclerview.widget.RecyclerView get() = listThoughtPose
val FragmentSpaceEditPoseBinding.shapeImage: com.google.android.material.imageview.ShapeableImageView get() = layoutThumbnail
val FragmentSpaceEditPoseBinding.titleText: android.widget.TextView get() = nicknameCurrentPose
val FragmentSpaceEditPoseBinding.subtitleText: android.widget.TextView get() = selectedBgTitlePose
val FragmentSpaceEditPoseBinding.firstImage: android.widget.ImageView get() = layoutRemove
val FragmentSpaceEditPoseBinding.ivPoseEditSelect: android.widget.ImageView get() = layoutTrigger
val FragmentSpaceEditPoseBinding.fourthView: android.view.View get() = separatorPose

// FragmentCityListBinding
val FragmentCityListBinding.etCityListInput: androidx.appcompat.widget.AppCompatEditText get() = searchInput
val FragmentCityListBinding.ivCityListClear: android.widget.ImageView get() = firstIcon
val FragmentCityListBinding.rvCityListRight: androidx.recyclerview.widget.RecyclerView get() = secondList
val FragmentCityListBinding.tvCityListShow: android.widget.TextView get() = firstLabel
val FragmentCityListBinding.tvCityListEmpty: android.widget.TextView get() = secondLabel

// FragmentHomeSpaceCardBinding
val FragmentHomeSpaceCardBinding.ivHomeSpaceIcon: com.google.android.material.imageview.ShapeableImageView get() = spaceImage
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar1: com.google.android.material.imageview.ShapeableImageView get() = avatarImage
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar2: com.google.android.material.imageview.ShapeableImageView get() = photoImage1
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar3: com.google.android.material.imageview.ShapeableImageView get() = photoImage2
val FragmentHomeSpaceCardBinding.groupLayoutDistance: androidx.constraintlayout.widget.Group get() = detailGroup

// FragmentDalroVexBinding
val FragmentDalroVexBinding.designBottomSheet: androidx.constraintlayout.widget.ConstraintLayout get() = contentLayout
val FragmentDalroVexBinding.vpSearch: androidx.recyclerview.widget.RecyclerView get() = notesList
val FragmentDalroVexBinding.groupDalroVexHide: androidx.constraintlayout.widget.Group get() = actionGroup
val FragmentDalroVexBinding.groupDalroVexUp: androidx.constraintlayout.widget.Group get() = markerGroup
