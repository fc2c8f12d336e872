/*
 * Subscription whose destroy cancels the held Timer, discarding tasks that have not yet started.
 */
package net.norlatia;

import java.util.Timer;

import net.norlatia.EventBinder.Subscription;

/**
 * 实现取消功能的订阅
 */
public final class TimerCanceller implements Subscription {

    public final Timer timer;

    public TimerCanceller(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void destroy() {
        timer.cancel();
    }

}
