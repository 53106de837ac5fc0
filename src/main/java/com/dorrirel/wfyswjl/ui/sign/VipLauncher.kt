/*
 * Chooses which membership screen to open and launches it, either through an
 * ActivityResultLauncher or through startActivityForResult on the owning activity. The screen
 * choice comes from the stored system config's signMemStatus, the current user's membership and
 * signing flags, and whether an app can handle Alipay's URI scheme. When login is required for a
 * visitor, a LoginHelper runs first, and its success callback repeats the same launch call with
 * the same arguments. A companion object holds process-wide grant-amount flags that any caller can
 * read or reset.
 */
package com.dorrirel.wfyswjl.ui.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResultLauncher

import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.ui.mine.VipActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils

/**
 * Holds only the activity reference; config and user info are read again on every call, so each
 * launch reflects the current stored state.
 */
class VipLauncher(val activity: Activity) {

    private fun allowAlipay(): Boolean {
        return isAliPayInstalled(activity)
    }

    /**
     * Resolves a screen from config alone: signMemStatus 1 gives VipPackage; otherwise VipSign
     * needs both Alipay and isRenewalVip. For example, signMemStatus 2 with Alipay installed and
     * isRenewalVip true gives VipSign (3), which opens VipRenewalActivity.
     */
    private fun getVipIntent(): Intent {
        var type: Int? = null
        val config = SharePreferenceUtils.getSystemConfigInfo(activity)
        val signMemStatus = config.signMemStatus
        Log.d("zyz", "getVipIntent: $signMemStatus")
        when (signMemStatus) {
            1 -> type = VipPackage
            else -> {
                val userInfo = MyApplication.getUserInfo()
                if (allowAlipay() && userInfo.isRenewalVip) {
                    type = VipSign
                } else {
                    type = VipRenewal
                }
            }
        }
        // type is always non-null here, so this resolves to the typed overload and takes one of
        // its explicit branches. The two overloads therefore do not keep calling each other.
        return getVipIntent(type)
    }

    /**
     * Maps a type constant to an activity: VipPackage and VipPay open VipActivity, while
     * VipRenewal and VipSign both open VipRenewalActivity. A null or unknown type falls back to
     * the config-based choice.
     */
    private fun getVipIntent(type: Int? = null): Intent {
        val vipIntent: Intent
        when (type) {
            VipPackage -> vipIntent = Intent(activity, VipActivity::class.java)
            VipRenewal -> vipIntent = Intent(activity, VipRenewalActivity::class.java)
            VipSign -> vipIntent = Intent(activity, VipRenewalActivity::class.java)
            VipPay -> vipIntent = Intent(activity, VipActivity::class.java)
            else -> vipIntent = getVipIntent()
        }
        return vipIntent
    }
    fun launcherVip(
        launcher: ActivityResultLauncher<Intent>,
    ) {
        launcher.launch(getVipIntent())
    }
    /**
     * Same as the plain launcher overload, but stores an Int extra under the caller's key. The
     * target screen still comes from config.
     */
    fun launcherVip(
        launcher: ActivityResultLauncher<Intent>,
        key: String,
        resource: Int
    ) {
        val vipIntent = getVipIntent()
        vipIntent.putExtra(key,resource)
        launcher.launch(vipIntent)
    }

    fun launcherVip(
        launcher: ActivityResultLauncher<Intent>,
        key: String,
        isPayed: Boolean
    ) {
        val vipIntent = getVipIntent()
        vipIntent.putExtra(key, isPayed)
        launcher.launch(vipIntent)
    }

    /**
     * Gate before a member feature. canUse is invoked when the user may proceed without signing.
     * The Alipay signing screen opens when a signing agreement has lapsed. A visitor without a
     * usable agreement is sent through login first. Non-members always go to the config-chosen
     * membership screen.
     */
    fun optionVip(isGuide: Boolean? = null, requestCode: Int? = null, canUse: () -> Boolean) {
        val userInfo = MyApplication.getUserInfo()
        if ("1" == userInfo.memberStatus) {
            //会员
            if (userInfo.isVisitor) {
                //游客
                val signMemStatus = SharePreferenceUtils.getSystemConfigInfo(activity).signMemStatus
                // signMemStatus 1 bypasses all signing checks for members.
                if (signMemStatus != null && signMemStatus == 1) {
                    if (canUse()) {
                        return
                    }
                } else {
                    val signStatus = userInfo.signStatus

                    val isSigned = signStatus == 1
                    val isExpired = userInfo.specialMember.equals("1")
                    // A visitor reaches the signing screen only if unsigned, flagged expired ("1")
                    // and Alipay is available. Every other case goes to login.
                    if (!isSigned && isExpired && allowAlipay()) {
                        //协议过期
                        launcherVip(isGuide, null, requestCode, VipSign)
                    } else {
                        val loginHelper = LoginHelper(activity)
                        // After a successful login the whole check runs again with the
                        // now-logged-in user, so the branch taken may change.
                        loginHelper.setLoginSuccessCallback {
                            optionVip(isGuide, requestCode, canUse)
                        }
                        loginHelper.setLoginCancelCallback {
                            // Cancel and failure both fall back to the full LoginActivity with
                            // request code 200.
                            loginHelper.activity.startActivityForResult(
                                Intent(
                                    loginHelper.activity,
                                    LoginActivity::class.java
                                ), 200
                            )
                        }
                        loginHelper.setLoginFailedCallback {
                            loginHelper.activity.startActivityForResult(
                                Intent(
                                    loginHelper.activity,
                                    LoginActivity::class.java
                                ), 200
                            )
                        }
                        loginHelper.startLogin()

                    }
                }
            } else {
                val signMemStatus = SharePreferenceUtils.getSystemConfigInfo(activity).signMemStatus
                if (signMemStatus != null && signMemStatus == 1) {
                    if (canUse()) {
                        return
                    }
                } else {
                    val signStatus = userInfo.signStatus
                    val isSigned = signStatus == 1
                    val isExpired = userInfo.specialMember.equals("1")
                    val isInstallAlipay = allowAlipay()
                    // A signed member proceeds directly. An expired agreement without Alipay also
                    // lets the user proceed, since the signing screen needs Alipay.
                    if (isSigned) {
                        if (canUse()) {
                            return
                        }
                    } else if (isExpired) {
                        //协议过期
                        if (isInstallAlipay) {
                            launcherVip(isGuide, null, requestCode, VipSign)
                        } else {
                            if (canUse()) {
                                return
                            }
                        }
                    } else {
                        if (canUse()) {
                            return
                        }
                    }
                }
            }

        } else {
            //普通用户
            launcherVip(isGuide, null, requestCode, null)
        }


    }

