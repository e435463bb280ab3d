/*
 * Collects helpers that the app uses in many places, all in one Kotlin object with no fields: text
 * spans, input checks and masking, window and keyboard measurements, package and network queries,
 * QR bitmaps, report JSON and APK install. Most methods stand alone. loadHead calls isMale,
 * adjustWithKeyBoard calls checkDeviceHasNavigationBar, and getReportSuccessData embeds
 * getAppVersionName. Methods that take no Context read ContextHelper.aiApp instead. When it is
 * null they return false or an empty string, or build a path from the bare type name.
 */
package com.evredex.lib_common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.evredex.lib_common.base.ContextHelper
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_common.R
import com.evredex.lib_common.ext.displayHeight
import com.evredex.lib_common.image.ImageUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

object AppUtil {

    /**
     * 检查包是否存在
     *
     * @param packageName 包名
     */
    fun isPackageAvailable(context: Context, packageName: String): Boolean {
        // The match is an exact, case-sensitive name comparison across the installed-package list.
        // On newer Android versions this list only holds packages visible to the calling app.
        val packageManager = context.packageManager
        val packageInfoList =
            packageManager.getInstalledPackages(0)
        return packageInfoList.any { TextUtils.equals(packageName, it.packageName) }
    }


    /**
     * 设置文字部分颜色
     *
     * @param text             图文描述
     * @param color            颜色值
     */
    fun setTextPartColor(
        text: String,
        startIndex: Int,
        endIndex: Int,
        color: Int
    ): SpannableStringBuilder? {
        if (text.isBlank()) {
            return null
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        // If either bound is out of range, no span is added and the plain builder is still
        // returned. The end index is exclusive, so colouring "abcdef" from 1 to 3 colours "bc".
        if (startIndex >= 0 && endIndex <= text.length) {
            val colorSpan = ForegroundColorSpan(color)
            spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    fun checkName(str: String): String {
        // Removes every character that is not an ASCII letter, digit, underscore or a CJK
        // ideograph in U+4E00..U+9FA5. For example "a b-c_1" becomes "abc_1".
        val pattern: Pattern = Pattern.compile("[^a-zA-Z0-9_\\u4E00-\\u9FA5]")
        val m = pattern.matcher(str)
        return m.replaceAll("").trim()
    }

    /**
     * 手机号脱敏显示
     *
     * @param mobile 手机号
     * @return 脱敏显示结果
     */
    fun formatMobile(mobile: String): String {
        // Strings of six characters or fewer come back unchanged. Longer strings have indices 3 to
        // 6 replaced, so "12345678901" becomes "123****8901" and "1234567" becomes "123****".
        if (TextUtils.isEmpty(mobile) || mobile.length <= 6) return mobile

        val res = StringBuilder()
        for ((index, char) in mobile.withIndex()) {
            if (index in 3..6) {
                res.append("*")
            } else {
                res.append(char)
            }
        }
        return res.toString()
    }

    /**
     * 视频格式判断
     *
     * @param format 格式 一般是fileName
     * @return  断言结果，有一些视频格式不全
     */
    fun isMp4Format(format: String?): Boolean {
        return when {
            format == null || format.isBlank() -> {
                false
            }
            else -> {
                // The check is a case-insensitive suffix test, so "clip.MP4" passes and
                // "clip.mp4.tmp" does not.
                format.endsWith(".mp4",true)
            }
        }
    }

    fun checkFileExist(path: String , fileName :String):String{
        // Any existing file at this path is deleted and then recreated, so the caller always gets
        // an empty file. Missing parent directories are created first.
        val fName = File(path,fileName)
        fName.parentFile?.mkdirs()
        if (!fName.exists()) {
            fName.createNewFile()
        }else{
            fName.delete()
            fName.createNewFile()
        }
        return fName.absolutePath
    }

    /**
     * 复制文本
     *
     */
    fun copyText(context: Context, text: String) {
        // Blank text is ignored, so no clipboard write or toast happens for it.
        if (text.isBlank()) {
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast("已复制到粘贴板")
    }

    /**
     * 判断一个字符串是否为json数据
     */
    fun isJSON(str: String): Boolean {
        val regex = "^\\{(\\s*\"(\\w+)\":\\s*\"*(.*)\"*,?\\s*)+\\}$"
        return Pattern.matches(regex, str)
    }

    /**
     * 判断一个地址是否图片地址
     */
    fun isImage(url: String): Boolean {
        // matches() needs the whole string to end in one of these extensions, with a lowercase,
        // case-sensitive match and no dot required. "a.png" passes, "a.PNG" and "a.png?x=1" fail.
        val pattern: Pattern = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)")
        return when {
            url.isBlank() -> {
                false
            }
            else -> {
                pattern.matcher(url).matches()
            }
        }
    }

    /**
     * 判断类型是否为png、jpg、jpeg
     */
    fun isJpgOrPng(mimeType: String): Boolean {
        return when {
            mimeType.isBlank() -> {
                false
            }
            else -> {
                val pattern: Pattern = Pattern.compile("image/(png|jpeg|jpg)")
                // find() looks for a substring rather than a full match, so a type with parameters
                // such as "image/png; q=1" still passes.
                pattern.matcher(mimeType).find()
            }
        }
    }

    /**
     * Adds a colour span and a clickable span over the same range. The clickable span repaints the
     * text in clickBackColor without an underline. onClick only fires if the TextView has a
     * movement method such as LinkMovementMethod.
     */
    fun setLinkSpan(
        spanString: SpannableString,
        textForegroundColor: Int,
        clickBackColor: Int,
        startIndex: Int,
        endIndex: Int,
        clickUrl: (() -> Unit)? = null
    ) {
        // 设置文字颜色
        spanString.setSpan(
            ForegroundColorSpan(textForegroundColor),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 设置点击事件
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickUrl?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = clickBackColor
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
    正则表达式
    以数字开头的
    或者连续出现17次数字的    18位的身份证
    老身份证是出生年的后两位 一共15位
    18位的身份证再校验最后一位
     */
    fun verifyIdCard(idCard: String): Boolean {
        var isValid = false
        // The first alternative is the 18-character form, with a century of 18, 19 or 20 and a
        // final digit or X. The second is the 15-character form with a two-digit year and no check
        // character.
        val pattern =
            Regex("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)")
        return when {
            !pattern.matches(idCard) -> {
                false
            }
            // A 15-character number that matches the pattern is accepted without any checksum.
            idCard.length != 18 -> {
                true
            }
            else -> {
                try {
                    val cs: CharArray = idCard.toCharArray()
                    //加权因子
                    val power = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    //校验位
                    val parity = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")

                    var sum = 0
                    for (i in 0..16) {
                        sum += (cs[i].toString().toInt() * power[i])
                    }

                    //获取最后一位
                    val last = cs[17]
                    // Each of the first 17 digits is multiplied by its weight and the products are
                    // summed. The remainder mod 11 then indexes parity. For example, a sum of 189
                    // gives 189 % 11 = 2, so the last character must be X or x.
                    val y = sum % 11

                    isValid = parity[y].equals(last.toString(), ignoreCase = true)
                    if (!isValid) {
                        println(
                            "身份证最后一位:" +
                                    last.toString().uppercase(Locale.getDefault()) +
                                    "错误,正确的应该是:" +
                                    parity[y].uppercase(Locale.getDefault())
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("异常:$idCard")
                }
                // This stays false if the checksum throws, because the exception is only logged.
                isValid
            }
        }
    }

    fun formatOne(num :Double):String{
        // Keeps at most one decimal and drops a trailing zero, so 3.0 gives "3" and 2.46 gives
        // "2.5". The separator follows the default locale.
        return DecimalFormat("#.#").format(num)
    }


    /**
     * Copies by writing the list through Java serialization and reading it back. Every element
     * must be Serializable, otherwise the exception is logged and null is returned.
     */
    fun <T> deepClone(originData: MutableList<T?>): MutableList<T?>? {
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(originData)
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            objectInputStream.readObject() as MutableList<T?>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isMale(sexCode: Int): Boolean {
        return sexCode == 1
    }

    fun isFemale(sexCode: Int): Boolean {
        return sexCode == 2
    }

    /**
     * Blank input gives -1, "男" gives 1 and any other text gives 2. This matches isMale and
     * isFemale, while getSexStr maps any code other than 1 to "女".
     */
    fun getSex(sexStr: String): Int {
        return if (sexStr.isBlank()) -1
        else if (TextUtils.equals(sexStr, "男")) 1 else 2
    }

    fun getSexStr(sexCode: Int): String {
        return if (sexCode == 1) "男" else "女"
    }

    fun checkPositionOut(pos: Int, dataSize: Int): Boolean {
        // Returns true for any index outside 0 until dataSize, so a dataSize of zero makes every
        // position out of range.
        return pos < 0 || pos >= dataSize
    }

    /**
     * Assumes pages of 10 items. A short page means nothing more. Otherwise the items loaded so
     * far are compared with total: page 3 with 10 items gives 10 + 20 = 30, which is more for
     * total 35 and not for total 30.
     */
    fun calPageHaveMore(curPageSize: Int, page: Int, total: Int): Boolean =
        if (curPageSize < 10) {
            false
        } else curPageSize + (page - 1) * 10 < total

    fun checkUrl(url: String?): Boolean {
        return when {
            url == null || url.isBlank() -> {
                false
            }
            else -> {
                // The prefix test ignores case, and any "https" URL already passes the "http"
                // test.
                url.startsWith("http", true) || url.startsWith("https", true)
            }
        }

    }

    /**
     * 获取分享的内容
     */
    fun getShareTargetUrl(characterId: Int?, messageIds: HashSet<Int>?): String {
        val shareUrl = StringBuilder("https://act.app-share.example/share?")
        // Parameters are appended only when present. Message ids are comma-joined in HashSet
        // iteration order, which is not defined. For example, id 5 with ids {1, 2} gives
        // "id=5&messageIds=" followed by the two ids.
        characterId?.let {
            shareUrl.append("id=$characterId")
        }
        messageIds?.let {
            shareUrl.append("&")
            shareUrl.append("messageIds=${it.joinToString (",")}")
        }
        return shareUrl.toString()
    }

    /**
     * 获取头像
     *
     * @param headUrl 头像地址
     * @param sexCode 性别
     * @param ivHead  显示视图
     */
    @JvmStatic
    fun loadHead(headUrl: String?, sexCode: Int, ivHead: ImageView) {
        // The default head image comes from the sex code; every code except 1 uses the female
        // image. A null URL is passed on as an empty string.
        val resId = when {
            AppUtil.isMale(sexCode) -> {
                R.drawable.default_head_male
            }
            else -> {
                R.drawable.default_head_female
            }
        }
        ImageUtils.loadImage(ivHead.context, headUrl ?: "", ivHead, resId)
    }

    @JvmStatic
    fun getFieldValue(fieldName: String, obj: Any): Any? {
        val field: Field?
        try {
            // getDeclaredField only searches the object's runtime class, so inherited fields are
            // not found. A missing field is logged and null is returned.
            field = obj.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return field?.get(obj)
    }

    /**
     * 判断输入是否超过最大限度，将剪切好的结果返回
     * 如果 maxLength 为 0 或者 大于原来的长度，则可以无视
     * @param originText 原始的格式的字符
     * @param maxLength 最大限制长度
     * @return 格式检查后的结果
     */
    fun getMaxTextShow(originText: String?,maxLength: Int):String{
        // Text is left unchanged when it is null or blank (null becomes ""), when it already fits,
        // or when maxLength is zero or negative. For example, "abcdef" with 4 gives "abcd...".
        return if(originText ==null || originText.isBlank() || originText.length<=maxLength || maxLength<=0) {
            originText?:""
        }else{
            "${(originText.substring(0 ,maxLength))}..."
        }
    }

    /**
     *  根据软键盘高度上移视图
     */
    fun adjustWithKeyBoard(
        rootView: View,
        adjustView: View,
        keyboardShow: (() -> Unit)? = null,
        keyboardHide: (() -> Unit)? = null
    ) {
        // Each call registers another global layout listener. The listener runs on every layout
        // pass of rootView.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            // The tag stores the last keyboard height applied. It is null before the first pass,
            // so the first layout always applies a translation.
            val isShow = adjustView.tag
            val showHeightNoNav =
                if (checkDeviceHasNavigationBar(rootView.context)) ImmersionBar.getNavigationBarHeight(
                    rootView.context
                ) else 0
            // The keyboard height is the display height minus the visible frame's bottom, minus
            // the navigation bar when one is detected. For example, 2000 - 1200 - 0 = 800 shifts
            // the view up by 800 px.
            val isShowKeyboard =
                rootView.context.displayHeight() - rect.bottom - showHeightNoNav
            // Nothing is done unless the computed height changed, which keeps layout passes from
            // repeatedly triggering the callbacks and requestLayout.
            if (isShow != isShowKeyboard) {
                //存状态
                adjustView.tag = isShowKeyboard
                if (isShowKeyboard > 0) {
                    //上移
                    adjustView.translationY = (-isShowKeyboard).toFloat()
                    keyboardShow?.invoke()
                } else {
                    //复位
                    adjustView.translationY = 0f
                    keyboardHide?.invoke()
                }
                rootView.requestLayout()
            }
        }
    }

    /**
     * 检测是否有虚拟按键
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        //通过比较屏幕真实高度与可用高度加导航栏高度来确定是否有navigation bar
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val realDisplayMetrics = Point()
        display.getRealSize(realDisplayMetrics)
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val navigationBarHeight = ImmersionBar.getNavigationBarHeight(context)
        // A bar is assumed when the usable height plus the bar height fits inside the real height.
        // For example, 2256 + 144 <= 2400 gives true.
        return displayMetrics.heightPixels + navigationBarHeight <= realDisplayMetrics.y
    }

    fun isNavigationBarVisible(view: View) :Boolean {
        val context = view.context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return false

        val display = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()

        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)

        display.getRealMetrics(realDisplayMetrics)
        // The result is true whenever the view's visible frame ends above the real screen height,
        // whatever inset causes the gap.
        return realDisplayMetrics.heightPixels != rect.bottom
    }

    /**
     * Both SDK checks include the given level itself.
     */
    fun hasMinimumSdk(minimumSdk: Int): Boolean = android.os.Build.VERSION.SDK_INT >= minimumSdk
    fun hasMaximumSdk(maximumSdk: Int): Boolean = android.os.Build.VERSION.SDK_INT <= maximumSdk

    /**
     * 按比例计算目标颜色的透明度
     */
    fun calculateColor(to: Int, ratio: Float): Int {
        // A ratio of 0 gives full alpha 255, a ratio of 1 gives 0, and 0.5 gives 127 after
        // truncation. The RGB channels come from `to` and its own alpha is ignored.
        return Color.argb(
            (255f - ratio * 255f).toInt(),
            Color.red(to),
            Color.green(to),
            Color.blue(to)
        )
    }

    /**
     * 活动页地址
     */
    fun getActUrl(actKey: String): String {
        return "https://act.vendor.example/$actKey"
    }

    /**
     * 埋点上报内容（json）：type 1 展示、2 点击、3 停留
     */
    fun getReportSuccessData(element: String, type: String = "1", optInfo: String = ""): String {
        // Builds a flat map that Gson serializes to a JSON object. HashMap does not fix the order
        // of its keys, and reportTime is epoch milliseconds.
        val data = HashMap<String, Any>()
        data["element"] = element
        data["type"] = type
        data["optInfo"] = optInfo
        data["memberId"] = KVUtil.getInt("login_memberId")
        data["platform"] = "android"
        data["version"] = getAppVersionName()
        data["reportTime"] = System.currentTimeMillis()
        return Gson().toJson(data)
    }

    /**
     * 是否有可用网络
     */
    fun isNetworkAvailable(): Boolean {
        val context = ContextHelper.aiApp ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 生成二维码
     */
    fun createQRCode(content: String, size: Int = 400): Bitmap? {
        if (content.isBlank()) return null
        return try {
            // Uses a one-module margin and UTF-8 content. Blank content or an encoder failure
            // returns null.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            // Pixels are laid out in row-major order: index i maps to x = i % size and y = i /
            // size. With size 400, index 401 is the module at (1, 1).
            val pixels = IntArray(size * size) { index ->
                if (matrix.get(index % size, index / size)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 应用缓存目录下的子目录，例如下载目录
     */
    fun getAppCacheDir(type: String): File {
        val context = ContextHelper.aiApp
        // External cache is preferred and internal cache is the fallback. The subdirectory is
        // created when it is missing.
        val dir = File(context?.externalCacheDir ?: context?.cacheDir, type)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun getAppVersionName(): String {
        val context = ContextHelper.aiApp ?: return ""
        return try {
            // Returns "" when there is no application context, when the lookup fails or when
            // versionName is null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 渠道名（清单 meta-data UMENG_CHANNEL）
     */
    fun getChannelName(): String {
        val context = ContextHelper.aiApp ?: return ""
        return try {
            // Reads the channel value from the manifest meta-data. A missing bundle or key gives
            // "".
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 纯色圆角背景，半径依次为左上、右上、右下、左下
     */
    fun getCornerDrawable(color: Int, leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            // cornerRadii takes an x and y radius for each corner, clockwise from top-left, so
            // each value is given twice.
            cornerRadii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        }
    }

    /**
     * 安装apk
     */
    @JvmStatic
    fun install(context: Context, apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
