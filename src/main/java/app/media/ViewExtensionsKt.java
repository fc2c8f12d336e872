/*
 * Extension helpers for views. They cap an EditText's character count while updating a counter
 * view and showing a toast, add a click helper that passes the typed view, and add debounced click
 * helpers built on DebouncedClickListener. The $default methods fill omitted arguments from a bit
 * mask before forwarding. Several alias methods all forward to the debounced default, so callers
 * using any of those names get the same 500 ms behaviour.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt {

    /**
     *  TextView添加实时监听字数的提示，maxLength为最大长度，counterView为显示字数的TextView
     * @param maxLength Int
     * @param counterView TextView
     */
    public static final <T extends EditText> void addMaxLengthWatcher(@NotNull final T editText, final int maxLength, @Nullable final TextView counterView, @NotNull final Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // action sees every change before any truncation, with the full text. Exceeding maxLength
        // rewrites the text, updates the counter and shows a toast.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            @SuppressLint({"SetTextI18n"})
            public void afterTextChanged(@Nullable Editable editable) {
                if (editable != null) {
                    // Counts plain chars, unlike the weighted count of CjkLengthFilter.
                    int length = editable.length();
                    action.invoke(editable);
                    if (length > maxLength) {
                        // The watcher is removed around setText because setText would otherwise
                        // fire afterTextChanged on this same watcher again during the rewrite. It
                        // is added back right after.
                        editText.removeTextChangedListener(this);
                        // Keeps the first maxLength chars: with maxLength 10 and 13 chars pasted,
                        // the field shows 10 and the counter shows 10/10. A negative maxLength
                        // makes subSequence throw.
                        String trimmed = editable.subSequence(0, maxLength).toString();
                        editText.setText(trimmed);
                        editText.addTextChangedListener(this);
                        if (counterView != null) {
                            counterView.setText(trimmed.length() + "/" + maxLength);
                        }
                        Context context = editText.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ExtensionsKt.showToast(context, "最多只能输入" + maxLength + "个字！");
                        // Places the cursor after the kept text, since setText moves it back to
                        // the start.
                        editText.setSelection(trimmed.length());
                    } else if (counterView != null) {
                        // Within the limit only the counter changes, showing current length over
                        // maxLength.
                        counterView.setText(editable.length() + "/" + maxLength);
                    }
                }
            }
        });
    }

    public static void addMaxLengthWatcher$default(EditText editText, int i, TextView textView, Function1 function1, int i2, Object obj) {
        // Bit 4 of the mask marks the action as omitted, and the default action does nothing.
        if ((i2 & 4) != 0) {
            function1 = (Function1<Editable, Unit>) editable -> addMaxLengthWatcher$lambda$0(editable);
        }
        addMaxLengthWatcher(editText, i, textView, function1);
    }

    public static final Unit addMaxLengthWatcher$lambda$0(Editable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * 给View设置点击事件
     * @param action Function1<T?, Unit>
     */
    public static final <T extends View> void setClickAction(@NotNull final T target, @NotNull final Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The listener passes the receiver target, typed as T, rather than the untyped View argument.
        target.setOnClickListener(view -> setClickAction$lambda$1(action, target, view));
    }

    public static final void setClickAction$lambda$1(Function1 action, View target, View it) {
        action.invoke(target);
    }

    /**
     * 防止view重复点击
     * @param intervalMillis Long
     * @param listener Function1<T?, Unit>?
     */
    public static final <T extends View> void setDebouncedClick(@NotNull T v, long intervalMillis, @Nullable Function1<? super T, Unit> listener) {
        // Each call installs a fresh listener whose lastClickTime is 0 and replaces any earlier
        // click listener on the view, so the debounce window restarts.
        v.setOnClickListener(new DebouncedClickListener<>(intervalMillis, listener));
    }

    public static void setDebouncedClick$default(View view, long intervalMillis, Function1 function1, int i, Object obj) {
        // Bit 1 of the mask marks the interval as omitted and gives 500 ms.
        if ((i & 1) != 0) {
            intervalMillis = 500;
        }
        setDebouncedClick(view, intervalMillis, function1);
    }

    /**
     * setDebouncedClick$default under the other names and forms that Java callers use: the mask's bit
     * 1 means no interval was passed.
     */
    public static void setDebouncedClick(View view, long j, Function1 function1, int i, Object obj) {
        setDebouncedClick$default(view, j, function1, i, obj);
    }

    /**
     * Forwards unchanged to setDebouncedClick$default, as do the three aliases below.
     */
    public static void setOnSingleClickListener$default(View view, long j, Function1 function1, int i, Object obj) {
        setDebouncedClick$default(view, j, function1, i, obj);
    }

    public static void setClickListener$default(View view, long j, Function1 function1, int i, Object obj) {
        setDebouncedClick$default(view, j, function1, i, obj);
    }

    public static void clickWithDebounce$default(View view, long j, Function1 function1, int i, Object obj) {
        setDebouncedClick$default(view, j, function1, i, obj);
    }

    public static void setClickActionDefault$default(View view, long j, Function1 function1, int i, Object obj) {
        setDebouncedClick$default(view, j, function1, i, obj);
    }
}
