/*
 * Draws one space search result row: a polygon-clipped cover thumbnail, the admin avatar, the
 * space name, its intro and a member count label. The thumbnail's shape is built once in the
 * constructor, since it is the same for every item, while bind only loads content. The cover is
 * requested through a resize query appended to its URL, and every nullable field is turned into a
 * value that displays: a missing cover into null for the loader, a missing intro into empty text,
 * a missing count into 0.
 */
package ui.space.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.MyShapeImageView;
import com.melrinix.map.databinding.LayoutSpaceSearchListItemBinding;
import com.melrinix.model.data.SpaceInfo;

import app.buildinfo.ResourceIds;
import app.push2.ExtensionsKt;

import androidx.graphics.shapes.CornerRounding;
import androidx.graphics.shapes.RoundedPolygonKt;

import java.util.Arrays;

public final class SpaceSearchViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSpaceSearchListItemBinding binding;

    public SpaceSearchViewHolder(LayoutSpaceSearchListItemBinding layoutSpaceSearchListItemBinding) {
        super(layoutSpaceSearchListItemBinding.getRoot());
        this.binding = layoutSpaceSearchListItemBinding;
        Context context = layoutSpaceSearchListItemBinding.getRoot().getContext();
        float px = ExtensionsKt.dpToPx(40, context);
        // The polygon has six vertices, with radius and centre both at 40dp converted to pixels,
        // so the hexagon spans an 80dp square from the view's origin; corners round with radius 40
        // and no smoothing.
        layoutSpaceSearchListItemBinding.thumbnailImage.setShape(RoundedPolygonKt.RoundedPolygon(6, (float) px, (float) px, px, new CornerRounding((float) 40, 0.0f)));
    }

    public final void bind(SpaceInfo spaceInfo) {
        MyShapeImageView myShapeImageView = this.binding.thumbnailImage;
        String spaceCover = spaceInfo.getSpaceCover();
        // The suffix is added only when a cover exists; a null cover stays null rather than
        // becoming a string with just the query.
        ExtensionsKt.loadImageWithPlaceholder(myShapeImageView, spaceCover != null ? spaceCover + "?image_process=resize,s_128" : null, ResourceIds.StyleIds.PLACEHOLDER_IMAGE);
        ShapeableImageView shapeableImageView = this.binding.avatarImage;
        ExtensionsKt.loadImage(shapeableImageView, spaceInfo.getAdminAvatar());
        this.binding.titleText.setText(spaceInfo.getSpaceName());
        TextView introView = this.binding.subtitleText;
        String spaceIntro = spaceInfo.getSpaceIntro();
        // A missing intro becomes empty text, so the row never shows a null value.
        if (spaceIntro == null) {
            spaceIntro = "";
        }
        introView.setText(spaceIntro);
        TextView followerCountView = this.binding.detailText;
        Integer memberCount = spaceInfo.getMemberCount();
        // A null count is shown as 0; for example a count of 25 gives "25关注".
        String format = String.format("%s关注", Arrays.copyOf(new Object[]{Integer.valueOf(memberCount != null ? memberCount.intValue() : 0)}, 1));
        followerCountView.setText(format);
    }
}
