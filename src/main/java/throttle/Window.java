/*
 * Contract for a counting time window: fixed start and end plus a running value that add
 * increases.
 */
package throttle;

/**
 * Description:统计窗口
 */
public interface Window {

    long getStart();

    long getEnd();

    void add(long value);

    long getValue();
}
