package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c10.o2_2;

import c20.p_2;

import com.melrinix.model.im.IMFriend;
import com.garvidor.netease_im_ui.databinding.LayoutLanveVelItemBinding;

import d20.m0_2;
import d20.s1_2;
import d20.x_2;

import java.util.Iterator;
import java.util.List;

import z80.l_2;

@s1_2({"SMAP\nLanveVelAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveVelAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/LanveVelAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,64:1\n1869#2,2:65\n*S KotlinDebug\n*F\n+ 1 LanveVelAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/LanveVelAdapter\n*L\n42#1:65,2\n*E\n"})
public final class LanveVelAdapter extends RecyclerView.Adapter<LanveVelViewHolder> {
    // Payload that refreshes only the checkbox. The literal 12 in the payload loop must stay equal
    // to this value.
    public static final int CHANGE_PAYLOAD = 12;
    public static final @l_2 LanveVelAdapterCompanion Companion = new LanveVelAdapterCompanion(null);
    public final @l_2 List<IMFriend> friends;
    public final @l_2 p_2<IMFriend, Integer, o2_2> onClickItem;

    public final @l_2 List<IMFriend> getFriends() {
        return this.friends;
    }

    public LanveVelAdapter(@l_2 List<IMFriend> list, @l_2 p_2<? super IMFriend, ? super Integer, o2_2> onClickItem) {
        m0_2.p(list, "list");
        m0_2.p(onClickItem, "onClickItem");
        // The caller's list is kept without copying. Any later change to it must be followed by
        // the matching notify call, or positions drift.
        this.friends = list;
        this.onClickItem = (p_2<IMFriend, Integer, o2_2>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public void onBindViewHolder(@l_2 LanveVelViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        holder.bind(this.friends.get(position));
    }

    @Override
    public void onBindViewHolder(@l_2 LanveVelViewHolder holder, int position, @l_2 List<Object> payloads) {
        m0_2.p(holder, "holder");
        m0_2.p(payloads, "payloads");
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payload 12 only refreshes the checkbox
        Iterator<Object> it = payloads.iterator();
        // Non-empty payloads that don't contain 12 leave the row unchanged. Merged payloads
        // holding 12 more than once rebind the checkbox once per occurrence.
        while (it.hasNext()) {
            if (m0_2.g(it.next(), 12)) {
                holder.bindCheckbox(this.friends.get(position));
            }
        }
    }

    @Override
    public @l_2 LanveVelViewHolder onCreateViewHolder(@l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutLanveVelItemBinding layoutLanveVelItemBindingInflate = LayoutLanveVelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(layoutLanveVelItemBindingInflate, "inflate(...)");
        final LanveVelViewHolder lanveVelViewHolder = new LanveVelViewHolder(layoutLanveVelItemBindingInflate);
        layoutLanveVelItemBindingInflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int iAdapterPosition = lanveVelViewHolder.getBindingAdapterPosition();
                // Skips taps on holders that are no longer bound. Otherwise a negative index would
                // reach friends.get.
                if (iAdapterPosition < 0) {
                    return;
                }
                // The position is passed along so the caller can notify that exact row, for
                // example with CHANGE_PAYLOAD.
                LanveVelAdapter.this.onClickItem.invoke(LanveVelAdapter.this.friends.get(iAdapterPosition), Integer.valueOf(iAdapterPosition));
            }
        });
        return lanveVelViewHolder;
    }

    // Has no members.
    public static final class LanveVelAdapterCompanion {
        public LanveVelAdapterCompanion(x_2 marker) {
            this();
        }

        public LanveVelAdapterCompanion() {
        }
    }
}
