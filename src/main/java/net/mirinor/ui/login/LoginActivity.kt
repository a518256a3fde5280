package net.mirinor.ui.login

import android.accounts.Account
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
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
import net.mirinor.common.listener.LongClickListener
import app.databinding.PlanetItemBinding
import app.cache.UserCache
import net.mirinor.model.repository.db.entity.User
import net.mirinor.model.repository.remote.RequestManager
import app.api.RequestTag
import app.hipo.game.api.FacebookUserCallback
import net.mirinor.model.vo.LoginModel
import app.auth.login.LoginResultHandler
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID

class LoginActivity : BaseTrackingFragment<PlanetItemBinding?, LoginResultHandler>() {
    val readPermissions: List<String> = Arrays.asList("public_profile")
    var callbackManager: i.l.f_2 = i.l.d0.d()

    override fun getLayoutId(): Int {
        return R.layout.planet_item
    }

    override fun recreate() {}
    override fun initData() {
        super.initData()
    }

    override fun applyExitTransition() {
        overridePendingTransition(0, R.anim.control_show_anim)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the result to the Facebook callback registered for this request code
        val callback = (callbackManager as i.l.d0.d).b[requestCode]
        if (callback != null) {
            callback.a(resultCode, data)
        } else {
            val staticCallback = synchronized(i.l.d0.d::class.java) {
                i.l.d0.d.a[requestCode]
            }
            staticCallback?.a(resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10004) {
            "调用的谷歌登录resultCode" + resultCode
            if (resultCode == Activity.RESULT_OK) {
                // Reads the Google sign-in result from the intent extras
                val signInResult: i.o.a.e.b.a.d.b_2
                if (data == null) {
                    signInResult = i.o.a.e.b.a.d.b_2(null, Status.c)
                } else {
                    val status = data.getParcelableExtra<Status>("googleSignInStatus")
                    val signInAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                    signInResult = if (signInAccount == null) {
                        i.o.a.e.b.a.d.b_2(null, status ?: Status.c)
                    } else {
                        i.o.a.e.b.a.d.b_2(signInAccount, Status.a_4)
                    }
                }
                val resultAccount = signInResult.b
                val task: i.o.a.e.p.j_2<GoogleSignInAccount> = if (signInResult.a.F() && resultAccount != null) {
                    i.o.a.e.c.a.z(resultAccount)
                } else {
                    i.o.a.e.c.a.y(i.o.a.e.c.a.A(signInResult.a))
                }
                try {
                    val account: GoogleSignInAccount? = task.l(ApiException::class.java)
                    handleGoogleAccount(account)
                } catch (e: ApiException) {
                    "signInResult:failed code=" + e.a.g
                }
            } else {
                ToastUtils.getInstance().showText("Google Play and it's service not install yet.")
            }
        }
    }

    override fun bindViewModel() {
        viewModel = getViewModel2(LoginResultHandler::class.java)
        binding?.setViewModel(viewModel)
        val loginBinding = binding
        if (loginBinding != null) {
            val handler = viewModel
            val data: LiveData<*>?
            if (handler == null) {
                data = null
            } else {
                val model = LoginModel()
                handler.loginModel = model
                handler.loginModelLiveData.l(model)
                data = handler.loginModelLiveData
            }
            loginBinding.setLoginModel(data!!.value as LoginModel)
        }
    }

    override fun initView() {
        AppGlobals.activityDecorator?.decorate(ActivityStack.getInstance().getTopActivity(),
                defaultRequestCode)
        val loginManager = i.l.e0.w.a()
        val manager = callbackManager
        val facebookCallback = object : i.l.g_2<i.l.e0.y> {
            override fun onSuccess(loginResult: i.l.e0.y) {
                "facebook登录成功：" + loginResult.a
                val token: i.l.a = loginResult.a
                SpUtils.putString("sp_facebook_token", "" + token.i_3)
                val handler = viewModel
                if (handler != null) {
                    if (RequestManager.instance == null) {
                        RequestManager.instance = RequestManager()
                    }
                    val requestTag = Ref.ObjectRef<RequestTag>()
                    requestTag.element = RequestTag.getFaceBookInfo
                    val parameter = Bundle()
                    parameter.putString("fields", "id,name,gender")
                    val request = i.l.k_2(token, "me", null, null,
                            i.l.j_2(FacebookUserCallback(handler, requestTag)))
                    request.i_3 = parameter
                    request.e()
                }
            }

            override fun a() {
                ToastUtils.getInstance().showTextRes(R.string.ac_login_cancel)
            }

            override fun b(exception: FacebookException) {
                "facebook登录失败：" + exception.toString()
                if (AppUtils.isValidString(exception.toString())) {
                    ToastUtils.getInstance().showText(exception.toString())
                }
            }
        }
        // Registers the login callback under the Facebook login request code
        if (manager !is i.l.d0.d) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        val loginRequestCode = i.l.d0.d.b_2.Login.toRequestCode()
        val loginCallback = i.l.e0.t_2(loginManager, facebookCallback)
        i.l.d0.b0.c(loginCallback, "callback")
        manager.b[loginRequestCode] = loginCallback
        binding?.headerView?.setOnLongClickListener(LongClickListener(this))
        binding?.facebookLogin?.setOnClickListener(object : ForbidClickListener() {
            override fun forbidClick(view: View) {
                // Starts the Facebook login flow with the read permissions
                val facebookLoginManager = i.l.e0.w.a()
                val activity = this@LoginActivity
                val permissions: Collection<String>? = activity.readPermissions
                var started = false
                if (permissions != null) {
                    for (permission in permissions) {
                        if (i.l.e0.w.b(permission)) {
                            val message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                    permission)
                            throw FacebookException(message)
                        }
                    }
                }
                val loginBehavior = facebookLoginManager.c_3
                val permissionSet: Set<String> = Collections.unmodifiableSet(
                        if (permissions != null) HashSet(permissions) else HashSet<String>())
                val defaultAudience = facebookLoginManager.d
                val authType = facebookLoginManager.f
                i.l.d0.b0.e()
                val applicationId = i.l.i_2.c_3
                val authId = UUID.randomUUID().toString()
                val request = i.l.e0.p_2.d(loginBehavior, permissionSet, defaultAudience, authType,
                        applicationId, authId)
                request.f = i.l.a.d()
                i.l.d0.b0.c(activity, "activity")
                val logger = i.l.a0.a.a(activity)
                if (logger != null && !i.l.d0.f0.i.a.b(logger)) {
                    try {
                        val loggingBundle = i.l.e0.s_2.b(request.e)
                        try {
                            val extras = JSONObject()
                            extras.put("login_behavior", loginBehavior.toString())
                            extras.put("request_code", i.l.e0.p_2.G())
                            extras.put("permissions", TextUtils.join(",", request.b))
                            extras.put("default_audience", request.c_3.toString())
                            extras.put("isReauthorize", request.f)
                            val facebookVersion = logger.d
                            if (facebookVersion != null) {
                                extras.put("facebookVersion", facebookVersion)
                            }
                            loggingBundle.putString("6_extras", extras.toString())
                        } catch (e: JSONException) {
                        }
                        val eventsLogger = logger.b
                        if (i.l.y.c()) {
                            eventsLogger.a_4.f("fb_mobile_login_start", null, loggingBundle)
                        }
                    } catch (e: Throwable) {
                        i.l.d0.f0.i.a.a(e, logger)
                    }
                }
                val requestCode = i.l.d0.d.b_2.Login.toRequestCode()
                val staticCallback = i.l.e0.v(facebookLoginManager)
                synchronized(i.l.d0.d::class.java) {
                    i.l.d0.b0.c(staticCallback, "callback")
                    if (!i.l.d0.d.a.containsKey(requestCode)) {
                        i.l.d0.d.a[requestCode] = staticCallback
                    }
                }
                val intent = Intent()
                i.l.d0.b0.e()
                intent.setClass(i.l.i_2.i_3, FacebookActivity::class.java)
                intent.action = request.a.toString()
                val requestBundle = Bundle()
                requestBundle.putParcelable("request", request)
                intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
                i.l.d0.b0.e()
                if (i.l.i_2.i_3.packageManager.resolveActivity(intent, 0) != null) {
                    try {
                        activity.startActivityForResult(intent, i.l.e0.p_2.G())
                        started = true
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                if (!started) {
                    val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                    facebookLoginManager.c(activity, i.l.e0.p_2.e.b_2.ERROR, null, exception, false, request)
                    throw exception
                }
            }
        })
        binding?.googleLogin?.setOnClickListener(object : ForbidClickListener() {
            override fun forbidClick(view: View) {
                // Builds sign-in options from the defaults with the extra scope added
                val defaultOptions = GoogleSignInOptions.f
                Objects.requireNonNull(defaultOptions, "null reference")
                val scopes = HashSet<Scope>(defaultOptions.i_3)
                val serverAuthCodeRequested = defaultOptions.l
                val forceCodeForRefreshToken = defaultOptions.m
                val idTokenRequested = defaultOptions.k
                val serverClientId = defaultOptions.n
                val defaultAccount: Account? = defaultOptions.j
                val hostedDomain = defaultOptions.o
                val extensions = GoogleSignInOptions.H(defaultOptions.p)
                val logSessionId = defaultOptions.q
                scopes.add(GoogleSignInOptions.b)
                if (scopes.contains(GoogleSignInOptions.e)) {
                    val redundantScope = GoogleSignInOptions.d
                    if (scopes.contains(redundantScope)) {
                        scopes.remove(redundantScope)
                    }
                }
                if (idTokenRequested && (defaultAccount == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.c)
                }
                val gso = GoogleSignInOptions(3, ArrayList(scopes), defaultAccount, idTokenRequested,
                        serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                        extensions, logSessionId)
                "谷歌信息1：" + gso.n
                val activity = this@LoginActivity
                val context: Context = activity.context
                activity.mGoogleSignInClient = i.o.a.e.b.a.d.a(context, gso)
                val signInClient = activity.mGoogleSignInClient
                "谷歌信息2：" + signInClient?.toString()
                val storage = i.o.a.e.b.a.d.c.n_2.a(activity.context)
                val signedInAccount: GoogleSignInAccount? = synchronized(storage) {
                    storage.c
                }
                "谷歌信息3：" + signedInAccount?.b
                if (signedInAccount == null) {
                    val client = activity.mGoogleSignInClient!!
                    val clientContext = client.a_4
                    val mode = client.c()
                    val modeIndex = mode - 1
                    if (mode == 0) {
                        throw NullPointerException()
                    }
                    // Picks the sign-in intent for the client's implementation mode
                    val intent: Intent
                    if (modeIndex != 2) {
                        if (modeIndex != 3) {
                            val options = client.d_3
                            i.o.a.e.b.a.d.c.m_2.a.a("getNoImplementationSignInIntent()")
                            intent = i.o.a.e.b.a.d.c.m_2.a(clientContext, options)
                            intent.action = "com.google.android.gms.auth.NO_IMPL"
                        } else {
                            intent = i.o.a.e.b.a.d.c.m_2.a(clientContext, client.d_3)
                        }
                    } else {
                        val options = client.d_3
                        i.o.a.e.b.a.d.c.m_2.a.a("getFallbackSignInIntent()")
                        intent = i.o.a.e.b.a.d.c.m_2.a(clientContext, options)
                        intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                    }
                    activity.startActivityForResult(intent, 10004)
                } else {
                    activity.handleGoogleAccount(signedInAccount)
                }
            }
        })
    }

    var mGoogleSignInClient: i.o.a.e.b.a.d.a? = null
    fun handleGoogleAccount(account: GoogleSignInAccount?) {
        if (account == null) {
            ToastUtils.getInstance().showText("Invalid google Info")
            return
        }
        "谷歌id" + account.b
        "谷歌名称" + account.e
        "谷歌头像" + account.f
        val user: User = UserCache.currentUser
        if (AppUtils.isValidString(account.e)) user.setName(account.e)
        val avatarUri = account.f
        if (avatarUri != null && AppUtils.isValidString(avatarUri.path)) {
            user.setAvatar(account.f!!.path!!)
        }
        UserCache.saveUser(user)
        val launcher = viewModel
        if (launcher != null) {
            val authCode = account.b
            if (!TextUtils.isEmpty(authCode)) {
                val currentUser: User = UserCache.currentUser
                val dataMap: HashMap<String, Any?> = HashMap()
                dataMap["googleId"] = authCode
                dataMap["name"] = if (AppUtils.isValidString(currentUser.getName())) currentUser.getName() else RandomUtils.randomString(8)
                dataMap["gender"] = currentUser.getGender()
                dataMap["avatar"] = currentUser.getAvatar()
                "参数$dataMap"
                if (RequestManager.instance == null) {
                    RequestManager.instance = RequestManager()
                }
                RequestManager.instance!!.loginApi.gmail(1, dataMap, launcher)
            }
        }
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
