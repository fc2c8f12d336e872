/*
 * Builds stack trace elements by passing StackFrames.frameFor a new Exception, whose stack trace
 * is captured at the call, plus a simple class name. The two methods differ only in the class that
 * supplies the name.
 */
package app.trace;

import org.jetbrains.annotations.NotNull;

/**
 * 根据类名生成堆栈跟踪元素
 */
public final class CallerTrace {
    /**
     * 以 c_2 的类名生成堆栈跟踪元素
     */
    @NotNull
    public final StackTraceElement getDefaultCallerLocation() {
        return StackFrames.frameFor(new Exception(), c_2.class.getSimpleName());
    }

    /**
     * 以 d_2 的类名生成堆栈跟踪元素
     */
    @NotNull
    public final StackTraceElement getCacheCallerLocation() {
        return StackFrames.frameFor(new Exception(), d_2.class.getSimpleName());
    }
}
