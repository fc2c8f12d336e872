package com.melrinix.command.base

/**
 * The app's Application base as the tests run it until MyApplication is in the build: it sets up the
 * shared instance, SpUtils and MMKV the way MyApplication does (initSdks).
 */
class TestApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        initSdks()
    }

    override fun getAppTypeId(): Int = 0

    override fun isDebugMode(): Boolean = true

    override fun getAppKey(): String = "test"

    override fun getChannelName(): String = "test"

    override fun getThemeResId(): Int = com.elvobex.space.R.mipmap.app_icon

    override fun getLayoutResId(): Int = com.elvobex.space.R.string.app_label
}
