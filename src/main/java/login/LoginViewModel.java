/*
 * Backs the login screen: it turns the repository's UI-state channel into a Flow, logs analytics
 * click events under the "register" group, and passes a verification code to the repository as a
 * suspending call. The repository is created with the view model and closed in onCleared, so it
 * lives as long as the view model. Because receiveAsFlow is used, each emitted result reaches only
 * one collector.
 */
package login;

import android.content.Context;

import app.analytics.Analytics;

import androidx.lifecycle.ViewModel;

import app.result.AppActionResult;

import app.lantaren.UserRepository;

import com.melrinix.model.request.VerificationCodeBody;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginViewModel extends ViewModel {

    @NotNull
    public final UserRepository repository = new UserRepository();
    @NotNull
    public final Flow<AppActionResult> uiState =
            FlowKt.receiveAsFlow(repository.getUiState());

    public LoginViewModel() {}

    @NotNull
    public final Flow<AppActionResult> getUiState() {
        return uiState;
    }

    public final void trackAgreementClick(@NotNull Context context) {
        Analytics.INSTANCE.logEvent(context, "register_login_agreement_clk", null, "register");
    }

    public final void trackElementClick(@NotNull Context context, @NotNull String elementType) {
        // The element type goes in as the single event parameter, so the event records which
        // element on the phone login screen was clicked.
        Map<String, Object> data = MapsKt.createMapBuilder();
        data.put("elementType", elementType);
        Analytics.INSTANCE.logEvent(context, "register_login_phone_element_clk", MapsKt.build(data), "register");
    }

    @Nullable
    public final Object submitVerificationCode(@Nullable String code, @NotNull Continuation<? super Unit> continuation) {
        // A null or empty code finishes at once without contacting the repository.
        if (code == null || code.length() == 0) {
            return Unit.INSTANCE;
        } else {
            Object result = repository.sendVerificationCode(new VerificationCodeBody(code), continuation);
            // If the repository suspends, COROUTINE_SUSPENDED must be passed up so the caller is
            // resumed later; otherwise the repository's result is dropped and Unit is returned.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }

    @Override
    public void onCleared() {
        // The repository is closed before the base class finishes clearing.
        repository.close();
        super.onCleared();
    }
}
