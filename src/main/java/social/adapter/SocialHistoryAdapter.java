/*
 * Shows a list of UserTrace items with one highlighted row, using ListAdapter so submitted lists
 * are diffed with TraceUtils' callback. selectedIndex is read at bind time to choose each row's
 * theme, and a PAYLOAD_SELECTED payload reapplies only the theme. Row taps report the item and its
 * position through onClick; moving the highlight is left to the caller.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutSocialHistoryItemBinding;
import com.melrinix.model.data.UserTrace;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class SocialHistoryAdapter extends ListAdapter<UserTrace, SocialHistoryViewHolder> {
    /**
     * Payload tag compared by equality; a notify carrying it restyles a row without rebinding its
     * trace data.
     */
    public static final int PAYLOAD_SELECTED = 1290;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final Function2<UserTrace, Integer, Unit> onClick;
    /**
     * Position of the highlighted row, first set from the constructor; any value outside the list,
     * such as -1, highlights no row.
     */
    public int selectedIndex;

    @SuppressWarnings("unchecked")
    public SocialHistoryAdapter(int i, @NotNull Function2<? super UserTrace, ? super Integer, Unit> function2) {
        super(TraceUtils.getTraceDiffCallback());
        this.selectedIndex = i;
        // Stores the callback with its wildcard types narrowed by an unchecked cast.
        this.onClick = (Function2<UserTrace, Integer, Unit>) function2;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NotNull SocialHistoryViewHolder socialHistoryViewHolder, int i) {
        UserTrace userTrace = getItem(i);
        socialHistoryViewHolder.bindTrace(userTrace);
        // The theme is chosen by comparing against selectedIndex, so exactly the row at that
        // position is styled as selected.
        socialHistoryViewHolder.applyTheme(this.selectedIndex == i, userTrace);
    }

    @Override
    public void onBindViewHolder(@NotNull SocialHistoryViewHolder socialHistoryViewHolder, int i, @NotNull List<Object> list) {
        if (list.isEmpty()) {
            super.onBindViewHolder(socialHistoryViewHolder, i, list);
            return;
        }
        // Each PAYLOAD_SELECTED entry restyles the row; other payloads leave it as it is.
        for (Object obj : list) {
            if (Objects.equals(obj, Integer.valueOf(PAYLOAD_SELECTED))) {
                socialHistoryViewHolder.applyTheme(this.selectedIndex == i, getItem(i));
            }
        }
    }

    @Override
    @NotNull
    public SocialHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        LayoutSocialHistoryItemBinding layoutSocialHistoryItemBinding = LayoutSocialHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        SocialHistoryViewHolder socialHistoryViewHolder = new SocialHistoryViewHolder(layoutSocialHistoryItemBinding);
        layoutSocialHistoryItemBinding.getRoot().setOnClickListener(view -> {
            // Taps on a row at position -1 (being removed or not yet laid out) are dropped;
            // otherwise getItem reads the currently submitted list.
            int bindingAdapterPosition = socialHistoryViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition < 0) {
                return;
            }
            this.onClick.invoke(getItem(bindingAdapterPosition), bindingAdapterPosition);
        });
        return socialHistoryViewHolder;
    }

    /**
     * Only stores the index; rows are redrawn only after the caller notifies them, e.g. the old
     * and the new position with PAYLOAD_SELECTED.
     */
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
