/*
 * Shows a screen with two swipeable tabs, income and expense, each backed by a
 * PayRecordListFragment held in fields so that later views of the same fragment can reuse them.
 * onViewCreated builds both list fragments, hands them to a FragmentAdapter on the ViewPager2, and
 * ties the TabLayout to the pager with a TabLayoutMediator whose titles come from tabTitles by
 * position. onDestroyView undoes the mediator and adapter when the view goes, while onDestroy
 * drops the list fragments only when the fragment itself ends. The header's back icon pops the
 * back stack and the filter icon opens a web page through an implicit intent.
 */
package app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrinix.map.databinding.FragmentPayRecordBinding;
import com.melrinix.model.route.MyPayRecordRoute;

import kotlin.jvm.functions.Function1;

import app.auth.AppResources;
import app.list.BaseVDFragment;
import app.ui.adapter.FragmentAdapter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nPayRecordFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayRecordFragment.kt\ncom/melrinix/map/ui/pay/PayRecordFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,77:1\n1#2:78\n*E\n"})
public final class PayRecordFragment extends BaseVDFragment<FragmentPayRecordBinding, PayRecordViewModel> {

    // Kept across view recreation and cleared in onDestroy, not onDestroyView, so a fragment
    // returning from the back stack can hand the same instance to its new pager.
    @Nullable
    public PayRecordListFragment incomeFragment;

    @Nullable
    public PayRecordListFragment expenseFragment;

    // Set in onViewCreated, then detached and nulled in onDestroyView, so it lives only as long as
    // the current view.
    @Nullable
    public TabLayoutMediator tabMediator;

    // String resource ids indexed by tab position: entry 0 titles the income page and entry 1 the
    // expense page, matching the order of the fragment list built in onViewCreated.
    @NotNull
    public final Integer[] tabTitles = {AppResources.StringRes.INCOME_TITLE, AppResources.StringRes.EXPENSE_TITLE};

    @Override
    public boolean useWindowInsets() {
        return true;
    }

    public PayRecordFragment() {
        // Hands the base class the function that inflates FragmentPayRecordBinding and the Kotlin
        // class of PayRecordViewModel.
        super(PayRecordFragment.PayRecordBindingInflater.INSTANCE, Reflection.getOrCreateKotlinClass(PayRecordViewModel.class));
    }

    @Override
    public void onDestroy() {
        // The list fragments are dropped only here, when the whole fragment ends; between one
        // view's destruction and the next view's creation they stay available for reuse.
        this.incomeFragment = null;
        this.expenseFragment = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching stops the mediator listening to the pager, and clearing the adapter leaves the
        // pager of the dying view with no reference to the adapter and its fragments.
        TabLayoutMediator mediator = this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        }

        this.tabMediator = null;
        ((FragmentPayRecordBinding) this.getBinding()).pager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MyPayRecordRoute data = (MyPayRecordRoute) this.getRoute(Reflection.getOrCreateKotlinClass(MyPayRecordRoute.class));
        ViewPager2 pager = ((FragmentPayRecordBinding) this.getBinding()).pager;
        // Reuses the list fragment kept from an earlier view, if any and no longer added. The
        // argument 1 marks the income list and -1 marks the expense list.
        PayRecordListFragment income = this.incomeFragment;
        if (income == null || income.isAdded()) {
            income = PayRecordListFragment.Companion.newInstance(1);
            this.incomeFragment = income;
        }

        PayRecordListFragment expense = this.expenseFragment;
        if (expense == null || expense.isAdded()) {
            expense = PayRecordListFragment.Companion.newInstance(-1);
            this.expenseFragment = expense;
        }

        // The list order fixes the pages: position 0 is income and position 1 is expense, which
        // bindTab relies on when it reads tabTitles.
        List fragments = CollectionsKt.mutableListOf(
                new PayRecordListFragment[]{income, expense}
        );
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        FragmentAdapter adapter = new FragmentAdapter(fragments, childFragmentManager, lifecycle);
        pager.setAdapter(adapter);
        // Starts on the income page without a scroll animation; an offscreen limit of 2 with only
        // two pages keeps both list pages alive once built.
        pager.setCurrentItem(0, false);
        pager.setSaveEnabled(true);
        pager.setOffscreenPageLimit(2);
        TabLayout tabLayout = ((FragmentPayRecordBinding) this.getBinding()).tabLayout;
        ViewPager2 tabPager = ((FragmentPayRecordBinding) this.getBinding()).pager;
        PayRecordFragment fragment = this;
        // Runs once per tab as the mediator builds tabs; a position past the two titles would
        // throw ArrayIndexOutOfBoundsException, so the page count and tabTitles must stay in step.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> bindTab(fragment, tab, position);
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                tabPager,
                strategy
        );
        this.tabMediator = mediator;
        // attach comes after setAdapter above because TabLayoutMediator requires the pager to have
        // an adapter when it attaches.
        mediator.attach();
        ((FragmentPayRecordBinding) this.getBinding()).backImage.setOnClickListener(v -> onBackClick(fragment, v));
        ((FragmentPayRecordBinding) this.getBinding()).filterImage.setOnClickListener(v -> openCustomerService(fragment, v));
    }

    public static final void bindTab(PayRecordFragment fragment, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Example: position 1 gives EXPENSE_TITLE, which setText(int) resolves as a string
        // resource.
        tab.setText(fragment.tabTitles[position].intValue());
    }

    public static final void onBackClick(PayRecordFragment fragment, View it) {
        fragment.popBackStack();
    }

    public static final void openCustomerService(PayRecordFragment fragment, View it) {
        // Sends an implicit intent with this action string; the page address travels in the url
        // extra.
        Intent intent = new Intent("com.melrinix.calnozo.web");
        intent.putExtra("url", "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        fragment.startActivity(intent);
    }

    // Stateless function from LayoutInflater to binding, so one shared INSTANCE is enough for the
    // constructor.
    public static final class PayRecordBindingInflater implements Function1<LayoutInflater, FragmentPayRecordBinding> {

        public static final PayRecordBindingInflater INSTANCE = new PayRecordBindingInflater();

        public PayRecordBindingInflater() {
        }

        @Override
        public final FragmentPayRecordBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentPayRecordBinding.inflate(p0);
        }
    }
}
