/*
 * Gathers app-wide helpers in one singleton object: device and package queries, date and number
 * formatting, scroll-position checks for lists and web views, camera capture and bitmap handling,
 * XXTEA string encryption, collection and range helpers, and Glide image loading. Most methods are
 * stateless and reach the platform through a passed Context or the global App.context. The one
 * shared flow is the camera path. createImageFile stores the new file's path in photoPath, which
 * dispatchTakePictureIntent, notifyMediaScanner and decodeSampledBitmap then rely on, so
 * createImageFile must run first. The encryption wrappers put Base64 over a hex string made by the
 * XXTEA routines, which pack bytes into little-endian ints through bytesToInts and intsToBytes.
 */
package app.util2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Vibrator
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.base.ReceiverBase
import app.ui.base.BaseActivity
import app.task.ProgressTask
import app.transform.CornerTransform
import app.util.VideoSize
import app.util.RoundedCornerTransform
import app.util.SizeChangeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.elnera.social.miyuan.App
import com.elnera.social.miyuan.R
import me.jessyan.autosize.utils.AutoSizeUtils
import com.vivo.identifier.IdentifierIdClient
import com.vivo.identifier.IdentifierIdObserver

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlin.reflect.KClass

/**
 * As a Kotlin object, every field below is a single process-wide copy shared by all callers, and
 * no locking guards reads or writes.
 */
object AppUtils {

    /**
     * Returns the numeric code for a channel name as a string. Matching is exact and
     * case-sensitive, and any name not listed, including an empty string, yields "1", the same
     * code as "official". For example, "official" and an unmatched "beta" both give "1".
     */
    @JvmStatic
    fun getChannelCode(channel: String): String {
        var code = "1"
        when (channel) {
            "official" -> code = "1"

            "huawei" -> code = "2"
            "xiaomi" -> code = "3"
            "oppo" -> code = "4"
            "vivo" -> code = "5"
            "meizu" -> code = "6"
            "uc" -> code = "7"
            "wandoujia" -> code = "8"
            "yingyongbao" -> code = "9"
            "baidu" -> code = "10"
            "qh360" -> code = "11"
            "samsung" -> code = "12"
            "lenovo" -> code = "13"
        }
        return code
    }

    /**
     * 获取 系统版本号
     *
     * @return 系统版本号
     */
    @JvmStatic
    val osVersion: String
        get() = Build.VERSION.RELEASE

    var targetClass: Class<out BaseActivity<*, *>>? = null

    var receiverClass: Class<out ReceiverBase>? = null

    var vibrator: Vibrator? = null

    var debug = false

    /**
     * Absolute path of the most recent file created by createImageFile. notifyMediaScanner and
     * decodeSampledBitmap read it, and notifyMediaScanner throws a NullPointerException while it
     * is still null.
     */
    @JvmField
    var photoPath: String? = null

    var enabled = false

    var ready = false


    /**
     * Compares both the brand and the manufacturer strings case-insensitively, so a match in
     * either field, in any letter case, returns true.
     */
    @JvmStatic
    fun isHuawei(): Boolean = "huawei".equals(
        Build.BRAND, ignoreCase = true
    ) || "huawei".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun openNotificationSettings() {
        // Opens this app's notification settings page. The intent carries the package under two
        // extra naming schemes, so a settings screen that reads either key finds it.
        val mIntent = Intent()
        mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        mIntent.putExtra(
            "android.provider.extra.APP_PACKAGE",
            App.context.packageName
        )
        mIntent.putExtra(
            "android.provider.extra.CHANNEL_ID",
            App.context.applicationInfo.uid
        )
        mIntent.putExtra("app_package", App.context.packageName)
        mIntent.putExtra("app_uid", App.context.applicationInfo.uid)
        // 跳转
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which is
        // why the flag is set just above; without it Android throws here.
        App.context.startActivity(mIntent)
    }


    @JvmStatic
    fun formatDecimal(d: Double): String {
        // Formats with at most two fraction digits and drops trailing zeros: 3.456 gives "3.46",
        // 2.50 gives "2.5", 7.0 gives "7". DecimalFormat rounds half-even by default, so 0.125
        // gives "0.12", and the decimal separator follows the default locale.
        val decimalFormat = DecimalFormat("#.##")  //格式化小数
        return decimalFormat.format(d) //返回String类型
    }


    @JvmStatic
    val deviceBrand: String
        get() = Build.BRAND

    /**
     * 通知系统相册刷新
     * 该方法用于通知系统相册更新，刷新用户最新拍摄的照片
     */
    @JvmStatic
    fun notifyMediaScanner() {
        // Broadcasts a scan request for the file at photoPath so media apps pick up the photo.
        // photoPath must already be set by createImageFile, because the !! below throws otherwise.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(photoPath!!)
        val contentUri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        App.context.sendBroadcast(mediaScanIntent)
    }

    /**
     * Logs at verbose level with the current thread id prefixed by withThreadId, and returns
     * Log.v's count of bytes written.
     */
    fun logv(tag: String?, msg: String?): Int {
        return Log.v(tag, withThreadId(msg))
    }

    /**
     * Produces the same "<threadId> <msg>" format as logv but builds the string inline. A null msg
     * prints as "null".
     */
    fun logThreadVerbose(tag: String?, msg: String?): Int {
        return Log.v(tag, "" + Thread.currentThread().id + " " + msg)
    }

