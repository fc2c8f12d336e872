/*
 * Wraps a Timer as a Subscription, so destroy cancels it and drops any tasks that have not yet
 * run.
 */
package net.norlatia;

import java.util.Timer;

import net.norlatia.EventBinder.Subscription;

/**
 * 取消定时器的订阅
 */
public final class ScheduledTimerCanceller implements Subscription {

    public final Timer timer;

    public ScheduledTimerCanceller(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void destroy() {
        timer.cancel();
    }

}
