/*
 * Binds chat room text messages into rows with the avatar, the nickname, the message text and a
 * wealth level badge. convert first limits the text to one line with an end ellipsis. It then
 * picks one of two bubble layouts from the item's three-state multiline flag. While that flag is
 * still null it asks the runWhenMultilineOrElse helper, and whichever callback runs stores TRUE or
 * FALSE on the item so later binds of the same message reuse the result. bindWealthLevel runs last
 * on every bind and sets the level badge's visibility, icon, background and size.
 */
package app.lantaren.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;
import app.garratia.ShapeHelper;
import view.util.DimenUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.melrinix.model.data.UserInfo;
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrdinaryMessageAdapter extends BaseQuickAdapter<LantaRenOrdinaryMessage, BaseViewHolder> {

    public OrdinaryMessageAdapter() {
        super(AppResources.LayoutRes.item_ordinary_message, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LantaRenOrdinaryMessage item) {
        // Both views are looked up once and then handed to the layout methods and to the detection
        // callbacks.
        TextView messageText = (TextView) holder.getView(AppResources.IdRes.text_message);
        ShapeableImageView avatar = (ShapeableImageView) holder.getView(AppResources.IdRes.avatars);

        // 设置初始的 maxLines 限制
        messageText.setMaxLines(1);
        // These settings are applied on every bind because a recycled row may still carry the
        // settings of a previous message.
        messageText.setEllipsize(TextUtils.TruncateAt.END);

        UserInfo userInfo = item.getUserInfo();
        // The user info may be null, so the avatar and the name each check it separately.
        ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.IdRes.avatars),
                userInfo != null ? userInfo.getAvatar() : null);
        UserInfo nameInfo = item.getUserInfo();
        holder.setText(AppResources.IdRes.text_name, nameInfo != null ? nameInfo.getNickname() : null);
        V2NIMChatroomMessage chatroomMessage = item.getV2NIMChatroomMessage();
        messageText.setText(chatroomMessage != null ? chatroomMessage.getText() : null);

        // 检查消息当前是否已经被标记为多行
        if (Intrinsics.areEqual(item.isMultiline(), Boolean.TRUE)) {
            // A stored TRUE or FALSE applies its layout straight away without measuring the text
            // again.
            applyMultilineLayout(avatar, messageText, holder);
        } else if (Intrinsics.areEqual(item.isMultiline(), Boolean.FALSE)) {
            applySingleLineLayout(avatar, messageText, holder);
        } else {
            // 如果还没检测过行数，就进行检测并更新布局
            ExtensionsKt.runWhenMultilineOrElse(messageText, 0, 0L,
                    () -> {
                        // The result is written onto the message item, not the holder, so it
                        // survives recycling and goes with the message to whichever row shows it
                        // next.
                        item.setMultiline(Boolean.TRUE);
                        applyMultilineLayout(avatar, messageText, holder);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        item.setMultiline(Boolean.FALSE);
                        applySingleLineLayout(avatar, messageText, holder);
                        return Unit.INSTANCE;
                    }, 3, null);
        }

        // This runs after the layout choice on every path, including the one where detection is
        // still pending.
        bindWealthLevel(holder, item);
    }

    // 当文字是单行时的布局
    public final void applySingleLineLayout(ShapeableImageView avatar, TextView messageText, BaseViewHolder holder) {
        // Both layouts build new 35dp by 35dp LayoutParams and differ only in gravity, line
        // spacing and bubble background. Each sets all three, so switching a recycled row from one
        // layout to the other leaves nothing behind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(35), DimenUtils.dpToPx(35));
        params.gravity = Gravity.CENTER;
        avatar.setLayoutParams(params);
        // An extra of 0 and a multiplier of 1 restore the TextView's default line spacing.
        messageText.setLineSpacing(0.0F, 1.0F);
        LinearLayout layout = (LinearLayout) holder.getView(AppResources.IdRes.layout_container);
        layout.setBackgroundResource(AppResources.DrawableRes.message_bubble_single_line_bg);
    }

    // 当文字是多行时的布局
    public final void applyMultilineLayout(ShapeableImageView avatar, TextView messageText, BaseViewHolder holder) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(35), DimenUtils.dpToPx(35));
        // Top gravity keeps the avatar at the top of a tall bubble instead of centring it.
        params.gravity = Gravity.TOP;
        avatar.setLayoutParams(params);
        // Adds 2 pixels and a 1.2 multiplier between lines for the multi-line bubble.
        messageText.setLineSpacing(2.0F, 1.2F);
        LinearLayout layout = (LinearLayout) holder.getView(AppResources.IdRes.layout_container);
        layout.setBackgroundResource(AppResources.DrawableRes.message_bubble_multiline_bg);
    }

    // 绑定财富等级
    public final void bindWealthLevel(BaseViewHolder holder, LantaRenOrdinaryMessage item) {
        TextView level = (TextView) holder.getView(AppResources.IdRes.text_level);
        level.setGravity(Gravity.CENTER);
        // The badge and the icon start out GONE on every bind, so a recycled row never shows a
        // previous user's level. They are shown again only for a level above zero.
        level.setVisibility(View.GONE);
        ((ImageView) holder.getView(AppResources.IdRes.image_level)).setVisibility(View.GONE);
        UserInfo userInfo = item.getUserInfo();
        if (userInfo != null) {
            Integer wealthLevel = userInfo.getWealthLevel();
            if (wealthLevel != null) {
                int wealth = wealthLevel.intValue();
                // A level of zero or below keeps both views hidden, but the text below is still
                // set.
                if (wealth > 0) {
                    level.setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(AppResources.IdRes.image_level)).setVisibility(View.VISIBLE);
                } else {
                    level.setVisibility(View.GONE);
                    ((ImageView) holder.getView(AppResources.IdRes.image_level)).setVisibility(View.GONE);
                }
                UserInfo levelInfo = item.getUserInfo();
                // The text is the raw level number, so a level of 15 shows "15".
                holder.setText(
                        AppResources.IdRes.text_level,
                        String.valueOf(levelInfo != null ? levelInfo.getWealthLevel() : null)
                );
                // Levels map to icons in bands of ten: 1–10 gets levelIcon1, 11–20 gets
                // levelIcon2, and so on up to 41–50 with levelIcon5. Each band has its own rounded
                // background with radius 24. A level of 15 picks levelIcon2.
                if (1 <= wealth && wealth < 11) {
                    holder.setImageResource(
                            AppResources.IdRes.image_level,
                            app.auth.AppResources.DrawableRes.levelIcon1
                    );
                    level.setBackground(ShapeHelper.instance.createRoundedDrawable(
                            "#FFE9DE", 24.0F
                    ));
                } else if (11 <= wealth && wealth < 21) {
                    holder.setImageResource(
                            AppResources.IdRes.image_level,
                            app.auth.AppResources.DrawableRes.levelIcon2
                    );
                    level.setBackground(ShapeHelper.instance.createRoundedDrawable(
                            "#D8FFCD", 24.0F
                    ));
                } else if (21 <= wealth && wealth < 31) {
                    holder.setImageResource(
                            AppResources.IdRes.image_level,
                            app.auth.AppResources.DrawableRes.levelIcon3
                    );
                    level.setBackground(ShapeHelper.instance.createRoundedDrawable(
                            "#F2ECFF", 24.0F
                    ));
                } else if (31 <= wealth && wealth < 41) {
                    holder.setImageResource(
                            AppResources.IdRes.image_level,
                            app.auth.AppResources.DrawableRes.levelIcon4
                    );
                    level.setBackground(ShapeHelper.instance.createRoundedDrawable(
                            "#FAEEFF", 24.0F
                    ));
                } else if (41 <= wealth && wealth < 51) {
                    holder.setImageResource(
                            AppResources.IdRes.image_level,
                            app.auth.AppResources.DrawableRes.levelIcon5
                    );
                    level.setBackground(ShapeHelper.instance.createRoundedDrawable(
                            "#FFF5CB", 24.0F
                    ));
                }
            }
        }
        // This second pass sizes the badge. Levels 1–10 get a badge 18dp wide and levels 11–50 one
        // 24dp wide, both 11dp high. Each is aligned to the parent's start and centred vertically,
        // with a 5dp top margin and a 7dp left margin.
        UserInfo sizeInfo = item.getUserInfo();
        if (sizeInfo != null) {
            Integer wealthLevel = sizeInfo.getWealthLevel();
            if (wealthLevel != null) {
                int wealth = wealthLevel.intValue();
                if (1 <= wealth && wealth < 11) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            DimenUtils.dpToPx(18),
                            DimenUtils.dpToPx(11)
                    );
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    layoutParams.topMargin = DimenUtils.dpToPx(5);
                    layoutParams.leftMargin = DimenUtils.dpToPx(7);
                    level.setLayoutParams(layoutParams);
                } else if (11 <= wealth && wealth < 51) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            DimenUtils.dpToPx(24),
                            DimenUtils.dpToPx(11)
                    );
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    layoutParams.topMargin = DimenUtils.dpToPx(5);
                    layoutParams.leftMargin = DimenUtils.dpToPx(7);
                    level.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
