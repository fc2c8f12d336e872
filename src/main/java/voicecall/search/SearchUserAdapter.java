/*
 * Shows a list of users in a RecyclerView and keeps each user's follow state in a separate map
 * keyed by user id. Rows are diffed by the UserInfo diff callback, and a full bind gives each
 * holder its user together with the follow type looked up in that map. A user with a null id is
 * looked up under the empty string. Clicks resolve the user from the holder's current position and
 * go to one of two callbacks. A rebind that carries a follow-status payload refreshes only the
 * follow state.
 */
package voicecall.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.melrinix.model.data.FollowType;
import com.melrinix.model.data.NoteCardFollowStatusPayload;
import com.melrinix.model.data.UserInfo;
import com.melrinix.voicecall.databinding.LayoutRoomSearchUserItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenSearchUserAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenSearchUserAdapter.kt\ncom/melrinix/voicecall/ui/search/page/LantaRenSearchUserAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,136:1\n1869#2,2:137\n*S KotlinDebug\n*F\n+ 1 LantaRenSearchUserAdapter.kt\ncom/melrinix/voicecall/ui/search/page/LantaRenSearchUserAdapter\n*L\n59#1:137,2\n*E\n"})
public final class SearchUserAdapter extends ListAdapter<UserInfo, SearchUserViewHolder> {

    // Receives the user's stored follow type, which is null when followTypes has no entry, and the
    // user id.
    @NotNull
    public final Function2<FollowType, String, Unit> followClickListener;

    // Follow state keyed by user id.
    @NotNull
    public final HashMap<String, FollowType> followTypes;

    // Receives the user of the clicked row.
    @NotNull
    public final kotlin.jvm.functions.Function1<UserInfo, Unit> itemClickListener;

    public SearchUserAdapter(@NotNull kotlin.jvm.functions.Function1<? super UserInfo, Unit> onClickItem, @NotNull Function2<? super FollowType, ? super String, Unit> clickFollow) {
        // The diff callback compares only UserInfo items, so a change to followTypes alone does
        // not cause a rebind when a list is submitted.
        super(UserInfo.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(clickFollow, "clickFollow");
        // The casts change only the static generic types; nothing is converted at runtime.
        this.itemClickListener = (kotlin.jvm.functions.Function1<UserInfo, Unit>) onClickItem;
        this.followClickListener = (Function2<FollowType, String, Unit>) clickFollow;
        // The map starts empty, so every row binds with a null follow type until entries are added
        // through the exposed reference.
        this.followTypes = new HashMap<>();
    }

    public static final void handleItemClick(SearchUserViewHolder holder, SearchUserAdapter adapter, View view) {
        // The position is read when the click happens, because the holder is reused for other
        // items. A negative value means the holder has no current adapter position, and the click
        // is then ignored.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        kotlin.jvm.functions.Function1<UserInfo, Unit> itemClickListener = adapter.itemClickListener;
        UserInfo userInfo = (UserInfo) adapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(userInfo, "getItem(...)");
        itemClickListener.invoke(userInfo);
    }

    public static final void handleFollowClick(SearchUserViewHolder holder, SearchUserAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        UserInfo item = (UserInfo) adapter.getItem(bindingAdapterPosition);
        Function2<FollowType, String, Unit> followClickListener = adapter.followClickListener;
        HashMap<String, FollowType> hashMap = adapter.followTypes;
        // A null user id becomes the empty string both for the lookup and for the id passed to the
        // listener, which matches the keys used when binding.
        String userId = item.getUserId();
        if (userId == null) {
            userId = "";
        }
        FollowType followType = hashMap.get(userId);
        String listenerUserId = item.getUserId();
        if (listenerUserId == null) {
            listenerUserId = "";
        }
        followClickListener.invoke(followType, listenerUserId);
    }

    @NotNull
    public final HashMap<String, FollowType> getFollowTypes() {
        return this.followTypes;
    }

    @Override
    public void onBindViewHolder(@NotNull SearchUserViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserInfo userInfo = (UserInfo) getItem(position);
        Intrinsics.checkNotNull(userInfo);
        HashMap<String, FollowType> hashMap = this.followTypes;
        // Because of this fallback, all users with a null id share one entry in followTypes.
        String userId = userInfo.getUserId();
        if (userId == null) {
            userId = "";
        }
        holder.bind(userInfo, hashMap.get(userId));
    }

    @Override
    public void onBindViewHolder(@NotNull SearchUserViewHolder holder, int i, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads this is a full bind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, (List) payloads);
            return;
        }
        // With payloads, only the follow state is refreshed. Payloads of other types are skipped
        // and no full bind happens, so the rest of the row stays as it was last bound.
        UserInfo item = (UserInfo) getItem(i);
        Iterator<? extends Object> iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object payload = iterator.next();
            if (payload instanceof NoteCardFollowStatusPayload) {
                HashMap<String, FollowType> hashMap = this.followTypes;
                String userId = item.getUserId();
                if (userId == null) {
                    userId = "";
                }
                // Each follow-status payload in the list triggers its own update, so duplicate
                // payloads apply the same value to the row again.
                holder.updateFollowState(hashMap.get(userId), false);
            }
        }
    }

    @Override
    @NotNull
    public SearchUserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated with attachToParent false, because the RecyclerView adds item views
        // itself.
        LayoutRoomSearchUserItemBinding layoutRoomSearchUserItemBindingInflate = LayoutRoomSearchUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutRoomSearchUserItemBindingInflate, "inflate(...)");
        final SearchUserViewHolder searchUserViewHolder = new SearchUserViewHolder(layoutRoomSearchUserItemBindingInflate);
        // Clicks on the row root go to the item handler, while clicks on nameText go to the follow
        // handler.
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
