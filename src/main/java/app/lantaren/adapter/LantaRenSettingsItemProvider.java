/*
 * Binds a settings toggle row: it sets the title, picks the on or off switch image from the item's
 * status, and sizes the row by whether a description exists. Because rows are recycled, every path
 * for a LantaRenSettingsStyle10002 item sets the image, the container height and the description's
 * visibility again, so none of these carries over from a previous item.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.voicecall.bean.IItemType;
import com.melrinix.voicecall.bean.LantaRenSettingsStyle10002;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import app.res2.AppResources;
import view.util.DimenUtils;

/**
 * Toggle row for the settings list. It is registered under type 20002 and binds only items that
 * are LantaRenSettingsStyle10002.
 */
public final class LantaRenSettingsItemProvider extends BaseItemProvider<IItemType> {
    @Override
    public int getItemViewType() {
        return 20002;
    }

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.SETTINGS_ITEM;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull IItemType item) {
        // Any other item type leaves the row exactly as its last bind set it.
        if (item instanceof LantaRenSettingsStyle10002) {
            helper.setText(AppResources.DrawableRes.TV_TITLE, ((LantaRenSettingsStyle10002) item).getTitle());
            ImageView iv = helper.getView(AppResources.DrawableRes.IV_ICON);
            // Comparing with areEqual against true makes a null status show the off switch, the
            // same as false.
            if (Intrinsics.areEqual(((LantaRenSettingsStyle10002) item).getStatus(), true)) {
                iv.setImageResource(AppResources.MipmapRes.SWITCH_ON);
            } else {
                iv.setImageResource(AppResources.MipmapRes.SWITCH_OFF);
            }
            String describe = ((LantaRenSettingsStyle10002) item).getDescribe();
            if (describe != null) {
                // With a description the container becomes 65dp tall and the description view is
                // shown with the text. Each new LayoutParams carries only the width and height,
                // replacing whatever params the container had before.
                ConstraintLayout.LayoutParams params =
                        new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                DimenUtils.dp(65));
                ConstraintLayout cl = helper.getView(AppResources.DrawableRes.CL_CONTAINER);
                cl.setLayoutParams(params);
                helper.setGone(AppResources.DrawableRes.TV_DESCRIBE, false);
                if (helper.setText(AppResources.DrawableRes.TV_DESCRIBE, describe) == null) {
                    ConstraintLayout.LayoutParams params1 =
                            new ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    DimenUtils.dp(50));
                    ConstraintLayout cl1 = helper.getView(AppResources.DrawableRes.CL_CONTAINER);
                    cl1.setLayoutParams(params1);
                    helper.setGone(AppResources.DrawableRes.TV_DESCRIBE, true);
                }
            } else {
                // Without a description, as when describe is null, the container is 50dp tall and
                // the description view is gone.
                ConstraintLayout.LayoutParams params =
                        new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                DimenUtils.dp(50));
                ConstraintLayout cl = helper.getView(AppResources.DrawableRes.CL_CONTAINER);
                cl.setLayoutParams(params);
                helper.setGone(AppResources.DrawableRes.TV_DESCRIBE, true);
            }


        }
    }
}
