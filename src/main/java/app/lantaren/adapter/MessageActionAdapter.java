/*
 * Drives the message list by item type: each item reports its own type through getItemType, and
 * the library routes it to the provider registered for that type. The constructor registers eight
 * providers and hands them the caller's seven callbacks; the no-argument constructor fills every
 * callback with a function that does nothing. The activity, enabled flag and user info are plain
 * settable fields held on the adapter.
 */
package app.lantaren.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melrinix.model.data.UserInfo;
import com.melrinix.voicecall.bean.IItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

public final class MessageActionAdapter extends BaseProviderMultiAdapter<IItemType> {

    /**
     * Plain mutable state for whoever holds the adapter; setting it does not rebind any row.
     */
    public @Nullable FragmentActivity activity;
    public boolean enabled;

    public @Nullable UserInfo userInfo;


    public MessageActionAdapter(
            @NonNull Function1<? super String, Unit> sendMessage,
            @NonNull Function1<? super String, Unit> onMine,
            @NonNull Function1<? super String, Unit> onClickNote,
            @NonNull Function1<? super UserInfo, Unit> onAitUser,
            @NonNull Function0<Unit> onHiedKeyboardAndInput,
            @NonNull Function1<? super String, Unit> onFollowAndFans,
            @NonNull Function1<? super String, Unit> onMbit) {
        // Five providers get all seven callbacks, the enter and exit provider gets the first five,
        // and the notice and reward providers get only sendMessage.
        addItemProvider(new LantaRenMessageProvider(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput, onFollowAndFans, onMbit));
        addItemProvider(new LantaRenNoticeAdapter(sendMessage));
        addItemProvider(new UpgradeUserItemProvider(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput, onFollowAndFans, onMbit));
        addItemProvider(new AitUserAdapter(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput, onFollowAndFans, onMbit));
        addItemProvider(new GiftMessageProvider(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput, onFollowAndFans, onMbit));
        addItemProvider(new LantaRenEmojiProvider(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput, onFollowAndFans, onMbit));
        addItemProvider(new LantaRenEnterExitProvider(sendMessage, onMine, onClickNote, onAitUser, onHiedKeyboardAndInput));
        addItemProvider(new RewardMessageProvider(sendMessage));
    }

    public MessageActionAdapter() {
        // Each lambda returns Unit.INSTANCE because the Kotlin function types need a Unit result.
        this(s -> {
            return Unit.INSTANCE;
        }, it -> {
            return Unit.INSTANCE;
        }, it -> {
            return Unit.INSTANCE;
        }, user -> {
            return Unit.INSTANCE;
        }, () -> {
            return Unit.INSTANCE;
        }, s -> {
            return Unit.INSTANCE;
        }, s -> {
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemType(@NonNull List<? extends IItemType> data, int position) {
        return data.get(position).getItemType();
    }

    public final @Nullable FragmentActivity getActivity() {
        return activity;
    }

    public final void setActivity(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final @Nullable UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