    /**
     * @param isGuide 是否从新手引导页进来的
     * @param fromResource 记录从哪个页面进来的
     * @param type 会员类型，如果为空，则根据配置决定进入哪种会员模式
     */
    fun launcherVip(
        isGuide: Boolean? = null,
        fromResource: Int? = null,
        requestCode: Int? = null,
        type: Int? = null
    ) {

        val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(activity)
        val needLogin = systemConfigInfo.value
        val userInfo = MyApplication.getUserInfo()
        // Login is forced for visitors when config.value equals 1 or needLogin() reports true;
        // otherwise the membership screen opens at once.
        if (userInfo.isVisitor && (needLogin == 1 || systemConfigInfo.needLogin())) {
            Log.d("zzz", "launcherVip: login")
            val loginHelper = LoginHelper(activity)
            loginHelper.setLoginCancelCallback {
                val intent = Intent(loginHelper.activity, LoginActivity::class.java)
                // isGuide is forwarded only when the caller supplied it, so the receiving screen
                // can tell an absent value from false.
                if(isGuide!=null){
                    intent.putExtra("isGuide",isGuide)
                }
                loginHelper.activity.startActivityForResult(intent, 200)
                // Coming from the guide flow, the caller activity is finished after starting login
                // so it does not remain in the back stack.
                if (isGuide == true) {
                    loginHelper.activity.finish()
                }
            }
            loginHelper.setLoginFailedCallback {
                val intent = Intent(loginHelper.activity, LoginActivity::class.java)
                if(isGuide!=null){
                    intent.putExtra("isGuide",isGuide)
                }
                loginHelper.activity.startActivityForResult(intent, 200)
                if (isGuide == true) {
                    loginHelper.activity.finish()
                }
            }
            loginHelper.setLoginSuccessCallback {
                // Repeats the launch with identical arguments. The user is no longer a visitor, so
                // the else branch runs.
                launcherVip(isGuide, fromResource, requestCode, type)
                if (isGuide == true) {
                    loginHelper.activity.finish()
                }
            }
            loginHelper.startLogin(UI_TYPE.FULL_PORT)
        } else {
            val vipIntent: Intent
            vipIntent = getVipIntent(type)
            if (isGuide != null) {
                vipIntent.putExtra("isGuide", isGuide)
            }
            if (fromResource != null) {
                vipIntent.putExtra("sourceFromType", fromResource)
            }
            if (requestCode == null) {
                // A null requestCode becomes 0, so a result is still delivered to the caller.
                activity.startActivityForResult(vipIntent, 0)
            } else {
                activity.startActivityForResult(vipIntent, requestCode)
            }
            if (isGuide == true) {
                activity.finish()
            }
        }
    }


    companion object {

        /**
         * Type constants passed as the type argument; their values are distinct, and VipRenewal is
         * 0.
         */
        const val VipPackage = 1
        const val VipRenewal = 0
        const val VipSign = 3
        const val VipPay = 4
        /**
         * Shared across all instances for the process lifetime. 1 means a grant is available, and
         * 0 means none or already used.
         */
        var vipGrantAmount = 0
        var isUseVipGrantAmount = false

        /**
         * Marks the grant as consumed; hasVipGrantAmount then returns false.
         */
        fun useVipGrantAmount() {
            vipGrantAmount = 0
            isUseVipGrantAmount = true
        }

        /**
         * Restores one grant and clears the used flag.
         */
        fun upVipGrantAmount() {
            vipGrantAmount = 1
            isUseVipGrantAmount = false
        }

        fun hasVipGrantAmount(): Boolean {
            return vipGrantAmount > 0
        }

        fun isAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A non-null component means some installed activity handles the alipays URI, which is
            // taken as Alipay being present.
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }
    }
}
