// The views the screens read under names their bindings don't declare: an alias where the
// binding has the view under another name, else a lookup of the view by its id in the same layout.
@file:JvmName("MapBindingViews")

package com.melrinix.map.databinding

import res.R

// FragmentMyBinding
val FragmentMyBinding.groupMyAddFriend: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_add_friend)
/**
 * Every getter in this block calls root.findViewById on each read, because an extension property
 * has no field to keep the result; code that uses a view repeatedly can hold it in a local. From
 * Java these appear as static methods on MapBindingViews, such as getGroupMyMyCurrency(binding).
 */
val FragmentMyBinding.groupMyMyCurrency: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_my_currency)
/**
 * findViewById returns a platform type, and Kotlin checks it against the non-null declared type.
 * So if the layout lacks group_my_to_message, this read throws NullPointerException at the moment
 * of access.
 */
val FragmentMyBinding.groupMyToMessage: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_to_message)
val FragmentMyBinding.groupMyToUserEdit: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_my_to_user_edit)
/**
 * The declared type sets findViewById's type argument, so the result is cast on return; a view of
 * another class under group_my_user throws ClassCastException here.
 */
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
/**
 * The three badge slots are separate ids with separate getters; nothing here collects them, so
 * code filling all three searches the tree once per slot.
 */
val FragmentMyBinding.ivUserBadgeShow1: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show1)
val FragmentMyBinding.ivUserBadgeShow2: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show2)
val FragmentMyBinding.ivUserBadgeShow3: android.widget.ImageView get() = root.findViewById(R.id.iv_user_badge_show3)
val FragmentMyBinding.layoutMyAddFriend: android.widget.LinearLayout get() = root.findViewById(R.id.layout_my_add_friend)
val FragmentMyBinding.layoutMyBottom: android.widget.LinearLayout get() = root.findViewById(R.id.layout_my_bottom)
/**
 * findViewById matches the root itself and every view in its subtree, so these getters reach ids
 * at any depth, including inside nested layouts such as this one.
 */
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
/**
 * Getters typed as plain View accept any view class under their id; only an absent id fails for
 * them.
 */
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
val FragmentMapNoteListBinding.rvMapNote get() = noteList
/**
 * Lines in this form alias a property the binding already has: the getter just reads emptyGroup,
 * with no id search and no cast, and its type is inferred from that property. Renaming or removing
 * the property breaks compilation here, whereas a missing id in the findViewById getters shows up
 * only at run time.
 */
val FragmentMapNoteListBinding.groupFootprintEmpty get() = emptyGroup

// FragmentFootprintMapBinding
val FragmentFootprintMapBinding.rvNoteFootprint get() = viewPager

// FragmentFootprintMapBinding
val FragmentFootprintMapBinding.ivFootprintLocation: android.widget.ImageView get() = root.findViewById(R.id.iv_footprint_location)
/**
 * FragmentFootprintMapBinding gets both forms: the alias above for viewPager, and id lookups for
 * the rest, each lookup starting from the binding's root.
 */
val FragmentFootprintMapBinding.secondImage: android.widget.ImageView get() = root.findViewById(R.id.second_image)
val FragmentFootprintMapBinding.thirdImage: android.widget.ImageView get() = root.findViewById(R.id.third_image)
/**
 * The third_text id is also looked up by FragmentGuidePoseBinding.thirdText below. Each search is
 * confined to its own binding's root, so each getter reaches the view in its own layout only.
 */
val FragmentFootprintMapBinding.thirdText: android.widget.TextView get() = root.findViewById(R.id.third_text)
val FragmentFootprintMapBinding.tvNoteFootprintComment: android.widget.TextView get() = root.findViewById(R.id.tv_note_footprint_comment)
val FragmentFootprintMapBinding.tvNoteFootprintLiked: android.widget.TextView get() = root.findViewById(R.id.tv_note_footprint_liked)
val FragmentFootprintMapBinding.tvNoteFootprintLine: android.view.View get() = root.findViewById(R.id.tv_note_footprint_line)
val FragmentFootprintMapBinding.vFootprintPublish: android.view.View get() = root.findViewById(R.id.v_footprint_publish)

// FragmentFootprintListBinding
val FragmentFootprintListBinding.tvSocialListEmpty get() = textView

// FragmentSpaceUserBinding
val FragmentSpaceUserBinding.groupCreate get() = group
/**
 * Kotlin prefers a member over an extension of the same name, so a member called divider on the
 * binding would take over from this alias.
 */
val FragmentSpaceUserBinding.divider get() = dividerOne
val FragmentSpaceUserBinding.imageOne get() = nameImageViewOne
val FragmentSpaceUserBinding.textOne get() = nameTextOne
/**
 * textTwo is also declared on FragmentSpaceRankBinding and FragmentNoteMapCardBinding. Kotlin
 * picks the getter by the receiver's static type, and Java sees three getTextTwo overloads that
 * differ only in parameter type.
 */
