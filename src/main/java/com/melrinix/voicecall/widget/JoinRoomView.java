/*
 * Banner that announces a room member joining. The constructor inflates its layout and starts
 * hidden; setData fills in the avatar, a shortened nickname and the join tail, choosing a top
 * layout for members with a positive wealth level and a bottom layout otherwise, then picks a
 * badge and background by level tier; show and hide toggle visibility. setData does nothing when
 * the member has no wealth level, so the view keeps its previous content.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.RoomMember;
import com.melrinix.voicecall.databinding.LayoutJoinRoomViewBinding;

import app.garratia.ShapeHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.lang.reflect.InvocationTargetException;

import app.auth.AppResources;

import app.push2.ExtensionsKt;

import androidx.viewbinding.ViewBinding;

@SourceDebugExtension({"SMAP\nJoinRoomView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JoinRoomView.kt\ncom/melrinix/voicecall/widget/JoinRoomView\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,110:1\n46#2,31:111\n*S KotlinDebug\n*F\n+ 1 JoinRoomView.kt\ncom/melrinix/voicecall/widget/JoinRoomView\n*L\n15#1:111,31\n*E\n"})
public final class JoinRoomView extends RelativeLayout {
    // The inflated layout, created once in the constructor and exposed through getBinding.
    @NotNull
    private final LayoutJoinRoomViewBinding binding;

    public JoinRoomView(@NotNull Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, null);
    }

    public JoinRoomView(@NotNull Context context, @Nullable AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, attrs, 0);
    }

    // Each constructor declares the reflection exceptions because the layout is inflated through a
    // reflected call that can fail with them.
    public JoinRoomView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the binding through its static inflate method, looked up by name.
        Object inflated = LayoutJoinRoomViewBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE).invoke(null, LayoutInflater.from(getContext()), this, false);
        // A result of any other type stops construction with InflateException naming the binding
        // class.
        if (!(inflated instanceof LayoutJoinRoomViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + LayoutJoinRoomViewBinding.class.getName());
        }
        ViewBinding viewBinding = (ViewBinding) inflated;
        // The layout is inflated with attach set to false, so its root is added here by hand
        // before the binding is kept.
        addView(viewBinding.getRoot());
        this.binding = (LayoutJoinRoomViewBinding) viewBinding;
        // Starts gone; callers make it appear with show.
        setVisibility(View.GONE);
    }

    public void clear() {
        // Only stops a running animation; visibility, translation and alpha stay as they are.
        clearAnimation();
    }

    @NotNull
    public final LayoutJoinRoomViewBinding getBinding() {
        return this.binding;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setData(@NotNull RoomMember info) {
        String substring;
        Intrinsics.checkNotNullParameter(info, "info");
        Integer wealthLevel = info.getWealthLevel();
        // A null wealth level skips everything below, including the join tail.
        if (wealthLevel != null) {
            int level = wealthLevel.intValue();
            // Levels above zero use the top layout with the badge and level number; zero or
            // negative levels use the bottom layout.
            if (level > 0) {
                ShapeableImageView userAvatar = this.binding.userAvatar;
                Intrinsics.checkNotNullExpressionValue(userAvatar, "userAvatar");
                ExtensionsKt.loadImage(userAvatar, info.getAvatar());
                // ownerName shows the level number, not a name.
                this.binding.ownerName.setText(String.valueOf(wealthLevel.intValue()));
                String shownName = "";
                // Nicknames longer than five characters are shortened.
                if ((info.getNickname() != null ? info.getNickname().length() : 0) > 5) {
                    // For example a seven-character nickname keeps its first five characters
                    // followed by three dots; a null nickname counts as length 0 and shows as
                    // empty.
                    String nickname = info.getNickname();
                    if (nickname != null) {
                        substring = nickname.substring(0, 5);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    } else {
                        substring = null;
                    }
                    shownName = substring + "...";
                } else {
                    String nickname = info.getNickname();
                    if (nickname != null) {
                        shownName = nickname;
                    }
                }
                // The name is padded with a leading space and followed by the fixed join text.
                this.binding.statusText.setText(" " + shownName + " 加入派对");
                // Top layout and badge are shown and the bottom layout hidden, so after each call
                // only one of the two rows is visible.
                this.binding.topLayout.setVisibility(View.VISIBLE);
                this.binding.badgeIcon.setVisibility(View.VISIBLE);
                this.binding.bottomLayout.setVisibility(View.GONE);
            } else {
                ShapeableImageView normalUserAvatar = this.binding.normalUserAvatar;
                Intrinsics.checkNotNullExpressionValue(normalUserAvatar, "normalUserAvatar");
                ExtensionsKt.loadImage(normalUserAvatar, info.getAvatar());
                String shownName = "";
                if ((info.getNickname() != null ? info.getNickname().length() : 0) > 5) {
                    String nickname = info.getNickname();
                    if (nickname != null) {
                        substring = nickname.substring(0, 5);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    } else {
                        substring = null;
                    }
                    shownName = substring + "...";
                } else {
                    String nickname = info.getNickname();
                    if (nickname != null) {
                        shownName = nickname;
                    }
                }
                this.binding.nameText.setText(" " + shownName + " 加入派对");
                this.binding.bottomLayout.setVisibility(View.VISIBLE);
                this.binding.topLayout.setVisibility(View.GONE);
                this.binding.badgeIcon.setVisibility(View.GONE);
            }
            // The tail image is hidden when absent, so a tail loaded for an earlier member is not
            // left showing.
            if (info.getJoinTail() != null) {
                this.binding.joinTail.setVisibility(View.VISIBLE);
                ImageView joinTail = this.binding.joinTail;
                Intrinsics.checkNotNullExpressionValue(joinTail, "joinTail");
                ExtensionsKt.loadImage(joinTail, info.getJoinTail());
            } else {
                this.binding.joinTail.setVisibility(View.GONE);
            }
            // Badge and background colour per wealth level tier.
            if (1 <= level && level < 11) {
                this.binding.badgeIcon.setImageResource(AppResources.DrawableRes.wealthBadgeTier1);
                this.binding.topLayout.setBackground(ShapeHelper.INSTANCE.createDrawableWithRadii("#E6FFC379", 0.0f, 50.0f, 50.0f, 0.0f));
            } else {
                if (11 <= level && level < 21) {
                    this.binding.badgeIcon.setImageResource(AppResources.DrawableRes.wealthBadgeTier2);
                    this.binding.topLayout.setBackground(ShapeHelper.INSTANCE.createDrawableWithRadii("#E66BE198", 0.0f, 50.0f, 50.0f, 0.0f));
                } else {
                    if (21 <= level && level < 31) {
                        this.binding.badgeIcon.setImageResource(AppResources.DrawableRes.wealthBadgeTier3);
                        this.binding.topLayout.setBackground(ShapeHelper.INSTANCE.createDrawableWithRadii("#E6C0A2FF", 0.0f, 50.0f, 50.0f, 0.0f));
                    } else {
                        if (31 <= level && level < 41) {
                            this.binding.badgeIcon.setImageResource(AppResources.DrawableRes.wealthBadgeTier4);
                            this.binding.topLayout.setBackground(ShapeHelper.INSTANCE.createDrawableWithRadii("#E6FF9AD5", 0.0f, 50.0f, 50.0f, 0.0f));
                        } else {
                            if (41 <= level && level < 51) {
                                this.binding.badgeIcon.setImageResource(AppResources.DrawableRes.wealthBadgeTier5);
                                this.binding.topLayout.setBackground(ShapeHelper.INSTANCE.createDrawableWithRadii("#E6FF8069", 0.0f, 50.0f, 50.0f, 0.0f));
                            } else {
                                if (level == 0) {
                                    // Level zero styles the bottom layout with a rounded shape,
                                    // while the tiers restyle only the top layout.
                                    this.binding.bottomLayout.setBackground(ShapeHelper.INSTANCE.createRoundedDrawable("#B8B2CF", 50.0f));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void show() {
        // Translation and alpha are reset so an earlier slide or fade does not leave the view
        // offset or transparent when shown again.
        setVisibility(View.VISIBLE);
        setTranslationX(0.0f);
        setAlpha(1.0f);
    }
}
