/*
 * Shows one receiver's gift income detail in a dialog, with style fraction 0.7 and the normal
 * hidden-bar type. The view binding, view model and gift adapter are each built lazily on first
 * access. onViewCreated gives the recycler view an empty list, hooks the close icon, and asks the
 * view model for the detail of roomId and targetId. The callback onDetailLoaded then fills the
 * list, toggles the empty view, loads the receiver's avatar and writes the formatted gift amount.
 * onCreate runs before onViewCreated, so the request uses the ids read back from the arguments.
 */
package app.rank;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.BaseHideBarDialog;
import app.media.ViewExtensionsKt;
import app.push2.ExtensionsKt;
import app.push2.HiddenBarType;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.RankDetail;
import com.melrinix.model.data.RankGiftReceiverRecord;
import com.melrinix.model.data.RankUserInfo;
import com.melrinix.voicecall.databinding.FragmentLantaRenIncomeRankDetailBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Dialog listing the gift records received by targetId in roomId, with the receiver's avatar and
 * total gift amount. Both ids are fixed at construction and kept in the arguments.
 */
public final class IncomeRankDetailFragment extends BaseHideBarDialog {
    /**
     * Set in onViewCreated and null before it; a new one is made each time the view is created.
     */
    public LinearLayoutManager linearLayoutManager;

    /**
     * Overwritten in onCreate from the arguments, so later code reads the restored value rather
     * than the constructor's.
     */
    @NonNull
    public String roomId;

    @NonNull
    public String targetId;

    @NonNull
    public final Lazy viewModel$delegate;

    /**
     * Inflated once, on the first getBinding call; every later call returns the same binding and
     * its views.
     */
    @NonNull
    public final Lazy viewBinding$delegate = LazyKt.lazy(new Function0<FragmentLantaRenIncomeRankDetailBinding>() {
        @Override
        public final FragmentLantaRenIncomeRankDetailBinding invoke() {
            try {
                LayoutInflater layoutInflater = IncomeRankDetailFragment.this.getLayoutInflater();
                // the binding is inflated through its generated static inflate(LayoutInflater) method
                Object invoke = FragmentLantaRenIncomeRankDetailBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
                // A result of any other type ends in an InflateException, because the cast would
                // otherwise fail.
                if (invoke instanceof FragmentLantaRenIncomeRankDetailBinding) {
                    return (FragmentLantaRenIncomeRankDetailBinding) invoke;
                }
                throw new InflateException("Cant inflate ViewBinding " + FragmentLantaRenIncomeRankDetailBinding.class.getName());
            } catch (Throwable throwable) {
                // Reflection failures and the InflateException are rethrown unchanged and
                // unchecked, so the lazy initializer fails with the original cause.
                throw sneakyThrow(throwable);
            }
        }
    });

    /**
     * One instance, made by getGiftAdapter on first access and shared by onViewCreated and
     * onDetailLoaded.
     */
    @NonNull
    public final Lazy giftAdapter$delegate;