val FragmentSpaceUserBinding.textTwo get() = emptyTextOne

// FragmentGuidePoseBinding
val FragmentGuidePoseBinding.rvPoseEditBottom get() = recyclerView

// FragmentGuidePoseBinding
val FragmentGuidePoseBinding.thirdText: android.widget.TextView get() = root.findViewById(R.id.third_text)

// FragmentSpaceMemberListBinding
val FragmentSpaceMemberListBinding.recyclerView get() = listMember
val FragmentSpaceMemberListBinding.swipeRefresh get() = listMemberSwipeRefresh
/**
 * Reads the binding's subutitleMember as spelled there; a rename of that property needs changing
 * only on this line, not at the callers.
 */
val FragmentSpaceMemberListBinding.subtitleText get() = subutitleMember
val FragmentSpaceMemberListBinding.firstIcon get() = iconMember1

// FragmentSpaceMemberListBinding
val FragmentSpaceMemberListBinding.ivSpaceMemberRemove: android.widget.ImageView get() = root.findViewById(R.id.iv_space_member_remove)
/**
 * The member list mixes the two forms: the four aliases above and these two id lookups, which
 * search from the binding's root on each read.
 */
val FragmentSpaceMemberListBinding.tvSpaceMemberRemove: android.widget.TextView get() = root.findViewById(R.id.tv_space_member_remove)

// FragmentSpaceFollowListBinding
val FragmentSpaceFollowListBinding.recyclerView get() = listFollow
/**
 * swipeRefresh is declared for both list bindings, this one reading listFollowSwipeRefresh and the
 * member list's reading listMemberSwipeRefresh. The receiver's static type decides which getter
 * runs, and Java sees two getSwipeRefresh overloads.
 */
val FragmentSpaceFollowListBinding.swipeRefresh get() = listFollowSwipeRefresh

// FragmentSpaceFollowListBinding
val FragmentSpaceFollowListBinding.lySpaceFollowEmpty: android.view.View get() = root.findViewById(R.id.ly_space_follow_empty)

// FragmentDressingBinding
val FragmentDressingBinding.b get() = image1
/**
 * Each one-letter property here reads one FragmentDressingBinding property: c returns image2, d
 * returns constraintLayout, and so on down to v. A Kotlin caller writes binding.c, while Java
 * calls MapBindingViews.getC(binding).
 */
val FragmentDressingBinding.c get() = image2
val FragmentDressingBinding.d get() = constraintLayout
val FragmentDressingBinding.e get() = group1
val FragmentDressingBinding.f get() = group2
/**
 * b, c, g and h read image1 to image4 in that order, while i reads imageView; the letters follow
 * no numbering of the properties.
 */
val FragmentDressingBinding.g get() = image3
val FragmentDressingBinding.h get() = image4
val FragmentDressingBinding.i get() = imageView
val FragmentDressingBinding.m get() = linearLayout1
val FragmentDressingBinding.n get() = recyclerView1
val FragmentDressingBinding.o get() = recyclerView2
val FragmentDressingBinding.p get() = recyclerView3
val FragmentDressingBinding.q get() = recyclerView4
val FragmentDressingBinding.s get() = textView2
val FragmentDressingBinding.t get() = appCompatTextView
val FragmentDressingBinding.u get() = linearLayout2
val FragmentDressingBinding.v get() = view1

// FragmentSpaceRankBinding
val FragmentSpaceRankBinding.banner get() = carouselView
/**
 * The alias names do not follow the property numbering: rvSpaceRankAll reads recyclerViewOne,
 * recyclerTwo reads recyclerViewTwoTwo and recyclerThree reads recyclerViewTwoEleven, so check
 * this block before assuming a name from the binding.
 */
val FragmentSpaceRankBinding.rvSpaceRankAll get() = recyclerViewOne
val FragmentSpaceRankBinding.recyclerTwo get() = recyclerViewTwoTwo
val FragmentSpaceRankBinding.recyclerThree get() = recyclerViewTwoEleven

// FragmentSpaceRankBinding
val FragmentSpaceRankBinding.groupSpaceRankFirst: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_first)
/**
 * The four rank Groups are found by id on each read. Changing the visibility of one applies to
 * each view it references in the layout, so the first, second, third and today sets are each shown
 * or hidden with one call.
 */
