/*
 * Runs the registration screen, where a new user picks a gender, gets or types a nickname and
 * submits to create the account. onViewCreated reads the RegisterUserRoute from the back stack,
 * sets up keyboard-aware insets and calls initListener. initListener wires the click and text
 * handlers, asks the view model for avatar configs and collects its uiState. Avatar configs go to
 * handleAvatarConfigs, and the create-user result goes to handleLoginResult, which on success
 * saves session data and calls startMain to move on. The gender and selectedAvatarConfig fields
 * are shared state kept in step by the gender handlers and the config handler.
 */
package login

import app.result.AppActionResult
import app.analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.toRoute
import app.core.AuthSession
import app.list.BaseVDFragment
import com.melrinix.command.utils.Bus
import com.melrinix.login.databinding.FragmentRegisterUserBinding
import com.melrinix.model.data.RegisterAvatarConfig
import com.melrinix.model.data.RegisterAvatarConfigParent
import com.melrinix.model.data.UserInfo
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.route.RegisterUserRoute
import com.melrinix.model.route.LantaRenListRoute
import common.R as model_R
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImage
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.gift.display.PhraseGenerator
import app.session.NimSessionBridge
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.auth.AppResources
import app.media.Logger
import app.media.MmkvManager
import app.media.setDebouncedClick

/**
 * Binding and view model come from BaseVDFragment, which is given the inflate function and the
 * view model class.
 */
