/*
 * Adapts a list of strings to the banner library's BannerAdapter, binding each page through
 * VoiceListTopViewHolder.bindGame. Each created holder gets two click listeners. iconOne reports
 * the page's string to onItemClick, and iconFour reports it to onTutorialClick. Both listeners
 * turn the holder's position into a data index by subtracting one and then read that index through
 * getData, so the list given to the constructor is what the callbacks see.
 */
package app.voicecall.roomlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Deprecated;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.voicecall.databinding.LayoutVoiceListTopBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.media.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(message = "废弃")
public final class TopBannerAdapter extends BannerAdapter<String, VoiceListTopViewHolder> {

    /**
     * The same list reference passed to super, which is also where getData reads from.
     */
    @NotNull
    public final List<String> items;

    @NotNull
    public final Function1<String, Unit> onItemClick;

    @NotNull
    public final Function1<String, Unit> onTutorialClick;

    public TopBannerAdapter(@NotNull List<String> list, @NotNull Function1<? super String, Unit> onItemClick, @NotNull Function1<? super String, Unit> onTutorialClick) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onTutorialClick, "onTutorialClick");
        this.items = list;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onTutorialClick = (Function1<String, Unit>) onTutorialClick;
    }

    /**
     * The data index is the holder's position minus one: position 3 reads index 2, position 0
     * gives -1 and is skipped, and NO_POSITION (-1) gives -2 and is skipped too.
     */
    public static final Unit onItemIconClicked(VoiceListTopViewHolder voiceListTopViewHolder, TopBannerAdapter topBannerAdapter, AppCompatImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int bindingAdapterPosition = voiceListTopViewHolder.getBindingAdapterPosition() - 1;
        if (bindingAdapterPosition >= 0) {
            Function1<String, Unit> onItemClick = topBannerAdapter.onItemClick;
            Object data = topBannerAdapter.getData(bindingAdapterPosition);
            // A null element at that index makes this check throw before the callback runs.
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            onItemClick.invoke((String) data);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the same minus-one mapping as onItemIconClicked, but reports to onTutorialClick
     * instead.
     */
    public static final Unit onTutorialIconClicked(VoiceListTopViewHolder voiceListTopViewHolder, TopBannerAdapter topBannerAdapter, AppCompatImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int bindingAdapterPosition = voiceListTopViewHolder.getBindingAdapterPosition() - 1;
        if (bindingAdapterPosition >= 0) {
            Function1<String, Unit> onTutorialClick = topBannerAdapter.onTutorialClick;
            Object data = topBannerAdapter.getData(bindingAdapterPosition);
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            onTutorialClick.invoke((String) data);
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public void onBindView(@Nullable VoiceListTopViewHolder voiceListTopViewHolder, @Nullable String game, int position, int size) {
        // A null holder is skipped; a null string still reaches bindGame.
        if (voiceListTopViewHolder != null) {
            voiceListTopViewHolder.bindGame(game);
        }
    }

    @Override
    @NotNull
    public VoiceListTopViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutVoiceListTopBannerItemBinding layoutVoiceListTopBannerItemBinding = LayoutVoiceListTopBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutVoiceListTopBannerItemBinding, "inflate(...)");
        final VoiceListTopViewHolder voiceListTopViewHolder = new VoiceListTopViewHolder(layoutVoiceListTopBannerItemBinding);
        final TopBannerAdapter topBannerAdapter = this;
        // Both listeners are attached once per created holder and capture it, so they always read
        // its current position rather than the position at creation.
        ViewExtensionsKt.setClickListener$default(layoutVoiceListTopBannerItemBinding.iconOne, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TopBannerAdapter.onItemIconClicked(voiceListTopViewHolder, topBannerAdapter, (AppCompatImageView) obj);
            }
        }, 1, null);
        ViewExtensionsKt.setClickListener$default(layoutVoiceListTopBannerItemBinding.iconFour, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TopBannerAdapter.onTutorialIconClicked(voiceListTopViewHolder, topBannerAdapter, (AppCompatImageView) obj);
            }
        }, 1, null);
        return voiceListTopViewHolder;
    }
}
