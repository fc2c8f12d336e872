/*
 * Shows the about screen and wires up its entries: back navigation, version and app-info display,
 * agreement and customer-service pages opened through a web intent action, feedback navigation,
 * and a log upload. Navigation goes through a NavController that is looked up lazily from the host
 * activity's nav host, so the lookup happens only on the first click that needs it. The log upload
 * is a coroutine on the IO dispatcher tied to the view lifecycle. It asks the custom service for
 * upload parameters, then hands the local log file and those credentials to OssManager. A hidden
 * tap counter on the avatar image shows the values of getAppKey and getChannelName.
 */
package app.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.auth.AppResources
import app.core.ApiClients
import app.list.BaseDialogFragment
import app.log.AppLogger
import app.oss.OssManager
import app.push2.Resources2
import app.push2.md5Hex
import app.push2.showFragmentToast
import com.melrinix.command.base.BaseApplication
import com.melrinix.map.databinding.FragmentAboutBinding
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.route.SettingFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.Navigation

/**
 * AboutFragment
 *
 * 关于应用页面。
 *
 * 主要功能：
 * - 显示应用版本信息与渠道信息
 * - 提供协议、反馈、上传日志入口
 * - 支持返回、客服等交互操作
 */
class AboutFragment : BaseDialogFragment() {

    // 页面绑定
    private lateinit var mBinding: FragmentAboutBinding

    // 导航控制器，负责页面返回与跳转
    private val viewModel: NavController by lazy { createViewModel() }

    /**
     * 创建导航控制器
     * 从宿主 Activity 获取对应实例
     */
    private fun createViewModel(): NavController {
        // Finds the controller by view id inside the activity, so this depends on the host layout
        // containing Resources2.Id.navHost. The lazy delegate runs it only on first use, after the
        // fragment is attached.
        return Navigation.findNavController(requireActivity(), Resources2.Id.navHost)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and stored in the lateinit field that every later method
        // reads, so none of them may run before onCreateView.
        mBinding = FragmentAboutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 适配系统栏，避免顶部与底部被系统区域遮挡
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, ::applyInsets)

        // 关闭当前页面
        mBinding.iconView.setOnClickListener {
            onBackClicked()
        }

        // 显示应用版本描述
        mBinding.textTwelve.text = getString(
            AppResources.StringRes.versionFormat,
            BaseApplication.instance.getChannelName()
        )

        // 显示应用相关信息与图标
        mBinding.textEight.setText(BaseApplication.instance.getLayoutResId())
        // The icon comes from getThemeResId and the textEight text from getLayoutResId. textEight
        // also acts as the log upload trigger set below.
        mBinding.avatarImage.setImageResource(BaseApplication.instance.getThemeResId())

        // 入口点击事件
        mBinding.sectionFive.setOnClickListener {
            onUserAgreementClick()
        }

        mBinding.sectionFour.setOnClickListener {
            onPrivacyAgreementClick()
        }

        mBinding.sectionThree.setOnClickListener {
            onFeedbackClick()
        }

        mBinding.textEight.setOnClickListener {
            // Each tap launches its own independent upload coroutine, so repeated taps start
            // repeated uploads with nothing shown on screen.
            onUploadLogClick()
        }

        // 当前为空实现
        mBinding.sectionOne.setOnClickListener {
            onEmptyClick()
        }

        mBinding.sectionTwo.setOnClickListener {
            onCustomerServiceClick()
        }

