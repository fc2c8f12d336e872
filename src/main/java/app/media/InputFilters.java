/*
 * Provides shared text-entry filters and a do-nothing proxy handler as static fields, all built
 * once in the static initializer. newlineFilter and tripleSpaceFilter are lambdas that pass each
 * edit to filterExcessNewlines and filterTripleSpaceNewline. Those two methods look only at the
 * text already present and drop a typed newline once a limit is reached. whitespaceFilter and
 * newlineLimiter can be replaced through their setters, and each getter returns whatever was last
 * stored. createProxy wraps noOpHandler, whose handleCall answers every call with Unit.INSTANCE.
 */
package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.text.StringsKt;

public final class InputFilters {

    @org.jetbrains.annotations.NotNull
    public static final InvocationHandler noOpHandler;

    @org.jetbrains.annotations.NotNull
    public static final InputFilter newlineFilter;

    @org.jetbrains.annotations.NotNull
    public static final InputFilter tripleSpaceFilter;

    @org.jetbrains.annotations.NotNull
    public static WhitespaceFilter whitespaceFilter;

    @org.jetbrains.annotations.NotNull
    public static CjkLengthFilter newlineLimiter;

    static {
        // Every method invoked through this handler returns Unit.INSTANCE, whatever the method or its
        // arguments.
        InvocationHandler invocationHandler = (proxy, method, args) -> handleCall(proxy, method, args);
        noOpHandler = invocationHandler;
        newlineFilter = (source, start, end, dest, dstart, dend) -> filterExcessNewlines(source, start, end, dest, dstart, dend);
        tripleSpaceFilter = (source, start, end, dest, dstart, dend) -> filterTripleSpaceNewline(source, start, end, dest, dstart, dend);
        whitespaceFilter = new WhitespaceFilter();
        newlineLimiter = new CjkLengthFilter(0, 1, null);
    }

    /**
     * Ignores proxy, method and args, so every call routed here gets the same result.
     */
    public static final Unit handleCall(Object proxy, Method method, Object[] args) {
        return Unit.INSTANCE;
    }

    /** Rejects a typed newline once the text has five or more lines or already ends with an empty line. */
    public static final CharSequence filterExcessNewlines(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dstart and dend are never consulted, so both checks look at the whole current text
        // wherever the cursor is. A source that Intrinsics.areEqual does not match against "\n" is always
        // returned unchanged.
        Intrinsics.checkNotNull(dest);
        // Splitting on newlines counts lines. "a\nb\nc\nd\ne" gives 5 parts, so a further newline
        // is refused, while "a\nb\nc\nd" gives 4 and one more is allowed. An empty text gives 1.
        int size = StringsKt.split(dest, new String[]{"\n"}, false, 0).size();
        if (size > 4 && Intrinsics.areEqual(source, "\n")) {
            return "";
        }
        // Returning an empty string replaces the typed input with nothing. For example, dest
        // "hi\n\n" ends in a blank line, so a new "\n" is dropped, while any other source passes
        // through as typed.
        return StringsKt.endsWith(dest, "\n\n", false) && Intrinsics.areEqual(source, "\n") ? "" : source;
    }

    /** Rejects a newline typed right after three trailing spaces. */
    public static final CharSequence filterTripleSpaceNewline(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNull(dest);
        if (StringsKt.endsWith(dest, "   ", false) && Intrinsics.areEqual(source, "\n")) {
            return "";
        }
        // Null tells the edit to keep the source text as typed, so every input other than this one
        // newline case is left alone.
        return null;
    }

    @org.jetbrains.annotations.NotNull
    public static final CjkLengthFilter getNewlineLimiter() {
        return newlineLimiter;
    }

    @org.jetbrains.annotations.NotNull
    public static final WhitespaceFilter getWhitespaceFilter() {
        return whitespaceFilter;
    }

    @org.jetbrains.annotations.NotNull
    public static final InputFilter getTripleSpaceFilter() {
        return tripleSpaceFilter;
    }

    @org.jetbrains.annotations.NotNull
    public static final InputFilter getNewlineFilter() {
        return newlineFilter;
    }

    @org.jetbrains.annotations.NotNull
    public static final InvocationHandler getNoOpHandler() {
        return noOpHandler;
    }

    public static final <T> T createProxy() {
        Intrinsics.reifiedOperationMarker(4, "T");
        // Every call on the returned object goes to noOpHandler, so it does nothing beyond
        // returning Unit.INSTANCE.
        T t = (T) Proxy.newProxyInstance(Object.class.getClassLoader(), new Class[]{Object.class}, getNoOpHandler());
        Intrinsics.reifiedOperationMarker(1, "T");
        return t;
    }

    public static final void setNewlineLimiter(@org.jetbrains.annotations.NotNull CjkLengthFilter newlineLimiter2) {
        Intrinsics.checkNotNullParameter(newlineLimiter2, "<set-?>");
        // Later getNewlineLimiter calls return this value. Null is rejected by the check above
        // before the field is touched.
        newlineLimiter = newlineLimiter2;
    }

    /**
     * Later getWhitespaceFilter calls return the new instance. Null is rejected first.
     */
    public static final void setWhitespaceFilter(@org.jetbrains.annotations.NotNull WhitespaceFilter whitespaceFilter2) {
        Intrinsics.checkNotNullParameter(whitespaceFilter2, "<set-?>");
        whitespaceFilter = whitespaceFilter2;
    }
}
