/*
 * Generic activity base that inflates a ViewBinding through a supplied factory in onCreate and
 * sets its root as the content view. It resolves a ViewModel of the given class lazily from this
 * activity's store on the first getMViewModel call. A helper pads a view by the system bar insets,
 * adding top and bottom padding only when the matching hooks return true.
 */
package com.melrinix.command.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseVDBActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity {

    /**
     * Builds the binding from a LayoutInflater; called once, in onCreate.
     */
    private final Function1<LayoutInflater, VB> viewBindingFactory;
    private final KClass<VM> vmClass;
    /**
     * Lazy: the store, factory and extras lambdas run on the first getMViewModel call, not during
     * construction.
     */
    private final ViewModelLazy<VM> viewModel;

    /**
     * 布局是否延伸到状态栏
     */
    public boolean needFitsSystemWindows() {
        return false;
    }

    /**
     * 是否需要有状态栏高度的paddingtop
     */
    public boolean needStatusBarMargin() {
        return false;
    }

    /**
     * 是否需要有navigation高度的paddingbottom
     */
    public boolean needNavigationBottomMargin() {
        return false;
    }

    protected VB mBinding;

    public BaseVDBActivity(
            @NotNull Function1<? super LayoutInflater, ? extends VB> viewBindingFactory,
            @NotNull KClass<VM> vmClass
    ) {
        // Unchecked cast that narrows the wildcard type so invoke returns VB directly.
        this.viewBindingFactory = (Function1<LayoutInflater, VB>) viewBindingFactory;
        this.vmClass = vmClass;
        this.viewModel = new ViewModelLazy<>(
                vmClass,
                () -> getViewModelStore(),
                () -> {
                    // factoryProducer is final and returns null, so the activity's default
                    // ViewModel factory is always used.
                    ViewModelProvider.Factory factory = factoryProducer();
                    return factory == null ? getDefaultViewModelProviderFactory() : factory;
                },
                () -> {
                    // extrasProducer is final and returns null, so the default creation extras are
                    // always used.
                    CreationExtras extras = extrasProducer();
                    return extras == null ? getDefaultViewModelCreationExtras() : extras;
                }
        );
    }

    @Nullable
    public final ViewModelProvider.Factory factoryProducer() {
        return null;
    }

    @Nullable
    public final CreationExtras extrasProducer() {
        return null;
    }

    @NotNull
    public final VM getMViewModel() {
        // The first call creates or fetches the ViewModel from the store, and later calls return
        // the cached instance.
        return viewModel.getValue();
    }

    @NotNull
    public final VB getMBinding() {
        // Null until onCreate has inflated the binding.
        return mBinding;
    }

    public final void setMBinding(@NotNull VB mBinding) {
        this.mBinding = mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, which takes its root view.
        mBinding = viewBindingFactory.invoke(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    /**
     * Left and right padding always follow the system bar insets. Top and bottom padding follow
     * them only when needStatusBarMargin or needNavigationBottomMargin returns true.
     */
    public void setNavigationBottomMargin(@NotNull View view) {
        // 处理窗口内嵌，避让导航栏
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Example: insets of left 0, top 80, right 0, bottom 48 give padding (0, 0, 0, 0) with
            // the default hooks, or (0, 80, 0, 48) when both hooks return true; this replaces any
            // padding the view already had.
            v.setPadding(
                    systemBarsInsets.left,
                    needStatusBarMargin() ? systemBarsInsets.top : 0,
                    systemBarsInsets.right,
                    needNavigationBottomMargin() ? systemBarsInsets.bottom : 0
            );
            // Returns the insets unconsumed so child views still receive them.
            return insets;
        });
    }
}
