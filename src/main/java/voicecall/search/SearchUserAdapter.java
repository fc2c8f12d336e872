package voicecall.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;

import c20.p_2;

import com.melrinix.model.data.FollowType;
import com.melrinix.model.data.NoteCardFollowStatusPayload;
import com.melrinix.model.data.UserInfo;
import com.melrinix.voicecall.databinding.LayoutRoomSearchUserItemBinding;

import d20.m0_2;
import d20.s1_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import z80.l_2;

@s1_2({"SMAP\nLantaRenSearchUserAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenSearchUserAdapter.kt\ncom/melrinix/voicecall/ui/search/page/LantaRenSearchUserAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,136:1\n1869#2,2:137\n*S KotlinDebug\n*F\n+ 1 LantaRenSearchUserAdapter.kt\ncom/melrinix/voicecall/ui/search/page/LantaRenSearchUserAdapter\n*L\n59#1:137,2\n*E\n"})
public final class SearchUserAdapter extends ListAdapter<UserInfo, SearchUserViewHolder> {

    // Gets the stored follow state for the tapped user, or null when none is recorded, plus that
    // user's id.
    @l_2
    public final p_2<FollowType, String, o2_2> followClickListener;

    // Follow state keyed by user id.
    @l_2
    public final HashMap<String, FollowType> followTypes;

    @l_2
    public final c20.l_2<UserInfo, o2_2> itemClickListener;

    // Listeners are stored as given. Item diffing uses the shared diff callback from UserInfo.
    public SearchUserAdapter(@l_2 c20.l_2<? super UserInfo, o2_2> onClickItem, @l_2 p_2<? super FollowType, ? super String, o2_2> clickFollow) {
        m0_2.p(onClickItem, "onClickItem");
        m0_2.p(clickFollow, "clickFollow");
        super(UserInfo.Companion.getDiffCallback());
        this.itemClickListener = (c20.l_2<UserInfo, o2_2>) onClickItem;
        this.followClickListener = (p_2<FollowType, String, o2_2>) clickFollow;
        this.followTypes = new HashMap<>();
    }

    // A negative position (RecyclerView.NO_POSITION) means the holder is not bound to an item
    // right now, for example while it is being removed. The tap is dropped rather than passing
    // that position to getItem.
    public static final void handleItemClick(SearchUserViewHolder holder, SearchUserAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        c20.l_2<UserInfo, o2_2> function1 = adapter.itemClickListener;
        UserInfo userInfo = (UserInfo) adapter.getItem(bindingAdapterPosition);
        m0_2.o(userInfo, "getItem(...)");
        function1.invoke(userInfo);
    }

    public static final void handleFollowClick(SearchUserViewHolder holder, SearchUserAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        UserInfo item = (UserInfo) adapter.getItem(bindingAdapterPosition);
        p_2<FollowType, String, o2_2> function2 = adapter.followClickListener;
        HashMap<String, FollowType> hashMap = adapter.followTypes;
        // A null user id maps to "", so all users without an id share one follow-state entry and
        // the listener receives "" as the id.
        String userId = item.getUserId();
        if (userId == null) {
            userId = "";
        }
        // May be null when no state is stored for this user, and the listener then receives null.
        FollowType followType = hashMap.get(userId);
        String userId2 = item.getUserId();
        if (userId2 == null) {
            userId2 = "";
        }
        function2.invoke(followType, userId2);
    }

    // Returns the live map. Changes appear only when a row is rebound or notified with a
    // NoteCardFollowStatusPayload.
    @l_2
    public final HashMap<String, FollowType> getFollowTypes() {
        return this.followTypes;
    }

    @Override
    public void onBindViewHolder(@l_2 SearchUserViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        UserInfo userInfo = (UserInfo) getItem(position);
        m0_2.m(userInfo);
        HashMap<String, FollowType> hashMap = this.followTypes;
        String userId = userInfo.getUserId();
        if (userId == null) {
            userId = "";
        }
        holder.bind(userInfo, hashMap.get(userId));
    }

    @Override
    public void onBindViewHolder(@l_2 SearchUserViewHolder holder, int i, @l_2 List<? extends Object> payloads) {
        m0_2.p(holder, "holder");
        m0_2.p(payloads, "payloads");
        // Empty payloads mean a full rebind, which the superclass routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, (List) payloads);
            return;
        }
        UserInfo item = (UserInfo) getItem(i);
        Iterator<? extends Object> iterator = payloads.iterator();
        // Only follow-status payloads are handled. Any other payload type causes no update at all,
        // not a full bind. Several follow payloads each reapply the same state.
        while (iterator.hasNext()) {
            Object obj = (Object) iterator.next();
            if (obj instanceof NoteCardFollowStatusPayload) {
                HashMap<String, FollowType> hashMap = this.followTypes;
                String userId = item.getUserId();
                if (userId == null) {
                    userId = "";
                }
                holder.updateFollowState(hashMap.get(userId), false);
            }
        }
    }

    @Override
    @l_2
    public SearchUserViewHolder onCreateViewHolder(@l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutRoomSearchUserItemBinding layoutRoomSearchUserItemBindingInflate = LayoutRoomSearchUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(layoutRoomSearchUserItemBindingInflate, "inflate(...)");
        final SearchUserViewHolder searchUserViewHolder = new SearchUserViewHolder(layoutRoomSearchUserItemBindingInflate);
        layoutRoomSearchUserItemBindingInflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SearchUserAdapter.handleItemClick(searchUserViewHolder, SearchUserAdapter.this, view);
            }
        });
        layoutRoomSearchUserItemBindingInflate.nameText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SearchUserAdapter.handleFollowClick(searchUserViewHolder, SearchUserAdapter.this, view);
            }
        });
        return searchUserViewHolder;
    }
}
