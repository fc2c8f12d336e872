/*
 * Builds a long-press action menu for a chat message as a PopupWindow, and shows it. The visible
 * actions and the width depend on a type code and a forward flag. createPopup inflates the layout,
 * sizes the window, hides the actions that don't apply and wires each icon and label to a static
 * handler. It stores the window in popup, which showAboveView and every handler read later. Each
 * handler passes one MessageAction to the caller's callback and then dismisses the window, so
 * createPopup must run before showAboveView or any click can work.
 */
package ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.media.Logger;

import app.push2.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.garvidor.netease_im_ui.databinding.DialogMessageLongClickPopupBinding;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMessageLongClickPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageLongClickPopup.kt\ncom/wallace/netease_im_ui/ui/dialog/MessageLongClickPopup\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,97:1\n257#2,2:98\n257#2,2:100\n257#2,2:102\n257#2,2:104\n257#2,2:106\n257#2,2:108\n257#2,2:110\n257#2,2:112\n257#2,2:114\n257#2,2:116\n*S KotlinDebug\n*F\n+ 1 MessageLongClickPopup.kt\ncom/wallace/netease_im_ui/ui/dialog/MessageLongClickPopup\n*L\n34#1:98,2\n35#1:100,2\n42#1:102,2\n43#1:104,2\n46#1:106,2\n47#1:108,2\n48#1:110,2\n49#1:112,2\n53#1:114,2\n54#1:116,2\n*E\n"})
public final class MessageLongClickPopup {
    // Set by createPopup and replaced on each call. The handlers and showAboveView read it only
    // when they run, so they act on whichever window was stored last; reading it while it is still
    // null throws UninitializedPropertyAccessException.
    public PopupWindow popup;

    // Lets callers leave out canForward. When bit 4 of mask is set, the value passed in is
    // replaced by true, so mask 4 with canForward false still gives a popup that shows Forward.
    // Other mask bits and obj have no effect.
    public static PopupWindow createPopup$default(MessageLongClickPopup messageLongClickPopup, Context context, int type, boolean canForward, Function1 onClick, int mask, Object obj) {
        if ((mask & 4) != 0) {
            canForward = true;
        }
        return messageLongClickPopup.createPopup(context, type, canForward, onClick);
    }

