/*
 * Pauses the animations of each tracked ripple view when a RecyclerView starts being dragged and
 * resumes them once scrolling is idle. Views are registered with addRippleView and held only
 * through weak references, so they can still be collected. Cleared entries are pruned on each
 * registration and on each scroll-state change. attach and detach add or remove this listener on
 * the list through its weak reference, and no pausing happens until attach has been called.
 */
package app.ripple;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.views.RipplePulseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nRippleScrollListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RippleScrollListener.kt\ncom/melrinix/ui/views/listener/RippleScrollListener\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,48:1\n2746#2,3:49\n1869#2,2:52\n1869#2,2:54\n*S KotlinDebug\n*F\n+ 1 RippleScrollListener.kt\ncom/melrinix/ui/views/listener/RippleScrollListener\n*L\n26#1:49,3\n40#1:52,2\n44#1:54,2\n*E\n"})
public final class RippleScrollListener extends RecyclerView.OnScrollListener {

    @NotNull
    public final RecyclerView recyclerView;

    // attach and detach go through this reference, while the recyclerView field above still keeps
    // the list strongly reachable from this listener.
    @NotNull
    public final WeakReference<RecyclerView> recyclerViewRef;

    // Weak entries in a synchronized list. addRippleView skips a view that is already present.
    public final List<WeakReference<RipplePulseView>> rippleViews;

    public RippleScrollListener(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.rippleViews = Collections.synchronizedList(new ArrayList());
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    // Predicate for removeClearedViews: it is true once the referent has been collected.
    public static final boolean addRippleView$lambda$0(WeakReference weakReference) {
        return weakReference.get() == null;
    }

    public final void attach() {
        RecyclerView recyclerView = this.recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
    }

    public final void detach() {
        RecyclerView recyclerView = this.recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
    }

    // Drops references whose views have already been collected.
    public final void removeClearedViews() {
        CollectionsKt.removeAll(this.rippleViews, reference -> addRippleView$lambda$0(reference));
    }

    // Prunes first so dead entries don't build up, then adds the view only if no entry already
    // refers to it, compared with equals. Registering the same view twice leaves a single entry.
    public final void addRippleView(@NotNull RipplePulseView rippleView) {
        Intrinsics.checkNotNullParameter(rippleView, "view");
        removeClearedViews();
        List<WeakReference<RipplePulseView>> rippleViews = this.rippleViews;
        Intrinsics.checkNotNullExpressionValue(rippleViews, "rippleViews");
        Iterable views = rippleViews;
        boolean exist = false;
        // With an empty list the scan is skipped and the view is added directly.
        if (!(views instanceof Collection) || !((Collection) views).isEmpty()) {
            Iterator<WeakReference<RipplePulseView>> it = views.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                WeakReference reference = (WeakReference) element;
                if (Intrinsics.areEqual(reference.get(), rippleView)) {
                    exist = true;
                    break;
                }
            }
        }
        if (!exist) {
            this.rippleViews.add(new WeakReference(rippleView));
        }
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        removeClearedViews();
        // Ripples pause while the list is dragged and resume once it is idle.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                Iterable toResume = this.rippleViews;
                for (Object element : toResume) {
                    WeakReference<RipplePulseView> reference = (WeakReference<RipplePulseView>) element;
                    RipplePulseView ripple = reference.get();
                    if (ripple != null) {
                        ripple.resumeAnimations();
                    }
                }
                break;

            // SCROLL_STATE_SETTLING has no case, so after a fling the ripples stay paused until
            // the list reaches idle.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                Iterable toPause = this.rippleViews;
                for (Object element : toPause) {
                    WeakReference<RipplePulseView> reference = (WeakReference<RipplePulseView>) element;
                    RipplePulseView ripple2 = reference.get();
                    if (ripple2 != null) {
                        ripple2.pauseAnimations();
                    }
                }
                break;
        }
    }
}
