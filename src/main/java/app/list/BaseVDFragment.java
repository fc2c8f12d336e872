/*
 * A fragment base tied to a view binding type VB and a view model type VM, on top of
 * BaseDialogFragment's loading dialog. The constructor stores the binding factory and sets up lazy
 * values: a view model kept in this fragment's own ViewModelStore with its default extras and
 * factory, and a NavController looked up in the activity by a fixed host id. onCreateView inflates
 * the binding, and onViewCreated can apply the system bar insets and fetches the
 * InputMethodManager, so the keyboard helpers work only after that. Navigation helpers add default
 * animations, and the route getters decode typed route objects from back stack arguments.
 */
package app.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.push2.PushHolder;
import app.push2.Resources2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.Insets;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import androidx.core.os.BundleKt;

import androidx.viewbinding.ViewBinding;

import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseVDFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseDialogFragment {

    /**
     * Resolves to the fragment itself, because hostOwnerOf returns its argument, so view models
     * are kept per fragment and not per activity. It uses unsynchronized lazy mode.
     */
    @NotNull
    public final Lazy hostOwner$delegate;
    public VB binding;

    @NotNull
    public final Function1<LayoutInflater, VB> vbFactory;

    @NotNull
    public final Lazy viewModel$delegate;

    @NotNull
    public final Lazy navController$delegate;
    public InputMethodManager mIMMe;

    public BaseVDFragment(@NotNull Function1<? super LayoutInflater, ? extends VB> vb, @NotNull KClass<VM> vmClass) {
        // The cast only narrows the generic type. The factory is invoked once for each
        // onCreateView.
        this.vbFactory = (Function1<LayoutInflater, VB>) (Function1) vb;
        final BaseVDFragment<VB, VM> self = this;
        this.hostOwner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> hostOwnerOf(self));
        Function0<ViewModelStore> storeProducer = () -> getHostViewModelStore(self);
        Function0<CreationExtras> extrasProducer = () -> getViewModelCreationExtras(self);
        // getFactoryProvider is final and returns null, so the default-factory fallback on the
        // next line is always the one used.
        Function0<ViewModelProvider.Factory> factoryProducer = self.getFactoryProvider();
        factoryProducer = factoryProducer == null ? () -> getDefaultFactory(self) : factoryProducer;
        // The view model is created or fetched on the first getViewModel, through the store,
        // extras and factory producers above.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, vmClass, storeProducer, extrasProducer, factoryProducer);
        // The NavController is looked up on the first getNavController and then kept, so the
        // fragment must be attached to an activity at that point.
        this.navController$delegate = LazyKt.lazy(() -> createNavController(self));
    }

    private final ViewModelStoreOwner getHostOwner() {
        return (ViewModelStoreOwner) this.hostOwner$delegate.getValue();
    }

    public static final BaseVDFragment<?, ?> hostOwnerOf(BaseVDFragment<?, ?> fragment) {
        return fragment;
    }

    public static final ViewModelStore getHostViewModelStore(BaseVDFragment<?, ?> fragment) {
        return fragment.getHostOwner().getViewModelStore();
    }

    public static final CreationExtras getViewModelCreationExtras(BaseVDFragment<?, ?> fragment) {
        // getCreationExtras is final and returns null, so the extras come from the host owner's
        // defaults, or CreationExtras.Empty when the host does not provide any.
        CreationExtras extras = fragment.getCreationExtras();
        if (extras == null) {
            ViewModelStoreOwner hostOwner = fragment.getHostOwner();
            HasDefaultViewModelProviderFactory factoryOwner = hostOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) hostOwner : null;
            extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
        }
        return extras;
    }

    public static final NavController createNavController(BaseVDFragment<?, ?> fragment) {
        FragmentActivity requireActivity = fragment.requireActivity();
        // Resources2.Id.dSys names the navigation host view. findNavController throws
        // IllegalStateException when no NavController is found there.
        return androidx.navigation.Navigation.findNavController(requireActivity, Resources2.Id.dSys);
    }

    @Nullable
    public final Function0<ViewModelProvider.Factory> getFactoryProvider() {
        return null;
    }

    public static final ViewModelProvider.Factory getDefaultFactory(BaseVDFragment<?, ?> fragment) {
        // The host owner is this fragment, which implements HasDefaultViewModelProviderFactory, so
        // the fragment's own default factory is what is returned.
        ViewModelStoreOwner hostOwner = fragment.getHostOwner();
        HasDefaultViewModelProviderFactory factoryOwner = hostOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) hostOwner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }

    @Nullable
    public final CreationExtras getCreationExtras() {
        return null;
    }

    /**
     * A Kotlin default-arguments bridge: mask bits 2 and 4 turn navOptions and extras into null. A
     * non-null marker marks a super call, which is rejected.
     */
    public static void navigateTo$default(BaseVDFragment fragment, Object route, NavOptions navOptions, Navigator.Extras extras, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
        }
        fragment.navigateTo(route, (mask & 2) != 0 ? null : navOptions, (mask & 4) != 0 ? null : extras);
    }

    /**
     * Pads the view by the system bar insets and publishes them to PushHolder. It returns the
     * insets unconsumed, so child views still receive them.
     */
    private static final WindowInsetsCompat onViewCreated$lambda$0(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        PushHolder.INSTANCE.setService(systemBars);
        return windowInsetsCompat;
    }

    /** Entry directly below the top of the current back stack. */
    @SuppressLint("RestrictedApi")
    @NotNull
    public final NavBackStackEntry getPreviousBackStackEntry() {
        // The list runs from bottom to top, so for [A, B, C] this returns B. With fewer than two
        // entries the index is negative and get throws.
        List<NavBackStackEntry> list = (List) getNavController().getCurrentBackStack().getValue();
        return list.get(list.size() - 2);
    }

    @NotNull
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // Throws when called before onCreateView has set the binding; the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    @NotNull
    public final VM getViewModel() {
        return (VM) this.viewModel$delegate.getValue();
    }

    @NotNull
    public NavController getNavController() {
        return (NavController) this.navController$delegate.getValue();
    }

    public final void hideKeyboard() {
        // This needs onViewCreated to have set mIMMe, and it uses the binding root's window token,
        // so the view must exist.
        InputMethodManager inputMethodManager = this.mIMMe;
        if (inputMethodManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIMMe");
            inputMethodManager = null;
        }
        inputMethodManager.hideSoftInputFromWindow(getBinding().getRoot().getWindowToken(), 0);
    }

    public <T> void navigateTo(@NotNull T route, @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras) {
        NavController navController = getNavController();
        // Only a null navOptions gets the four default animations from Resources2.Attr; options
        // that are passed in are used as they are.
        if (navOptions == null) {
            NavOptions.Builder b = new NavOptions.Builder();
            b.setEnterAnim(Resources2.Attr.enterAnim);
            b.setExitAnim(Resources2.Attr.exitAnim);
            b.setPopEnterAnim(Resources2.Attr.popEnterAnim);
            b.setPopExitAnim(Resources2.Attr.popExitAnim);
            Unit unit = Unit.INSTANCE;
            navOptions = b.build();
        }
        navController.navigate(route, navOptions, extras);
    }

    /**
     * navigateTo as the Kotlin screens call it, its compiled name being navigate: with or without
     * navOptions, and no extras.
     */
    public final <T> void navigate(@NotNull T route) {
        navigateTo(route, null, null);
    }

    public final <T> void navigate(@NotNull T route, @Nullable NavOptions navOptions) {
        navigateTo(route, navOptions, null);
    }

    public final <T> void navigateTo(@NotNull T route) {
        navigateTo(route, null, null);
    }

    public final <T> void navigateTo(@NotNull T route, @Nullable NavOptions navOptions) {
        navigateTo(route, navOptions, null);
    }

    public void popBackStack() {
        // The boolean result of popBackStack is dropped, so a pop with nothing to pop goes
        // unnoticed.
        getNavController().popBackStack();
    }

    public final void setBinding(@NotNull VB vb) {
        this.binding = vb;
    }

    public final void showKeyboard(@NotNull View view) {
        InputMethodManager inputMethodManager = this.mIMMe;
        if (inputMethodManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIMMe");
            inputMethodManager = null;
        }
        inputMethodManager.showSoftInput(view, 0);
    }

    /** The route object of this screen (getRoute2 under the name the screens call). */
    @NotNull
    public final <T> T getRoute(@NotNull KClass<T> routeClass) {
        return getRoute2(routeClass);
    }

    /**
     * The route object of the screen on top of the back stack, its class read from the
     * destination's route pattern (the route class's serial name, then its arguments).
     */
    @SuppressWarnings("unchecked")
    @NotNull
    public <T> T getRoute() {
        String pattern = getNavController().getCurrentBackStackEntry().getDestination().getRoute();
        // Keeps the part of the route pattern before the first '/' or '?'. For example,
        // "a.b.Detail/{id}?tab={tab}" gives "a.b.Detail". Loading failures become
        // IllegalStateException.
        String className = pattern.split("[/?]", 2)[0];
        try {
            return getRoute2((KClass<T>) kotlin.jvm.JvmClassMappingKt.getKotlinClass(routeClassForName(className)));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no route class " + className, e);
        }
    }

    /** Loads a class by serial name, turning trailing dots into '$' for nested classes. */
    private static Class<?> routeClassForName(String name) throws ClassNotFoundException {
        // For example, "a.b.Outer.Inner" is tried as is, then as "a.b.Outer$Inner", then as
        // "a.b$Outer$Inner", and so on. Once no dot is left, the last ClassNotFoundException is
        // thrown.
        String candidate = name;
        while (true) {
            try {
                return Class.forName(candidate);
            } catch (ClassNotFoundException e) {
                int dot = candidate.lastIndexOf('.');
                if (dot < 0) {
                    throw e;
                }
                candidate = candidate.substring(0, dot) + '$' + candidate.substring(dot + 1);
            }
        }
    }

    /** Decodes the route object of the back stack entry for the given route class. */
    @SuppressLint("RestrictedApi")
    @NotNull
    public <T> T getRoute2(@NotNull KClass<T> routeClass) {
        // Finds the back stack entry whose destination matches the route class. The Navigation
        // library throws IllegalArgumentException when it is not on the back stack.
        NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(routeClass);
        Bundle bundle = backStackEntry.getArguments();
        // An entry with no arguments gets a bundle built from an empty map, which gives zero pairs
        // and so an empty bundle.
        if (bundle == null) {
            Map initialState = MapsKt.emptyMap();
            Pair[] pairArr;
            if (initialState.isEmpty()) {
                pairArr = new Pair[0];
            } else {
                Collection collection = new ArrayList<>(initialState.size());
                for (Map.Entry entry : (Set<Map.Entry>) initialState.entrySet()) {
                    collection.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                }
                pairArr = (Pair[]) collection.toArray(new Pair[0]);
            }
            bundle = BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        }
        Map<String, NavArgument> arguments = backStackEntry.getDestination().getArguments();
        // Maps each declared argument name to its NavType, which decodeArguments uses to read
        // values out of the bundle. The route class's kotlinx.serialization serializer then builds
        // the object.
        Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            linkedHashMap.put(entry.getKey(), entry.getValue().getType());
        }
        return (T) androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(kotlinx.serialization.SerializersKt.serializer(routeClass), bundle, linkedHashMap);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Function1<LayoutInflater, VB> factory = this.vbFactory;
        // The binding is inflated with the fragment's own inflater, without the container, and
        // replaces any earlier binding when the view is recreated.
        LayoutInflater layoutInflater2 = getLayoutInflater();
        setBinding(factory.invoke(layoutInflater2));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The insets listener is installed only when a subclass returns true from useWindowInsets.
        if (useWindowInsets()) {
            ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (view2, windowInsetsCompat) -> onViewCreated$lambda$0(view2, windowInsetsCompat));
        }
        Object systemService = requireActivity().getSystemService(InputMethodManager.class);
        // Until this runs, showKeyboard and hideKeyboard throw
        // UninitializedPropertyAccessException.
        this.mIMMe = (InputMethodManager) systemService;
    }

    /**
     * Override to return true to pad the root by the system bars and publish them to PushHolder.
     */
    public boolean useWindowInsets() {
        return false;
    }
}
