package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import c10.o2_2;

import d20.m0_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import r20.p0_2;

public final class InputFilters {

    @z80.l_2
    public static final InvocationHandler noOpHandler;

    @z80.l_2
    public static final InputFilter newlineFilter;

    @z80.l_2
    public static final InputFilter tripleSpaceFilter;

    @z80.l_2
    public static WhitespaceFilter whitespaceFilter;

    @z80.l_2
    public static CjkLengthFilter newlineLimiter;

    static {
        // Every method invoked through this handler returns o2_2.a, whatever the method or its
        // arguments.
        InvocationHandler invocationHandler = (obj, method, objArr) -> handleCall(obj, method, objArr);
        noOpHandler = invocationHandler;
        newlineFilter = (charSequence, i2, i3, spanned, i4, i5) -> filterExcessNewlines(charSequence, i2, i3, spanned, i4, i5);
        tripleSpaceFilter = (charSequence, i2, i3, spanned, i4, i5) -> filterTripleSpaceNewline(charSequence, i2, i3, spanned, i4, i5);
        whitespaceFilter = new WhitespaceFilter();
        newlineLimiter = new CjkLengthFilter(0, 1, null);
    }

    public static final o2_2 handleCall(Object obj, Method method, Object[] objArr) {
        return o2_2.a;
    }

    /** Rejects a typed newline once the text has five or more lines or already ends with an empty line. */
    public static final CharSequence filterExcessNewlines(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dstart and dend are never consulted, so both checks look at the whole current text
        // wherever the cursor is. A source that m0_2.g does not match against "\n" is always
        // returned unchanged.
        m0_2.m(dest);
        int size = p0_2.o5(dest, new String[]{"\n"}, false, 0, 6, null).size();
        if (size > 4 && m0_2.g(source, "\n")) {
            return "";
        }
        return p0_2.t3(dest, "\n\n", false, 2, null) && m0_2.g(source, "\n") ? "" : source;
    }

    /** Rejects a newline typed right after three trailing spaces. */
    public static final CharSequence filterTripleSpaceNewline(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the source. Only the end of dest is examined, not the text around
        // the insertion point.
        m0_2.m(dest);
        if (p0_2.t3(dest, "   ", false, 2, null) && m0_2.g(source, "\n")) {
            return "";
        }
        return null;
    }

    @z80.l_2
    public static final CjkLengthFilter getNewlineLimiter() {
        return newlineLimiter;
    }

    @z80.l_2
    public static final WhitespaceFilter getWhitespaceFilter() {
        return whitespaceFilter;
    }

    @z80.l_2
    public static final InputFilter getTripleSpaceFilter() {
        return tripleSpaceFilter;
    }

    @z80.l_2
    public static final InputFilter getNewlineFilter() {
        return newlineFilter;
    }

    @z80.l_2
    public static final InvocationHandler getNoOpHandler() {
        return noOpHandler;
    }

    public static final <T> T createProxy() {
        m0_2.y(4, "T");
        T t = (T) Proxy.newProxyInstance(Object.class.getClassLoader(), new Class[]{Object.class}, getNoOpHandler());
        m0_2.y(1, "T");
        return t;
    }

    /**
     * Replacing a static filter affects only code that reads it afterwards. Views already holding
     * the previous instance keep using that one.
     */
    public static final void setNewlineLimiter(@z80.l_2 CjkLengthFilter newlineLimiter2) {
        m0_2.p(newlineLimiter2, "<set-?>");
        newlineLimiter = newlineLimiter2;
    }

    public static final void setWhitespaceFilter(@z80.l_2 WhitespaceFilter whitespaceFilter2) {
        m0_2.p(whitespaceFilter2, "<set-?>");
        whitespaceFilter = whitespaceFilter2;
    }
}
