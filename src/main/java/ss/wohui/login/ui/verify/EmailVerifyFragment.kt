/*
 * Shows an email-verification screen that re-checks the verification status on every resume and
 * switches between a waiting state and a verified state, based on which part the server reports as
 * missing. A countdown flow from the view model sets the resend link's label and enabled state.
 * The link resends only when the countdown is at or below zero. Each status result rewrites
 * `type`, so the next resend targets whoever still has to confirm. Once verified, a button passes
 * the stored API token to the login listener.
 */
package ss.wohui.login.ui.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.Job
import ss.wohui.login.LoginAndSignUpActivity
import ss.wohui.login.R
import ss.wohui.login.base.BaseViewModel
import ss.wohui.login.base.LoginBaseFragment
import ss.wohui.login.databinding.LayoutCheckEmailBoxBinding
import ss.wohui.login.ext.print
import ss.wohui.login.http.Token
import ss.wohui.login.statistic.mockTestAnalysis

class EmailVerifyFragment : LoginBaseFragment() {

    private val viewModel: VerifyViewModel by viewModels()
    private lateinit var binding: LayoutCheckEmailBoxBinding
    private lateinit var type: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to "self" when there are no arguments or no "type" key; later status results
        // can overwrite it.
        type = arguments?.getString("type") ?: "self"
        binding = LayoutCheckEmailBoxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs viewLifecycleOwner, which exists only after onCreateView. launchWhenResumed
        // suspends collection while the view is not resumed.
        setupTimer()
        val email = LoginAndSignUpActivity.getEmail(requireContext())
        binding.tvCheckMailEmail.text = email
        binding.tvResendEmail.setOnClickListener {
            Tracker.onClick(it)
            mockTestAnalysis?.logEvent("hskapp_resendemail_click")
            trySendEmail(type = type)
        }
        // Every non-SUCCESS status, failures included, hides the progress view and shows the
        // not-received state.
        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.progressView.visibility = View.GONE
            if (it is BaseViewModel.Status.SUCCESS) {
                // The cast assumes SUCCESS data is a VerifyRepo.Response. For example,
                // "guardians_consent_not_agreed" sets type to "parents", and any other value, null
                // included, counts as verified.
                when ((it.data as VerifyRepo.Response).missing_part) {
                    "email_not_verified" -> {
                        updateUIByType("self")
                    }
                    "guardians_consent_not_agreed" -> {
                        updateUIByType("parents")
                    }
                    else -> {
                        showVerified()
                    }
                }
            } else {
                showWrong()
            }
        }
        binding.startStudying.setOnClickListener {
            Tracker.onClick(it)
            loginResultListener?.onLogin(
                Token.CREATOR.apiToken(
                    requireContext()
                )
            )
        }
        // getInt yields 0 when "time_left" is absent, so arguments without that key still set the
        // timer, to 0.
        arguments?.let {
            viewModel.updateTimer(it.getInt("time_left"))
        }
        mockTestAnalysis?.logEvent("hskapp_emailverify_view")
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkGlobalVerifyStatus()
    }

    private fun updateUIByType(newType: String) {
        type = newType
        // Both branches set the same tip text; only the title differs.
        if (newType == "self") {
            binding.tvCheckMailBoxTitle.text = getString(R.string.login_verified_status_yourself_title)
            binding.tvCheckEmailTip.text = getString(R.string.login_verified_status_yourself_tip)
        } else {
            binding.tvCheckMailBoxTitle.text = getString(R.string.login_mail_sended)
            binding.tvCheckEmailTip.text = getString(R.string.login_verified_status_yourself_tip)
        }
    }


    private fun showWrong() {
        binding.tvCheckMailBoxTitle.text = getString(R.string.login_mail_no_recive)
        binding.ivEmailIcon.setImageResource(R.drawable.icon_email_wrong)
    }

    private fun showVerified() {
        binding.tvResendEmail.visibility = View.GONE
        binding.tvNotReceiveEmailTip.visibility = View.GONE
        binding.startStudying.visibility = View.VISIBLE
        binding.ivEmailIcon.setImageResource(R.drawable.icon_email_success)
    }

    private fun setupTimer(): Job {
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.resentTimerFlow.collect {
                it.print()
                if (it > 0) {
                    binding.tvResendEmail.isEnabled = false
                    binding.tvResendEmail.text = "${getString(R.string.login_resend_email_title)}($it)"
                } else {
                    // At zero the link re-enables only if no send is in progress, so an expired
                    // countdown does not reopen it during a request.
                    binding.tvResendEmail.isEnabled = !viewModel.sendingEmail.get()
                    binding.tvResendEmail.setText(R.string.login_resend_email_title)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Returns to loginFragment and keeps it on the stack, because inclusive is false.
        findNavController().popBackStack(R.id.loginFragment, false)
    }

    private fun trySendEmail(type: String) {
        // Clicks during the countdown do nothing. After a send, the link is disabled at once and
        // changes only on the timer flow's next collected value.
        if (viewModel.resentTimerFlow.value <= 0) {
            viewModel.resendEmail(
                type = type,
            )
            binding.tvResendEmail.isEnabled = false
        }
    }
}