        // 累计点击版本图标超过 3 次后弹出渠道与版本信息
        var clickCount = 0
        // clickCount is a local captured by this listener, so it restarts at zero each time the
        // view is created. The check is strictly greater than 3: taps 1 to 3 do nothing, and the
        // fourth shows the message and resets the count, so the next message appears on the eighth
        // tap.
        mBinding.avatarImage.setOnClickListener {
            clickCount++
            if (clickCount > 3) {
                clickCount = 0
                val application = BaseApplication.instance
                val message = "渠道信息: ${application.getAppKey()} " +
                        "\n版本:${application.getChannelName()} " +
                        "\n"
                showFragmentToast(message)
            }
        }
    }

    /**
     * 关闭当前页面
     */
    private fun onBackClicked() {
        viewModel.popBackStack()
    }

    /**
     * 打开用户协议页面
     */
    private fun onUserAgreementClick() {
        val intent = Intent("com.melrinix.calnozo.web")
        // Limiting the intent to this app's own package means only an activity of this app can
        // handle the web action. The page address is passed in the url extra.
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("url", "https://service.example/agreement/app/user_agreement.html")
        startActivity(intent)
    }

    /**
     * 打开隐私协议页面
     */
    private fun onPrivacyAgreementClick() {
        val intent = Intent("com.melrinix.calnozo.web")
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("url", "https://service.example/agreement/app/privacy_agreement.html")
        startActivity(intent)
    }

    /**
     * 进入反馈页面
     */
    private fun onFeedbackClick() {
        // Navigates to the route object with enter and exit animations plus matching pop
        // animations, so returning to this page is animated too.
        viewModel.navigate(
            SettingFeedback.INSTANCE,
            NavOptions.Builder().apply {
                setEnterAnim(Resources2.Attr.enterAnim)
                setExitAnim(Resources2.Attr.exitAnim)
                setPopEnterAnim(Resources2.Attr.popEnterAnim)
                setPopExitAnim(Resources2.Attr.popExitAnim)
            }.build()
        )
    }

    /**
     * 上传应用日志
     */
    private fun onUploadLogClick() {
        // Runs on the IO dispatcher inside the view lifecycle scope, so the network call and file
        // access stay off the main thread and the job is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            logger()
        }
    }

    /**
     * 空点击入口
     */
    private fun onEmptyClick() {
    }

    /**
     * 打开客服会话
     */
    private fun onCustomerServiceClick() {
        val intent = Intent("com.melrinix.calnozo.web")
        intent.putExtra("url", "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
        startActivity(intent)
    }

    /**
     * 上传日志
     */
    private suspend fun logger() {
        // Any step can end the upload silently: a null client, a null or unsuccessful response, or
        // any exception, including the one requireActivity throws if the fragment is detached by
        // the time the coroutine reaches it.
        try {
            // 接口实例为空时直接返回
            val customServiceApi = ApiClients.getCustomService() ?: return

            // 构造日志上传请求体
            val uploadFileBody = UploadFileBody(
                "Calnozo_App.log",
                "DEVICE_LOG_ANDROID",
                "Calnozo_App.log".md5Hex()
            )

            // 获取日志上传所需的对象存储信息
            val response = customServiceApi.generateUploadParams(uploadFileBody)
            // The request body carries a fixed file name, a type tag and the md5Hex of that name
            // string, not of the log's content. A null response, or one whose isSuccess is false,
            // stops the upload here.
            response ?: return
            if (!response.isSuccess) return

            // 初始化对象存储上传器
            val ossManager = OssManager()
            // Each credential is read from response.data as a nullable value, so when data is null
            // every argument passed here is null.
            ossManager.init(
                requireActivity(),
                response.data?.endpoint,
                response.data?.accessKey,
                response.data?.secretKey,
                response.data?.securityToken
            )

            // 组装远端文件路径并上传本地日志
            val fileObject = "${response.data?.fileObject}/${response.data?.fileName}"
            // The object key joins fileObject and fileName with a slash; for example, fileObject
            // logs/a and fileName x.log give logs/a/x.log, and null data gives null/null. The
            // upload result is reported through the two callback references.
            ossManager.asyncUploadUri(
                response.data?.bucket,
                fileObject,
                Uri.fromFile(AppLogger.getLogFile()),
                ::onUploadSuccess,
                ::onUploadFailure
            )
        } catch (_: Exception) {
            // 上传失败时不阻断页面流程，保持静默处理
        }
    }

    /**
     * 日志上传失败回调
     */
    private fun onUploadFailure(it: String) {
    }

    /**
     * 日志上传成功回调
     */
    private fun onUploadSuccess(success: String) {
    }

    /**
     * 应用系统栏边距
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Sets the root's padding to the system bar sizes, replacing any padding from the layout.
        // For example, a 24 px status bar and a 48 px navigation bar give top 24 and bottom 48.
        // Returning the insets unconsumed lets child views receive them too.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
