/*
 * Holds the login form state as observable fields for data binding and forwards the credentials to
 * AuthRepository. The repository is built in init from a Retrofit AuthApi and the database's menu
 * DAO. The fragment's validation sets the error fields and textChange clears them. login returns
 * the repository's LiveData for the caller to observe.
 */
package com.syvitro.inventoryreporter.ui.splash.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.AuthRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.LoginRequestModel
import com.syvitro.inventoryreporter.repo.model.LoginResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.AuthApi

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    private val authRepository: AuthRepository

    /**
     * Starts as an empty LoginRequestModel, so get() returns non-null unless the value is
     * replaced.
     */
    val loginModel: ObservableField<LoginRequestModel>

    var passwordError: ObservableField<String>
    var usernameError: ObservableField<String>

    /**
     * Starts as false, and nothing in this class changes it.
     */
    val showProgress: ObservableField<Boolean>

    init {
        val authApi = RetrofitClientInstance.getRetrofitInstance(getApplication())
            .create(AuthApi::class.java)
        val menuDao = ReporterDb.getInstance(application).menuDao()
        authRepository =
            AuthRepository(authApi, menuDao)

        loginModel = ObservableField(LoginRequestModel())
        passwordError = ObservableField()
        usernameError = ObservableField()
        showProgress = ObservableField(false)
    }

    /**
     * Clears both errors on any edit, so a validation message disappears as soon as the user types
     * in either field.
     */
    fun textChange() {
        passwordError.set(null)
        usernameError.set(null)
    }

    /**
     * Sends whatever the form holds at call time, and each call returns the LiveData the
     * repository gives for that request.
     */
    fun login(): MutableLiveData<ApiResponse<LoginResponseModel>> {
        return authRepository.login(loginModel.get())
    }

}
