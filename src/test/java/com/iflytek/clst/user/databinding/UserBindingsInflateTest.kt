/*
 * Inflates a fixed list of generated view-binding classes from the user, login, region and
 * library_business packages through their static inflate method. Any layout that no longer
 * inflates fails the test with that class's name.
 */
package com.iflytek.clst.user.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.iflytek.clst.user.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserBindingsInflateTest {
    @Test
    fun everyUserLoginPayAndLibraryBindingInflatesItsLayout() {
        // The Material Components theme is supplied explicitly, so widgets that require it can
        // inflate from the application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        // Short names get the user databinding package prefix. The rest are listed with full names
        // because they live in other packages; two of them share a simple name with user classes.
        val names = listOf(
            "UserActivityAboutUsBinding", "UserActivityExerciseMainBinding", "UserActivityFeedbackBinding",
            "UserActivityMyClassBinding", "UserActivityMyPurchaseBinding", "UserActivityPricingBinding",
            "UserActivityPrivacyBinding", "UserDialogLayoutFeedbackSelectBinding", "UserFragmentExerciseListBinding",
            "UserItemExerciseBinding", "UserItemMoneyTypeBinding", "UserItemMyClassBinding", "UserItemMyClassTeacherBinding",
            "UserItemMyPurchaseBinding", "UserItemPricingBinding", "UserItemPricingTabItemBinding",
            "UserItemPricingTextviewBinding", "UserLayoutChangeCertifiedNameBinding", "UserLayoutChangeMoneyTypeBinding",
        ).map { "com.iflytek.clst.user.databinding.$it" } + listOf(
            "ss.wohui.login.databinding.UserItemMoneyTypeBinding", "ss.wohui.login.databinding.UserLayoutChangeMoneyTypeBinding",
            "ss.wohui.login.databinding.LayoutCheckEmailBoxBinding", "ss.wohui.login.databinding.FragmentRegisterAccountBinding",
            "com.iflytek.clst.region.databinding.UserPayDialogBinding", "com.iflytek.clst.region.databinding.UserPayDialogItemBinding",
            "com.iflytek.library_business.databinding.BusCommonDialogChoosePersonBinding",
            "com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding",
        )
        for (name in names) {
            // The generated inflate(LayoutInflater) method is static, hence invoke(null, …). A
            // renamed or removed binding fails here with a reflection exception.
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            // The class name is the assertion message. The cast to View? lets the null check apply
            // to a property typed as non-null.
            assertNotNull(name, binding.root as View?)
        }
    }
}
