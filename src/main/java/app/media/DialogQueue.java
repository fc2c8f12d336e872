/*
 * Shows queued dialog fragments one at a time, always picking the pending entry with the highest
 * priority next. Callers enqueue PriorityDialog entries, which only wait in the shared static
 * pendingQueue. Showing starts when showNextDialog runs, either directly or through onResume. When
 * a BaseSizedDialogFragment shown this way is dismissed, its callback reaches onDialogDismissed,
 * which runs the entry's own DialogConfig callback, clears currentDialog and shows the next entry,
 * so the queue drains one dialog per dismissal. All state is static, so every caller shares one
 * queue and one current dialog.
 */
package app.media;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.list.BaseSizedDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.comparisons.ComparisonsKt;

import java.util.PriorityQueue;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对话框队列管理
 */
public final class DialogQueue {

    /**
     * Shared object that onDialogDismissed uses to call the instance method showNextDialog; the
     * queue state itself is static and does not belong to it.
     */
    @NotNull
    public static final DialogQueue instance = new DialogQueue();

    /**
     * The comparator compares p2 to p1, reversing natural order so the largest priority sits at
     * the head: with entries of priority 1 and 5 pending, poll returns the 5 first. PriorityQueue
     * gives no particular order among equal priorities, so insertion order is not kept for ties.
     */
    @NotNull
    public static final PriorityQueue<PriorityDialog> pendingQueue = new PriorityQueue<>(
            (p1, p2) -> ComparisonsKt.compareValues(p2.getPriorityValue(), p1.getPriorityValue())
    );

    /**
     * The entry polled last and not yet dismissed; while it is non-null, showNextDialog shows
     * nothing. It is set on poll and cleared by onDialogDismissed or dismissAll.
     */
    @Nullable
    public static PriorityDialog currentDialog = null;

    /**
     * 入队
     */
    public final void enqueue(@NotNull PriorityDialog dialog) {
        // Only queues the entry; nothing appears until showNextDialog runs, so enqueueing while no
        // dialog is current needs a following showNextDialog or onResume call.
        pendingQueue.offer(dialog);
    }

    /**
     * Retries showing after resume, when under Android's lifecycle isStateSaved is false again, so
     * entries held back while state was saved get shown then.
     */
    public final void onResume(@NotNull FragmentManager fragmentManager) {
        showNextDialog(fragmentManager);
    }

    public final void dismissAll(@NotNull FragmentManager fragmentManager) {
        // Order matters: the current fragment is dismissed first, then pending entries are dropped
        // unshown, then currentDialog is reset so a later enqueue plus showNextDialog starts
        // fresh. The entries' own DialogConfig callbacks are not run by this method.
        if (currentDialog != null) {
            currentDialog.getFragment().dismiss();
        }
        pendingQueue.clear();
        currentDialog = null;
    }

    public final void showNextDialog(FragmentManager fragmentManager) {
        // Only one dialog is out at a time; with a current dialog, an empty queue or saved state
        // this call does nothing.
        if (currentDialog == null && !pendingQueue.isEmpty() && !fragmentManager.isStateSaved()) {
            // Takes the highest-priority entry; the isEmpty check above means the queue holds at
            // least one.
            final PriorityDialog dialog = pendingQueue.poll();
            // Recorded as current before showing.
            currentDialog = dialog;
            if (dialog != null) {
                // 设置关闭监听，关闭后显示下一个对话框
                if (dialog.getFragment() instanceof BaseSizedDialogFragment) {
                    ((BaseSizedDialogFragment)dialog.getFragment()).setDismissCallback(
                            () -> onDialogDismissed(dialog, fragmentManager)
                    );
                }
                if (!fragmentManager.isStateSaved()) {
                    // The entry's tag becomes the fragment tag in the FragmentManager; entries
                    // built with tag bit 4 of the defaulting constructor each get a random UUID
                    // tag.
                    dialog.getFragment().show(fragmentManager, dialog.getTagName());
                }
            }
        }
    }

