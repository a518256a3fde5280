/*
 * Runs a sign-in screen that offers Facebook and Google login. initData binds a LoginResultHandler
 * view model and a fresh UploadState2, and initListeners then wires the Facebook callback and the
 * click handlers. A Facebook login stores the token and sends an asynchronous Graph request whose
 * reply goes to FacebookUserCallback. A Google login either reuses the last signed-in account or
 * starts the sign-in intent, whose result returns through onActivityResult. Both Google paths end
 * in handleGoogleAccount, which updates the cached user and calls the matchQueue login. The same
 * callbackManager must be both registered in initListeners and fed results in onActivityResult.
 */
package net.mirinor.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlin.jvm.internal.Ref
import app.util2.AppUtils
import app.global.AppGlobals
import app.media.ActivityStack
import app.media2.ForbidClickListener
import app.media2.RandomUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.ui.login.LoginLongClickListener
import app.databinding.PlanetItemBinding
import app.cache.UserCache
import net.mirinor.model.repository.db.entity.User
import app.api.InstantApi
import app.api.RequestTag
import app.hipo.game.api.FacebookUserCallback
import app.ui.state.UploadState2
import app.auth.login.LoginResultHandler
import java.util.Arrays
import java.util.HashMap

class LoginActivity : BaseTrackingFragment<PlanetItemBinding, LoginResultHandler>() {
    /**
     * Passed to logInWithReadPermissions when the outer layout is clicked, so Facebook is asked
     * only for the public profile.
     */
    val readPermissions: List<String> = Arrays.asList("public_profile")
    /**
     * Created once per instance and shared by registerCallback and onActivityResult; if it were
     * replaced after registration, Facebook results would no longer reach the callback.
     */
    var callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getLayoutResId(): Int {
        return R.layout.planet_item
    }

    /**
     * Overridden with an empty body, so calling recreate on this screen has no effect.
     */
    override fun recreate() {}

    override fun applyExitTransition() {
        // The 0 means no animation for the incoming screen, and this one leaves with
        // control_show_anim.
        overridePendingTransition(0, R.anim.control_show_anim)
    }

