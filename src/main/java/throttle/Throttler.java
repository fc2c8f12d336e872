/*
 * Sums values per key over consecutive time windows. Each key maps to a deque of windows: consume
 * adds to the newest window and opens a new one once the current time reaches its end, and acquire
 * removes the oldest. Subclasses choose the Window type through createToken. Keys are trimmed in
 * both calls, so "a " and "a" share a deque.
 */
package throttle;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Throttler {

    public final long windowMillis; // 时间窗口大小（毫秒）
    public final Map<String, Deque<Window>> buckets
            = new ConcurrentHashMap<String, Deque<Window>>();

    public Throttler(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public void consume(String key, long value) {
        Window bucket;
        long cMillis = SystemClock.uptimeMillis();//当前时间
        // The lock covers lookup and window creation so two threads cannot both append a window;
        // the add below runs outside it and relies on Window.add being thread-safe.
        synchronized (this) {
            Deque<Window> windows = bucketFor(key.trim());
            // 当前时间已超出最后一个窗口时，新建窗口
            if (cMillis >= windows.getLast().getEnd()) {
                // With windowMillis 1000 and a last window of [5000, 6000), a call at 6200 appends
                // [6200, 7200); idle gaps get no windows.
                windows.add(createToken(cMillis, cMillis + windowMillis));
            }
            bucket = windows.getLast();
        }
        bucket.add(value);
    }

    // 获取 key 对应的窗口队列
    @NonNull
    public final Deque<Window> bucketFor(@NonNull String key) {
        // This get-then-put is not atomic by itself; consume calls it inside the lock.
        Deque<Window> windows = buckets.get(key);
        if (windows == null) { //如果为空
            windows = new ArrayDeque<Window>();//新建队列
            buckets.put(key, windows);//绑定相应的key
        }
        // Refilling an emptied deque, for example after acquire popped its last window, keeps
        // getLast in consume from failing.
        if (windows.isEmpty()) {//如果队列为空
            long cMillis = SystemClock.uptimeMillis();//设置当前时间
            windows.add(//将当前窗口放入到目标队列中
                    createToken(cMillis, cMillis + windowMillis));
        }
        return windows;
    }

    //创建统计窗口
    public abstract Window createToken(long start, long end);

    @Nullable
    public Window acquire(@NonNull String key) {
        Deque<Window> bucket = buckets.get(key.trim());
        Window window = null;
        synchronized (this) {
            // pop takes the oldest window from the head; an unknown key or an empty deque gives
            // null.
            window = bucket != null && !bucket.isEmpty() ? bucket.pop() : null;
        }
        return window;
    }
}
