package com.melrinix.voicecall.helper;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.lantaren.adapter.MessageActionAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播间消息列表滚动控制器
 * 功能：
 * 1. 处理消息列表的自动滚动/手动滚动切换
 * 2. 管理新消息提示牌的显示和隐藏
 * 3. 避免在RecyclerView布局计算期间执行滚动操作
 */
public final class LiveMessageScrollController {

    // 主要组件
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final MessageActionAdapter adapter;
    @NotNull
    public final TextView newMessageBadge;

    // 滚动状态
    public boolean autoScroll = true;
    public boolean userScrolling = false;
    public int newMessageCount = 0;

    @NotNull
    public final String logTag = "ScrollController";

    // 配置和状态
    public int scrollThreshold = 3; // 滚动到底部的阈值
    @Nullable
    public RecyclerView.OnScrollListener scrollListener;
    public boolean initialCheck = true;

    public LiveMessageScrollController(
            @NotNull RecyclerView recyclerView,
            @NotNull MessageActionAdapter adapter,
            @NotNull TextView textCount) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.newMessageBadge = textCount;
    }

    /**
     * 设置滚动阈值 - 多少条消息内的范围视为底部
     */
    public final void setScrollThreshold(int threshold) {
        // Use at least 1. With 0 a non-empty list never counts as at bottom, since the last
        // position is at most count minus one.
        this.scrollThreshold = threshold;
        Log.d(logTag, "设置滚动阈值: " + threshold);
    }

    /**
     * 获取未读消息数量
     */
    public final int getNewMessageCount() {
        return newMessageCount;
    }

    /**
     * 当前是否处于自动滚动状态
     */
    public final boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * 当前是否处于用户滚动状态
     */
    public final boolean isUserScrolling() {
        return userScrolling;
    }

    /**
     * 设置滚动控制器 - 初始化RecyclerView的布局和监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setup() {
        // Call this once. A second call replaces the layout manager and adds another scroll
        // listener, and cleanup then removes only the latest one.
        Log.d(logTag, "setup: 初始化滚动控制器");

        // 禁用变更动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // 设置自定义布局管理器，处理IndexOutOfBoundsException
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Logging instead of throwing leaves the previous layout on screen when adapter
                // contents and change notifications disagree.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(logTag, "Inconsistency detected on layoutChildren", e);
                } catch (IllegalStateException e) {
                    Log.e(logTag, "Illegal state on layoutChildren", e);
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(logTag, "Inconsistency detected on scrollVerticallyBy", e);
                    // Returning 0 reports that no distance was scrolled, so this scroll step is
                    // dropped.
                    return 0;
                }
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                // Without predictive animations RecyclerView skips the pre-layout pass used to
                // animate item moves.
                return false;
            }
        };

        // A list shorter than the view stays pinned to the bottom edge, next to the newest
        // message.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);

        // 添加滚动监听器
        scrollListener = createScrollListener();
        recyclerView.addOnScrollListener(scrollListener);

        // 设置触摸监听器
        setupTouchListener();
    }

    /**
     * 创建滚动监听器 - 处理滚动状态变化和到底部判断
     */
    public final RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(logTag, "onScrollStateChanged: " + newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滚动停止时，检查是否在底部，决定是否重新启用自动滚动
                        Log.d(logTag, "滚动停止，检查是否启用自动滚动");
                        checkAndEnableAutoScroll();
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 用户开始拖动，禁用自动滚动
                        Log.d(logTag, "用户开始拖动，禁用自动滚动");
                        userScrolling = true;
                        autoScroll = false;
                        break;
                }

                Log.d(logTag, "状态更新 - autoScroll: " + autoScroll + ", userScrolling: " + userScrolling);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 用户滚动时检查是否回到底部
                if (userScrolling && dy != 0) {
                    // Only user scrolls recheck here. Reaching the threshold mid-drag turns auto
                    // scroll back on and clears userScrolling, which stops further checks for the
                    // rest of that drag.
                    Log.d(logTag, "onScrolled: dy=" + dy + ", 用户正在滚动");
                    checkAndEnableAutoScroll();
                }
            }
        };
    }

    /**
     * 设置触摸监听器 - 处理用户交互状态
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        // Touch is tracked as well as drag state, so a tap without movement also pauses auto
        // scroll. On release, the position decides whether it resumes.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d(logTag, "onTouch: ACTION_DOWN");
                    userScrolling = true;
                    autoScroll = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d(logTag, "onTouch: ACTION_UP");
                    userScrolling = false;
                    checkAndEnableAutoScroll();
                    break;
            }
            return false; // 不消费事件，让滚动监听器也能处理
        });
    }

    /**
     * 检查是否在底部并决定是否启用自动滚动
     */
    public final void checkAndEnableAutoScroll() {
        boolean isAtBottom = isAtBottom();
        Log.d(logTag, "checkAndEnableAutoScroll: 是否在底部=" + isAtBottom);

        if (isAtBottom) {
            autoScroll = true;
            userScrolling = false; // 到达底部时重置用户滚动状态
            Log.d(logTag, "已启用自动滚动");

            // 重置新消息计数
            newMessageCount = 0;
            newMessageBadge.setVisibility(View.GONE);
        } else {
            // 不在底部时，禁用自动滚动
            autoScroll = false;
            Log.d(logTag, "不在底部，保持自动滚动禁用");
        }
    }

    /**
     * 安全地检查滚动状态，确保不在RecyclerView布局计算期间执行
     */
    @SuppressLint("SetTextI18n")
    public final void checkScrollingSafely() {
        if (!recyclerView.isComputingLayout() &&
                recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            checkScrolling();
        } else {
            // The posted run calls checkScrolling without re-checking layout or scroll state.
            recyclerView.post(() -> checkScrollingDeferred());
        }
    }

    /**
     * 延迟执行检查滚动状态
     */
    private void checkScrollingDeferred() {
        checkScrolling();
    }

    /**
     * 核心滚动逻辑 - 决定如何处理新消息和滚动行为
     */
    @SuppressLint("SetTextI18n")
    public final void checkScrolling() {
        Log.d(logTag, "checkScrolling: autoScroll=" + autoScroll + ", userScrolling=" + userScrolling);

        if (isAtBottom()) {
            onAtBottom();
        } else {
            onNotAtBottom();
        }

        // 首次检查标记为false
        if (initialCheck) {
            initialCheck = false;
        }
    }

    /**
     * 在底部时的处理逻辑
     */
    public final void onAtBottom() {
        Log.d(logTag, "在底部，重置新消息计数");
        newMessageCount = 0;
        newMessageBadge.setVisibility(View.GONE);

        // 如果在底部且允许自动滚动，实时跟随最新消息
        if (autoScroll && !userScrolling) {
            Log.d(logTag, "在底部且允许自动滚动，滚动到底部");
            scheduleScrollToBottom();
        }
    }

    /**
     * 不在底部时的处理逻辑
     */
    @SuppressLint("SetTextI18n")
    public final void onNotAtBottom() {
        Log.d(logTag, "不在底部，更新新消息计数");
        // Every call adds one, so checkScrolling should run once per incoming message for the
        // count to match.
        incrementNewMessageCount();
        newMessageBadge.setVisibility(View.VISIBLE);

        // 即使不在底部，但如果允许自动滚动，也要滚动到底部
        if (autoScroll && !userScrolling) {
            Log.d(logTag, "不在底部但允许自动滚动，滚动到底部");
            scheduleScrollToBottom();
        } else {
            Log.d(logTag, "不在底部，不自动滚动，等待用户操作");
        }
    }

    /**
     * 隐藏新消息提示
     */
    public final void hideNewMessageBadge() {
        newMessageCount = 0;
        newMessageBadge.setVisibility(View.GONE);
        Log.d(logTag, "重置新消息计数");
    }

    /**
     * 增加新消息计数并显示
     */
    @SuppressLint("SetTextI18n")
    public final void incrementNewMessageCount() {
        newMessageCount++;
        // The label switches at 99, not 100: 98 shows "98条新消息", 99 shows "99+条新消息". The count
        // itself keeps rising, and visibility is left to the caller.
        newMessageBadge.setText(
                newMessageCount >= 99 ? "99+条新消息" : newMessageCount + "条新消息"
        );
        Log.d(logTag, "更新新消息计数: " + newMessageCount);
    }

    /**
     * 检查滚动位置 - 根据最后可见项判断是否在底部
     */
    public final boolean isAtBottom() {
        // 使用LayoutManager的findLastVisibleItemPosition
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // This also covers the time before setup, when there is no layout manager, so early checks
        // take the at-bottom path.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return true; // 如果不是LinearLayoutManager，默认认为在底部
        }

        int lastCompletelyVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int totalItemCount = adapter.getItemCount();

        Log.d(logTag, "isAtBottom: lastVisible=" + lastCompletelyVisibleItem + ", total=" + totalItemCount
                + ", threshold=" + scrollThreshold);

        // 判断最后可见项是否在底部的阈值范围内
        boolean atBottom = lastCompletelyVisibleItem >= (totalItemCount - scrollThreshold);
        Log.d(logTag, "isAtBottom: 结果=" + atBottom);

        return atBottom;
    }

    /**
     * 安全地滚动到底部
     */
    public final void scheduleScrollToBottom() {
        // Posting runs the scroll after the current layout pass, on the view's thread.
        recyclerView.post(() -> scrollToBottom());
    }

    /**
     * 安全滚动操作，处理IndexOutOfBoundsException
     */
    public void scrollToBottom() {
        try {
            int itemCount = adapter.getItemCount();
            if (itemCount <= 0) {
                Log.d(logTag, "scrollToBottom: 没有消息，无法滚动");
                return;
            }

            // 如果RecyclerView正在计算布局，延迟执行
            if (recyclerView.isComputingLayout()) {
                // Retries through scrollToBottomDeferred and another post until a frame where no
                // layout is being computed.
                recyclerView.post(() -> scrollToBottomDeferred());
                return;
            }

            Log.d(logTag, "scrollToBottom: 滚动到位置 " + (itemCount - 1));
            // Smooth scroll animates toward the last item. scrollToBottomImmediately jumps there
            // instead.
            recyclerView.smoothScrollToPosition(itemCount - 1);
        } catch (IndexOutOfBoundsException e) {
            Log.e(logTag, "scrollToBottom IOOB", e);
        } catch (IllegalStateException e) {
            Log.e(logTag, "scrollToBottom IllegalState", e);
        }
    }

    /**
     * 延迟执行滚动操作
     */
    private void scrollToBottomDeferred() {
        scheduleScrollToBottom();
    }

    /**
     * 立即滚动到底部
     */
    private void scrollToBottomImmediately() {
        try {
            int itemCount = adapter.getItemCount();
            if (itemCount <= 0) return;

            if (recyclerView.isComputingLayout()) {
                recyclerView.post(() -> scrollToBottomImmediatelyDeferred());
                return;
            }

            Log.d(logTag, "scrollToBottomImmediately: 立即滚动到位置 " + (itemCount - 1));
            recyclerView.scrollToPosition(itemCount - 1);
        } catch (IndexOutOfBoundsException e) {
            Log.e(logTag, "scrollToBottomImmediately IOOB", e);
        } catch (IllegalStateException e) {
            Log.e(logTag, "scrollToBottomImmediately IllegalState", e);
        }
    }

    /**
     * 延迟执行立即滚动到底部操作
     */
    private void scrollToBottomImmediatelyDeferred() {
        scheduleScrollToBottomImmediately();
    }

    /**
     * 安排立即滚动到底部
     */
    public final void scheduleScrollToBottomImmediately() {
        recyclerView.post(() -> scrollToBottomImmediately());
    }

    /**
     * 手动触发新消息提示点击
     * 用于用户点击新消息提示时调用
     */
    public final void onUserTapNewMessages() {
        Log.d(logTag, "用户点击新消息提示，滚动到底部");
        enableAutoScroll();
    }

    /**
     * 手动启用自动滚动
     * 可供外部调用，强制开始自动滚动
     */
    public final void enableAutoScroll() {
        initialCheck = false;
        autoScroll = true;
        userScrolling = false;
        Log.d(logTag, "手动启用自动滚动");

        // 重置新消息计数
        newMessageCount = 0;
        newMessageBadge.setVisibility(View.GONE);

        // 滚动到最新消息
        scheduleScrollToBottom();
    }

    /**
     * 手动禁用自动滚动
     * 可供外部调用，禁用自动滚动功能
     */
    public final void disableAutoScroll() {
        autoScroll = false;
        Log.d(logTag, "手动禁用自动滚动");
    }

    /**
     * 清理资源
     */
    public final void cleanup() {
        // Removes only the listener from the latest setup. The layout manager stays, and runnables
        // already posted may still run.
        RecyclerView.OnScrollListener listener = scrollListener;
        if (listener != null) {
            recyclerView.removeOnScrollListener(listener);
        }
        recyclerView.setOnTouchListener(null);
        Log.d(logTag, "清理完成");
    }
}