    public IncomeRankDetailFragment(@NonNull String roomId, @NonNull String targetId) {
        this.roomId = roomId;
        this.targetId = targetId;
        // Both ids are kept in the arguments, where a dialog re-created by the fragment manager
        // finds them again (onCreate).
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        arguments.putString("targetId", targetId);
        setArguments(arguments);
        // The view model and adapter are made only on first use, through the static factories
        // createViewModel and createGiftAdapter.
        this.viewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                RankDetailViewModel viewModel;
                viewModel = IncomeRankDetailFragment.createViewModel();
                return viewModel;
            }
        });
        this.giftAdapter$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                GiftReceiverAdapter giftAdapter;
                giftAdapter = IncomeRankDetailFragment.createGiftAdapter();
                return giftAdapter;
            }
        });
    }

    /**
     * The fragment manager re-creates the dialog through this constructor after a restore; the ids
     * come back from the arguments in onCreate.
     */
    public IncomeRankDetailFragment() {
        this("", "");
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The first call inflates the binding, which happens in onCreateView unless something reads it
     * earlier.
     */
    public final FragmentLantaRenIncomeRankDetailBinding getBinding() {
        return (FragmentLantaRenIncomeRankDetailBinding) this.viewBinding$delegate.getValue();
    }

    @Override
    @NonNull
    public ViewBinding binding() {
        return getBinding();
    }

    @NonNull
    public final String getRoomId() {
        return this.roomId;
    }

    @NonNull
    public final String getTargetId() {
        return this.targetId;
    }

    /**
     * A plain new instance per fragment object rather than one from a ViewModelProvider, so a
     * re-created fragment gets a fresh view model.
     */
    public final RankDetailViewModel getViewModel() {
        return (RankDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public float fragmentStyle() {
        // The value is handed to BaseHideBarDialog, which decides how it is applied.
        return 0.7f;
    }

    @Override
    @NonNull
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments does not throw here, since both constructors set arguments. getString
        // with a default keeps the constructor's value when a key is absent.
        this.roomId = requireArguments().getString("roomId", this.roomId);
        this.targetId = requireArguments().getString("targetId", this.targetId);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the lazily inflated root; the inflater and container passed in are not used.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list stays empty until onDetailLoaded replaces it.
        getGiftAdapter().setList(new ArrayList());
        getBinding().recyclerView.setAdapter(getGiftAdapter());
        ViewExtensionsKt.setDebouncedClick$default(getBinding().iconImage, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit result;
                result = IncomeRankDetailFragment.onCloseClick(IncomeRankDetailFragment.this, (AppCompatImageView) obj);
                return result;
            }
        }, 1, null);
        // The callback receives a success flag, a message and a detail that may be null;
        // onDetailLoaded uses only the detail.
        getViewModel().loadDetail(this.roomId, this.targetId, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Unit result;
                result = IncomeRankDetailFragment.onDetailLoaded(IncomeRankDetailFragment.this, ((Boolean) obj).booleanValue(), (String) obj2, (RankDetail) obj3);
                return result;
            }
        });
    }

    public final GiftReceiverAdapter getGiftAdapter() {
        return (GiftReceiverAdapter) this.giftAdapter$delegate.getValue();
    }

    public static final GiftReceiverAdapter createGiftAdapter() {
        return new GiftReceiverAdapter();
    }

    /**
     * Dismisses the dialog. The Unit return satisfies the Kotlin function type of the click
     * handler.
     */
    public static final Unit onCloseClick(IncomeRankDetailFragment incomeRankDetailFragment, AppCompatImageView it) {
        incomeRankDetailFragment.dismiss();
        return Unit.INSTANCE;
    }

    public static final Unit onDetailLoaded(IncomeRankDetailFragment incomeRankDetailFragment, boolean success, String msg, RankDetail rankDetail) {
        View view = incomeRankDetailFragment.getBinding().giftRankEmpty;
        // For example, a null detail gives a null list, so the empty view is GONE; a list of two
        // records is GONE too; only an empty list makes it VISIBLE.
        List<RankGiftReceiverRecord> giftReceiverRecords = rankDetail != null ? rankDetail.getGiftReceiverRecords() : null;
        // The empty view shows only for a non-null, empty
        // record list.
        view.setVisibility((giftReceiverRecords == null || !giftReceiverRecords.isEmpty()) ? View.GONE : View.VISIBLE);
        // Replaces the empty list set in onViewCreated with the loaded records.
        incomeRankDetailFragment.getGiftAdapter().setList(rankDetail != null ? rankDetail.getGiftReceiverRecords() : null);
        ShapeableImageView shapeableImageView = incomeRankDetailFragment.getBinding().userAvatar;
        RankUserInfo receiverUser = rankDetail != null ? rankDetail.getReceiverUser() : null;
        ExtensionsKt.loadImage(shapeableImageView, receiverUser != null ? receiverUser.getAvatar() : null);
        Integer giftAmount = rankDetail != null ? rankDetail.getGiftAmount() : null;
        // A missing amount is formatted as 0.
        String formatCount = ExtensionsKt.formatCount(giftAmount != null ? giftAmount.intValue() : 0);
        incomeRankDetailFragment.getBinding().secondText.setText(formatCount);
        return Unit.INSTANCE;
    }

    public static final RankDetailViewModel createViewModel() {
        return new RankDetailViewModel();
    }
}
