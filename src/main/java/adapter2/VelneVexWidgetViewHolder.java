/*
 * Draws one widget row in one of two modes, chosen by whether the item has an image. With an image
 * it loads that image and hides the text; without one it shows the item's text over a placeholder.
 * The adapter calls setChecked separately to show or hide the check icon and switch the image
 * stroke color, so bind and setChecked together give the row its full look.
 */
package adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutVelneVexWidgetItemBinding;
import com.melrinix.model.data.VelneVexWidget;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.content.res.ResourcesCompat;

@SourceDebugExtension({"SMAP\nVelneVexWidgetAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VelneVexWidgetAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/VelneVexWidgetViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,88:1\n257#2,2:89\n257#2,2:91\n257#2,2:93\n*S KotlinDebug\n*F\n+ 1 VelneVexWidgetAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/VelneVexWidgetViewHolder\n*L\n64#1:89,2\n68#1:91,2\n73#1:93,2\n*E\n"})
public final class VelneVexWidgetViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LayoutVelneVexWidgetItemBinding binding;

    public VelneVexWidgetViewHolder(@NonNull LayoutVelneVexWidgetItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // Shows the widget's image, or its text over a placeholder when it has no image
    public final void bind(@NonNull VelneVexWidget data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CharSequence image = data.getImage();
        // Both a null and a zero-length image count as missing, and either one takes the text
        // branch.
        if (image == null || image.length() == 0) {
            View nameText = this.binding.nameText;
            Intrinsics.checkNotNullExpressionValue(nameText, "tvLayoutMessage");
            nameText.setVisibility(View.VISIBLE);
            this.binding.nameText.setText(data.getText());
            // The placeholder is set explicitly so a recycled row does not keep an image loaded
            // for an earlier item.
            this.binding.iconImage.setImageResource(Resources2.Color2.avatarPlaceholder);
            return;
        }
        View nameText2 = this.binding.nameText;
        Intrinsics.checkNotNullExpressionValue(nameText2, "tvLayoutMessage");
        // Hides text left over from an earlier text-only row on a recycled view.
        nameText2.setVisibility(View.GONE);
        ShapeableImageView iconImage = this.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(iconImage, "ivLayoutAvatar");
        ExtensionsKt.loadImage(iconImage, data.getImage());
    }

    public final void setChecked(boolean checked) {
        View checkIcon = this.binding.propIcon;
        Intrinsics.checkNotNullExpressionValue(checkIcon, "ivLayoutCheck");
        checkIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The color state lists are read from the row's resources with a null theme on each call,
        // so the stroke always matches the checked flag passed in.
        this.binding.iconImage.setStrokeColor(checked ? ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), Resources2.Color2.checkedStrokeColor, null) : ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), Resources2.Color2.uncheckedStrokeColor, null));
    }
}
