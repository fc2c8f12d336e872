/*
 * Renders one favorite-room row. Rooms whose status is true get a colored pulse icon, and every
 * row gets the owner's nickname, the room ID, and an image chosen by game-play type. Each pulsing
 * row's view is handed to the RippleScrollListener that the adapter gives every holder. bind picks
 * a pulse color at random each time, so a row can change color when it is rebound after scrolling.
 */
package app.favorite;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutFavoriteRoomItemBinding;
import com.melrinix.model.data.FavoriteRoom;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.LantaRenData;
import com.melrinix.ui.views.RipplePulseView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.random.Random;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

import app.ripple.RippleScrollListener;

@SourceDebugExtension({"SMAP\nFavoriteRoomAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FavoriteRoomAdapter.kt\ncom/melrinix/map/ui/my/follow/favorite/FavoriteRoomViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,85:1\n257#2,2:86\n278#2,2:90\n439#3:88\n439#3:89\n*S KotlinDebug\n*F\n+ 1 FavoriteRoomAdapter.kt\ncom/melrinix/map/ui/my/follow/favorite/FavoriteRoomViewHolder\n*L\n55#1:86,2\n62#1:90,2\n59#1:88\n60#1:89\n*E\n"})
public final class FavoriteRoomViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutFavoriteRoomItemBinding binding;
    @NotNull
    public final RippleScrollListener scrollListener;
    @NotNull
    public List<String> pulseColors;

    public FavoriteRoomViewHolder(@NotNull LayoutFavoriteRoomItemBinding mBinding, @NotNull RippleScrollListener scrollListener) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
        this.binding = mBinding;
        this.scrollListener = scrollListener;
        // Hex strings in #RRGGBB form that Color.parseColor accepts; one is drawn per bind.
        pulseColors = CollectionsKt.listOf(new String[]{"#96FF31", "#DAA4FF", "#76D8FF", "#FFCC80"});
    }

    public final void bind(@NotNull FavoriteRoom data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getStatus()) {
            RipplePulseView ripplePulseView = binding.ivLayoutIcon2;
            Intrinsics.checkNotNullExpressionValue(ripplePulseView, "ivLayoutIcon2");
            ripplePulseView.setVisibility(View.VISIBLE);

            // Random.Default gives a fresh pick on each bind, so the same row may show #96FF31 and
            // later #76D8FF after recycling; the pulse and the ripple share that one color.
            final String color = (String) CollectionsKt.random(pulseColors, Random.Default);
            // Registered on every bind with status true, including rebinds of the same view.
            scrollListener.addRippleView(binding.ivLayoutIcon2);
            RipplePulseView pulseView = binding.ivLayoutIcon2;
            pulseView.setPulseColor(Color.parseColor(color));
            pulseView.setRippleColor(Color.parseColor(color));
        } else {
            RipplePulseView ripplePulseView = binding.ivLayoutIcon2;
            Intrinsics.checkNotNullExpressionValue(ripplePulseView, "ivLayoutIcon2");
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
            // pulse line up.
            ripplePulseView.setVisibility(View.INVISIBLE);
        }
        LantaRenData room = data.getRoom();
        UserInfo owner = room != null ? room.getOwner() : null;
        // A missing room or owner sets null text, which clears whatever the view showed for its
        // previous item.
        binding.detailText.setText(owner != null ? owner.getNickname() : null);
        // String concatenation turns a missing room into the text "ID: null".
        binding.nameText.setText("ID: " + (data.getRoom() != null ? data.getRoom().getRid() : null));
        // Intrinsics.areEqual tolerates null, so a missing room fails both checks and falls to the
        // game-play picture branch; GENERAL and TURTLESOUP rooms show the owner's avatar instead.
        if (Intrinsics.areEqual(data.getRoom() != null ? data.getRoom().getGamePlay() : null, "GENERAL") || Intrinsics.areEqual(data.getRoom() != null ? data.getRoom().getGamePlay() : null, "TURTLESOUP")) {
            ShapeableImageView iconView = binding.ivLayoutIcon;
            Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
            UserInfo avatarOwner = data.getRoom() != null ? data.getRoom().getOwner() : null;
            ExtensionsKt.loadImage(iconView, avatarOwner != null ? avatarOwner.getAvatar() : null);
        } else {
            ShapeableImageView iconView = binding.ivLayoutIcon;
            Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
            ExtensionsKt.loadImage(iconView, data.getRoom() != null ? data.getRoom().getGamePlayPic() : null);
        }
    }
}
