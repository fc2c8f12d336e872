/*
 * Window with fixed bounds and an AtomicLong running total, so add can be called from several
 * threads without a lock.
 */
package throttle;

import java.util.concurrent.atomic.AtomicLong;

public class TimeWindow implements Window {

    public final long start; // 开始时间
    public final long end; // 结束时间
    public final AtomicLong counter; // current value

    public TimeWindow(long start, long end) { // 初始化
        this(start, end, 0L);
    }

    //构造函数
    //保证 start 不大于 end
    public TimeWindow(long start, long end, long initVal) {
        // Reversed bounds are swapped, so (10, 5) is stored as start 5, end 10.
        if (start > end) {
            this.start = end;
            this.end = start;
        } else {
            this.start = start;
            this.end = end;
        }
        this.counter = new AtomicLong(initVal);
    }

    @Override
    public long getStart() {
        return this.start;
    }

    @Override
    public long getEnd() {
        return this.end;
    }

    @Override
    public void add(long value) {
        this.counter.addAndGet(value);
    }

    @Override
    public long getValue() {
        return this.counter.get();
    }
}