    /**
     * Every result goes to the Facebook callbackManager first; only results with the Google
     * request code are handled below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the result to the Facebook callback registered for this request code
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used in startActivityForResult for the Google sign-in intent.
        if (requestCode == 10004) {
            "调用的谷歌登录resultCode" + resultCode
            // Any result other than RESULT_OK, including the user backing out, shows the same Play
            // services message.
            if (resultCode == Activity.RESULT_OK) {
                // Reads the Google sign-in result from the intent extras
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in failed; a null account is still
                    // passed on, and handleGoogleAccount rejects it.
                    val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                    handleGoogleAccount(account)
                } catch (e: ApiException) {
                    "signInResult:failed code=" + e.statusCode
                    ToastUtils.getInstance().showText("Google sign-in failed: " + e.statusCode)
                }
            } else {
                ToastUtils.getInstance().showText("Google Play and it's service not install yet.")
            }
        }
    }

    override fun initData() {
        // The view model must exist before binding, because the state object below is attached to
        // it.
        viewModel = getViewModel2(LoginResultHandler::class.java)
        binding?.setViewModel(viewModel)
        val loginBinding = binding
        if (loginBinding != null) {
            val handler = viewModel
            val data: UploadState2?
            if (handler == null) {
                data = null
            } else {
                // A new state object is stored both on handler.model and in modelLiveData, and the
                // binding then gets the value read back from the live data.
                val model = UploadState2()
                handler.model = model
                handler.modelLiveData.value = model
                data = handler.modelLiveData.value
            }
            loginBinding.setItem(data!!)
        }
    }

    override fun initListeners() {
        // The top activity is decorated with defaultRequestCode, which is 0.
        AppGlobals.activityDecorator?.decorate(ActivityStack.getInstance().getTopActivity(),
                defaultRequestCode)
        val loginManager = LoginManager.getInstance()
        val manager = callbackManager
        val facebookCallback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                "facebook登录成功：" + loginResult.accessToken
                val token: AccessToken = loginResult.accessToken
                // The "" + prefix turns the token into a string before it is stored under
                // sp_facebook_token.
                SpUtils.putString("sp_facebook_token", "" + token.token)
                val handler = viewModel
                if (handler != null) {
                    // The tag getFaceBookInfo is wrapped in an ObjectRef and handed to
                    // FacebookUserCallback together with the view model.
                    val requestTag = Ref.ObjectRef<RequestTag>()
                    requestTag.element = RequestTag.getFaceBookInfo
                    val parameter = Bundle()
                    // Limits the Graph "me" response to the id, name and gender fields.
                    parameter.putString("fields", "id,name,gender")
                    val request = GraphRequest.newMeRequest(token, FacebookUserCallback(handler, requestTag))
                    request.parameters = parameter
                    request.executeAsync()
                }
            }

            override fun onCancel() {
                ToastUtils.getInstance().showTextRes(R.string.ac_login_cancel)
            }

            override fun onError(exception: FacebookException) {
                "facebook登录失败：" + exception.toString()
                // A toast appears only when AppUtils accepts the exception text as a valid string.
                if (AppUtils.isValidString(exception.toString())) {
                    ToastUtils.getInstance().showText(exception.toString())
                }
            }
        }
        // Registers the login callback under the Facebook login request code
        loginManager.registerCallback(manager, facebookCallback)
        binding?.labelText?.setOnLongClickListener(LoginLongClickListener(this))
        // A click on the outer layout starts the Facebook flow, and a click on the inner layout
        // starts the Google flow.
        binding?.outerLayout?.setOnClickListener(object : ForbidClickListener() {
            override fun forbidClick(view: View) {
                // Starts the Facebook login flow with the read permissions
                LoginManager.getInstance().logInWithReadPermissions(this@LoginActivity, readPermissions)
            }
        })
        binding?.innerLayout?.setOnClickListener(object : ForbidClickListener() {
            override fun forbidClick(view: View) {
                // Builds sign-in options from the defaults with the e-mail scope added
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                "谷歌信息1：" + gso.serverClientId
                val activity = this@LoginActivity
                val context: Context = activity.activityContext
                // A new client is built on every click and stored in the field, which the sign-in
                // intent below reads.
                activity.mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
                val signInClient = activity.mGoogleSignInClient
                "谷歌信息2：" + signInClient?.toString()
                val signedInAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity.activityContext)
                "谷歌信息3：" + signedInAccount?.id
                // If an account is already signed in, the intent is skipped; otherwise the result
                // arrives in onActivityResult with 10004.
                if (signedInAccount == null) {
                    activity.startActivityForResult(activity.mGoogleSignInClient!!.signInIntent, 10004)
                } else {
                    activity.handleGoogleAccount(signedInAccount)
                }
            }
        })
    }

    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Copies the Google name and photo into the cached user and saves it. The login map is then
     * filled from a second read of UserCache taken after the save.
     */
    fun handleGoogleAccount(account: GoogleSignInAccount?) {
        if (account == null) {
            ToastUtils.getInstance().showText("Invalid google Info")
            return
        }
        "谷歌id" + account.id
        "谷歌名称" + account.displayName
        "谷歌头像" + account.photoUrl
        val user: User = UserCache.getCurrentUser()
        if (AppUtils.isValidString(account.displayName)) user.name = account.displayName!!
        val avatarUri = account.photoUrl
        // The avatar is replaced only when the photo URL's path passes isValidString, and then the
        // whole URI string is stored.
        if (avatarUri != null && AppUtils.isValidString(avatarUri.path)) {
            user.avatar = avatarUri.toString()
        }
        UserCache.saveUser(user)
        val handler = viewModel
        if (handler != null) {
            val googleId = account.id
            // When the Google id is empty, the updated user is still saved, but no server login is
            // sent.
            if (!TextUtils.isEmpty(googleId)) {
                val currentUser: User = UserCache.getCurrentUser()
                val dataMap: HashMap<String, Any> = HashMap()
                dataMap["googleId"] = googleId!!
                // If the cached name is not valid, an 8-character random string is sent as the
                // name instead.
                dataMap["name"] = if (AppUtils.isValidString(currentUser.name)) currentUser.name else RandomUtils.randomString(8)
                dataMap["gender"] = currentUser.gender
                dataMap["avatar"] = currentUser.avatar
                "参数$dataMap"
                // The view model is passed as the receiver of the login result.
                InstantApi.getInstance().matchQueue.login(1, dataMap, handler)
            }
        }
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
