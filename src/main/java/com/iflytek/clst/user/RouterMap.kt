/*
 * Declares the navigation table of the "user" component: one constant path string per screen, plus
 * one route property per screen that pairs an activity class with its path. Screens without input
 * use ActivityRouteNoArgs, while the name-change screen alone uses ActivityRoute typed with
 * ChangeNameArgs, a parcelable holder of one flag. All routes are properties of a single Kotlin
 * object, so they are built together, and the paths they read are compile-time constants that are
 * already set.
 */
package com.iflytek.clst.user

import com.iflytek.clst.user.about.UserAboutUsActivity
import com.iflytek.clst.user.certificate.UserCertificateDetailsActivity
import com.iflytek.clst.user.country.UserChangeCountryActivity
import com.iflytek.clst.user.exercise.UserExerciseActivity
import com.iflytek.clst.user.feedback.UserFeedbackActivity
import com.iflytek.clst.user.login.UserCancelDeleteActivity
import com.iflytek.clst.user.login.UserConfirmAccountActivity
import com.iflytek.clst.user.login.UserDeleteAccountInfoActivity
import com.iflytek.clst.user.login.UserSelectDeleteTypeActivity
import com.iflytek.clst.user.myclass.UserMyClassActivity
import com.iflytek.clst.user.name.UserChangeNameActivity
import com.iflytek.clst.user.pay.UserMyPurchaseActivity
import com.iflytek.clst.user.pay.UserPayActivity
import com.iflytek.clst.user.pricing.UserPricingDetailActivity
import com.iflytek.clst.user.privacy.UserPrivacyActivity
import com.iflytek.clst.user.pwd.UserResetPwdActivity
import com.iflytek.clst.user.record.UserLearnRecordActivity
import com.iflytek.clst.user.setting.UserSetActivity
import com.iflytek.ksf.component.AppRouter.ActivityRoute
import com.iflytek.ksf.component.AppRouter.ActivityRouteNoArgs
import com.iflytek.ksf.component.IRouteMap
import com.iflytek.ksf.component.RouteArgs
import kotlinx.parcelize.Parcelize

/**
 * As a Kotlin object it has exactly one instance, and its route properties are all created
 * together in declaration order on first access to any non-const member.
 */
object RouterMap:IRouteMap{
    /**
     * Returns the fixed id "user"; every path constant below shares the
     * "/component_user/activity/" prefix.
     */
    override fun componentName(): String = "user"

    /**
     * Adds nothing to the inherited registration and only forwards to the IRouteMap default, so
     * any setup specific to this component belongs after the super call.
     */
    override fun register() {
        super.register()
    }

    /**
     * Every path string here is distinct; a new screen needs its own constant and a matching route
     * property, since reusing a string would give two routes the same path.
     */
    const val PATH_FEEDBACK = "/component_user/activity/user_feedback"
    const val PATH_SETTING = "/component_user/activity/user_set"
    const val PATH_PAY = "/component_user/activity/user_pay"
    /**
     * The wallet path and its route userWalletActivity point at UserMyPurchaseActivity, not at a
     * class named after the wallet.
     */
    const val PATH_WALLET = "/component_user/activity/user_wallet"
    const val PATH_USER_PRICING = "/component_user/activity/user_pricing"
    const val PATH_USER_PRIVACY = "/component_user/activity/user_privacy"
    const val PATH_USER_EXERCISE = "/component_user/activity/user_exercise"
    const val PATH_LEARN_RECORD = "/component_user/activity/user_learn_record"   //学习记录
    const val PATH_RESET_PWD = "/component_user/activity/user_reset_pwd"
    const val PATH_ABOUT_US = "/component_user/activity/user_about_us"
    const val PATH_CHANGE_NAME = "/component_user/activity/user_change_name"
    const val PATH_CERTIFICATE_DETAILS = "/component_user/activity/user_certificate_details"
    const val PATH_CHANGE_COUNTRY = "/component_user/activity/user_change_country"
    const val PATH_DELETE_ACCOUNT = "/component_user/activity/user_delete_account"
    const val PATH_CANCEL_DELETE = "/component_user/activity/user_cancel_delete"
    const val PATH_CONFIRM_ACCOUNT = "/component_user/activity/user_confirm_account"
    const val PATH_DELETE_TYPE = "/component_user/activity/user_delete_type"
    const val PATH_MY_CLASS = "/component_user/activity/user_my_class"
    // 参数类
    @Parcelize
    data class ChangeNameArgs(
        val isFamilyName: Boolean?      // 是否是姓氏
    ) : RouteArgs

    val feedbackActivity =
        ActivityRouteNoArgs(UserFeedbackActivity::class.java, PATH_FEEDBACK)

    val userSetActivity =
        ActivityRouteNoArgs(UserSetActivity::class.java, PATH_SETTING)

    val userPayActivity =
        ActivityRouteNoArgs(UserPayActivity::class.java, PATH_PAY)

    val userWalletActivity =
        ActivityRouteNoArgs(UserMyPurchaseActivity::class.java, PATH_WALLET)

    val userExerciseActivity =
        ActivityRouteNoArgs(UserExerciseActivity::class.java, PATH_USER_EXERCISE)
    val userLearnRecordActivity =
        ActivityRouteNoArgs(UserLearnRecordActivity::class.java, PATH_LEARN_RECORD)
    val userResetPwdActivity =
        ActivityRouteNoArgs(UserResetPwdActivity::class.java, PATH_RESET_PWD)
    val userAboutUsActivity =
        ActivityRouteNoArgs(UserAboutUsActivity::class.java, PATH_ABOUT_US)
    val userChangeNameActivity =
        ActivityRoute<UserChangeNameActivity, ChangeNameArgs>(UserChangeNameActivity::class.java, PATH_CHANGE_NAME)
    val userCertificateActivity =
        ActivityRouteNoArgs(UserCertificateDetailsActivity::class.java, PATH_CERTIFICATE_DETAILS)
    val userChangeCountryActivity =
        ActivityRouteNoArgs(UserChangeCountryActivity::class.java, PATH_CHANGE_COUNTRY)
    val userDeleteAccountActivity =
        ActivityRouteNoArgs(UserDeleteAccountInfoActivity::class.java, PATH_DELETE_ACCOUNT)
    val userCancelDeleteActivity =
        ActivityRouteNoArgs(UserCancelDeleteActivity::class.java, PATH_CANCEL_DELETE)
    val userConfirmAccountActivity=
        ActivityRouteNoArgs(UserConfirmAccountActivity::class.java, PATH_CONFIRM_ACCOUNT)
    val userDeleteTypeActivity =
        ActivityRouteNoArgs(UserSelectDeleteTypeActivity::class.java, PATH_DELETE_TYPE)
    val userPrivacyActivity =
        ActivityRouteNoArgs(UserPrivacyActivity::class.java, PATH_USER_PRIVACY)
    val userMyClassActivity =
        ActivityRouteNoArgs(UserMyClassActivity::class.java, PATH_MY_CLASS)

    /**
     * This route is declared last although its path constant sits among the earlier ones; the
     * order does not matter because no route property reads another.
     */
    val userPricingActivity =
        ActivityRouteNoArgs(UserPricingDetailActivity::class.java, PATH_USER_PRICING)
}