class RegisterUserFragment :
    BaseVDFragment<FragmentRegisterUserBinding, RegisterUserViewModel>(
        FragmentRegisterUserBinding::inflate,
        RegisterUserViewModel::class
    ) {

    // 选中的头像配置（用于创建账号时传递 configId）
    private var selectedAvatarConfig: RegisterAvatarConfig? = null

    // 头像配置列表
    private var guideAvatarConfigs: List<RegisterAvatarConfig>? = null

    // 当前选中的性别
    private var gender = "FEMALE"

    // 当前年龄
    private var age = 18

    /**
     * Returns false; insets are applied by the listener set up in onViewCreated instead.
     */
    override fun useWindowInsets(): Boolean {
        return false
    }

    /**
     * Every handler here touches binding views, so this must run once the binding exists.
     * onViewCreated calls it with the route's regType and the route itself, and the submit and
     * result handlers keep both.
     */
    fun initListener(type: String, arg: RegisterUserRoute) {
        // Pixel sizes are computed once and shared by both gender handlers. The selected gender
        // image gets height femaleWidth (250dp) and the other gets femaleHeight (190dp), while
        // fourthIcon and seventhIcon are set to 40dp squares.
        val femaleWidth = dpToPx(250, requireActivity())
        val femaleHeight = dpToPx(190, requireActivity())

        val maleWidth = dpToPx(40, requireActivity())
        val maleHeight = dpToPx(40, requireActivity())

        binding.ivRegisterMale.setDebouncedClick {
            // A tap on the gender already selected is ignored, so layout, analytics and the avatar
            // choice only change on a real switch.
            if (gender == "MALE") return@setDebouncedClick
            binding.ivRegisterFemaleBottom.visibility = View.GONE
            binding.ivRegisterMaleBottom.visibility = View.VISIBLE
            binding.ivRegisterMale.layoutParams =
                binding.ivRegisterMale.layoutParams.apply { height = femaleWidth }
            binding.ivRegisterFemale.layoutParams =
                binding.ivRegisterFemale.layoutParams.apply { height = femaleHeight }

            binding.fourthIcon.layoutParams =
                binding.fourthIcon.layoutParams.apply { width = maleWidth; height = maleHeight }
            binding.seventhIcon.layoutParams =
                binding.seventhIcon.layoutParams.apply { width = maleWidth; height = maleHeight }

            gender = "MALE"
            // Keeps the avatar choice in step with gender, using index 1 for MALE, the same index
            // handleAvatarConfigs uses. If configs have not arrived or are not exactly two, the
            // previous choice stays.
            guideAvatarConfigs?.takeIf { it.size == 2 }?.let { selectedAvatarConfig = it[1] }
            Analytics.trackEvent(requireActivity(), genderClickEvent, null, pageName = pageName)
            viewModel.trackRoleElementClick(requireActivity(), "gender")
        }

        binding.ivRegisterFemale.setDebouncedClick {
            // Mirror of the male handler: gives the female image the taller height and selects
            // config index 0.
            if (gender == "FEMALE") return@setDebouncedClick
            binding.ivRegisterFemaleBottom.visibility = View.VISIBLE
            binding.ivRegisterMaleBottom.visibility = View.GONE
            binding.ivRegisterMale.layoutParams =
                binding.ivRegisterMale.layoutParams.apply { height = femaleHeight }
            binding.ivRegisterFemale.layoutParams =
                binding.ivRegisterFemale.layoutParams.apply { height = femaleWidth }

            binding.fourthIcon.layoutParams =
                binding.fourthIcon.layoutParams.apply { width = maleHeight; height = maleHeight }
            binding.seventhIcon.layoutParams =
                binding.seventhIcon.layoutParams.apply { width = maleWidth; height = maleWidth }

            gender = "FEMALE"
            guideAvatarConfigs?.takeIf { it.size == 2 }?.let { selectedAvatarConfig = it[0] }
            Analytics.trackEvent(requireActivity(), genderClickEvent, null, pageName = pageName)
            viewModel.trackRoleElementClick(requireActivity(), "gender")
        }

        // policyText acts as the submit button. It returns silently until an avatar config with a
        // non-empty configId is selected, which in this class only happens after exactly two
        // configs load.
        binding.policyText.setOnClickListener {
            if (selectedAvatarConfig?.configId.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val name = binding.etLoginName.text.toString().trim()
            if (name.isEmpty()) {
                showFragmentToastRes(AppResources.StringRes.nickname_empty)
                return@setOnClickListener
            }
            // The class matches any character that is not an ASCII letter, digit, underscore,
            // hyphen or CJK ideograph in U+4E00–U+9FA5, so a single find() hit rejects the name.
            // For example, "Tom_1" passes, while "Tom 1" fails on the space and "Tom!" fails on
            // the exclamation mark.
            val nameReg = "[^A-Za-z0-9_\\-\\u4e00-\\u9fa5]"
            val pattern = Pattern.compile(nameReg)
            val matcher = pattern.matcher(name)
            val el = matcher.find()
            if (el) {
                showFragmentToastRes(AppResources.StringRes.nickname_invalid)
                return@setOnClickListener
            }
            viewModel.trackRoleCompleteClick(requireActivity())
            // 使用选中的头像configId创建账号
            val avatarConfigId = selectedAvatarConfig?.configId ?: ""
            // Age is the field value, which nothing in this class changes, so 18 is sent.
            viewModel.createUserInfo(
                CreateUserBody(
                    arg.userId,
                    name,
                    gender,
                    null,
                    avatarConfigId,
                    age,
                    null,
                    null,
                )
            )
        }

        // Keeps submit disabled while the field is empty; the trimmed-name check on submit still
        // catches input made only of spaces.
        binding.etLoginName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.policyText.isEnabled = !s.isNullOrEmpty()
            }
        })
        // Both eighthIcon and actionText replace the nickname with a generated phrase; only
        // actionText also moves the cursor to the end of the new text.
        binding.eighthIcon.setDebouncedClick {
            // 更换名字
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in viewLifecycleOwner's scope, so the generation is cancelled if the
                // view is destroyed first.
                val name = PhraseGenerator.generate()
                binding.etLoginName.setText(name)
            }
            Analytics.trackEvent(requireActivity(), nameClickEvent, null, pageName = pageName)
            viewModel.trackRoleElementClick(requireActivity(), "nickname")
        }
        binding.actionText.setDebouncedClick {
            // 更换名字
            viewLifecycleOwner.lifecycleScope.launch {
                val name = PhraseGenerator.generate()
                binding.etLoginName.setText(name)
                binding.etLoginName.setSelection(binding.etLoginName.text.toString().length)
            }
            Analytics.trackEvent(requireActivity(), nameClickEvent, null, pageName = pageName)
            viewModel.trackRoleElementClick(requireActivity(), "nickname")
        }
        // Prefills a generated nickname when the screen opens; setting the text fires
        // afterTextChanged, which enables submit.
        viewLifecycleOwner.lifecycleScope.launch {
            val name = PhraseGenerator.generate()
            binding.etLoginName.setText(name)
        }

        // 加载性别偏好配置
        viewModel.loadGenderConfig()
        
        // 监听输入框获取焦点
        binding.etLoginName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.trackEvent(requireActivity(), nameClickEvent, null, pageName = pageName)
                viewModel.trackRoleElementClick(requireActivity(), "nickname")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there. Results are dispatched by type, and every other state is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            is AppActionResult.CreateUserInfo -> handleLoginResult(
                                state.resultValue,
                                type,
                                arg
                            )
                            is AppActionResult.LoadGuideAvatarConfig -> handleAvatarConfigs(state.resultValue)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Result.Loading shows the progress dialog, which both Success and Error dismiss.
     */
    private fun handleLoginResult(
        result: Result<UserInfo>,
        type: String,
        arg: RegisterUserRoute
    ) {
        when (result) {
            is Result.Success -> {
                dismissDialog()
                // A success with a null UserInfo stops here: the dialog is closed, but no toast,
                // storage or navigation follows.
                val userInfo = result.result ?: return
                showFragmentToastRes(AppResources.StringRes.register_success)
                // Writes app_login as false together with the name and id; startMain then sets it
                // to true after the session setup.
                MmkvManager.putAll(hashMapOf(
                    "app_login" to false,
                    "app_user_name" to (userInfo.nickname.orEmpty()),
                    "app_userId" to (userInfo.userId.orEmpty()),
                ))
                // Passes the userId from the route, not the one returned in UserInfo.
                startMain(type, arg.userId)
            }

            is Result.Loading -> showDialog()
            is Result.Error -> {
                dismissDialog()
                // A negative errorCode shows the generic registration-failed string; zero or a
                // positive code shows the server's error text.
                if (result.errorCode < 0) showFragmentToastRes(AppResources.StringRes.register_failed)
                else showFragmentToast(result.error)
            }
        }
    }

    /**
     * Error and Loading leave the stored configs and the selection unchanged.
     */
    private fun handleAvatarConfigs(result: Result<RegisterAvatarConfigParent>) {
        when (result) {
            is Result.Success -> {
                val configs = result.result?.guideAvatarConfigs
                // Stored even when null or not two items; in that case the gender handlers' takeIf
                // check skips reselection.
                guideAvatarConfigs = configs
                // Avatars are applied only when exactly two configs arrive: the first goes to the
                // female image and the second to the male image. The one of the gender selected so
                // far is preselected (the first for the default FEMALE). With any other count,
                // selectedAvatarConfig stays null and submitting does nothing.
                if (configs != null && configs.size == 2) {
                    selectedAvatarConfig = configs[if (gender == "MALE") 1 else 0]
                    binding.ivRegisterFemale.loadImage(configs[0].thumbnail)
                    binding.ivRegisterMale.loadImage(configs[1].thumbnail)
                }
            }

            is Result.Error -> Unit
            is Result.Loading -> Unit
        }
    }

    /**
     * Saves the user id, logs into NimSessionBridge with the registration type, and broadcasts
     * login success and app start on the Bus. It then marks app_login true and replaces this
     * screen with LantaRenListRoute.
     */
    private fun startMain(type: String, userId: String) {
        AuthSession.saveUserId(userId)
        NimSessionBridge.login(type, userId)
        // The two Bus emissions run in order, key_login_success before key_app_start, inside a
        // coroutine tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            Bus.with<Boolean>("key_login_success").suspendEmit(true)
            Bus.with<Boolean>("key_app_start").suspendEmit(true)
        }
        MmkvManager.putValue("app_login", true)
        // This fragment is popped first, so the following navigation starts from the entry below
        // it.
        popBackStack()
        val route = LantaRenListRoute
        navigateTo(
            route,
            NavOptions.Builder().apply {
                // With inclusive set to false, an existing LantaRenListRoute entry stays and
                // everything above it is popped.
                setPopUpTo(route, false)
                setEnterAnim(model_R.anim.enter_anim)
                setExitAnim(model_R.anim.exit_anim)
                setPopEnterAnim(model_R.anim.pop_enter_anim)
                setPopExitAnim(model_R.anim.pop_exit_anim)
            }.build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackRolePageExposure(requireActivity())
        // The route is rebuilt from the back stack entry's arguments via toRoute; regType becomes
        // the type later passed to NimSessionBridge.login.
        val registerUser = this.navController.getBackStackEntry<RegisterUserRoute>().toRoute<RegisterUserRoute>()
        val type = registerUser.regType
        // dividerTwo serves as a bottom spacer whose height follows the keyboard when it is open
        // and the navigation bar otherwise.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // 设置根布局padding，保证内容不被系统栏遮挡
            v.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                0 // 底部由子视图viewB决定，不由根布局决定
            )

            // 打印键盘状态
            Logger.println("Keyboard", if (imeVisible) "键盘打开" else "键盘关闭")

            // Example: with a 900 px keyboard, dividerTwo is full width and 900 px tall at the
            // parent bottom. With the keyboard closed and a 48 px navigation bar, it is 48 px
            // tall, and its width of 0 means it matches the start and end constraints, so it is
            // also full width.
            if (imeVisible) {
                // 键盘打开，动态设置viewB的高度为键盘高度
                val params = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    imeInsets.bottom
                )
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                binding.dividerTwo.layoutParams = params
            } else {
                // 键盘关闭，viewB区域完全显示系统导航栏高度
                val params = ConstraintLayout.LayoutParams(0, systemBarsInsets.bottom)
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                binding.dividerTwo.layoutParams = params
            }

            // Returning CONSUMED stops the insets from reaching child views, so only this listener
            // applies them.
            WindowInsetsCompat.CONSUMED
        }

        // Listeners are wired last, after the route is read and the insets listener is set, since
        // initListener needs both the type and the route.
        initListener(type, registerUser)
    }

    /**
     * Page and event names passed to Analytics.trackEvent.
     */
    companion object {
        const val pageName = "register"
        const val ageClickEvent = "register_age_clk"
        const val nameClickEvent = "register_name_clk"
        const val genderClickEvent = "register_gender_clk"
        const val avatarClickEvent = "register_avatar_clk"
    }
}
