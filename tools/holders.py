#!/usr/bin/env python3
"""Writes the resource-holder classes that the code names and the tree lacks (app.auth.AppResources,
res.AppResources, common.CommonResources, ...), each field reading the aapt-generated R of the app; and adds
to the generated R the camelCase names that the code uses for file-based resources, whose files aapt requires
in snake_case (res/layout/activity_main.xml for R.layout.activityMain).

Run by tools/resources.sh after aapt and before R is compiled:
    python3 tools/holders.py R.txt GENERATED_SOURCES_DIR [R_SOURCES_DIR]
R_SOURCES_DIR (default: GENERATED_SOURCES_DIR/../r) holds the R.java files that aapt wrote."""
import os, re, sys

APP_R = 'com.elvobex.space.R'
# holder class -> nested class -> (resource type, fields). A field is NAME, NAME=RESOURCE or NAME:TYPE[=RESOURCE]:
# the nested class names a type, a few fields are filed under another one, as their call sites use them.
HOLDERS = {
    'app.app.auth.AppResources': {
        'drawable': ('drawable', 'feeds flow'),
        'id': ('id', 'img_wealth_level ivAvatar mLayoutContent medal_list tvMessage userName userWealthLevel'),
        'layout': ('layout', 'message_item_chat_room_notice_layout'),
    },
    'app.auth.AppResources': {
        'Anim': ('anim', 'enterAnim=enter_anim exitAnim=exit_anim'),
        'AppStringRes': ('string', 'locationPermissionContent locationPermissionTitle'),
        'BackgroundRes': ('drawable', '''
            bgFollow=bg_follow bgFollowButton=bg_follow_button bgFollowed=bg_followed
            bgFollowedButton=bg_followed_button bg_done bg_failed bg_in_progress bg_published
            btn_host_more_follow_bg btn_host_more_following_bg followButton=follow_button
            followedButton=followed_button'''),
        'Color': ('color', 'j=login_code_fragment_j'),
        'ColorRes': ('color', '''
            IDLE IN_GAME linkColor location_permission_explain:string permission_denied:string
            request_failed:string rules_link_color'''),
        'Colors': ('color', 'linkColor'),
        'Drawable': ('drawable', 'HIGHLIGHT_BACKGROUND=highlight_background SELECTED_BACKGROUND=selected_background'),
        'DrawableRes': ('drawable', '''
            CHECKED_ICON=checked_icon ICON_FEMALE=icon_female ICON_MALE=icon_male UNCHECKED_ICON=unchecked_icon
            bg_aigc_tag checkboxChecked=checkbox_checked checkedIcon=checked_icon emptyIcon=empty_icon
            emptyStateIcon=empty_state_icon emptyStateImage=empty_state_image followIcon=follow_icon
            giftWallOtherHeader=gift_wall_other_header giftWallOwnHeader=gift_wall_own_header guide_mine_aigc
            guide_target_aigc icFollowAdd=ic_follow_add icFollowed=ic_followed icKeyboard=ic_keyboard
            icLike=ic_like icLikeNormal=ic_like_normal icLikeSelected=ic_like_selected icLiked=ic_liked
            icVoice=ic_voice ic_aigc_failed ic_aigc_loading ic_follow_add ic_follow_done ic_gender_female
            ic_gender_male ic_liked ic_unliked ic_wealth_level_1 ic_wealth_level_2 ic_wealth_level_3
            ic_wealth_level_4 ic_wealth_level_5 ic_wealth_rank_default icon_checked icon_unchecked
            levelIcon1=level_icon1 levelIcon2=level_icon2 levelIcon3=level_icon3 levelIcon4=level_icon4
            levelIcon5=level_icon5 likedIcon=liked_icon m2=room_notification_helper_m2
            o2=room_notification_helper_o2 optionSelected=option_selected optionUnselected=option_unselected
            pay_type_selected pay_type_unselected pic_chat_profile_dock_add pic_follow_check
            q2=room_notification_helper_q2 s2=room_notification_helper_s2 search_tab_selected_bg
            t2=room_notification_helper_t2 uncheckedIcon=unchecked_icon unlikedIcon=unliked_icon
            wealthBadgeTier1=wealth_badge_tier1 wealthBadgeTier2=wealth_badge_tier2
            wealthBadgeTier3=wealth_badge_tier3 wealthBadgeTier4=wealth_badge_tier4
            wealthBadgeTier5=wealth_badge_tier5 wealthLevelTier1=wealth_level_tier1
            wealthLevelTier2=wealth_level_tier2 wealthLevelTier3=wealth_level_tier3
            wealthLevelTier4=wealth_level_tier4 wealthLevelTier5=wealth_level_tier5'''),
        'Drawables': ('drawable', 'guide_dressing_aigc guide_dressing_bottom guide_dressing_category guide_dressing_save'),
        'Font': ('font', 'FONT_FAMILY=font_family defaultFont=default_font'),
        'Id': ('id', '''
            actionTextView action_text alipay_icon amount_text appCompatImageView app_bar auth_subtitle_text
            auth_title_text avatar back_image badge_icon badge_image badge_text balance_icon barrier bodyView
            caption city_text close container content_layout content_text cover divider dividerId dividerView
            exitTipImageView face_image filmRecyclerView firstTextView first_divider first_row footer_divider
            fourth_divider front_image header header_icon height_caption height_image height_row
            height_shape_image height_title height_value helpImageView1 helpImageView2 helpImageView3 helpText1
            helpText10 helpText3 helpText4 helpText5 helpText6 helpText7 helpText8 helpText9 hint_text icon
            iconView id_input identity_layout image imageId imageView imageView1 imageView2 image_pager
            item_image label labelView loading message_text name name_input normal_caption normal_image
            normal_row normal_shape_image normal_title normal_value noteAnimation1Id noteAnimation2Id
            noteAnimation3Id noteAvatarId noteBadgeId noteBarrierId noteDivider1Id noteDivider2Id noteDivider3Id
            noteDivider4Id noteGroup1Id noteGroup2Id noteGroup3Id noteGroup4Id noteIcon2Id noteIcon3Id
            noteIcon4Id noteIcon5Id noteIcon6Id noteIconId noteImage2Id noteImage3Id noteImage4Id noteLoaderId
            noteText11Id noteText1Id noteText2Id noteText3Id noteText4Id noteText5Id noteText6Id noteText7Id
            noteText8Id noteText9Id noteTitleId note_text page_indicator pay_button pay_title_text pictureView
            previewView previous_button price price_text progressBar progress_bar rechargeIcon1Id
            rechargeIcon2Id rechargeText1Id rechargeText2Id rechargeText4Id recyclerView redeem_icon redeem_list
            redeem_price redeem_second_icon redeem_subtitle redeem_title reportImageView reportTextId
            roomGiftGroup1Id roomGiftGroup2Id roomGiftImageId roomGiftText1Id roomGiftText2Id roomGiftText3Id
            root scroll_view searchClearButtonId searchEditTextId secondTextView second_divider status_text
            submit_text subtitle subtitle_text textId textView textView1 textView10 textView2 textView3
            textView4 textView5 textView6 textView7 textView8 textView9 third_divider time timeTextView title
            titleView title_text top_view union_icon util_message_text value view1 view2 view3 view4 viewPager
            viewfinderView wall_icon wall_image wall_list wall_subtitle wall_title wechat_icon'''),
        'Layout': ('layout', '''
            noteCardItem=note_card_item poseEditItem=pose_edit_item rechargeItem=recharge_item
            reportItem=report_item roomGiftItem=room_gift_item search'''),
        'Layout2': ('layout', '''
            activityImagePreview=activity_image_preview activityQrCodeScan=activity_qr_code_scan
            activityReport=activity_report dialogAigcExitTipDialog=dialog_aigc_exit_tip_dialog
            dialogAigcFilmRedeem=dialog_aigc_film_redeem dialogAigcUploadHelp=dialog_aigc_upload_help
            dialogAppUpdate=dialog_app_update dialog_home_publish dialog_identity_auth dialog_identity_auth_ok
            dialog_image_activity dialog_image_util dialog_pay fragment_gift_wall fragment_gift_wall_detail
            gift_height_display_view gift_normal_display_view inAppNotification=in_app_notification
            inAppSystemNotification=in_app_system_notification item_dialog_activity
            lantaRenActivityBannerItem=lanta_ren_activity_banner_item layout_badge_view layout_city_right
            layout_dressing_redeem_image_item layout_dressing_redeem_item layout_dressing_title
            layout_follow_item layout_gift_mic_info_item layout_gift_result_item layout_gift_wall_item
            layout_gift_wall_top_view layout_home_bottom searchHistoryItem=search_history_item
            shareItem=share_item simpleText=simple_text spaceRankBannerItem=space_rank_banner_item'''),
        'Res': ('drawable', '''
            cancelBackground=cancel_background selectAllBackground=select_all_background
            sendBackground=send_background sendDisabledBackground=send_disabled_background
            tabResource=tab_resource'''),
        'StringRes': ('string', '''
            ACTION_FAILED AUTH_FAILED CONFIRM EXPENSE_TITLE IDLE_LABEL INCOME_TITLE IN_GAME_LABEL
            J3=note_liked_view_model_J3 L3=login_code_fragment_L3 LOGIN_SUCCESS M3=login_code_fragment_M3
            Mic_content Mic_notification_content Mic_notification_title Mic_title N3=login_code_fragment_N3
            OtherText OwnerText R4=space_edit_pose_fragment_R4 S4=space_edit_pose_fragment_S4
            a4=share_friend_dialog_a4 account_identity account_safe addFriendFailure addFriendSuccess
            addFriendText add_friend_failed add_friend_success after_cancellation_follow_each aigc_failed
            aigc_failed_hint aigc_publish aigc_published aigc_purchase_success aigc_quota_exhausted_message
            aigc_quota_exhausted_title aigc_recharge_action aigc_recharge_title aigc_redeem_action
            aigc_redeem_confirm_message aigc_redeem_confirm_title aigc_save_confirm_message
            aigc_save_confirm_title atUserLabel audioTag b1=share_friend_list_fragment_b1 become_mutual_tip
            bgImageUploadTip bindFailed bound cancel city_list clearHistoryMessage clearHistoryTitle
            clearNewFollowersMessage clearNewFollowersTitle clear_contact_remarks clear_history_message
            clear_history_title clear_remark closeAccountMessage closeAccountTitle codeSendFailed
            codeSentSuccess commentEmptyTip commentHeaderTitle commentRetrySnackbar commentSnackbar
            commented_label confirm confirm_unfollow copySuccess copy_success countdownSeconds
            defaultErrorMessage default_error_message default_signature deleteSuccess delete_success
            dressing_redeem_select_empty dressing_redeem_selected_count e2=share_friend_list_fragment_e2
            editNickname editSignature emptyMessageText enterCodeHint enterExchangeCode enterMobileHint
            enterRoomPassword err_unknown error_message error_opening_not_received_messages exchangeFailed
            female follow followBack follow_back follow_tip_confirm follow_tip_mutual_message follow_tip_title
            followed followed_each following friend_request_failed friend_request_sent
            g2=share_friend_list_fragment_g2 game_ready_premission_notice getCodeText go_authorize
            go_to_settings home home_conversion home_conversion_label home_my idNumberRequired
            identityUnverified identityVerified imageMoreCount imagePermissionDesc imagePermissionTitle imageTag
            image_label interactionFilterAll interactionFilterComments interactionFilterLikes joinRoomFailed
            join_room_permission_tip l2=share_friend_list_fragment_l2 landsscape_teenager_model likeCommentLabel
            likeMessageLabel likeReplyLabel like_success liked locationPermissionContent locationPermissionTitle
            location_permission_content location_permission_denied location_permission_description
            location_permission_rationale location_permission_refused location_permission_title
            location_service_disabled male membersRemoved message_not_received modifyFailed modifySuccess
            mutualFollow mutualFollower mutualFollowing mutual_follow myFollower myFollowing myFootprintTitle
            my_footprint my_setting nameRequired networkError network_error nicknameInvalid nickname_empty
            nickname_invalid noRelation noteDeleted note_deleted notificationPermissionContent
            notificationPermissionTip notificationPermissionTitle notification_permission_title operationFailed
            overlayPermissionContent overlayPermissionTitle
            otherFootprintTitle others_footprint owned ownedCount ownedCountFormat ownedLabel
            p4=room_notification_helper_p4 permissionDenied permission_tip_title publishCommentLabel
            publishMessageLabel q4=room_notification_helper_q4 quitCancel quitConfirm quitTitle
            r4=room_notification_helper_r4 recharge_item_label recharge_order_create_failed recharge_pay_button
            recharge_product_id_empty recharge_rules_link recharge_rules_prefix recommendRoomTip
            recordPermissionDenied recordTooShort redeemConfirm register_failed register_success replyToHint
            requestFailed request_failed request_failed_message room_password_title room_style_normal
            room_style_sea_turtle_soup roomlist_please_input_password s4=room_notification_helper_s4 saveFailed
            saveSuccess search_follow_hint search_follow_title search_keyword_empty search_user_hint
            search_user_title selectPoseFirst selectRedeemOptionHint selectedCount sendFailed setting_quality
            setting_space setting_user share_friend_toast space_template_save_failed space_template_save_success
            storagePermissionRationale submit submitFailed teenager teenagerAgreementLink teenagerAgreementTip
            teenagerOpenedButton teenagerOpenedTitle turn_on unbound unfollow unfollowConfirm
            unfollowConfirmTitle unfollowDialogConfirm unfollowDialogMutualMessage unfollowDialogTitle
            unfollowMutualContent unfollowMutualFollowerMessage unfollowMutualMessage unfollowMutualTip
            unfollowTitle unfollow_confirm unfollow_mutual_hint unfollow_mutual_tip unfollow_tip_mutual_message
            unfollow_tip_title unfollow_title unknownError unlike_success unliked
            v0=share_friend_list_fragment_v0 versionFormat voice_label'''),
        'Strings': ('string', 'cancel confirm dressing_delete_content dressing_delete_title dressing_saved'),
        'StyleRes': ('style', '''
            BottomSheetDialogStyle BottomSheetStyle DialogStyle DialogTheme FullScreenDialog LoadingDialogStyle
            bottomSheetDialogStyle bottomSheetDialogTheme bottomSheetTheme bottom_sheet_dialog
            bottom_sheet_dialog_style coverShapeFirst coverShapeSecond coverShapeSecondOfTwo coverShapeSingle
            coverShapeThird dialogTheme identityDialogTheme levelTextAppearance shapeCoverFirst
            shapeCoverSecondOfThree shapeCoverSecondOfTwo shapeCoverSingle shapeCoverThirdOfThree
            space_template_dialog_theme web_dialog_style'''),
        'Styleable': ('styleable', '''
            BottomLineTextView BottomLineTextView_bottomLineColor BottomLineTextView_showBottomLine
            CircleIndicator CircleIndicator_dotMargin CircleIndicator_dotSize CircleIndicator_selectedColor
            CircleIndicator_selectedRadius CircleIndicator_unselectedColor CircleIndicator_unselectedRadius
            RollAvatarView RoundImageView RoundImageView_bottomLeftRadius RoundImageView_bottomRightRadius
            RoundImageView_cornerRadius RoundImageView_maxHeight RoundImageView_topLeftRadius
            RoundImageView_topRightRadius VolumeWaveView VolumeWaveView_maxViewHeight
            VolumeWaveView_minViewHeight VolumeWaveView_smoothness VolumeWaveView_waveColor
            VolumeWaveView_waveCount VolumeWaveView_waveGap VolumeWaveView_waveWidth
            autoRoll=RollAvatarView_autoRoll avatarOverlap=RollAvatarView_avatarOverlap
            avatarSize=RollAvatarView_avatarSize cornerRadius=RollAvatarView_cornerRadius
            orientation=RollAvatarView_orientation rollEnabled=RollAvatarView_rollEnabled
            strokeColor=RollAvatarView_strokeColor strokeWidth=RollAvatarView_strokeWidth
            useCircle=RollAvatarView_useCircle visibleCount=RollAvatarView_visibleCount'''),
        'drawable': ('drawable', '''
            femaleIcon=female_icon ic_emoji ic_keyboard ic_reply_liked ic_reply_unliked label_selected_bg
            maleIcon=male_icon p_ic_bronze_wealth p_ic_crystal_wealth p_ic_dignity_wealth p_ic_gold_wealth
            p_ic_sliver_wealth'''),
        'string': ('string', '''
            announcement_empty cancel clear_apply_content clear_apply_title confirm feedback_empty_content
            feedback_send_failed feedback_send_success name_empty noSignature save team_announcement
            team_announcement_hint team_name team_name_hint teenager_mode_closed teenager_mode_opened
            teenager_password_error teenager_verify_success update_failed update_success'''),
        'styleable': ('styleable', 'OutlineTextView OutlineTextView_strokeColor OutlineTextView_strokeWidth'),
    },
    'app.auth.Resources': {
        'ColorRes': ('color', 'level1 level2 level3 level4 level5'),
        'DrawableRes': ('drawable', 'level1 level2 level3 level4 level5'),
    },
    'app.common.CommonResources': {
        'MipmapRes': ('mipmap', 'gameEmpty=game_empty'),
        'StringRes': ('string', '''
            location_permission_content location_permission_title permissionDenied room_create_success
            room_list_error room_permission_content room_permission_title template_free template_not_owned
            template_owned'''),
    },
    'app.map.MapResources': {
        'StyleIds': ('drawable', 'footprint_icon'),
    },
    'app.push2.R2': {
        'Color2': ('color', 'followingTint notFollowingTint'),
    },
    'app.shape.ShapeResources': {
        'Style': ('style', 'circleAvatar'),
    },
    'auth.AppResources': {
        'DrawableRes': ('drawable', 'ic_gender_female ic_gender_male ic_mbti_default'),
        'StringRes': ('string', 'unfollow_confirm unfollow_mutual_tip unfollow_tip_title'),
    },
    'common.CommonResources': {
        'ColorRes': ('color', 'not_played_text played_text tag_text text_highlight text_normal'),
        'DrawableRes': ('drawable', '''
            emptyIcon=empty_icon icWealthLevel1=ic_wealth_level1 icWealthLevel2=ic_wealth_level2
            icWealthLevel3=ic_wealth_level3 icWealthLevel4=ic_wealth_level4 icWealthLevel5=ic_wealth_level5'''),
    },
    'core.AppResources': {
        'DrawableRes': ('drawable', 'bg_follow bg_followed'),
        'IdRes': ('id', 'anim_tag'),
        'MipmapRes': ('mipmap', 'ic_grab_sing_type_2 ic_grab_sing_type_3'),
    },
    'res.AppResources': {
        'DrawableRes': ('drawable', 'bgMessageMultiline=bg_message_multiline bgMessageSingleLine=bg_message_single_line'),
        'IdRes': ('id', '''
            bg_follow:drawable bg_followed:drawable ivUserHead=avatar ivWealthLevel=icon llMessage=bubble medalView=medal
            tvContent=contentText tvNickname=titleText tvWealthLevel=subText'''),
        'LayoutRes': ('layout', 'itemLantaRenMessage=ordinary_item layout_voice_room_account_popup'),
    },
    'resources.UiResources': {
        'StringRes': ('string', 'resendFailedToast resendTitle'),
    },
    'texts.TextResources': {
        'StringRes': ('string', 'mutual_unfollow_tip unfollow_confirm unfollow_title'),
    },
}
# Not resources: the Glide options that AigcImageViewHolder reads from AppResources.Cache.
LITERALS = {'app.auth.AppResources': {'Cache': ['boolean SkipMemoryCache = true', 'int Timeout = 10000']}}
# R class -> type -> camelCase name=snake_case resource, added to the generated R
R_ALIASES = {APP_R: {'layout': 'activityLauncher=activity_launcher activityMain=activity_main dialogPrivacy=dialog_privacy'}}


