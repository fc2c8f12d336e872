/*
 * Binds song packs to list items: each item shows the pack's name in tv_name and switches that
 * text view's background between selected and unselected drawables according to the pack's
 * isSelect flag.
 */
package ixletec;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.IxleTecSongPacks;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.res2.AppResources;

import org.jetbrains.annotations.NotNull;

public final class IxleTecPackAdapter extends BaseQuickAdapter<IxleTecSongPacks, BaseViewHolder> {
   public IxleTecPackAdapter() {
      // Null is passed as the initial data, so the adapter starts empty until data is supplied.
      super(AppResources.LayoutRes.item_grab_sing_pack, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull IxleTecSongPacks item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(AppResources.IdRes.tv_name, item.getName());
      TextView textView = (TextView)holder.getView(AppResources.IdRes.tv_name);
      int backgroundRes;
      // The background is set on every bind, so a recycled view never keeps the previous pack's
      // selection look.
      if (item.isSelect()) {
         backgroundRes = AppResources.DrawableRes.bg_pack_selected;
      } else {
         backgroundRes = AppResources.DrawableRes.bg_pack_unselected;
      }

      textView.setBackgroundResource(backgroundRes);
   }
}