    /**
     * Runs the config's own dismiss callback first, while this dialog is still current, then
     * clears it and shows whichever pending dialog is polled next. Always returns Unit.INSTANCE.
     */
    public static final Unit onDialogDismissed(PriorityDialog dialog, FragmentManager fragmentManager) {
        final Function0<Unit> callback = dialog.getConfigValue().getDismissCallback();
        if (callback != null) {
            callback.invoke();
        }
        // Must be cleared before showNextDialog, whose guard shows nothing while a dialog is
        // current.
        currentDialog = null;
        instance.showNextDialog(fragmentManager);
        return Unit.INSTANCE;
    }

    /**
     * Immutable queue entry pairing a fragment with its priority, fragment tag and DialogConfig;
     * equals and hashCode cover all four fields, so two entries are equal only if fragment,
     * priority, tag and config all match.
     */
    public static final class PriorityDialog {

        @NotNull
        public final DialogFragment dialogFragment;
        /**
         * Higher values are shown earlier; see the comparator on pendingQueue.
         */
        public final int priority;
        @NotNull
        public final String tag;
        @NotNull
        public final DialogConfig config;

        /**
         * Each reference argument is checked, and a null one is rejected with an exception before
         * any field is set.
         */
        public PriorityDialog(@NotNull DialogFragment dialogFragment, int priority, @NotNull String tag, @NotNull DialogConfig config) {
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(config, "config");
            this.dialogFragment = dialogFragment;
            this.priority = priority;
            this.tag = tag;
            this.config = config;
        }

        /**
         * Bits of mask pick defaults: 4 gives a fresh random UUID tag, 8 a config built with mask 3,
         * that is cancelable true and no dismiss callback. Example: mask = 12 ignores both tag and
         * dialogConfig.
         */
        public PriorityDialog(DialogFragment dialogFragment, int priority, String tag, DialogConfig dialogConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(dialogFragment, priority, (mask & 4) != 0 ? UUID.randomUUID().toString() : tag, (mask & 8) != 0 ? new DialogConfig(false, null, 3, null) : dialogConfig);
        }

        @NotNull
        public final DialogConfig getConfigValue() {
            return this.config;
        }

        @NotNull
        public final DialogFragment getFragment() {
            return this.dialogFragment;
        }

        public final int getPriorityValue() {
            return this.priority;
        }

        @NotNull
        public final String getTagName() {
            return this.tag;
        }

        @NotNull
        public final DialogFragment component1() {
            return this.dialogFragment;
        }

        public final int component2() {
            return this.priority;
        }

        @NotNull
        public final String component3() {
            return this.tag;
        }

        @NotNull
        public final DialogConfig component4() {
            return this.config;
        }

        @NotNull
        public final PriorityDialog copy(@NotNull DialogFragment dialogFragment, int priority, @NotNull String tag, @NotNull DialogConfig dialogConfig) {
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(dialogConfig, "config");
            return new PriorityDialog(dialogFragment, priority, tag, dialogConfig);
        }

        /**
         * Each set bit of i2 keeps this entry's own value instead of the argument: 1 fragment, 2
         * priority, 4 tag, 8 config. Example: i2 = 6 keeps priority and tag and takes the passed
         * fragment and config.
         */
        public static /* synthetic */ PriorityDialog copy$default(PriorityDialog priorityDialog, DialogFragment c2, int i, String str, DialogConfig dialogConfig, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                c2 = priorityDialog.dialogFragment;
            }
            if ((i2 & 2) != 0) {
                i = priorityDialog.priority;
            }
            if ((i2 & 4) != 0) {
                str = priorityDialog.tag;
            }
            if ((i2 & 8) != 0) {
                dialogConfig = priorityDialog.config;
            }
            return priorityDialog.copy(c2, i, str, dialogConfig);
        }