val FragmentSpaceRankBinding.groupSpaceRankSecond: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_second)
val FragmentSpaceRankBinding.groupSpaceRankThird: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_third)
val FragmentSpaceRankBinding.groupSpaceRankToday: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_space_rank_today)
val FragmentSpaceRankBinding.imageTwo: android.widget.ImageView get() = root.findViewById(R.id.image_two)
val FragmentSpaceRankBinding.ivSpaceRankAll: android.widget.ImageView get() = root.findViewById(R.id.iv_space_rank_all)
/**
 * First, second and third place each get an avatar getter and an icon getter, which makes six
 * separate tree searches when all are read.
 */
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
val FragmentSpaceEditPoseBinding.motionLayout get() = layout
/**
 * No type is written on these alias lines, so each keeps the type its property declares;
 * motionLayout, for one, has whatever class the binding declares for layout.
 */
val FragmentSpaceEditPoseBinding.editText get() = layoutInput
val FragmentSpaceEditPoseBinding.recyclerView get() = listStylePose
val FragmentSpaceEditPoseBinding.secondRecyclerView get() = listThoughtPose
val FragmentSpaceEditPoseBinding.shapeImage get() = layoutThumbnail
val FragmentSpaceEditPoseBinding.titleText get() = nicknameCurrentPose
val FragmentSpaceEditPoseBinding.subtitleText get() = selectedBgTitlePose
val FragmentSpaceEditPoseBinding.firstImage get() = layoutRemove
/**
 * ivPoseEditSelect returns layoutTrigger itself; as with the other aliases, each read is a plain
 * property read, so there is no tree search to repeat.
 */
val FragmentSpaceEditPoseBinding.ivPoseEditSelect get() = layoutTrigger
val FragmentSpaceEditPoseBinding.fourthView get() = separatorPose

// FragmentCityListBinding
val FragmentCityListBinding.etCityListInput get() = searchInput
/**
 * The city-list aliases map onto generically named properties: etCityListInput reads searchInput
 * and ivCityListClear reads secondIcon. When tracing these views, search the binding for the first
 * and second names, not the getter names.
 */
val FragmentCityListBinding.ivCityListClear get() = secondIcon
val FragmentCityListBinding.rvCityListRight get() = secondList
val FragmentCityListBinding.tvCityListShow get() = firstLabel
val FragmentCityListBinding.tvCityListEmpty get() = secondLabel

// FragmentHomeSpaceCardBinding
val FragmentHomeSpaceCardBinding.ivHomeSpaceIcon get() = spaceImage
/**
 * The three numbered avatars shift by one against the binding's names: ivHomeSearchSpaceAvatar1
 * reads avatarImage, ivHomeSearchSpaceAvatar2 reads photoImage1 and ivHomeSearchSpaceAvatar3 reads
 * photoImage2.
 */
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar1 get() = avatarImage
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar2 get() = photoImage1
val FragmentHomeSpaceCardBinding.ivHomeSearchSpaceAvatar3 get() = photoImage2
val FragmentHomeSpaceCardBinding.groupLayoutDistance get() = detailGroup

// FragmentDalroVexBinding
val FragmentDalroVexBinding.designBottomSheet get() = containerLayout
/**
 * vpSearch reads notesList and designBottomSheet reads containerLayout; each keeps the type its
 * property declares, with no cast added.
 */
val FragmentDalroVexBinding.vpSearch get() = notesList
val FragmentDalroVexBinding.groupDalroVexHide get() = actionGroup
val FragmentDalroVexBinding.groupDalroVexUp get() = markerGroup

// FragmentNoteMapCardBinding
val FragmentNoteMapCardBinding.groupAudio: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_audio)
/**
 * The four Groups here each control a set of views in the card; toggling the visibility of
 * groupAudio changes every view it references.
 */
val FragmentNoteMapCardBinding.groupLayoutAddress: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_layout_address)
val FragmentNoteMapCardBinding.groupLayoutImageMore: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_layout_image_more)
val FragmentNoteMapCardBinding.groupNoteCardToMessage: androidx.constraintlayout.widget.Group get() = root.findViewById(R.id.group_note_card_to_message)
val FragmentNoteMapCardBinding.imageFour: android.widget.ImageView get() = root.findViewById(R.id.image_four)
val FragmentNoteMapCardBinding.imageTwo: android.widget.ImageView get() = root.findViewById(R.id.image_two)
val FragmentNoteMapCardBinding.ivLayoutAvatar: android.widget.ImageView get() = root.findViewById(R.id.iv_layout_avatar)
/**
 * The three covers use ids ending _1, _2 and _3 and all cast to ShapeableImageView, so each must
 * be that class or a subclass in the card layout.
 */
