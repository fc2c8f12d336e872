package com.tencent.mmkv;

/**
 * Stand-in for MMKV's log level (see MMKV.java in this folder): the stand-in logs nothing.
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