def fields(spec, nested_type):
    for f in spec.split():
        name, _, res = f.partition('=')
        name, _, typ = name.partition(':')
        yield name, typ or nested_type, res or name


def main(r_txt, out_dir, r_dir=None):
    r_dir = r_dir or os.path.join(os.path.dirname(os.path.abspath(out_dir)), 'r')
    symbols, values = {}, {}
    for line in open(r_txt):
        kind, typ, name, value = line.split(None, 3)
        symbols[(typ, name)], values[(typ, name)] = kind, value.strip()
    missing = []
    for holder, nests in sorted(HOLDERS.items()):
        pkg, cls = holder.rsplit('.', 1)
        out = ['package %s;' % pkg, '', '/** Resource holder written by tools/holders.py; every field reads %s. */' % APP_R,
               'public final class %s {' % cls]
        for nested, (typ, spec) in sorted(nests.items()):
            out.append('    public static final class %s {' % nested)
            for name, t, res in fields(spec, typ):
                kind = symbols.get((t, res))
                if kind is None:
                    missing.append('%s.%s.%s -> R.%s.%s' % (holder, nested, name, t, res))
                out.append('        public static final %s %s = %s.%s.%s;' % (kind or 'int', name, APP_R, t, res))
            out.append('    }')
        for nested, decls in LITERALS.get(holder, {}).items():
            out += ['    public static final class %s {' % nested] + \
                   ['        public static final %s;' % d for d in decls] + ['    }']
        out.append('}')
        path = os.path.join(out_dir, *pkg.split('.'), cls + '.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out) + '\n')
    for r_cls, types in R_ALIASES.items():
        path = os.path.join(r_dir, *r_cls.split('.')) + '.java'
        text = open(path).read()
        for typ, spec in types.items():
            decl = ''.join('        public static final int %s = %s;\n' % (n, values[(t, r)]) for n, t, r in fields(spec, typ)
                           if not re.search(r'\bint %s\s*=' % n, text))
            text = re.sub(r'(public static final class %s \{\n)' % typ, lambda m: m.group(1) + decl, text, count=1)
        open(path, 'w').write(text)
    if missing:
        sys.exit('holders.py: no such resource for\n  ' + '\n  '.join(missing))


if __name__ == '__main__':
    main(*sys.argv[1:])
