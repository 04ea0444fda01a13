/*
 * Binds to the com.heytap.openid identify service and reads an identifier for the calling app.
 * Other roles are chosen by constructor and stored in the same untyped fields. For the no-arg and
 * one-arg constructors, waitLock is a monitor and serviceConnection an OpenIdServiceConnection.
 * getOpenId binds if service is null and waits up to three seconds for it to be set. queryOpenId
 * then works out the package name and SHA1 signature hash and sends them in a binder transaction.
 * The overlay constructor, accept and createAccountInfo cast the same fields to overlay,
 * module-install or sign-in types instead.
 */
package oaid.identity

import android.accounts.Account
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.collection.ArraySet

import com.auto.fairy.App
import com.auto.fairy.databinding.FloatConditionBinding
import com.auto.fairy.service.AccessService

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicReference

import app.gesture.WindowHolder
import app.overlay.BackgroundOverlay
import app.overlay.OverlayHost
import app.overlay.RemoveViewAction

import remote.RemoteCall

import client.AccountInfo
import com.google.android.gms.common.api.Api

import auth.SignInOptions

import com.google.android.gms.tasks.TaskCompletionSource

import app.moduleinstall.AtomicCallbackStub
import app.moduleinstall.ModuleInstallClient
import app.moduleinstall.ModuleInstallInfo
import app.moduleinstall.ModuleInstallServiceClient
import app.moduleinstall.ModuleInstallServiceProxy

import binder.ParcelWriter

import com.google.android.gms.common.internal.Preconditions

class OpenIdConnector : RemoteCall {

    /**
     * Constructors set mode to 0, 7, 1 or any given Int; getOpenId only tells mode 0 apart from
     * all others.
     */
    @JvmField
    val mode: Int
    @JvmField
    var service: Any? = null
    @JvmField
    var appPackage: Any? = null
    @JvmField
    var signatureHash: Any? = null
    @JvmField
    var waitLock: Any? = null
    @JvmField
    var serviceConnection: Any? = null

    /**
     * Only mode 4 fills a field, setting serviceConnection to SignInOptions.DEFAULT as
     * createAccountInfo expects; any other mode leaves every field null.
     */
    constructor(mode: Int) {
        this.mode = mode
        if (mode != 4) {
            return
        }
        this.serviceConnection = SignInOptions.DEFAULT
    }