        @NotNull
        public String toString() {
            return "DialogFragmentWithPriority(dialogFragment=" + this.dialogFragment + ", priority=" + this.priority + ", tag=" + this.tag + ", config=" + this.config + ")";
        }

        public int hashCode() {
            // Combines the four fields with factor 31 in constructor order, the same fields equals
            // compares, so equal entries hash equally.
            return (((((this.dialogFragment.hashCode() * 31) + Integer.hashCode(this.priority)) * 31) + this.tag.hashCode()) * 31) + this.config.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriorityDialog)) {
                return false;
            }
            PriorityDialog priorityDialog = (PriorityDialog) obj;
            if (!Intrinsics.areEqual(this.dialogFragment, priorityDialog.dialogFragment)) {
                return false;
            }
            if (this.priority != priorityDialog.priority) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tag, priorityDialog.tag)) {
                return false;
            }
            return Intrinsics.areEqual(this.config, priorityDialog.config);
        }
    }

    /**
     * Per-dialog options; onDismiss, when non-null, is run by onDialogDismissed before the next
     * queued dialog is shown.
     */
    public static final class DialogConfig {
        public final boolean cancelable;
        @Nullable
        public final Function0<Unit> onDismiss;

        /**
         * Passes mask 3, which sets both default bits: cancelable becomes true despite the false
         * argument, and onDismiss becomes null.
         */
        public DialogConfig() {
            this(false, null, 3, null);
        }

        public DialogConfig(boolean cancelable, @Nullable Function0<Unit> onDismiss) {
            this.cancelable = cancelable;
            this.onDismiss = onDismiss;
        }

        /**
         * Bit 1 of mask replaces cancelable with true and bit 2 replaces onDismiss with null.
         * Example: mask = 1 with a callback gives cancelable true and keeps the callback.
         */
        public DialogConfig(boolean cancelable, Function0 onDismiss, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? true : cancelable, (mask & 2) != 0 ? null : onDismiss);
        }

        public final boolean isCancelable() {
            return this.cancelable;
        }

        @Nullable
        public final Function0<Unit> getDismissCallback() {
            return this.onDismiss;
        }

        public final boolean component1() {
            return this.cancelable;
        }

        @Nullable
        public final Function0<Unit> component2() {
            return this.onDismiss;
        }

        @NotNull
        public final DialogConfig copy(boolean cancelable, @Nullable Function0<Unit> onDismiss) {
            return new DialogConfig(cancelable, onDismiss);
        }

        /**
         * Bit 1 of i keeps the current cancelable and bit 2 the current onDismiss, so i = 3 yields
         * an equal copy.
         */
        public static /* synthetic */ DialogConfig copy$default(DialogConfig dialogConfig, boolean cancelable, Function0 onDismiss, int i, Object obj) {
            if ((i & 1) != 0) {
                cancelable = dialogConfig.cancelable;
            }
            if ((i & 2) != 0) {
                onDismiss = dialogConfig.onDismiss;
            }
            return dialogConfig.copy(cancelable, onDismiss);
        }

        @NotNull
        public String toString() {
            return "DialogConfig(cancelable=" + this.cancelable + ", onDismiss=" + this.onDismiss + ")";
        }

        public int hashCode() {
            int hashCode = Boolean.hashCode(this.cancelable) * 31;
            Function0<Unit> onDismiss = this.onDismiss;
            // A null onDismiss adds 0, so two configs with the same flag and no callback hash
            // alike.
            return hashCode + (onDismiss == null ? 0 : onDismiss.hashCode());
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogConfig)) {
                return false;
            }
            DialogConfig dialogConfig = (DialogConfig) obj;
            if (this.cancelable != dialogConfig.cancelable) {
                return false;
            }
            // Callbacks compare with their own equals, so two configs holding separately created
            // callbacks can be unequal even when the callbacks behave the same.
            return Intrinsics.areEqual(this.onDismiss, dialogConfig.onDismiss);
        }
    }
}
