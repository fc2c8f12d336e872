/*
 * Touch listener that lets ClickableSpans inside a TextView respond to taps. It maps the touch
 * point to a character offset, looks for a span there, and fires that span's onClick on release.
 * It returns true only for down/up events that land on a span, so other touches stay with the
 * view's normal handling. It keeps no state, so the single INSTANCE can be attached to any number
 * of views.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpanClickListener implements View.OnTouchListener {

    @NotNull
    public static final SpanClickListener INSTANCE = new SpanClickListener();

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(@NotNull View it, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(it, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // A non-TextView, or text that is not Spanned, has no spans to hit, so the event is left
        // unhandled.
        TextView view = it instanceof TextView ? (TextView) it : null;
        if (view == null) {
            return false;
        } else {
            CharSequence text = view.getText();
            Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
            if (spanned == null) {
                return false;
            } else {
                // Only ACTION_DOWN (0) and ACTION_UP (1) are handled; moves, cancels and others
                // return false.
                switch (event.getAction()) {
                    case 0:
                    case 1:
                        TextView widget = view;
                        int action = event.getAction();

                        // Converts view coordinates into layout coordinates by removing the
                        // padding and adding the scroll, for example x 120 with 16 px left padding
                        // and no scroll gives 104.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();
                        x += widget.getScrollX();
                        y += widget.getScrollY();
                        Layout layout = widget.getLayout();
                        // Without a layout the text has not been measured yet, so no offset can be
                        // found.
                        if (layout == null) {
                            return false;
                        }
                        int line = layout.getLineForVertical(y);
                        float horizontal = (float) x;
                        // The x check against the line's extents keeps a tap in blank space past
                        // the end of a short line from hitting the span on that line's last
                        // character.
                        if (horizontal >= layout.getLineLeft(line) && horizontal <= layout.getLineRight(line)) {
                            int off = layout.getOffsetForHorizontal(line, horizontal);
                            ClickableSpan[] link = spanned.getSpans(off, off, ClickableSpan.class);
                            Intrinsics.checkNotNull(link);
                            // No span at this offset means the touch is not on a link, so it is
                            // left to the view.
                            if (link.length == 0) {
                                return false;
                            }

                            // onClick fires only on release. Returning true on the down event
                            // keeps the rest of the gesture coming to this listener, so the
                            // release arrives.
                            if (action == 1) {
                                link[0].onClick(widget);
                            }

                            return true;
                        }

                        return false;
                    default:
                        return false;
                }
            }
        }
    }

}
