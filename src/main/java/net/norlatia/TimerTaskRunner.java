/*
 * TimerTask that does not run its Runnable on the timer thread; when the timer fires, it passes
 * the Runnable to EventLoop.execute.
 */
package net.norlatia;

import eventloop.EventLoop;

import java.util.TimerTask;

/**
 * 定时器Runner
 */
public final class TimerTaskRunner extends TimerTask {

    public final Runnable task;

    public TimerTaskRunner(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        EventLoop.Companion.execute(task);
    }

}
