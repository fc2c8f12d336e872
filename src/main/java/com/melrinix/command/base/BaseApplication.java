/*
 * Abstract application that makes subclasses supply app identity values and resource ids. initSdks
 * stores the process-wide instance and initializes the SpUtils and MmkvManager stores, so it must
 * run before either store or getInstance is used.
 */
package com.melrinix.command.base;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import app.media.MmkvManager;
import app.media.SpUtils;

/**
 * Description: Application 基类
 */
public abstract class BaseApplication extends Application {

    /**
     * 应用类型id
     */
    public abstract int getAppTypeId();

    public abstract boolean isDebugMode();

    @NotNull
    public abstract String getAppKey();

    /**
     * 渠道名称
     */
    @NotNull
    public abstract String getChannelName();

    /**
     * 应用主样式
     */
    public abstract int getThemeResId();

    public abstract int getLayoutResId();

    public final void initSdks() {
        // Assigned before the two stores are initialized.
        instance = this;

        SpUtils.INSTANCE.init(this);
        MmkvManager.INSTANCE.init(this);
    }



    /**
     * Null until initSdks has run.
     */
    public static BaseApplication instance;
    public static final BaseApplication getInstance() {
        return instance;
    }

    /**
     * Delegates to the static getter, so it returns the same value, which is null before initSdks.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public static BaseApplication getInstance() {
            return BaseApplication.getInstance();
        }
    }

    @NotNull
    public static final Companion companion = new Companion();
}
