/*
 * Binds template rows for a list: each row loads the template's cover image from its URL and tints
 * a selection background from the template's select flag. Selection lives in the LantaRenTemplate
 * items themselves, so getSelectedTemplate finds the choice by scanning the adapter's data rather
 * than tracking a position.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.push2.Resources2;
import app.res2.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.LantaRenTemplate;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenCreateTemplateAdapterV2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenCreateTemplateAdapterV2.kt\ncom/melrinix/voicecall/adapter/LantaRenCreateTemplateAdapterV2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n"})
public final class LantaRenCreateTemplateAdapterV2 extends BaseQuickAdapter<LantaRenTemplate, BaseViewHolder> {
    public LantaRenCreateTemplateAdapterV2() {
        // Every row inflates the same item layout, and no initial list is passed, so items must be
        // supplied through the adapter's data before any rows appear.
        super(R.layout.item_voice_room_template, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LantaRenTemplate item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ExtensionsKt.loadImage((ImageView) holder.getView(R.id.iv_template_cover), item.getUrl());
        // Both branches set a tint, so a recycled row never keeps the previous item's selection
        // colour.
        if (item.getSelect()) {
            androidx.core.view.ViewCompat.setBackgroundTintList(holder.getView(R.id.view_template_select_bg), androidx.core.content.res.ResourcesCompat.getColorStateList(holder.itemView.getResources(), Resources2.Color2.template_selected, null));
        } else {
            androidx.core.view.ViewCompat.setBackgroundTintList(holder.getView(R.id.view_template_select_bg), androidx.core.content.res.ResourcesCompat.getColorStateList(holder.itemView.getResources(), Resources2.Color2.template_unselected, null));
        }
    }

    @Nullable
    public final LantaRenTemplate getSelectedTemplate() {
        // Returns the first flagged item in list order; if two are flagged, the later one is never
        // returned, and an empty list or no selection gives null.
        Iterator<?> iterator = ((Iterable<?>) getData()).iterator();
        while (iterator.hasNext()) {
            LantaRenTemplate template = (LantaRenTemplate) iterator.next();
            if (template.getSelect()) {
                return template;
            }
        }
        return null;
    }
}
