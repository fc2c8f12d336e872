/*
 * Draws one gift-recipient row: avatar, a coloured tag label, a nickname line and the selection
 * mark. bind first branches on whether the item is the owner entry or a mic seat; for a seat it
 * compares the member's user id with AppConfig's current user id to pick between the self label
 * and a seat-number label. Selection is drawn last from the select flag in both directions, so a
 * recycled holder never keeps the previous row's mark.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConfig;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.GiftMicInfo;
import com.melrinix.model.data.OwnerInfo;
import com.melrinix.model.data.RoomMicInfo;
import com.melrinix.model.data.RoomMicMember;
import com.melrinix.ui.databinding.LayoutGiftMicInfoItemBinding;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nGIftMicInfoAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GIftMicInfoAdapter.kt\ncom/melrinix/ui/adapter/GIftMicInfoHolder\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,117:1\n439#2:118\n*S KotlinDebug\n*F\n+ 1 GIftMicInfoAdapter.kt\ncom/melrinix/ui/adapter/GIftMicInfoHolder\n*L\n94#1:118\n*E\n"})
public final class GiftMicViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutGiftMicInfoItemBinding binding;

    public GiftMicViewHolder(@NotNull LayoutGiftMicInfoItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // Builds a rectangle (shape 0 is GradientDrawable.RECTANGLE) with a 20 px corner radius and a
    // solid fill. Color.parseColor throws IllegalArgumentException on an unparsable string; every
    // caller here passes a fixed #RRGGBB literal.
    public final GradientDrawable makeBorderDrawable(String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(0);
        shape.setCornerRadius(20.0F);
        int parsedColor = Color.parseColor(color);
        shape.setColor(parsedColor);
        return shape;
    }

    public final void bind(@NotNull GiftMicInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Starts empty so a missing nickname overwrites text left over from a recycled row.
        String nicknameText = "";
        if (data.isOwner()) {
            ShapeableImageView avatarView = this.binding.userAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            OwnerInfo ownerInfo = data.getOwnerInfo();
            String avatar = null;
            if (ownerInfo != null) {
                avatar = ownerInfo.getAvatar();
            }

            // The avatar may be null when the owner info is absent; it is passed through to
            // loadImage as is.
            ExtensionsKt.loadImage(avatarView, avatar);
            // The owner entry always gets the fixed "房主" label on a green background, regardless
            // of who is logged in.
            this.binding.nameView.setText("房主");
            this.binding.nameView.setBackground(this.makeBorderDrawable("#7AE90E"));
            OwnerInfo ownerInfoForName = data.getOwnerInfo();
            if (ownerInfoForName != null) {
                String nickname = ownerInfoForName.getNickname();
                if (nickname != null) {
                    nicknameText = nickname;
                }
            }

            this.binding.valueView.setText(nicknameText);
        } else {
            ShapeableImageView avatarView = this.binding.userAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            RoomMicInfo micInfo = data.getMicInfo();
            RoomMicMember micMember;
            String avatar;
            // Any null along item to mic info to member leaves the avatar null.
            if (micInfo != null && (micMember = micInfo.getMicMember()) != null) {
                avatar = micMember.getAvatar();
            } else {
                avatar = null;
            }

            ExtensionsKt.loadImage(avatarView, avatar);
            RoomMicInfo micInfoForUser = data.getMicInfo();
            RoomMicMember memberForUser;
            String userId;
            if (micInfoForUser != null && (memberForUser = micInfoForUser.getMicMember()) != null) {
                userId = memberForUser.getUserId();
            } else {
                userId = null;
            }

            // areEqual is null-safe, so a seat with no member (null user id) takes this branch
            // only when the current user id is also null.
            if (Intrinsics.areEqual(userId, AppConfig.INSTANCE.getCurrentUserId())) {
                this.binding.nameView.setText("我");
                this.binding.nameView.setBackground(this.makeBorderDrawable("#000000"));
            } else {
                RoomMicInfo micInfoForPosition = data.getMicInfo();
                // The label is the seat number followed by "麦", for example micPosition 2 gives
                // "2麦"; with no mic info String.valueOf turns the null Integer into "null麦".
                Integer micPosition = micInfoForPosition != null ? micInfoForPosition.getMicPosition() : null;
                this.binding.nameView.setText(String.valueOf(micPosition) + "麦");
                this.binding.nameView.setBackground(this.makeBorderDrawable("#A0A4B2"));
            }

            RoomMicInfo micInfoForName = data.getMicInfo();
            if (micInfoForName != null) {
                RoomMicMember memberForName = micInfoForName.getMicMember();
                if (memberForName != null) {
                    String nickname = memberForName.getNickname();
                    if (nickname != null) {
                        nicknameText = nickname;
                    }
                }
            }

            this.binding.valueView.setText(nicknameText);
        }

        // Both branches set the icon visibility and the avatar stroke colour, so the outcome
        // depends only on this item's flag.
        if (data.getSelect()) {
            this.binding.iconView.setVisibility(View.VISIBLE);
            this.binding.userAvatar.setStrokeColor(ContextCompat.getColorStateList(this.binding.getRoot().getContext(), Resources2.Color2.colorSelected));
        } else {
            this.binding.iconView.setVisibility(View.GONE);
            this.binding.userAvatar.setStrokeColor(ContextCompat.getColorStateList(this.binding.getRoot().getContext(), Resources2.Color2.colorUnselected));
        }

    }
}