    // Every handler below passes its action to onClick before dismissing, so the callback runs
    // while the popup is still showing. The icon and label of one action report the same action,
    // so either tap target behaves the same.
    public static final void onRevokeIconClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Revoke);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        // Throws when createPopup has not stored a window yet; the null assignment after the throw
        // is never reached.
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onRevokeLabelClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Revoke);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onDeleteIconClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Delete);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onDeleteLabelClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Delete);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onCopyIconClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Copy);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onCopyLabelClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Copy);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onForwardIconClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Forward);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onForwardLabelClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Forward);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onReportIconClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Report);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    public static final void onReportLabelClick(Function1 onClick, MessageLongClickPopup messageLongClickPopup, View view) {
        onClick.invoke(MessageAction.Report);
        PopupWindow popupWindow = messageLongClickPopup.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    @NotNull
    public final PopupWindow createPopup(@NotNull Context context, int type, boolean canForward, @NotNull Function1<? super MessageAction, Unit> onClick) {
        int dpToPx;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with no parent because the root becomes the popup's content, not part of an
        // existing hierarchy.
        DialogMessageLongClickPopupBinding inflate = DialogMessageLongClickPopupBinding.inflate(from, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Popup width depends on how many actions stay visible
        int widthDp = 224;
        // The width steps down by 50dp for each hidden action. Type 0 with forwarding shows all
        // five actions at 274dp. Type 3 loses Revoke and Copy, so it starts at 174dp. Every other
        // type starts at 224dp. A false canForward takes off one more step, so type 3 without
        // forwarding gives 124dp.
        if (type != 0) {
            if (type != 3) {
                if (!canForward) {
                    widthDp = 174;
                }
                dpToPx = ExtensionsKt.dpToPx(widthDp, context);
            } else {
                if (canForward) {
                    widthDp = 174;
                } else {
                    widthDp = 124;
                }
                dpToPx = ExtensionsKt.dpToPx(widthDp, context);
            }
        } else {
            if (canForward) {
                widthDp = 274;
            }
            dpToPx = ExtensionsKt.dpToPx(widthDp, context);
        }
        // Height is fixed at 75dp for every type, and showAboveView relies on that same value. The
        // final true makes the window focusable.
        PopupWindow popupWindow = new PopupWindow(inflate.getRoot(), dpToPx, ExtensionsKt.dpToPx(75, context), true);
        this.popup = popupWindow;
        popupWindow.setTouchable(true);
        // Holds the return value; it is filled from the popup field at the end of the method.
        PopupWindow popupWindow2 = null;
        PopupWindow popupWindow3 = this.popup;
        if (popupWindow3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow3 = null;
        }
        popupWindow3.setElevation(1.0f);
        // Hide the actions that do not apply to this message type
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    View revokeIcon = inflate.ivMessageRevoke;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(revokeIcon, "ivMessageRevoke");
                    // GONE, so hidden actions also give up their space, which matches
                    // the narrower widths above.
                    revokeIcon.setVisibility(View.GONE);
                    View revokeLabel = inflate.tvMessageRevoke;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(revokeLabel, "tvMessageRevoke");
                    revokeLabel.setVisibility(View.GONE);
                    View copyIcon = inflate.ivMessageCopy;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyIcon, "ivMessageCopy");
                    copyIcon.setVisibility(View.GONE);
                    View copyLabel = inflate.tvMessageCopy;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyLabel, "tvMessageCopy");
                    copyLabel.setVisibility(View.GONE);
                }
            } else {
                View copyIcon = inflate.ivMessageCopy;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyIcon, "ivMessageCopy");
                copyIcon.setVisibility(View.GONE);
                View copyLabel = inflate.tvMessageCopy;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyLabel, "tvMessageCopy");
                copyLabel.setVisibility(View.GONE);
            }
        } else {
            View revokeIcon = inflate.ivMessageRevoke;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(revokeIcon, "ivMessageRevoke");
            revokeIcon.setVisibility(View.GONE);
            View revokeLabel = inflate.tvMessageRevoke;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(revokeLabel, "tvMessageRevoke");
            revokeLabel.setVisibility(View.GONE);
        }
        // Applied on top of the type rule above, so the hidden set is the union of both rules.
        if (!canForward) {
            View forwardIcon = inflate.ivMessageForward;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forwardIcon, "ivMessageForward");
            forwardIcon.setVisibility(View.GONE);
            View forwardLabel = inflate.tvMessageForward;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forwardLabel, "tvMessageForward");
            forwardLabel.setVisibility(View.GONE);
        }
        // Listeners are attached to every action, hidden ones included. A GONE view gets no taps,
        // so only visible actions can fire. secondIcon and secondLabel report Delete, and
        // fourthIcon and fourthLabel report Report.
        inflate.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onDeleteIconClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.secondLabel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onDeleteLabelClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.ivMessageCopy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onCopyIconClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.tvMessageCopy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onCopyLabelClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.ivMessageForward.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onForwardIconClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.tvMessageForward.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onForwardLabelClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.fourthIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onReportIconClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.fourthLabel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onReportLabelClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.ivMessageRevoke.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onRevokeIconClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        inflate.tvMessageRevoke.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageLongClickPopup.onRevokeLabelClick(onClick, MessageLongClickPopup.this, view);
            }
        });
        // Reads the field back rather than the local variable. It was assigned earlier in this
        // method, so it is the new window.
        PopupWindow popupWindow4 = this.popup;
        if (popupWindow4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
        } else {
            popupWindow2 = popupWindow4;
        }
        return popupWindow2;
    }

    // Needs createPopup to have run first. Logs the anchor's position and pivot, then shows the
    // popup anchored to view with a y offset of minus (view height + 75dp). showAsDropDown places
    // the window below the anchor, so moving it up by the anchor's height plus the popup's own
    // 75dp height puts the popup's bottom edge at the anchor's top.
    public final void showAboveView(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Logger.println$default(Logger.INSTANCE, null, "View的位置: " + view.getX() + ";" + view.getY() + ";  " + view.getPivotX() + ";" + view.getPivotY(), null, 0, 13, null);
        PopupWindow popupWindow = this.popup;
        if (popupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popup");
            popupWindow = null;
        }
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        popupWindow.showAsDropDown(view, 0, -(view.getHeight() + ExtensionsKt.dpToPx(75, context)), 8388659);
    }
}