val FragmentNoteMapCardBinding.ivLayoutCover1: com.google.android.material.imageview.ShapeableImageView get() = root.findViewById(R.id.iv_layout_cover_1)
val FragmentNoteMapCardBinding.ivLayoutCover2: com.google.android.material.imageview.ShapeableImageView get() = root.findViewById(R.id.iv_layout_cover_2)
val FragmentNoteMapCardBinding.ivLayoutCover3: com.google.android.material.imageview.ShapeableImageView get() = root.findViewById(R.id.iv_layout_cover_3)
/**
 * The declared LottieAnimationView type gives callers the Lottie API on the result. The view under
 * lottie_one must be that class or a subclass, or the read throws ClassCastException.
 */
val FragmentNoteMapCardBinding.lottieOne: com.airbnb.lottie.LottieAnimationView get() = root.findViewById(R.id.lottie_one)
val FragmentNoteMapCardBinding.lottieTwo: com.airbnb.lottie.LottieAnimationView get() = root.findViewById(R.id.lottie_two)
val FragmentNoteMapCardBinding.textEight: android.widget.TextView get() = root.findViewById(R.id.text_eight)
val FragmentNoteMapCardBinding.textFour: android.widget.TextView get() = root.findViewById(R.id.text_four)
val FragmentNoteMapCardBinding.textNine: android.widget.TextView get() = root.findViewById(R.id.text_nine)
val FragmentNoteMapCardBinding.textOne: android.widget.TextView get() = root.findViewById(R.id.text_one)
val FragmentNoteMapCardBinding.textSix: android.widget.TextView get() = root.findViewById(R.id.text_six)
val FragmentNoteMapCardBinding.textTen: android.widget.TextView get() = root.findViewById(R.id.text_ten)
val FragmentNoteMapCardBinding.textTwo: android.widget.TextView get() = root.findViewById(R.id.text_two)
val FragmentNoteMapCardBinding.tvLayoutAudioText: android.widget.TextView get() = root.findViewById(R.id.tv_layout_audio_text)
val FragmentNoteMapCardBinding.tvLayoutContent: android.widget.TextView get() = root.findViewById(R.id.tv_layout_content)
val FragmentNoteMapCardBinding.tvLayoutIp: android.widget.TextView get() = root.findViewById(R.id.tv_layout_ip)
val FragmentNoteMapCardBinding.tvNoteCardAdd: android.widget.TextView get() = root.findViewById(R.id.tv_note_card_add)
val FragmentNoteMapCardBinding.viewFive: android.view.View get() = root.findViewById(R.id.view_five)
val FragmentNoteMapCardBinding.viewSix: android.view.View get() = root.findViewById(R.id.view_six)
val FragmentNoteMapCardBinding.viewTwo: android.view.View get() = root.findViewById(R.id.view_two)

// DialogSocialDetailBinding: the publisher's avatar and the post's photo
val DialogSocialDetailBinding.ivSocialDetailAvatar: android.widget.ImageView get() = secondIcon
/**
 * Unlike the untyped aliases, these two state their type. The line compiles only if secondIcon's
 * type is ImageView or a subclass and photoImage's is AppCompatImageView or a subclass, so a type
 * change in the binding shows up here at build time.
 */
val DialogSocialDetailBinding.ivSocialDetailContent: androidx.appcompat.widget.AppCompatImageView get() = photoImage

// LayoutNoteDetailHeadBinding: the note header's follow button, audio and address rows, avatar and images
val LayoutNoteDetailHeadBinding.tvNoteDetailFollow: androidx.appcompat.widget.AppCompatTextView get() = content
/**
 * Each header alias reads one existing property, so these nine reads cost no tree search, unlike
 * the id-based getters earlier in this file.
 */
val LayoutNoteDetailHeadBinding.pbLoading: com.melrinix.command.view.LoadingView get() = loading
/**
 * groupNoteDetailAudio and groupNoteDetailAddress read firstGroup and secondGroup; as
 * ConstraintLayout Groups, the visibility of each applies to every view that group references.
 */
val LayoutNoteDetailHeadBinding.groupNoteDetailAudio: androidx.constraintlayout.widget.Group get() = firstGroup
val LayoutNoteDetailHeadBinding.tvNoteDetailAudioText: android.widget.TextView get() = author
val LayoutNoteDetailHeadBinding.groupNoteDetailAddress: androidx.constraintlayout.widget.Group get() = secondGroup
val LayoutNoteDetailHeadBinding.ivNoteDetailAvatar: com.google.android.material.imageview.ShapeableImageView get() = photo
val LayoutNoteDetailHeadBinding.ivNoteDetailContent: android.widget.ImageView get() = badge
val LayoutNoteDetailHeadBinding.vpNoteDetailImage: androidx.viewpager2.widget.ViewPager2 get() = pager
val LayoutNoteDetailHeadBinding.indicatorNoteDetailImage: com.youth.banner.indicator.CircleIndicator get() = indicator
