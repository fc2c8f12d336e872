/*
 * Shows system messages in a list, binding each row through a view holder and routing taps on a
 * message bubble. Binding decides from the gap to the previous row's timestamp whether a row shows
 * its time, and passes along the sender list set through setFromUsers. The tap listener is
 * attached once per created holder and reads the holder's current position at tap time. Action
 * URLs go to in-app navigation, the in-app web page or the system, checked in that order.
 */
package app.message.system;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.auth.NavigationHelper;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SystemMessageData;
import com.melrinix.model.data.SystemMessageOutput;
import com.melrinix.model.route.WebRoute;
import com.garvidor.netease_im_ui.databinding.LayoutMsgSystemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SystemMessageAdapter extends ListAdapter<SystemMessageOutput, SystemMessageViewHolder> {

    /**
     * When true, bubble taps are ignored; rows still bind and display as usual.
     */
    public final boolean readOnly;

    @NotNull
    public final NavController navigator;
    /**
     * The same list instance is handed to every bind, and rows only read it.
     */
    @NotNull
    public List<SocialPublishUser> fromUsers;

    public SystemMessageAdapter(@NotNull NavController navigatorController, boolean readOnly) {
        super(SystemMessageDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(navigatorController, "navigatorController");
        this.navigator = navigatorController;
        this.readOnly = readOnly;
        this.fromUsers = new ArrayList<>();
    }

    /**
     * Replaces the list without notifying the adapter, so rows already on screen show the new
     * senders only when they are next bound.
     */
    public final void setFromUsers(@NotNull List<SocialPublishUser> list) {
        Intrinsics.checkNotNullParameter(list,"<set-?>");
        this.fromUsers = list;
    }

    @Override
    public void onBindViewHolder(@NotNull SystemMessageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (position < 0) {
            return;
        }
        // The first row always shows its time; later rows show it only when their timestamp is
        // more than 1600 above the row above, so close messages share one label. Example: previous
        // 10000 and current 11700 gives 1700, which shows, while 11500 gives 1500, which hides. A
        // missing timestamp counts as 0, so a null current time under a timed previous row gives a
        // negative gap and hides.
        boolean showTime = position == 0;
        if (position > 0) {
            SystemMessageOutput previousMsg = this.getItem(position - 1);
            long currentMsgTime = this.getItem(position).getTimestamp() == null ? 0L : this.getItem(position).getTimestamp().longValue();
            long previousMsgTime = previousMsg.getTimestamp() == null ? 0L : previousMsg.getTimestamp().longValue();
            showTime = currentMsgTime - previousMsgTime > 1600;
        }
        SystemMessageOutput info = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(info, "getItem(...)");
        holder.bind(info, this.fromUsers, showTime);
    }

    @Override
    @NotNull
    public SystemMessageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutMsgSystemBinding inflate = LayoutMsgSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final SystemMessageViewHolder viewHolder = new SystemMessageViewHolder(inflate);
        inflate.bubbleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time so a recycled holder acts on the message it now shows; negative
                // when the holder has no bound adapter position.
                int clickPosition = viewHolder.getBindingAdapterPosition();
                if (clickPosition < 0) {
                    return;
                }
                if (SystemMessageAdapter.this.isReadOnly()) {
                    return;
                }
                SystemMessageOutput systemMessageOutput = getItem(clickPosition);

                SystemMessageData data = systemMessageOutput.getSysMessageData();
                if (data == null) {
                    return;
                }
                String actionUrl = data.getActionUrl();
                if (actionUrl == null) {
                    return;
                }

                // In-app action links are routed by the navigator, web links open in the in-app web page,
                // anything else is handed to the system
                Uri uri = Uri.parse(actionUrl);
                // Scheme and host are compared exactly and case-sensitively here, unlike in
                // isWebLink; a route that does not resolve leaves the tap doing nothing.
                if (Intrinsics.areEqual(uri.getScheme(), "calnozo") && Intrinsics.areEqual(uri.getHost(), "api.app.example")) {
                    NavDeepLinkRequest request = NavigationHelper.INSTANCE.resolveActionRoute(uri);
                    if (request != null) {
                        navigator.navigate(request);
                    }
                } else if (isWebLink(uri)) {
                    navigator.navigate(new WebRoute(actionUrl), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                } else {
                    // Any other scheme, or http(s) outside the web host, goes to the system. If no
                    // installed app handles it, the click does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    try {
                        viewHolder.itemView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });
        return viewHolder;
    }

    /**
     * Accepts only http or https in any letter case, with a host equal to web.app.example or
     * ending in .web.app.example; the leading dot keeps hosts such as xweb.app.example out. A
     * missing scheme or host returns false.
     */
    private static boolean isWebLink(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        return lowerHost.equals("web.app.example") || lowerHost.endsWith(".web.app.example");
    }

    @NotNull
    public final List<SocialPublishUser> getFromUsers() {
        return fromUsers;
    }

    @NotNull
    public final NavController getNavigator() {
        return navigator;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }
}
