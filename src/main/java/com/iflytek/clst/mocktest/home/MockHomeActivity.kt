/*
 * Hosts the mock-test home screen: a ViewPager2 of pages switched by a TabLayout, plus dialogs
 * shown at startup. setup() styles the system bars, builds the tabs from viewModel.tabItems, and
 * requests freeTest when the user is logged in. It then observes the notification result and shows
 * at most one notification dialog at a time. On first launch a language dialog is shown instead of
 * fetching the notification. isNotificationShowing is shared between the observer and the dialog's
 * listener.
 */
package com.iflytek.clst.mocktest.home

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.iflytek.analysis.api.AnalysisSdk
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockActivityMockHomeBinding
import com.iflytek.clst.mocktest.dialog.MockChangeLanguageDialog
import com.iflytek.clst.mocktest.dialog.MockNotificationDialog
import com.iflytek.ksf.component.BackAppToDesktop
import com.iflytek.ksf.component.LanguageKt
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.view.KsfActivity
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.utils.UserUtil
import ss.wohui.login.LoginAndSignUpActivity

class MockHomeActivity : KsfActivity<MockActivityMockHomeBinding>() {
    /**
     * Stops a second notification dialog from stacking; cleared only when the dialog listener
     * reports the positive button.
     */
    private var isNotificationShowing = false
    private val viewModel by useViewModel<MockHomeViewModel>()

    override fun onCreateViewBinding(inflater: LayoutInflater): MockActivityMockHomeBinding {
        return MockActivityMockHomeBinding.inflate(inflater)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to this instance rebuilds the screen, so setup() runs again.
        recreate()
    }

    override fun onBackPressed() {
        // Does not call super, so the default finish on back is skipped and handling goes to
        // BackAppToDesktop with this message.
        BackAppToDesktop.onBackPressed(getString(R.string.bus_back_top_desktop))
    }

    override fun setup() {
        ImmersionBar
            .with(this)
            .navigationBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        flushTabVpView()

        if (UserUtil.isLogin()) {
            // freeTest is requested only for a logged-in user.
            viewModel.freeTest.await()
        }

        viewModel.notification.observe(lifecycleScope) {
            // Acts only on a successful result with non-null data.
            if (it is KAsync.Success && it.data != null) {
                val data = it.data
                // Nothing to show when both subject and note are empty
                if (data?.subject.isNullOrEmpty() && data?.note.isNullOrEmpty()) {
                    return@observe
                }
                // If a dialog is already open, this new result is dropped instead of queued.
                if (!isNotificationShowing) {
                    MockNotificationDialog(ctx.context).apply {
                        show(it.data)
                        setActionListener {
                            // Marking the notification read and clearing the guard happen only on
                            // the positive button.
                            if (it == DialogInterface.BUTTON_POSITIVE) {
                                viewModel.notificationRead.await()
                                isNotificationShowing = false
                            }
                        }
                    }
                    isNotificationShowing = true
                }
            }

        }
        // 首次启动进行选择语言弹框提醒
        if (AppSettings.isAppOpened() == 0) {
            MockChangeLanguageDialog(ctx.context, false).apply {
                show()
                setActionListener {
                    // Applies the choice to both the app locale and the login screen, then
                    // recreates the activity so resources reload in the new language.
                    LanguageKt.setLanguage(ctx.context, it.type)
                    LoginAndSignUpActivity.setLanguage(it.type.name)
                    ActivityCompat.recreate(ctx.activity)
                    viewModel.updateNum = 0
                    viewModel.updateUserInfoView(true)
                }
            }

            AppSettings.setAppOpened(1)

        } else {
            // 获取通知内容
            viewModel.notification.await()
        }

        // Tags later analytics events with the current login state.
        AnalysisSdk.setCommonProperty(mapOf("logged_in" to UserUtil.isLogin()))
    }

    private fun flushTabVpView() {
        val tabItems = viewModel.tabItems
        bindingView.viewpager2.apply {
            // With swiping off, pages change only through tab selection or selectHomeTab.
            isUserInputEnabled = false
            adapter = HomeTabPagerAdapter(this@MockHomeActivity, tabItems)
        }
        bindingView.homeTabLt.apply {
            addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Position 0 is logged as "test", and any other position as "account".
                        val type =  if (it.position == 0) "test" else "account"
                        AnalysisSdk.logEvent("hskapp_tabbar_click", mapOf("exam_type" to AppSettings.getUserSelectLevelType(), "type" to type))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            for (item in tabItems) {
                addTab(this.newTab().setIcon(item.icon))
            }
        }
        // Keeps tab selection and pager position in step, taking each tab's icon from the tabItems
        // entry at the same position.
        TabLayoutMediator(bindingView.homeTabLt, bindingView.viewpager2) { tab, position ->
            tab.setIcon(tabItems[position].icon)
        }.attach()
    }

    /**
     * A null tab from an out-of-range index makes this do nothing.
     */
    fun selectHomeTab(index:Int){
        bindingView.homeTabLt.getTabAt(index)?.select()

    }
}
