/*
 * Shows the login form, bound through data binding to LoginViewModel, and checks that both fields
 * are filled before sending the credentials through the view model's login LiveData. When the view
 * is created it first looks for a stored session id, and if one is non-empty it goes straight to
 * MainActivity. A successful response whose first user record has a positive id is saved in
 * Session together with the session id before navigating. Other outcomes show an alert. The view
 * model must be created in onCreate, before onCreateView assigns it to the binding.
 */
package com.syvitro.inventoryreporter.ui.splash.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentLoginBinding
import com.syvitro.inventoryreporter.repo.model.UserDetailsModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.showAlert

class LoginFragment : Fragment() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var fragmentLoginBinding: FragmentLoginBinding

    /**
     * Checks the username before the password and stops at the first empty one, so at most one
     * error is set and focus moves only to that field. Returns true only when both are non-empty.
     * A null loginModel counts as empty.
     */
    private fun isValidInput(): Boolean {
        // If Username is empty
        if (TextUtils.isEmpty(viewModel.loginModel.get()?.userName)) {
            viewModel.usernameError.set(getString(R.string.error_invalid_username))
            // Focus goes to the EditText inside the layout, and the safe calls skip this when
            // either is null.
            fragmentLoginBinding
                .fieldUsernameLayout
                ?.editText
                ?.requestFocus()
            return false
        }

        // If Password is empty
        if (TextUtils.isEmpty(viewModel.loginModel.get()?.password)) {
            viewModel.passwordError.set(getString(R.string.error_invalid_password))

            fragmentLoginBinding
                .fieldPasswordLayout
                ?.editText
                ?.requestFocus()
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it and the typed input survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLoginBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login, container, false
        )
        fragmentLoginBinding.viewModel = viewModel
        // The lifecycle owner lets the layout observe LiveData bound in it.
        fragmentLoginBinding.lifecycleOwner = this
        return fragmentLoginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the click listener is attached, so a user with a saved session leaves
        // for MainActivity without using the form.
        checkDeviceStatus()
        fragmentLoginBinding.actionLogin.setOnClickListener {
            if (isValidInput()) {
                login()
            }
        }
    }

    private fun checkDeviceStatus() {
        context?.let {
            // Navigation happens only when the stored id has at least one character.
            if (Session.getSessionId(it) != null) {
                if (Session.getSessionId(it)?.length!! > 0) {
                    navigateToHome()
                }
            }
        }
    }

    private fun login() {
        // The wheel is hidden on the first emitted value, whatever the outcome.
        showProgressWheel()
        viewModel.login()
            .observe(viewLifecycleOwner, {
                hideProgressWheel()
                if (it != null) {
                    if (it.status) {
                        if (it.data?.isLoggedIn == true) {
                            // For example, an empty userDetails list makes firstOrNull null, which
                            // becomes 0. Since 0 is not greater than 0, nothing is stored and no
                            // navigation happens.
                            if ((it.data?.userDetails?.firstOrNull()?.usrId ?: 0) > 0) {
                                context?.let { context ->
                                    Session.setUser(
                                        context,
                                        it.data?.userDetails?.first() ?: UserDetailsModel()
                                    )
                                    // This is the id that checkDeviceStatus reads on the next
                                    // launch.
                                    Session.setSessionId(context, it.data?.sessionId ?: "")
                                }
                                navigateToHome()
                            }
                        } else {
                            // Here status is true but isLoggedIn is not true, so the server
                            // message is shown, or the fallback string if there is none.
                            showAlert(it.message ?: getString(R.string.login_failed))
                        }
                    } else {
                        if (it.data?.error?.mMessage == "No Authourization for Android Login") {
                            showAlert(it.data?.error?.mMessage ?: getString(R.string.login_failed))
                        } else {
                            showAlert(it.data?.error?.mMessage ?: getString(R.string.login_failed))
                        }
                    }
                } else {
                    // A null response is treated as a failed login.
                    showAlert(getString(R.string.login_failed))
                }
            })

    }

    private fun navigateToHome() {
        val intent = Intent(context, MainActivity::class.java)
        // Clearing the task removes the login screen from the back stack, and finish ends the
        // hosting activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.finish()
    }

}
