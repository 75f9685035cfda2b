/*
 * Draws the account page as a bare RecyclerView over homeUserDataSet in the activity-scoped
 * MockHomeViewModel, the model the exercise tab also uses. The header row shows the name, credit
 * and avatar, and item rows open screens through user routes or the language dialog. The
 * unread-message flag is cached in unRead so every rebuild of the rows can show the red point
 * again. onResume refreshes the user info and that flag for a logged-in user. The avatar downloads
 * off the main thread, tagged with its address so a stale result is dropped.
 */
package com.iflytek.clst.mocktest.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockItemHomeUserBelongBinding
import com.iflytek.clst.mocktest.databinding.MockItemHomeUserChildBinding
import com.iflytek.clst.mocktest.dialog.MockChangeLanguageDialog
import com.iflytek.clst.mocktest.ext.HomeUserItemTypes
import com.iflytek.clst.mocktest.ext.MockHuChildEntity
import com.iflytek.clst.mocktest.ext.MockHuChildTempEntity
import com.iflytek.clst.mocktest.ext.MockHuHeaderEntity
import com.iflytek.clst.user.RouterMap
import com.iflytek.debugkit.image.ImageStore
import com.iflytek.ksf.component.LanguageKt
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.iflytek.library_business.utils.UserUtil
import com.zfy.kadapter.KAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ss.wohui.login.LoginAndSignUpActivity
import java.net.URL

/** The account page: the header and the items of MockHomeViewModel.homeUserDataSet. */
class MockHomeUserFragment : Fragment() {
    /**
     * Activity scope makes homeExerciseInfo and freeTest below the same states the exercise tab
     * awaits.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory(null))[MockHomeViewModel::class.java]
    }
    /**
     * The last unread answer, kept because the exercise load and the free test rebuild the rows
     * without it.
     */
    private var unRead = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = KAdapter(viewModel.homeUserDataSet) {
                // The inflated header view is wrapped in a ViewBinding whose root is that view,
                // and bindHeader finds its children by id.
                bind(MockHuHeaderEntity::class, { i, p, _ ->
                    i.inflate(R.layout.mock_item_home_user_header, p, false).let { v -> ViewBinding { v } }
                }) { b, m -> bindHeader(b.root, m) }
                bind(MockHuChildEntity::class, MockItemHomeUserChildBinding::inflate) { b, m ->
                    b.ivIcon.setImageResource(m.type.icon)
                    b.tvName.setText(m.type.name)
                    b.imgRedPoint.visibility = if (m.isShowRedPoint) View.VISIBLE else View.GONE
                    b.tvRight.text = if (m.type == HomeUserItemTypes.Language) {
                        // Only the Language row shows right-side text: the current language's name
                        // in its own locale, or empty when none is set.
                        LanguageKt.getLanguage(context)?.let { it.locale.getDisplayName(it.locale) } ?: ""
                    } else ""
                    b.root.setOnClickListener { open(m.type) }
                }
                bind(MockHuChildTempEntity::class, MockItemHomeUserBelongBinding::inflate) { b, m ->
                    b.tvName.setText(m.type.name)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scope = viewLifecycleOwner.lifecycleScope
        viewModel.messageUnRead.observe(scope) {
            if (it is KAsync.Success) {
                // A success holding true turns the red point on, any other success value turns it
                // off, and other states are ignored.
                unRead = it.data == true
                viewModel.updateMeItemData(unRead)
            }
        }
        // The logged-in exercise load and the free test rebuild this list: fill its header and red point again.
        val refill = { state: KAsync<Any?> ->
            if (state is KAsync.Success<*> && UserUtil.isLogin()) {
                viewModel.updateUserInfoView()
                viewModel.updateMeItemData(unRead)
            }
        }
        // Both states share one handler; loads while logged out change nothing here.
        viewModel.homeExerciseInfo.observe(scope, refill)
        viewModel.freeTest.observe(scope, refill)
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user triggers no requests, and the header then shows the sign-up text.
        if (UserUtil.isLogin()) {
            viewModel.userInfo.await()
            viewModel.messageUnRead.await()
        }
    }

    private fun bindHeader(root: View, header: MockHuHeaderEntity) {
        val login = UserUtil.isLogin()
        // When logged out, the name row shows the sign-up text and the credit row is hidden,
        // whatever the header holds.
        root.findViewById<TextView>(R.id.tvUserName)!!.text =
            if (login) header.name else getString(R.string.user_login_sign_up)
        root.findViewById<TextView>(R.id.tvCredit)!!.apply {
            visibility = if (login) View.VISIBLE else View.GONE
            text = getString(R.string.user_credit, header.credit)
        }
        root.setOnClickListener {
            // Login state is checked again at tap time, since it may change after the header was
            // bound.
            if (!UserUtil.isLogin()) startActivity(Intent(requireContext(), LoginAndSignUpActivity::class.java))
        }
        val avatar = root.findViewById<ImageView>(R.id.ivAvatar)!!
        val url = header.cover
        // An empty cover clears both the image and the tag, so the next non-empty cover always
        // loads.
        if (url.isEmpty()) {
            avatar.setImageDrawable(null)
            avatar.tag = null
        } else if (header.isRefresh || avatar.tag != url) {
            // Tagged before the download, so a later bind with a different address makes this
            // result stale.
            avatar.tag = url
            viewLifecycleOwner.lifecycleScope.launch {
                // runCatching turns network and stream failures into null, and a null result
                // leaves the shown image in place; decodeStream also gives null for data that is
                // not an image.
                val bitmap = runCatching {
                    withContext(Dispatchers.IO) { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }
                }.getOrNull()
                // The tag check drops a result whose address was replaced while it downloaded, for
                // example after the header was bound to another cover.
                if (bitmap != null && avatar.tag == url) {
                    avatar.setImageBitmap(bitmap)
                    ImageStore.record(url, bitmap, avatar)
                }
            }
        }
    }

    private fun open(type: HomeUserItemTypes) {
        val activity = requireActivity()
        // Each item maps to a route. Language opens its dialog and yields null, Temp has no route,
        // and a null route starts nothing.
        val route = when (type) {
            HomeUserItemTypes.Setting -> RouterMap.userSetActivity
            HomeUserItemTypes.LearnRecord -> RouterMap.userLearnRecordActivity
            HomeUserItemTypes.Wallet -> RouterMap.userWalletActivity
            HomeUserItemTypes.Exercise -> RouterMap.userExerciseActivity
            HomeUserItemTypes.Pricing -> RouterMap.userPricingActivity
            // Feedback and complaints both open the feedback screen.
            HomeUserItemTypes.Feedback, HomeUserItemTypes.ComplaintsReport -> RouterMap.feedbackActivity
            HomeUserItemTypes.About -> RouterMap.userAboutUsActivity
            HomeUserItemTypes.Privacy -> RouterMap.userPrivacyActivity
            HomeUserItemTypes.Language -> {
                // Cancelable, so the user can leave without choosing.
                MockChangeLanguageDialog(activity, true).apply {
                    setActionListener {
                        // The choice is stored for the app and for the login screen, then the
                        // activity is recreated so its screens are built again under the new
                        // language.
                        LanguageKt.setLanguage(activity, it.type)
                        LoginAndSignUpActivity.setLanguage(it.type.name)
                        ActivityCompat.recreate(activity)
                    }
                    show()
                }
                null
            }
            HomeUserItemTypes.Temp -> null
        }
        route?.start(activity)
    }
}
