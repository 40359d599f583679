/*
 * Acts as the app's launch screen: it first makes sure the user has accepted the user agreement
 * and privacy policy, then either sends a first-run user to the guide screen or refreshes the
 * stored user profile and asks the server whether to show a splash ad before opening HomeActivity.
 * Every exit path (startToHomeActivity, pushStartToPrometeWebActivity, gotoMain) finishes this
 * activity. The canJumpImmediately flag is shared by the ad close callback and onPause/onResume.
 * If the ad closes while the app is in the background, the jump waits until the activity is
 * visible again. Between onCreate and onDestroy, EventBus download start and end events show and
 * hide a progress dialog.
 */
package com.weldalix.batterystation.android.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.MyConfiguration
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.database.Preferences
import com.weldalix.batterystation.android.entity.DownLoadEnd
import com.weldalix.batterystation.android.entity.DownLoadStart
import com.weldalix.batterystation.android.entity.UserInfo
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.ServiceGenerator
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketService
import com.weldalix.batterystation.android.ui.base.BaseActivity
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.util.AdUiUtil
import com.weldalix.batterystation.android.util.Common
import com.weldalix.batterystation.android.util.LogUtil
import com.weldalix.batterystation.android.util.StatusBarUtil
import com.weldalix.batterystation.android.util.StringUtil
import com.weldalix.batterystation.android.util.VersionManagementUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity() {

    /**
     * Passed to SplashAd as its final constructor argument and not read anywhere else in this
     * class.
     */
    private val mTotalTime = 5000

    // 广告相关
    val service: RedPacketService = ServiceGenerator.createService(
        RedPacketService::class.java,
        MyConfiguration.getRedPacketBaseUrl(), true
    )
    /**
     * Created in initAd only when the server allows an ad and stays null otherwise, so the ?.
     * calls in onAdLoaded and onDestroy do nothing when no ad was requested.
     */
    private var splashAd: SplashAd? = null

    /**
     * False until the first onResume; onPause clears it and onResume sets it again, so when the ad
     * closes it tells jumpWhenCanClick whether the activity is in the foreground. Example: the ad
     * closes while paused, the flag is false and becomes true, and the next onResume sees true and
     * opens HomeActivity.
     */
    var canJumpImmediately: Boolean = false

    /**
     * Built once in onCreate and reused for every DownLoadStart/DownLoadEnd event pair.
     */
    private var downLoadingDialog: Dialog? = null
    /**
     * Cached so repeated calls to showPrivacyPolicyDialog reuse the same dialog instead of
     * rebuilding it.
     */
    private var privacyPolicyDialog: CustomDialog? = null
    private var currentVersion: String? = null

    // 判断是否显示弹框
    private fun getAdOrHome(){
        // Asks the server whether a splash ad may be shown. Only an explicit true starts the ad;
        // false, null or any failure goes straight to HomeActivity, so the splash does not stall
        // on this request.
        addDisposable(
            service.sdkPopup()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData())
                .subscribeWith(object : NullAbleObserver<Boolean>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        Log.e("SplashActivity","onFail: ${e?.msg}")
                        startToHomeActivity()
                    }
                    override fun onSuccess(result: Boolean?) {
                        if(result == true){
                            initAd()
                        }else{
                            startToHomeActivity()
                        }
                    }
                }
                )
        )
    }


    override fun initUIView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        StatusBarUtil.StatusBarLightMode(this@SplashActivity)
        StatusBarUtil.transparencyBar(this@SplashActivity)

        // Registered here and unregistered in onDestroy; the download dialog is built right after,
        // and both download handlers also check it for null.
        EventBus.getDefault().register(this)
        currentVersion = VersionManagementUtil.getVersion(this)
        downLoadingDialog = downLoadDialog()
        // The consent flag is saved only by the dialog's agree button, so until then every launch
        // shows the policy dialog first and initMethod waits for it.
        if (!mPreferences.userPrivacyPolicyDialog) {
            showPrivacyPolicyDialog()
        } else {
            initMethod()
        }
    }

    /**
     * Single continuation point after consent, reached from onCreate, the dialog's agree button or
     * a dialog failure. A set guideShow flag or a pending push routes to gotoMain; otherwise the token refresh and
     * the ad check start together, and navigation does not wait for the token refresh to finish.
     */
    private fun initMethod() {
        if (Preferences.getInstance(this).guideShow || !TextUtils.isEmpty(MyApplication.pushType)) {
            gotoMain()
        } else {
            updateUserToken()
            getAdOrHome()
        }
    }

    /**
     * Sends the stored token, prefixed with "bearer ", together with the push registration id and
     * manufacturer. On success it copies the returned profile into Preferences and MyApplication
     * fields; on some failure codes it clears the local login.
     */
    private fun updateUserToken() {
        addDisposable(
            HttpMethods.getBatteryStationService().updateToken("bearer " + mPreferences.token, MyApplication.mRegId,MyApplication.mManufacturer)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(object : NullAbleObserver<UserInfo>() {
                    override fun onFail(e: ErrorMsgBean) {
                        // Codes 3000, 616, 2000 and 401 all clear the stored token and current MAC
                        // address; any other failure code leaves them as they are.
                        if(e.code == 3000 || e.code == 616) {
                            mPreferences.token = null
                            mPreferences.currentMacAddress = null
                        }
                        if(e.code == 2000 || e.code == 401) {
                            mPreferences.token = null
                            mPreferences.currentMacAddress = null
                        }
                    }

                    override fun onSuccess(result: UserInfo?) {
                        // Stored before the null check, so a null result is also passed to
                        // setUserInfo.
                        mPreferences.setUserInfo(result)
                        if (result != null) {
                            if (result?.phone != null) {
                                // Trimming with it <= ' ' strips leading and trailing spaces and
                                // control characters, e.g. " 12345\n" becomes "12345".
                                mPreferences.setPhone(result.phone.trim { it <= ' ' })
                            } else {
                                mPreferences.setPhone(null)
                            }
                            MyApplication.mBatteries = result.batteries
                            mPreferences.setUserType(result.userType)
                            mPreferences.setRealNameStatus(result.isRealName)
                            Preferences.getInstance()
                                .setFaceRealNameStatus(result.authStage)//获取新的认证状态
                            mPreferences.setDayRentLimitTimes(result.rent_limited)
                            mPreferences.setElectrickOpenStates(result.electric)//充电设备状态
                            mPreferences.setUserFamilyStatus(result.user_family)
                            mPreferences.setUserName(result.name)
                            mPreferences.setProfession(result.profession)    //用户职业
                            mPreferences.setClientStatus(result.by_client)     //用户设置客户端状态
                            mPreferences.setGroupCode(result.groupCode)
                            mPreferences.setDeposit_proxy(result.deposit_proxy)

                            mPreferences.setIsUserAgreeDespoitforBatteryStatus(result.depositAgree)
                            mPreferences.setgetAgreeType(result.agreeType)
                            // Any positive agreement_time counts as agreed; zero or negative means
                            // not agreed.
                            MyApplication.UserProtocolStatus = result.agreement_time > 0

                            // Inverted flag: a reserve_hide of 0 allows fetching batteries, and
                            // every other value, e.g. 1, denies it.
                            if (result.reserve_hide == 0) {
                                mPreferences.setUserCanFetchBatteryStatus(true)
                            } else {
                                mPreferences.setUserCanFetchBatteryStatus(false)
                            }

                            mPreferences.setUserBlackStatus(result.isBlackUser)
                            MyApplication.BlackUserWarningReson = result.reason
                            MyApplication.isBy_soc = result.by_soc
                            Common.setVoltageBatteryType(result.voltage)
                        }
                    }
                })
        )
    }

    /**
     * 处理广告展示的逻辑
     */
    private fun initAd() {
        // Looked up before the ad is created so the load callback can render into this container.
        val adsParent = findViewById<ViewGroup>(R.id.adsFl)
        // The callbacks drive navigation. A load failure goes home at once, a close goes through
        // jumpWhenCanClick, and a successful load renders the ad into adsFl. The ad is sized to
        // the screen width in dp and the screen height in dp minus 100.
        splashAd = SplashAd(this,
            null,
            MyApplication.SPACE_ID_SPLASH,
            object : AdListener() {
                override fun onAdShown() {
                    Log.i("BeiZisDemo", "onAdShown")
                }

                override fun onAdTick(millisUnitFinished: Long) {
                }

                override fun onAdClosed() {
                    Log.i("BeiZisDemo", "onAdClosed")
                    jumpWhenCanClick()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.i("BeiZisDemo", "onAdFailedToLoad:$errorCode")
                    startToHomeActivity()
                }

                override fun onAdClicked() {
                    Log.i("BeiZisDemo", "onAdClick")
                }

                override fun onAdLoaded() {
                    Log.i("BeiZisDemo", "onAdLoaded")
                    splashAd?.show(adsParent) //必须将广告View传入进行渲染
                }
            },
            mTotalTime
        )

        //开屏广告屏幕宽高赋值
        splashAd?.loadAd(
            AdUiUtil.getScreenWidthDp(this@SplashActivity).toInt(),
            (AdUiUtil.getScreenHeightDp(this@SplashActivity) - 100).toInt()
        )
    }

    /**
     * Leaves only when the activity is in the foreground. Otherwise it just sets the flag, so the
     * next onResume calls back here and leaves then.
     */
    private fun jumpWhenCanClick() {
        Log.d("BeiZisDemo","jumpWhenCanClick canJumpImmediately== $canJumpImmediately")
        if (canJumpImmediately) {
            startToHomeActivity()
        } else {
            canJumpImmediately = true
        }
    }

    /**
     * 页面跳转
     */
    private fun startToHomeActivity() {
        // Push fields are cleared so a pending push is not handled again, and finish keeps back
        // navigation from returning to the splash.
        startActivity(Intent(this, HomeActivity::class.java))
        MyApplication.pushType = ""
        MyApplication.pushAction = ""
        finish()
    }

    /**
     * Checks an activity id against the logged-in token. Only an explicit false opens the
     * promotion page with sharing enabled, e.g. onSuccess(false) leads to
     * pushStartToPrometeWebActivity(true). True, null or a failure fall back to the ad check.
     */
    private fun getCheckActivity(id: String) {
        addDisposable(
            RedPacketHttpMethods.getInstance().getCheckActivityIdMethod(
                null,
                Preferences.getInstance(this@SplashActivity).token, id
            )
                .subscribeWith(object : NullAbleObserver<Boolean>() {
                    override fun onFail(e: ErrorMsgBean) {
                        getAdOrHome()
                    }

                    override fun onSuccess(reslut: Boolean?) {
                        if(reslut == null || reslut)
                            getAdOrHome()
                        else {
                            pushStartToPrometeWebActivity(true)
                        }
                    }
                })
        )
    }

    /**
     * Starts a fresh task with HomeActivity at the bottom and PromoteWebActivity on top, so
     * leaving the web page lands on the home screen. The page URL is the whole pushAction, read
     * before the push fields are cleared; reversing those steps would pass an empty URL.
     */
    private fun pushStartToPrometeWebActivity(needShare:Boolean) {
        val intenthome = Intent(this, HomeActivity::class.java)
        intenthome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val intent = Intent(this, PromoteWebActivity::class.java)
        intent.putExtra("needShare",needShare)
        intent.putExtra("url", MyApplication.pushAction)
        startActivities(arrayOf(intenthome, intent))
        MyApplication.pushType = ""
        MyApplication.pushAction = ""
        finish()
    }


    /**
     * Handles routing for the first-run guide and for pending push messages. guideShow is cleared
     * before the guide starts so the guide shows only once. When privacyPolicy is 1 and both push
     * fields are set, pushType "2" opens a home tab or a custom action and "3" opens a web page;
     * otherwise HomeActivity opens plainly.
     */
    private fun gotoMain() {
        if (Preferences.getInstance(this).guideShow) {
            Preferences.getInstance(this).setGuideShow(false)
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        } else if(mPreferences.privacyPolicy == 1) {
            if(!TextUtils.isEmpty(MyApplication.pushType) && !TextUtils.isEmpty(MyApplication.pushAction)) {
               if ("2" == MyApplication.pushType) {
                    //内部页面
                    val intenthome = Intent(this, HomeActivity::class.java)
                    intenthome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Maps pushAction to the fragment_type extra: HomePage and RentCar give 0,
                    // ActivityPage gives 2, MyPage gives 3.
                    if ("HomePage" == MyApplication.pushAction||"RentCar"==MyApplication.pushAction) {
                        intenthome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX)
                        startActivity(intenthome)
                    } else if ("ActivityPage" == MyApplication.pushAction) {
                        intenthome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_THREE_INDEX)
                        startActivity(intenthome)
                    } else if ("MyPage" == MyApplication.pushAction) {
                        intenthome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_FOUR_INDEX)
                        startActivity(intenthome)
                    }else {
                       // Unknown actions become an implicit intent whose action is the fixed
                       // prefix plus pushAction, stacked on HomeActivity. If starting them throws,
                       // for example when nothing handles that action, only HomeActivity is
                       // started.
                       intenthome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX)
                       try {
                           startActivities(arrayOf(intenthome,Intent("weldalix.ehuandian.pushaction."+MyApplication.pushAction)))
                       } catch (e: Exception) {
                           startActivity(intenthome)
                       }
                   }
                   // RentCar leaves both push fields set after this activity finishes; every other
                   // action clears them.
                   if("RentCar"!=MyApplication.pushAction) {
                       MyApplication.pushAction = ""
                       MyApplication.pushType = ""
                   }
                   finish()
                } else if ("3" == MyApplication.pushType) {
                    //打开webview
                   if(MyApplication.pushAction.contains("activityID")) {
                       // Takes the id that follows "activityID=", skipping those 11 characters.
                       // For example, "page?activityID=42&x=1" gives "42", and without an & after
                       // the id the rest of the string is taken.
                       var activityId:String
                       if(MyApplication.pushAction.indexOf("&", MyApplication.pushAction.indexOf("activityID=") + 11) >= 0) {
                           activityId = MyApplication.pushAction.substring(
                               MyApplication.pushAction.indexOf("activityID=") + 11,
                               MyApplication.pushAction.indexOf("&", MyApplication.pushAction.indexOf("activityID=") + 11)
                           )
                       }else{
                           activityId = MyApplication.pushAction.substring(
                               MyApplication.pushAction.indexOf("activityID=") + 11)
                       }
                       // Without a token the id is not checked, so the ad check runs instead and
                       // the push page is not opened.
                       if(mPreferences.token != null) {
                           getCheckActivity(activityId)
                       }else {
                           getAdOrHome()
                       }
                   }else {
                       // Pages without an activityID open directly, with sharing disabled.
                       pushStartToPrometeWebActivity(false)
                   }
                } else {
                    startToHomeActivity()
                }
            }else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Builds a non-cancelable dialog from download_dialog_layout, sized in pixels from the default
     * display; e.g. a 1080×2340 screen gives a 540×702 dialog. Only the inner download_dialog
     * LinearLayout is used as content.
     */
    fun downLoadDialog(): Dialog {
        val inflater: LayoutInflater
        var params: WindowManager.LayoutParams? = null
        val downLoadDialog: Dialog
        inflater = LayoutInflater.from(this@SplashActivity)
        val v = inflater.inflate(R.layout.download_dialog_layout, null)
        val linearLayout =
            v.findViewById<View>(R.id.download_dialog) as LinearLayout
        downLoadDialog = Dialog(this, R.style.dialog_style)

        //点空白区域关闭的设置
        downLoadDialog.setCancelable(false)

        downLoadDialog.setContentView(linearLayout)
        val window = downLoadDialog.window
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        //获得窗口句柄
        val display = windowManager.defaultDisplay
        //获取显示属性
        if (window != null) {
            params = window.attributes
        }
        // params is the window's own attributes object; if the window is null, params stays null
        // and no size is applied.
        params?.height = (display.height * 0.3).toInt()
        //设置窗口高度为手机屏幕高度的0.3
        params?.width = (display.width * 0.5).toInt()
        //设置窗口宽度为手机屏幕宽的0.5
        //参数值为具体像素
        window?.attributes = params
        return downLoadDialog
    }

    /**
     * Runs on the main thread because it touches a dialog. EventBus delivers it only while
     * registered, between onCreate and onDestroy, and the event payload itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEventS(
        downLoadStart: DownLoadStart?
    ) {
        if (downLoadingDialog != null) {
            downLoadingDialog!!.show()
        }
    }

    /**
     * Dismisses only when the dialog is showing, so an end event without a prior start does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEventE(
        downLoadEnd: DownLoadEnd?
    ) {
        if (downLoadingDialog != null) {
            if (downLoadingDialog!!.isShowing) {
                downLoadingDialog!!.dismiss()
            }
        }
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun openSystemWeb(htmlUserAgreementUrl: String) {
        if (StringUtil.isEmpty(htmlUserAgreementUrl)) return
        val content_url = Uri.parse(htmlUserAgreementUrl)
        val intent = Intent(Intent.ACTION_VIEW, content_url)
        startActivity(intent)
    }

    /**
     * After the default back handling, asks MyApplication to close all of its activities. If the
     * application context is not a MyApplication, the cast throws, the error is logged and nothing
     * else happens.
     */
    override fun onBackPressed() { //防止退出未销毁MyApplication问题
        super.onBackPressed()
        val myApplication: MyApplication
        myApplication = try {
            applicationContext as MyApplication
        } catch (e: Exception) {
            LogUtil.e(e.toString())
            return
        }
        myApplication.exitAllActivity()
    }

    /**
     * Builds the consent dialog once, with two clickable, recolored titles inside the message.
     * Declining only finishes the activity; agreeing dismisses the dialog, saves consent and
     * continues with initMethod. If building or showing throws, the error is printed and
     * initMethod runs anyway, so launch continues without recorded consent.
     */
    private fun showPrivacyPolicyDialog() {
        try {
            if (privacyPolicyDialog == null) {

                val ss = SpannableStringBuilder()
                ss.append("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                        "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                        "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                        "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                        "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                        "如您同意，请点击“同意”接受我们的服务。" )
                // Each span runs from the index of its bracketed title to that index plus 6, the
                // title's length including both 《 》 brackets. The message text is repeated in
                // every index lookup, so any wording change must be made in all copies. If a title
                // is missing, indexOf returns -1, setSpan throws, and the catch below skips the
                // dialog.
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openSystemWeb("http://docs.example/app/protocol/UserProtocol.html")
                    }

                    // Removes the default underline; the color comes from the separate
                    // ForegroundColorSpan.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《用户协议》"), ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                        "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                        "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                        "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                        "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                        "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The privacy policy address comes from MyConfiguration, while the user
                        // agreement address is fixed in the span above.
                        openSystemWeb(MyConfiguration.getPRIVACY_POLICY())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《隐私政策》"), ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                        "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                        "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                        "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                        "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                        "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both titles get the same color over the same ranges as their clickable spans.
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#61729D")),
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《用户协议》"),
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《用户协议》") + 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#61729D")),
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《隐私政策》"),
                    ("为了提供更优质的换电服务，在使用我们的产品前，请仔细阅读完整版的《用户协议》和《隐私政策》的所有条款，包括：\n" +
                            "     1、为向您提供包括账号注册、换电服务在内的基本功能，我们可能会基于具体业务场景收集您的个人信息。\n" +
                            "     2、我们会基于您的授权来为您提供更好的换电服务，这些授权包括位置信息（为您匹配当前城市业务模式、换电套餐类型）、设备信息（为了保障软件与服务的安全运行、运营的质量及效率）\uFF0C您有权拒绝授权。\n" +
                            "     3、未经您的同意，我们不会将您的个人信息共享给第三方。\n" +
                            "     4、我们会采用严格的安全制度以及行业的安全技术和程序来确保您的个人信息安全。\n\n" +
                            "如您同意，请点击“同意”接受我们的服务。")
                        .indexOf("《隐私政策》") + 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                privacyPolicyDialog = CustomDialog.Builder(getActivity())
                    .setTitle("用户协议和隐私政策")
                    .setNegativeButton(
                        "不同意并退出应用"
                    ) { dialog, which ->
                        finish()
                    }
                    .setPositiveButton(
                        "同意"
                    ) { dialog, which -> //保存用户是否同意隐私条款
                        // 用户同意后，关闭Dialog,并保存用户同意状态
                        dialog.dismiss()
                        // Saved before initMethod runs, so the dialog is not shown on later
                        // launches even if this launch stops early.
                        mPreferences.userPrivacyPolicyDialog = true
                        mPreferences.privacyPolicy = 1
                        initMethod()
                    }
                    .create()

                // Not cancelable, so the user must pick one of the two buttons. LinkMovementMethod
                // is what lets the ClickableSpans in the message receive taps.
                privacyPolicyDialog?.setCancelable(false)
                (privacyPolicyDialog?.findViewById<View>(R.id.tvDialogMessage) as TextView).setText(
                    ss
                )
                (privacyPolicyDialog?.findViewById<View>(R.id.tvDialogMessage) as TextView).setMovementMethod(
                    LinkMovementMethod.getInstance()
                )
            }
            // Shown on every call, including when the cached dialog is reused.
            privacyPolicyDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
            initMethod()
        }
    }

    override fun onDestroy() {
        // Cancels any pending ad and unregisters from EventBus before the base teardown, so
        // download events stop reaching this activity.
        splashAd?.cancel(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 为防止开屏广告的过程中，用户退出了App，当从后台返回时跳转到HomeActivity
        Log.d("BeiZisDemo","onPause canJumpImmediately== $canJumpImmediately")
        // Cleared so that an ad closing while paused only sets the flag instead of navigating.
        canJumpImmediately = false
    }

    override fun onResume() {
        super.onResume()
        Log.d("BeiZisDemo","onResume canJumpImmediately== $canJumpImmediately")
        // Checked before being set: a true value here means the ad closed while paused, so the
        // deferred jump happens now. The flag is then set to mark the activity as visible.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }

    /**
     * Returns true for HOME and BACK, consuming them so their default handling does not run; all
     * other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> true
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