    /**
     * Returns "<external storage root>/Mio". It only builds the path and never creates the
     * directory.
     */
    @JvmStatic
    fun getAppDirectory(): String {
        return Environment.getExternalStorageDirectory().path + File.separator + "Mio"
    }


    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel: 10dp at density
     * 2.75 is 27.5, plus 0.5 gives 28 px. Negative inputs truncate toward zero instead.
     */
    fun dipToPx(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Formats the current time in the default time zone as "yyyy-MM-dd HH:mm:ss".
     * getYearDifference depends on the year being the text before the first dash. A fresh
     * SimpleDateFormat is built on each call, so no formatter is shared between threads.
     */
    @JvmStatic
    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat()
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date())
    }

    /**
     * Uses the same pattern as getCurrentDateTime for an epoch-millisecond time, shown in the
     * device's default zone.
     */
    @JvmStatic
    fun formatTime(time: Long): String {
        val sdf = SimpleDateFormat()
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")
        val date = Date(time)
        return sdf.format(date)
    }


    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        // Reads the default display's metrics, which leave out system decoration areas, so the
        // height can be smaller than the physical panel.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }


    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Uses the same metrics as getScreenHeight. The width follows the current orientation, so
        // width and height swap on rotation.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Returns versionName from this package's PackageInfo, or null if the lookup throws. The
     * failure is only logged, so callers must handle null.
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        // 获取packagemanager的实例
        var version: String? = null
        try {
            val packageManager = context.packageManager
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packInfo.versionName
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return version
    }

    @SuppressLint("all")
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // Reads ANDROID_ID through the context's resolver. The call can return null, which is
        // passed straight through.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun getVersionCode(context: Context): String {
        var versionCode = 0
        try {
            val packageManager = context.packageManager
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packInfo.versionCode
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return "" + versionCode
    }

    /**
     * Prefixes msg with the current thread id and a space. A null msg becomes the text "null".
     */
    fun withThreadId(msg: String?): String {
        return Thread.currentThread().id.toString() + " " + msg
    }


    /**
     * Looks up PackageInfo for context.packageName and returns its packageName, so a successful
     * result equals that name. Null comes back only when the package manager reports
     * NameNotFoundException.
     */
    @JvmStatic
    fun getPackageName(context: Context): String? {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        try {
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            val appInfo = packInfo.applicationInfo
            return packInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Scrolls vertically by deltaY pixels and picks the call by view type. A RecyclerView jumps
     * with scrollBy and a ScrollView animates. AbsListView.smoothScrollBy takes (distance,
     * duration), so deltaY goes first with duration 0. Any other view gets its own
     * smoothScrollBy(int,int) through reflection, with an instant scrollBy as fallback.
     */
    fun smoothScrollViewBy(view: View, deltaY: Int) {
        if (view is RecyclerView) {
            view.scrollBy(0, deltaY)
        } else if (view is ScrollView) {
            view.smoothScrollBy(0, deltaY)
        } else if (view is AbsListView) {
            view.smoothScrollBy(deltaY, 0)
        } else {
            try {
                // getDeclaredMethod sees only methods declared on the view's exact class, not
                // inherited ones. A class that only inherits smoothScrollBy therefore lands in the
                // catch and scrolls instantly.
                val method = view.javaClass.getDeclaredMethod(
                    "smoothScrollBy",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                method.invoke(view, 0, deltaY)
            } catch (e: Exception) {
                view.scrollBy(0, deltaY)
            }
        }
    }


    /**
     * Reports whether a scrollable view shows the very start of its content. Lists need position 0
     * with its top flush against the padding, and RecyclerViews also subtract the margin and
     * decoration inset. Any other view counts as at top when |scrollY| is within twice
     * maxScrollAmount; for example, with maxScrollAmount 5 a scrollY of 10 still passes.
     */
    @JvmStatic
    fun isAtTop(webView: View, maxScrollAmount: Int): Boolean {
        if (webView is AbsListView) {
            var firstVisiblePosition = 0
            var firstVisiblePositionTop = 0
            firstVisiblePosition = webView.firstVisiblePosition
            // With no children the offset is 0, so an empty list at position 0 counts as at top.
            firstVisiblePositionTop = if (webView.childCount > 0) webView.getChildAt(0).top - webView.paddingTop else 0
            return firstVisiblePosition == 0 && firstVisiblePositionTop == 0
        } else if (webView is RecyclerView) {
            val recyclerView = webView
            val manager = recyclerView.layoutManager
            // A missing layout manager or zero items leaves nothing to scroll, so the view is
            // treated as at top.
            if (manager == null || manager.itemCount == 0) {
                return true
            }
            // 获取第1个item view
            var firstChildTop = 0
            if (recyclerView.childCount > 0) {
                val firstChild = recyclerView.getChildAt(0)
                // When the first child is at least as tall as the RecyclerView, positions cannot
                // show partial scrolling inside it. The answer then is whether the view can no
                // longer scroll up (direction -1).
                if (firstChild != null && firstChild.measuredHeight >= recyclerView.measuredHeight) {
                    return !ViewCompat.canScrollVertically(recyclerView, -1)
                }
                val view = recyclerView.getChildAt(0)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                var decorInsetTop: Int = 0
                try {
                    // Reads the layout params' decoration-inset Rect from the field named "b"
                    // through reflection. If that lookup or cast fails, the exception is printed
                    // and the inset stays 0.
                    val field = RecyclerView.LayoutParams::class.java.getDeclaredField("b")
                    field.setAccessible(true)
                    val `object` = field[layoutParams] as Rect
                    decorInsetTop = `object`.top
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Distance of the first child's outer edge from the content top. For example, top
                // 30, margin 10, inset 8 and padding 12 give 0, which means flush.
                firstChildTop = view.top - layoutParams.topMargin - decorInsetTop - recyclerView.paddingTop
            }
            // Both branches also require the offset to be exactly 0. "Below 1" also accepts -1,
            // which the managers return when no item qualifies.
            return if (manager is LinearLayoutManager) {
                // 第1个item是否可见
                manager.findFirstCompletelyVisibleItemPosition() < 1 && firstChildTop == 0
            } else if (manager is StaggeredGridLayoutManager) {
                // 是否在顶部
                manager.findFirstVisibleItemPositions(null)[0] < 1 && firstChildTop == 0
            } else {
                // Managers of any other type report false here and never reach the scrollY check
                // below.
                false
            }
        }
        // Reached by any view that is neither AbsListView nor RecyclerView, WebView and ScrollView
        // included. The absolute value keeps overscroll above the top within range.
        return Math.abs(webView.scrollY) <= maxScrollAmount * 2
    }

    @JvmStatic
    fun isAtBottom(webView: View, maxScrollAmount: Int): Boolean {
        if (webView is AbsListView) {
            // True only when an adapter exists, there is at least one child, the last visible
            // position is the adapter's last index, and the last child's bottom is not below the
            // measured height. Bottom padding is not subtracted.
            return !(webView.adapter == null || webView.childCount <= 0
                    || webView.lastVisiblePosition != webView.adapter.count - 1
                    || webView.getChildAt(webView.childCount - 1).bottom > webView
                .measuredHeight)
        } else if (webView is RecyclerView) {
            val recyclerView = webView
            val manager = recyclerView.layoutManager
            if (manager == null || manager.itemCount == 0) {
                return false
            }
            if (manager is LinearLayoutManager) {
                // 是否滚动到底部
                val view = recyclerView.getChildAt(recyclerView.childCount - 1)
                // A last child taller than the RecyclerView can never be completely visible, so it
                // is judged by whether the view can still scroll down (direction 1).
                if (view != null && view.measuredHeight >= recyclerView.measuredHeight) {
                    return !ViewCompat.canScrollVertically(recyclerView, 1)
                }
                // Requires the final item to be fully in view; a partly clipped last item gives
                // false.
                return manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
            } else if (manager is StaggeredGridLayoutManager) {
                // Each span reports its own last visible item. Reaching the bottom means any span
                // shows the adapter's final index, even if that item is only partly visible.
                val lastPositions = manager.findLastVisibleItemPositions(null)
                val lastPosition = manager.itemCount - 1
                for (pos in lastPositions) {
                    // 是否包含最后1个
                    if (pos == lastPosition) {
                        return true
                    }
                }
                return false
            }
        } else if (webView is WebView) {
            // Multiplying contentHeight by scale brings it into view pixels before comparing with
            // height and scrollY. For example, contentHeight 1000, scale 2, height 1800 and
            // scrollY 180 leave 20 px, which passes when maxScrollAmount is at least 10.
            val webViewContentHeight =
                (webView as WebView).contentHeight * (webView as WebView).scale
            val webViewHeight: Float = (webView as WebView).height.toFloat()
            return webViewContentHeight - (webViewHeight + (webView as WebView).scrollY) <= maxScrollAmount * 2
        } else if (webView is ViewGroup) {
            // For other containers, only the first child is measured. The bottom counts as reached
            // when that child's height fits within scrollY plus the visible height. An empty
            // container falls through to false.
            val firstChild = (webView as ViewGroup).getChildAt(0)
            if (firstChild != null && firstChild.measuredHeight <= (webView as ViewGroup).scrollY + (webView as ViewGroup).height) {
                return true
            }
        }
        return false
    }


    /**
     * Creates an empty, uniquely named file in the public Pictures directory, named like
     * JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg. Its absolute path is stored in photoPath for the
     * later camera and scanner steps. Throws IOException if the file cannot be created there.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Overwrites any earlier path, so only the most recent file is tracked.
        photoPath = image.absolutePath
        return image
    }


    @JvmStatic
    fun decodeSampledBitmap(mImageView: ImageView): Bitmap? {
        // Get the same width and height of ImageView
        val imageViewWidth = mImageView.width
        val imageViewHeight = mImageView.height

        // Get the size of image file
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(photoPath, bmOptions)
        val imageWidth = bmOptions.outWidth
        val imageHeight = bmOptions.outHeight
        // Get the smaller of the two scale factors
        val scaleFactor = Math.min(imageWidth / imageViewWidth, imageHeight / imageViewHeight)

        // Decode the file and create bitmap
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        bmOptions.inPurgeable = true
        return BitmapFactory.decodeFile(photoPath, bmOptions)
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        } catch (ignored: OutOfMemoryError) {
        }
        if (scaledBitmap == null) {
            scaledBitmap = bitmap
        }
        // createBitmap can return the source instance itself. This identity check keeps that case,
        // and the out-of-memory case, from recycling the bitmap about to be returned.
        if (bitmap != scaledBitmap) {
            bitmap.recycle()
        }
        return scaledBitmap
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getMaxTextureSize(): Int {
        val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // Initialisation must come before eglChooseConfig. The major and minor version numbers
        // land in version[0] and version[1].
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1)
        val configAttributes = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val configsCount = IntArray(1)
        EGL14.eglChooseConfig(
            eglDisplay,
            configAttributes,
            0,
            configs,
            0,
            configs.size,
            configsCount,
            0
        )
        // configsCount holds how many configs matched, capped at one by configs.size. Zero means
        // the requested attributes could not be met.
        return if (configsCount[0] == 0) {
            0
        } else {
            val eglConfig = configs[0]
            val surfaceAttributes = intArrayOf(
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
            )
            val eglSurface = EGL14.eglCreatePbufferSurface(
                eglDisplay,
                eglConfig,
                surfaceAttributes,
                0
            )
            val contextAttributes = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            )
            val eglContext = EGL14.eglCreateContext(
                eglDisplay,
                eglConfig,
                EGL14.EGL_NO_CONTEXT,
                contextAttributes,
                0
            )
            // Binding the context to the pbuffer makes it current on this thread, which the GLES20
            // query needs. The next call unbinds it before the surface and context are destroyed.
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
            val maxsize = IntArray(1)
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxsize, 0)
            EGL14.eglMakeCurrent(
                eglDisplay,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
            EGL14.eglDestroySurface(eglDisplay, eglSurface)
            EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglTerminate(eglDisplay)
            maxsize[0]
        }
    }


    /**
     * Returns the cached OAID from the identifier client when the device supports it; unsupported
     * devices get null. On a first miss it starts a query, registers a content observer once
     * (guarded by the static observer field) so later changes refresh the value, and reads the
     * cached field again, which can still be null.
     */
    fun getOaid(context: Context): String? {
        var oaid: String? = null
        val oaidClient = IdentifierIdClient.getInstance(context)
        if (oaidClient.isSupported()) {
            oaid = IdentifierIdClient.oaid
            if (oaid == null) {
                oaidClient.queryId(0, null)
                // 首次查询时注册 OAID 变化监听
                if (IdentifierIdClient.observer == null) {
                    val clientContext = IdentifierIdClient.context
                    IdentifierIdClient.observer = IdentifierIdObserver(IdentifierIdClient.client, 0, null)
                    // The URI is passed exactly as written. true also delivers changes for
                    // descendant URIs to the observer.
                    clientContext.contentResolver.registerContentObserver(
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                        true,
                        IdentifierIdClient.observer
                    )
                }
                oaid = IdentifierIdClient.oaid
            }
        }
        return oaid
    }

    /**
     * Computes a capacity for holding oldCapacity entries at load factor 0.75. Values below 3 grow
     * by one, values up to 1073741824 become n/0.75+1 truncated, and larger values cap at
     * Int.MAX_VALUE. For example, 2 gives 3, 12 gives 17, and a negative value comes back
     * unchanged.
     */
    fun growCapacity(oldCapacity: Int): Int {
        var newCapacity = oldCapacity
        newCapacity = if (newCapacity >= 0) {
            if (newCapacity < 3) {
                newCapacity + 1
            } else if (newCapacity < 1073741824) {
                (newCapacity / .75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
        } else {
            oldCapacity
        }
        return newCapacity
    }


    @JvmStatic
    fun getEducationName(edu_level: Int): String {
        val result: String = when (edu_level) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "硕士"
            7 -> "博士"
            else -> "--"
        }
        return result
    }


    //婚姻状态1单身，2恋爱中，3已婚，4离异，5丧偶
    @JvmStatic
    fun getMarriageStatus(marriageStatus: Int): String {
        // Uses the same "--" fallback as getEducationName for codes outside 1 to 5.
        val result: String = when (marriageStatus) {
            1 -> "单身"
            2 -> "恋爱中"
            3 -> "已婚"
            4 -> "离异"
            5 -> "丧偶"
            else -> "--"
        }
        return result
    }


    @JvmStatic
    fun computeTargetSize(
        context: Context,
        imgWidth: Int,
        imgHeight: Int,
        sampleSpec: Int,
        listener: SizeChangeListener
    ) {
        var newWidth = imgWidth
        var newHeight = imgHeight
        // Width and height share one bound because both convert the same sampleSpec.
        val sampleSpecWidth: Int = AutoSizeUtils.dp2px(context, sampleSpec.toFloat())
        val sampleSpecHeight: Int = AutoSizeUtils.dp2px(context, sampleSpec.toFloat())
        //若图片宽高都不小于设置的sampleSpec，将较长边缩放至sampleSpec
        if (imgWidth >= sampleSpecWidth && imgHeight >= sampleSpecHeight) {
            if (imgWidth < imgHeight) {
                newWidth = (sampleSpecHeight.toFloat() / imgHeight * imgWidth).toInt()
                newHeight = sampleSpecHeight
            } else {
                newHeight = (sampleSpecWidth.toFloat() / imgWidth * imgHeight).toInt()
                newWidth = sampleSpecWidth
            }
            //若图片宽高大于设置的sampleSpec，采样后进行缩小至最小非0（规格）<=sampleSpec
        } else if (imgWidth > imgHeight && imgWidth > sampleSpecWidth) {
            newHeight = (sampleSpecWidth.toFloat() / imgWidth * imgHeight).toInt()
            newWidth = sampleSpecWidth
        } else if (imgWidth < imgHeight && imgHeight > sampleSpecHeight) {
            newWidth = (sampleSpecHeight.toFloat() / imgHeight * imgWidth).toInt()
            newHeight = sampleSpecHeight
        }
        listener.onSizeChanged(newWidth, newHeight)
    }


    @JvmStatic
    fun getVideoSize(localPath: String): VideoSize {
        val retriever = MediaMetadataRetriever()
        val bitmap = try {
            // 检查是否为网络视频
            if (localPath.startsWith("http://") || localPath.startsWith("https://")) {
                // 设置网络视频的URL
                retriever.setDataSource(localPath, HashMap())
            } else {
                // 设置本地视频文件的路径
                retriever.setDataSource(localPath)
            }

            // 获取视频的第一帧
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)!!
        } finally {
            retriever.release()
        }
        val width = bitmap.width
        val height = bitmap.height

        val videoSize = VideoSize()
        videoSize.width = width
        videoSize.height = height
        return videoSize
    }


    @JvmStatic
    fun isSameDay(targetTime: Long): Boolean {
        // 创建两个Date对象，分别表示目标时间和当前时间
        val targetDate = Date(targetTime)
        val currentDate = Date(System.currentTimeMillis())

        // 创建日期格式化实例
        val sdf = SimpleDateFormat("yyyyMMdd")

        // 格式化目标时间和当前时间
        val targetDateStr = sdf.format(targetDate)
        val currentDateStr = sdf.format(currentDate)

        // 判断两个时间是否在同一天
        return targetDateStr == currentDateStr
    }

    // 判断是否为前一天
    @JvmStatic
    fun isYesterday(timestamp: Long?): Boolean {
        // 获取当前日期
        val currentDate = Calendar.getInstance()
        // The timestamp must not be null, because the !! throws. It counts as yesterday only when
        // both dates share a year and the day of year differs by exactly one, so day 45 against
        // day 44 of the same year is true.
        val givenDate = Calendar.getInstance()
        givenDate.timeInMillis = timestamp!!
        return currentDate.get(Calendar.YEAR) == givenDate.get(Calendar.YEAR) &&
                currentDate.get(Calendar.DAY_OF_YEAR) - givenDate.get(Calendar.DAY_OF_YEAR) == 1
    }


    @JvmStatic
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    @JvmStatic
    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.MONTH] + 1
    }

    @JvmStatic
    fun getDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun getYearDifference(dateString: String?): Int {
        if (dateString.isNullOrEmpty()) {
            return 0
        }
        val nowDate = getCurrentDateTime()
        val nowDateSplit =
            nowDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateSplit =
            dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        return nowDateSplit[0].toInt() - dateSplit[0].toInt()
    }


    @JvmStatic
    fun isPhoneNumber(phoneNumber: String): Boolean {
        val mobileRegex = "^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$"
        val hkRegex = "^(5|6|8|9)\\d{7}$"

        return Pattern.compile(mobileRegex).matcher(phoneNumber).matches() ||
                Pattern.compile(hkRegex).matcher(phoneNumber).matches()
    }


    /**
     * 解密Base64编码
     *
     * @param encrypted 加密字符串
     * @param key       密码
     * @return 明文
     */
    @JvmStatic
    fun decryptBase64(encrypted: String?, key: String?): String? {
        // Reverses encryptBase64: it Base64-decodes to a hex string, then XXTEA-decrypts that hex
        // with key. Null or empty input gives null, and any exception in the decrypt step also
        // gives null.
        var res: String? = null
        if (encrypted.isNullOrEmpty()) {
            return res
        }
        // A first character that is not an ASCII letter or digit makes the value come back
        // untouched, as if it was never encrypted; "+abc" is returned as is.
        val p = Pattern.compile("[0-9a-zA-Z]{1,}")
        if (!p.matcher("" + encrypted[0]).matches()) {
            return encrypted
        }
        var passwordBase64: String?
        try {
            // A decode failure leaves passwordBase64 null, and xxteaDecryptHex turns that into a
            // null result.
            passwordBase64 = String(
                Base64.decode(encrypted.toByteArray(charset("UTF-8")), Base64.DEFAULT),
                charset("utf-8")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            passwordBase64 = null
        }
        return try {
            xxteaDecryptHex(passwordBase64, "utf-8", key)
        } catch (e: Exception) {
            res
        }
    }


    /**
     * XXTEA 加密后转十六进制，再做 Base64 编码
     *
     * @param data 加密字符串
     * @param key  密码
     * @return 密文
     */
    @JvmStatic
    fun encryptBase64(data: String?, key: String?): String? {
        // Encrypts with XXTEA into an uppercase hex string, then Base64-encodes that hex text with
        // DEFAULT flags, which insert line breaks in the output. Null or empty data, or a null key
        // making the !! throw inside the outer try, yields null.
        var res: String? = null
        if (data.isNullOrEmpty()) {
            return res
        }
        try {
            val e1 = xxteaEncryptHex(data, "utf-8", key)
            var b1: ByteArray? = null
            try {
                b1 = e1!!.toByteArray(charset("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            if (b1 != null) {
                res = Base64.encodeToString(
                    b1,
                    Base64.DEFAULT
                )
            }
            return res
        } catch (e: Exception) {
        }
        return res
    }


    /**
     * True for Java whitespace or any Unicode space separator, so both a tab and a no-break space
     * count.
     */
    fun isBlankChar(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }


    /**
     * XXTEA 解密十六进制密文
     *
     * @param encrypted 加密字符串
     * @param code      字符集编码
     * @param key       密码
     * @return 明文
     */
    fun xxteaDecryptHex(encrypted: String?, code: String?, key: String?): String? {
        // Turns pairs of hex digits back into bytes and packs them into little-endian ints without
        // a length word. It then runs the XXTEA rounds in reverse and unpacks using the last int
        // as the byte length that encryption stored. An odd trailing digit is dropped by the
        // size/2 division.
        if (encrypted == null || code == null || key == null) return null
        val encryptedBytes = encrypted.toCharArray()
        var content = ByteArray(encryptedBytes.size / 2)
        for (i in content.indices) {
            val p = i * 2
            var buf = Character.digit(encryptedBytes[p], 16) shl 4 or Character
                .digit(encryptedBytes[p + 1], 16)
            // Maps 128..255 to the signed range -128..-1; for example "FF" is 255 and is stored as
            // -1.
            if (buf > 127) {
                buf -= 256
            }
            content[i] = buf.toByte()
        }
        // The key is encoded with the same charset as the text. Only its first four ints (16
        // bytes) are ever indexed, since (p and 3) xor e stays within 0..3.
        val keyBytes = key.toByteArray(charset(code))
        if (content.isNotEmpty()) {
            val v = bytesToInts(content, false)
            var k = bytesToInts(keyBytes, false)
            // n is the index of the last int. With fewer than two ints the rounds are skipped and
            // the ints are unpacked as they are.
            val n = v.size - 1
            if (n >= 1) {
                // Short keys are zero-padded to four ints so indexes 0..3 stay in bounds; a 5-byte
                // key packs to 2 ints and widens to [k0, k1, 0, 0].
                if (k.size < 4) {
                    val key1 = IntArray(4)
                    System.arraycopy(k, 0, key1, 0, k.size)
                    k = key1
                }
                var z: Int
                var y = v[0]
                // -1640531527 即 XXTEA 的 delta 0x9E3779B9
                var sum = (52 / (n + 1) + 6) * -1640531527
                while (sum != 0) {
                    // e picks which key words this round uses, taken from bits 2 and 3 of sum.
                    val e = (sum ushr 2) and 3
                    var p = n
                    // Walks the words from last to second, the reverse of encryption's forward
                    // walk, undoing each word's mix with its neighbours y and z.
                    while (p > 0) {
                        z = v[p - 1]
                        v[p] -= ((y xor sum) + (z xor k[(p and 3) xor e])) xor
                                (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4)))
                        y = v[p]
                        p--
                    }
                    // Word 0 is undone last, with z wrapping around to v[n]. p is 0 here, so the
                    // key index is just e.
                    z = v[n]
                    v[0] -= (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                            ((y xor sum) + (k[(p and 3) xor e] xor z))
                    y = v[0]
                    sum += 1640531527
                }
            }
            // padding true reads the last int as the real byte length, which trims the zero fill
            // added when the plaintext length was not a multiple of four.
            content = intsToBytes(v, true)
        }
        return String(content, charset(code))
    }

    /**
     * XXTEA 加密并输出大写十六进制
     *
     * @param data 加密字符串
     * @param code 字符集编码
     * @param key  密码
     * @return 密文
     */
    fun xxteaEncryptHex(data: String?, code: String?, key: String?): String? {
        // Encodes data to bytes and packs them into little-endian ints plus a final word holding
        // the byte length. It runs the XXTEA rounds and unpacks every int, the now-encrypted
        // length word included, into bytes printed as two-digit uppercase hex. Empty data skips
        // encryption and yields an empty string.
        if (data == null || code == null || key == null) return null
        var content = data.toByteArray(charset(code))
        val keyBytes = key.toByteArray(charset(code))
        if (content.isNotEmpty()) {
            // The length word turns even a 1-byte input into two ints, so n is at least 1 for any
            // non-empty data and the rounds always run.
            val v = bytesToInts(content, true)
            var k = bytesToInts(keyBytes, false)
            val n = v.size - 1
            if (n >= 1) {
                if (k.size < 4) {
                    val key1 = IntArray(4)
                    System.arraycopy(k, 0, key1, 0, k.size)
                    k = key1
                }
                var z = v[n]
                var y: Int
                var sum = 0
                // The round count is 6 + 52/(number of ints): 2 ints give 32 rounds, 10 ints give
                // 11.
                var q = 52 / (n + 1) + 6
                while (q-- > 0) {
                    // -1640531527 即 XXTEA 的 delta 0x9E3779B9
                    sum -= 1640531527
                    val e = (sum ushr 2) and 3
                    // The forward pass mixes each word with its right neighbour y and the
                    // just-updated left value z, so changes ripple across the block.
                    var p = 0
                    while (p < n) {
                        y = v[p + 1]
                        v[p] += (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                                ((y xor sum) + (z xor k[(p and 3) xor e]))
                        z = v[p]
                        p++
                    }
                    // The last word wraps around and mixes with v[0]. p equals n here, so the key
                    // index is e xor (n and 3).
                    y = v[0]
                    v[n] += (((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                            ((y xor sum) + (k[e xor (p and 3)] xor z))
                    z = v[n]
                }
            }
            // padding false keeps every int, giving 4 bytes per int: 3 input bytes become 2 ints,
            // 8 bytes and 16 hex digits.
            content = intsToBytes(v, false)
        }
        val strBuilder = StringBuffer(content.size)
        for (b in content) {
            // Masking with 0xff maps the signed byte to 0..255 before the hex conversion, and a
            // single digit gets a leading 0, so each byte is always two characters.
            var hex = Integer.toHexString(b.toInt() and 0xff)
            if (hex.length < 2) {
                strBuilder.append(0)
            }
            hex = hex.uppercase()
            strBuilder.append(hex)
        }
        return strBuilder.toString()
    }

    /**
     * Packs bytes little-endian, four per int, with the last int zero-filled: bytes 01 02 03
     * become 0x00030201. With padding, one more int is appended holding the original byte count,
     * which intsToBytes reads back.
     */
    fun bytesToInts(data: ByteArray, padding: Boolean): IntArray {
        // Rounds the int count up, so 5 bytes need 2 ints.
        val n = if (data.size and 3 == 0) data.size ushr 2 else (data.size ushr 2) + 1
        val a: IntArray
        if (padding) {
            // 末尾额外保存原始字节长度
            a = IntArray(n + 1)
            a[n] = data.size
        } else {
            a = IntArray(n)
        }
        val len = data.size
        for (i in 0 until len) {
            // (i and 3) shl 3 is byte i's bit offset within its int (0, 8, 16 or 24). The 0xff
            // mask stops sign extension from setting the higher bits.
            a[i ushr 2] = a[i ushr 2] or ((data[i].toInt() and 0xff) shl ((i and 3) shl 3))
        }
        return a
    }

    /**
     * Inverse of bytesToInts. With padding, the last int gives the number of bytes to emit;
     * otherwise all 4 bytes of every int are emitted. The stored count must not exceed four times
     * the int count, or indexing runs past the array.
     */
    fun intsToBytes(data: IntArray, padding: Boolean): ByteArray {
        val len = if (padding) data[data.size - 1] else data.size shl 2
        val a = ByteArray(len)
        for (i in 0 until len) {
            // Shifting right by the byte's bit offset and converting to Byte keeps only the low 8
            // bits.
            a[i] = (data[i ushr 2] ushr ((i and 3) shl 3)).toByte()
        }
        return a
    }

    /**
     * Kotlin's % keeps the sign of a, so for a positive b a negative remainder is shifted by b
     * into 0 until b: -7 mod 3 gives -1, then 2.
     */
    fun positiveMod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod < 0) mod + b else mod
    }

    fun positiveMod(a: Long, b: Long): Long {
        val mod = a % b
        return if (mod < 0L) mod + b else mod
    }

    /**
     * Computes (a - b) mod c within 0 until c by subtracting values already reduced below c, so
     * the subtraction cannot overflow. For example, a=1, b=4, c=5 gives 1-4 = -3, then 2.
     */
    fun differenceModulo(a: Long, b: Long, c: Long): Long {
        return positiveMod(positiveMod(a, c) - positiveMod(b, c), c)
    }

    /**
     * Returns the last value a progression from start toward end actually reaches. For a positive
     * step, end is pulled back by the misalignment: start 1, end 10, step 4 gives 10 - ((2 - 1)
     * mod 4) = 9, matching 1, 5, 9. Negative steps mirror this, and a zero step throws.
     */
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        var last = end
        if (step > 0) {
            if (start < end) {
                // When start is not below end, the progression has at most one element, so end is
                // returned untouched.
                last -= positiveMod(positiveMod(end, step) - positiveMod(start, step), step)
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negativeStep = -step
                last += positiveMod(positiveMod(start, negativeStep) - positiveMod(end, negativeStep), negativeStep)
            }
        }
        return last
    }

    /**
     * Always throws an ArithmeticException with a fixed message.
     */
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * Both singleton helpers return fixed one-element collections from Collections, on which
     * mutation calls throw UnsupportedOperationException.
     */
    fun <T> singletonSet(element: T): Set<T> {
        return Collections.singleton(element)
    }

    fun <T> singletonListOf(element: T): List<T> {
        return Collections.singletonList(element)
    }

    /**
     * asList only views the array, so copying into an ArrayList makes the result independent, and
     * later writes to the array do not show in the list.
     */
    fun <T> arrayToMutableList(array: Array<out T>): MutableList<T> {
        return ArrayList(array.asList())
    }

    /**
     * Picks the result by size: the shared empty list, an immutable singleton, or a mutable
     * ArrayList copy typed as read-only.
     */
    fun <T> arrayToList(array: Array<out T>): List<T> {
        return when (array.size) {
            0 -> emptyList()
            1 -> singletonListOf(array[0])
            else -> arrayToMutableList(array)
        }
    }

    fun <K, V> emptyMapOf(): Map<K, V> {
        return emptyMap()
    }

    /**
     * Copies the first entry of map into an immutable one-entry map and drops any later entries.
     * An empty map makes iterator().next() throw NoSuchElementException.
     */
    fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * Keeps the non-null arguments in order. With none left it returns an empty but mutable
     * ArrayList.
     */
    fun <T> listOfNotNullElements(vararg elements: T?): List<T> {
        val list = ArrayList<T>()
        for (element in elements) {
            if (element != null) {
                list.add(element)
            }
        }
        return list
    }

    /**
     * Lists of two or more come back as the same instance, not a copy, so changes to a mutable
     * source show through.
     */
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
        return when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    /**
     * Returns the real size only for Collections. Other iterables get default without being
     * iterated.
     */
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int {
        return if (iterable is Collection<*>) iterable.size else default
    }

    /**
     * Collections go through addAll in one call, and other iterables are added one element at a
     * time. The result is true if any add changed the collection, so adding only duplicates to a
     * set returns false.
     */
    fun <T> addAllElements(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean {
        if (elements is Collection<*>) {
            return collection.addAll(elements as Collection<T>)
        }
        var changed = false
        for (element in elements) {
            if (collection.add(element)) {
                changed = true
            }
        }
        return changed
    }

    /**
     * Returns -1 for an empty list, as the array overload below does for an empty array.
     */
    fun <T> lastIndexOf(list: List<T>): Int {
        return list.size - 1
    }

    fun <T> lastIndexOf(array: Array<out T>): Int {
        return array.size - 1
    }

    /**
     * Puts the pairs in order, so a later pair with a repeated key replaces the earlier value.
     * destination is filled in place and returned.
     */
    fun <K, V, M : MutableMap<in K, in V>> pairsToMap(pairs: Iterable<Pair<K, V>>, destination: M): M {
        for (pair in pairs) {
            destination.put(pair.first, pair.second)
        }
        return destination
    }

    /**
     * LinkedHashMap keeps the source's iteration order and is a separate copy.
     */
    fun <K, V> toMutableMap(map: Map<out K, V>): MutableMap<K, V> {
        return LinkedHashMap(map)
    }

    /**
     * Lazy: transform runs only as the returned sequence is iterated.
     */
    fun <T, R> mapSequence(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> {
        return sequence.map(transform)
    }

    /**
     * A linear scan that returns the first matching index, or -1 when the byte is absent.
     */
    fun indexOfByte(array: ByteArray, element: Byte): Int {
        for (i in array.indices) {
            if (element == array[i]) {
                return i
            }
        }
        return -1
    }

    /**
     * A given transform takes priority. Otherwise null and CharSequences are appended directly, a
     * Char is appended as one character, and anything else goes through toString.
     */
    fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
        when {
            transform != null -> appendable.append(transform(element))
            element == null || element is CharSequence -> appendable.append(element as CharSequence?)
            element is Char -> appendable.append(element)
            else -> appendable.append(element.toString())
        }
    }

    /**
     * Joins elements with separator between prefix and postfix. With a non-negative limit only the
     * first limit elements are written, followed by truncated, so 1..5 with limit 2 gives "1, 2,
     * ...".
     */
    fun <T> joinSequence(
        sequence: Sequence<T>,
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((T) -> CharSequence)? = null
    ): String {
        val builder = StringBuilder()
        builder.append(prefix)
        var count = 0
        for (element in sequence) {
            // The separator is written before the limit check, which is why a separator comes
            // before the truncated marker.
            if (++count > 1) {
                builder.append(separator)
            }
            if (limit >= 0 && count > limit) {
                break
            }
            appendElement(builder, element, transform)
        }
        if (limit >= 0 && count > limit) {
            builder.append(truncated)
        }
        builder.append(postfix)
        return builder.toString()
    }

    /**
     * Returns the only char. An empty array throws NoSuchElementException, and two or more
     * elements throw IllegalArgumentException.
     */
    fun singleChar(chars: CharArray): Char {
        when (chars.size) {
            0 -> throw NoSuchElementException("Array is empty.")
            1 -> return chars[0]
            else -> throw IllegalArgumentException("Array has more than one element.")
        }
    }

    /**
     * Copies the inclusive range first..last, hence last + 1 as the exclusive end, and
     * out-of-range indices throw from copyOfRange. The list wraps the copy, so it is detached from
     * the source array.
     */
    fun sliceBytes(array: ByteArray, indices: IntRange): List<Byte> {
        if (indices.isEmpty()) {
            return emptyList()
        }
        return array.copyOfRange(indices.first, indices.last + 1).asList()
    }

    /**
     * Allows toIndex equal to size, as an exclusive end index; only larger values throw.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Accepts 2 to 36 inclusive and returns radix unchanged.
     */
    fun checkRadix(radix: Int): Int {
        if (radix < 2 || radix > 36) {
            throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
        }
        return radix
    }

    /**
     * Checks both upper- and lower-case forms because a few characters match under one mapping but
     * not under the other.
     */
    fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
            return true
        }
        return Character.toLowerCase(first) == Character.toLowerCase(second)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> {
        var type: Class<*> = kClass.java
        if (!type.isPrimitive) {
            return type as Class<T>
        }
        type = when (type.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> type
        }
        return type as Class<T>
    }

    /**
     * Closes the stream and swallows every Throwable, Errors included. A null argument is ignored.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * With no pending cause, a close failure propagates. With one, the close failure is attached
     * to cause as suppressed, so the original exception stays primary.
     */
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    /**
     * Lists the four corners as x,y pairs going clockwise in screen coordinates from top-left:
     * (left,top), (right,top), (right,bottom), (left,bottom). This is the layout trapToRect reads
     * back.
     */
    fun getCornersFromRect(rect: RectF): FloatArray {
        return floatArrayOf(
            rect.left, rect.top,
            rect.right, rect.top,
            rect.right, rect.bottom,
            rect.left, rect.bottom
        )
    }

    /**
     * Returns the centre as a two-element [x, y] array.
     */
    fun getCenterFromRect(rect: RectF): FloatArray {
        return floatArrayOf(rect.centerX(), rect.centerY())
    }

    // 由点坐标数组求外接矩形，坐标先保留一位小数
    fun trapToRect(points: FloatArray): RectF {
        // Starts from an inverted infinite rect, so the first point sets all four edges. Values
        // are read as x,y pairs, and an odd trailing value is ignored. With no points, sort swaps
        // the infinities, leaving left at negative and right at positive infinity.
        val rect = RectF(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )
        var i = 1
        while (i < points.size) {
            // Rounding to tenths: 3.14 times 10 is 31.4, which rounds to 31 and gives 3.1.
            val x = Math.round(points[i - 1] * 10.0f) / 10.0f
            val y = Math.round(points[i] * 10.0f) / 10.0f
            rect.left = if (x < rect.left) x else rect.left
            rect.top = if (y < rect.top) y else rect.top
            rect.right = if (x > rect.right) x else rect.right
            rect.bottom = if (y > rect.bottom) y else rect.bottom
            i += 2
        }
        rect.sort()
        return rect
    }

    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bytes = stream.toByteArray()
        bitmap.recycle()
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes
    }

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        val background = view.background
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(-1)
        }
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun dpToPx(value: Float): Float {
        // Uses the system resources' display metrics rather than any Context's, and returns the
        // unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
    }

    @JvmStatic
    fun dpToPxRound(value: Float): Int {
        // Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, which rounds to 11.
        return Math.round(value * Resources.getSystem().displayMetrics.density)
    }

    @JvmStatic
    fun showKeyboard(editText: EditText, context: Context) {
        // Makes the field focusable and focused before requesting the soft keyboard, because
        // showSoftInput has no effect on a view that does not hold focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }

    fun checkPermission(context: Context, permission: String): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED, so true means the permission is granted.
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    // operation: 0 加，1 乘，2 除，3 减
    @JvmStatic
    fun calculate(first: Double?, second: Double?, scale: Int, operation: Int, mode: RoundingMode?): Double {
        // Builds BigDecimals from the Double text, so 0.1 stays exactly 0.1 instead of its binary
        // expansion; 0.1 plus 0.2 gives exactly 0.3. A null argument becomes the text "null" and
        // throws NumberFormatException. An operation outside 0..3 leaves result null, and the !!
        // then throws.
        val decimal = BigDecimal(first.toString())
        var result: BigDecimal? = BigDecimal(second.toString())
        result = when (operation) {
            0 -> decimal.add(result)
            1 -> decimal.multiply(result)
            // Exact division throws when the quotient does not terminate, as for 1/3. The fallback
            // rounds to two places with HALF_DOWN, giving 0.33, before scale is applied. Dividing
            // by zero throws in both attempts.
            2 -> try {
                decimal.divide(result)
            } catch (e: ArithmeticException) {
                decimal.divide(result, 2, RoundingMode.HALF_DOWN)
            }
            3 -> decimal.subtract(result)
            else -> null
        }
        // A scale of -1 skips rescaling. Without a mode, setScale needs an exact fit, so 1.25 at
        // scale 1 throws ArithmeticException; with HALF_UP it gives 1.3.
        if (mode == null) {
            if (scale != -1) {
                result = result!!.setScale(scale)
            }
        } else if (scale != -1) {
            result = result!!.setScale(scale, mode)
        }
        return result!!.toDouble()
    }

    /**
     * Cubic ease-in-out: it returns start at time 0, start + change/2 at half the duration, and
     * start + change at the full duration. With time 0.25, duration 1 and change 100, t is 0.5 and
     * the result is 50*0.125 = 6.25 above start.
     */
    fun easeInOutCubic(time: Float, start: Float, change: Float, duration: Float): Float {
        val t = time / (duration / 2.0f)
        val half = change / 2.0f
        return if (t < 1.0f) {
            half * t * t * t + start
        } else {
            val shifted = t - 2.0f
            (shifted * shifted * shifted + 2.0f) * half + start
        }
    }

    @JvmStatic
    fun getPreviousPosition(loop: Boolean, position: Int, count: Int): Int {
        // Without looping, the position is returned unchanged. With looping, 0 maps to count-1,
        // count+1 maps to 0, and every other position steps back one; count 5 and position 3 give
        // 2.
        if (!loop) {
            return position
        }
        return if (position == 0) count - 1 else if (position == count + 1) 0 else position - 1
    }

    @JvmStatic
    fun dispatchTakePictureIntent(activity: BaseActivity<*, *>) {
        // Launches the camera only if some app handles the capture intent, and only after
        // createImageFile has set photoPath. The file is shared as a content URI under the
        // "<package>.fileprovider" authority through the "output" extra, the key
        // MediaStore.EXTRA_OUTPUT uses. A failed file creation quietly skips the launch, and the
        // result returns to the activity with request code 257.
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        if (intent.resolveActivity(App.context.packageManager) != null) {
            var file: File? = null
            try {
                file = createImageFile()
            } catch (e: IOException) {
            }
            if (file != null) {
                intent.putExtra(
                    "output",
                    FileProvider.getUriForFile(activity, getPackageName(activity) + ".fileprovider", file)
                )
                activity.startActivityForResult(intent, 257)
            }
        }
    }

    fun showProgressTask(activity: BaseActivity<*, *>, title: String?, message: String?, runnable: Runnable, handler: Handler) {
        // Shows an indeterminate, non-cancelable progress dialog, then passes it, the runnable and
        // the handler to a ProgressTask started on a new thread.
        val dialog = ProgressDialog.show(activity, title, message, true, false)
        Thread(ProgressTask(activity, runnable, dialog, handler)).start()
    }

    /**
     * Copies the content behind uri into a new file in the cache directory, 4096 bytes at a time,
     * and returns that file. An IOException returns null, and both streams are closed in every
     * case. The file name starts with "image" and ends in "tmp" with no dot.
     */
    fun copyUriToTempFile(context: Context, resolver: ContentResolver, uri: Uri?): File? {
        if (uri == null) {
            return null
        }
        var input: FileInputStream? = null
        var output: FileOutputStream? = null
        try {
            val fileDescriptor = resolver.openFileDescriptor(uri, "r")!!.fileDescriptor
            input = FileInputStream(fileDescriptor)
            val absolutePath = File.createTempFile("image", "tmp", context.cacheDir).absolutePath
            output = FileOutputStream(absolutePath)
            val buffer = ByteArray(4096)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return File(absolutePath)
        } catch (e: IOException) {
            return null
        } finally {
            closeQuietly(input)
            closeQuietly(output)
        }
    }

    /**
     * File URIs return their path directly. Content URIs query the provider's "_data" column, or
     * "_display_name" for URIs under one specific authority prefix, and build a File from that
     * string. Other schemes, no row, a missing column or an empty value give null. An
     * IllegalArgumentException from the provider falls back to a cache copy, while a
     * SecurityException gives null.
     */
    fun getFileFromUri(context: Context, resolver: ContentResolver, uri: Uri?): File? {
        if (uri == null) {
            return null
        }
        if ("file" == uri.scheme) {
            return File(uri.path!!)
        }
        if ("content" == uri.scheme) {
            val projection = arrayOf("_data", "_display_name")
            var cursor: Cursor? = null
            try {
                cursor = resolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                        cursor.getColumnIndex("_display_name")
                    } else {
                        cursor.getColumnIndex("_data")
                    }
                    if (columnIndex != -1) {
                        val path = cursor.getString(columnIndex)
                        if (!path.isNullOrEmpty()) {
                            return File(path)
                        }
                    }
                }
                return null
            } catch (e: IllegalArgumentException) {
                // 无法直接取得路径时复制到缓存文件
                return copyUriToTempFile(context, resolver, uri)
            } catch (e: SecurityException) {
                return null
            } finally {
                // The cursor is closed even when the method returns from inside the try or takes
                // the copy fallback.
                cursor?.close()
            }
        }
        return null
    }

    @JvmStatic
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView) {
        // Loads url through Glide with the loading image as placeholder and error, high priority,
        // all disk caching, and a RoundedCornerTransform sized 4 dp rounded to pixels. Using the
        // application context ties the request to the app's lifetime, not the calling activity's.
        val options = RequestOptions().centerCrop()
            .placeholder(R.mipmap.ic_loading).error(R.mipmap.ic_loading)
            .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCornerTransform(dpToPxRound(4.0f)))
        val request = Glide.with(context.applicationContext).load(url)
        request.apply(options).into(imageView)
    }

    @JvmStatic
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // Passes radius to RoundedCornerTransform unconverted, and keeps the loading image as
        // placeholder and error at default priority.
        val options = RequestOptions.bitmapTransform(RoundedCornerTransform(radius))
        val request = Glide.with(context.applicationContext).load(url)
        request.apply(options).error(R.mipmap.ic_loading).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_loading).into(imageView)
    }

    @JvmStatic
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Int, placeholder: Int) {
        // Lets the caller supply the drawable used both while loading and on error.
        val options = RequestOptions.bitmapTransform(RoundedCornerTransform(radius))
        val request = Glide.with(context.applicationContext).load(url)
        request.apply(options).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadTopRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Int, placeholder: Int) {
        val topLeft = CornerTransform(radius, 0, CornerTransform.CornerType.TOP_LEFT)
        val topRight = CornerTransform(radius, 0, CornerTransform.CornerType.TOP_RIGHT)
        val transformation = MultiTransformation(CenterCrop(), topLeft, topRight)
        val request = Glide.with(context).load(url)
        request.placeholder(placeholder).fallback(placeholder).error(placeholder).apply(RequestOptions.bitmapTransform(transformation)).into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        // Applies Glide's CircleCrop with all disk caching. No placeholder or error image is set.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        val request = Glide.with(context.applicationContext).load(url)
        request.apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView, placeholder: Int) {
        // Uses one drawable as placeholder, as fallback for a null url, and as the error image.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        val request = Glide.with(context.applicationContext).load(url)
        request.apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).fallback(placeholder).error(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context, model: Any?, imageView: ImageView) {
        // Takes any model Glide can load, such as a Uri, File or resource id, instead of a url
        // string.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        val request = Glide.with(context.applicationContext).load(model)
        request.apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @JvmStatic
    fun loadRoundedBitmap(context: Context, bitmap: Bitmap?, imageView: ImageView, radius: Int) {
        // Loads an in-memory bitmap with rounded corners, using the loading image as placeholder
        // and error.
        val options = RequestOptions.bitmapTransform(RoundedCornerTransform(radius))
        val request = Glide.with(context.applicationContext).load(bitmap)
        request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(options).error(R.mipmap.ic_loading)
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_loading).into(imageView)
    }

    /**
     * Forwards unchanged to decryptBase64, so a leading non-alphanumeric character returns the
     * input as is and failures give null.
     */
    @JvmStatic
    fun decrypt(encrypted: String?, key: String?): String? = decryptBase64(encrypted, key)

    /**
     * Forwards unchanged to encryptBase64, so the result carries Base64 line breaks and is null
     * for empty input.
     */
    @JvmStatic
    fun encrypt(data: String?, key: String?): String? = encryptBase64(data, key)

    /**
     * Forwards to getVersionName, so a failed package lookup gives null.
     */
    @JvmStatic
    fun getVersion(context: Context): String? = getVersionName(context)

    /** deviceParams of every request is the ANDROID_ID. */
    @JvmStatic
    fun getDeviceParams(context: Context): String? = getAndroidId(context)
}