    @Synchronized
    private fun fetchOpenIdViaService(context: Context): String {

        // The method blocks for up to three seconds below, so it must be called off the main
        // thread; on the main thread it throws.
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException("Cannot run on MainThread")

        // Binding happens only while service is null; once service is set, later calls go straight
        // to queryOpenId.
        if ((this.service as OpenIdInterface?) == null) {
            Intent().run {
                component = ComponentName(
                    "com.heytap.openid",
                    "com.heytap.openid.IdentifyService"
                )
                action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                // The wait runs only if bindService returns true. waitLock must be non-null here
                // (set by the no-arg or one-arg constructor), or !! throws.
                if (context.bindService(
                        this,
                        this@OpenIdConnector.serviceConnection as ServiceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                ) {
                    // The wait lasts at most 3000 ms. An interrupt is printed, and the code falls
                    // through to the null check.
                    synchronized(this@OpenIdConnector.waitLock!!) {
                        try {
                            (this@OpenIdConnector.waitLock as Object).wait(3000L)
                        } catch (interruptedException: InterruptedException) {
                            interruptedException.printStackTrace()
                        }
                    }
                }
                // An empty string is returned when binding failed or service is still null after
                // the wait.
                if ((this@OpenIdConnector.service as OpenIdInterface?) == null) return ""
            }
            // A RemoteException from the query gives an empty string instead of propagating.
            return try {
                this.queryOpenId(context)
            } catch (re: RemoteException) {
                re.printStackTrace()
                ""
            }
        }

        return try {
            this.queryOpenId(context)
        } catch (re: RemoteException) {
            re.printStackTrace()
            ""
        }
    }

    @Synchronized
    private fun fetchOpenIdViaServiceAlt(context: Context): String {
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException("Cannot run on MainThread")
        if ((this.service as OpenIdInterface?) == null) {
            Intent().run {
                component = ComponentName(
                    "com.heytap.openid",
                    "com.heytap.openid.IdentifyService"
                )
                action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                if (context.bindService(
                        this,
                        this@OpenIdConnector.serviceConnection as ServiceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                ) {
                    synchronized(this@OpenIdConnector.waitLock!!) {
                        try {
                            (this@OpenIdConnector.waitLock as Object).wait(3000L)
                        } catch (interruptedException: InterruptedException) {
                            interruptedException.printStackTrace()
                        }
                    }
                }
                if ((this@OpenIdConnector.service as OpenIdInterface?) == null) return ""
            }
            return try {
                this.queryOpenId(context)
            } catch (re: RemoteException) {
                re.printStackTrace()
                ""
            }
        }

        return try {
            this.queryOpenId(context)
        } catch (re: RemoteException) {
            re.printStackTrace()
            ""
        }
    }


    /**
     * The fields are reused for an overlay: service holds the host, appPackage the inflated
     * binding, signatureHash a WindowHolder, waitLock the layout params and serviceConnection a
     * BackgroundOverlay. App.instance and AccessService.instance must already exist.
     */
    constructor(overlay: OverlayHost) {
        this.mode = 1
        this.service = overlay

        val binding = FloatConditionBinding.inflate(LayoutInflater.from(App.instance))

        this.appPackage = binding

        val windowManager =
            AccessService.instance.getSystemService("window") as WindowManager

        this.signatureHash = WindowHolder().apply {
            this.windowManager = windowManager
        }

        // A wrap-content accessibility overlay window centred on screen; FLAG_NOT_TOUCH_MODAL lets
        // touches outside it reach the windows behind.
        val layoutParams = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.CENTER
            format = PixelFormat.RGBA_8888
            x = 0
            y = 0
        }

        this.waitLock = layoutParams

        this.serviceConnection = BackgroundOverlay(RemoveViewAction(this, 1))

    }

    /**
     * True only if the package exists with version code at least 1. longVersionCode is used from
     * API 28, and a missing package gives false.
     */
    fun isOpenIdInstalled(context: Context) =
        try {
            val openIdPackage = context.packageManager.getPackageInfo(
                "com.heytap.openid",
                0
            )
            if (Build.VERSION.SDK_INT >= 28) openIdPackage != null && openIdPackage.longVersionCode >= 1L
            else openIdPackage != null && openIdPackage.versionCode >= 1
        } catch (ne: PackageManager.NameNotFoundException) {
            ne.printStackTrace()
            false
        }

    /**
     * signatureHash and serviceConnection must be non-null but are not sent. The parcel carries
     * the interface token, the callback stub binder, the request and a null binder, sent with code
     * 2.
     */
    override fun accept(apiClient: Api.AnyClient, callback: Any?) {

        val installClient = this.service as ModuleInstallClient?
        val reference = this.appPackage as AtomicReference<*>?
        Preconditions.checkNotNull(this.signatureHash)
        val request = this.waitLock as ModuleInstallInfo?
        Preconditions.checkNotNull(this.serviceConnection)
        val serviceClient = apiClient as ModuleInstallServiceClient
        val resultCallback = callback as TaskCompletionSource<*>?

        val stub = AtomicCallbackStub(installClient, reference, resultCallback)

        val proxy = serviceClient.getService() as ModuleInstallServiceProxy
        val data = Parcel.obtain()
        data.writeInterfaceToken(proxy.descriptor)
        ParcelWriter.writeBinder(data, stub)
        ParcelWriter.writeParcelable(data, request)
        ParcelWriter.writeBinder(data, null)

        proxy.transact(data, 2)
    }

    /**
     * Mode 0 with a fresh monitor object and connection variant 0.
     */
    constructor() {
        this.mode = 0
        this.waitLock = Any()
        this.serviceConnection = OpenIdServiceConnection(this, 0)
    }

    /**
     * The argument is ignored; mode 7 with a fresh monitor and connection variant 1.
     */
    constructor(ignored: Any?) {
        this.mode = 7
        this.waitLock = Any()
        this.serviceConnection =
            OpenIdServiceConnection(this, 1)
    }

    /**
     * The monitor on this stays held through the private fetch and its wait, so a concurrent
     * getOpenId blocks for up to three seconds.
     */
    @Synchronized
    fun getOpenId(context: Context): String {

        return when (this.mode) {
            0 -> this.fetchOpenIdViaService(context)
            else -> this.fetchOpenIdViaServiceAlt(context)
        }
    }

    /**
     * Each field must be null or of its cast type, or a ClassCastException is thrown.
     */
    fun createAccountInfo(): AccountInfo {
        return AccountInfo(
            this.service as Account?,
            this.waitLock as ArraySet<*>?,
            this.appPackage as String?,
            this.signatureHash as String?,
            this.serviceConnection as SignInOptions?
        )
    }

    @Throws(RemoteException::class)
    fun queryOpenId(context: Context): String {
        // The package name and hash are worked out once and kept in the fields, so later calls
        // reuse them.
        if (TextUtils.isEmpty(this.appPackage as String?)) {
            this.appPackage = context.packageName
        }

        if (TextUtils.isEmpty(this.signatureHash as String?)) {
            var hash: String? = null
            // A package that is not found gives null signatures, which leaves hash null.
            @Suppress("DEPRECATION") val signatures = try {
                context.packageManager.getPackageInfo(
                    this.appPackage as String,
                    PackageManager.GET_SIGNATURES
                ).signatures
            } catch (ne: PackageManager.NameNotFoundException) {
                ne.printStackTrace()
                null
            }

            if (signatures != null && signatures.isNotEmpty()) {
                // Only the first signature is hashed.
                val signature = signatures[0]
                val messageDigest = signature.toByteArray()

                try {
                    val digest = MessageDigest.getInstance("SHA1")
                    val digestArray = digest.digest(messageDigest)
                    val hexStringBuilder = StringBuilder()
                    var index = 0

                    // 每个字节转成两位十六进制
                    while (index < digestArray.size) {
                        val b = digestArray[index]
                        // or 256 sets a ninth bit so toHexString always returns three digits, and
                        // substring(1, 3) keeps the last two; byte 0x0a becomes 0x10a, "10a", then
                        // "0a".
                        hexStringBuilder.append(
                            Integer.toHexString(b.toInt() and 255 or 256).substring(1, 3)
                        )
                        index = index + 1
                    }

                    hash = hexStringBuilder.toString()
                } catch (ne: NoSuchAlgorithmException) {
                    ne.printStackTrace()
                }
            }
            // hash stays null when signatures are missing or SHA1 is unavailable; the field then
            // stays empty, so the next call tries again.
            this.signatureHash = hash
        }

        val packageName = this.appPackage as String
        val signature = this.signatureHash as String?
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            // Both branches send the same call: token, package name, signature hash and the string
            // OUID with code 1. readException rethrows a failure reported in the reply.
            when (this.mode) {
                0 -> {
                    val proxy = this.service as OpenIdProxy
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signature)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    reply.readException()
                }
                else -> {
                    val proxy = this.service as OpenIdProxy
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signature)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    reply.readException()
                }
            }

            // A null or empty reply string becomes an empty string.
            val openId = reply.readString()
            if (!TextUtils.isEmpty(openId)) openId!! else ""
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}
