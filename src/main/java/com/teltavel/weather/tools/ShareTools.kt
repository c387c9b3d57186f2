/*
 * Hands a local image to another app through ACTION_SEND intents that carry a FileProvider content
 * URI, with read permission granted to the receiver. The three friend and moments shares go
 * through shareImage. It checks that the file exists, builds the URI, pins an explicit activity
 * class in PACKAGE_WECHAT or PACKAGE_QQ, and starts it through safeStartActivity. shareToQQZone
 * first asks the package manager whether any PACKAGE_QQ activity accepts the intent, and falls
 * back to openQQZoneDirect. Failures end in a short toast rather than a thrown exception.
 */
package com.teltavel.weather.tools

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object ShareTools {

    private const val PACKAGE_WECHAT = "com.tencent.mm"
    private const val PACKAGE_QQ = "com.tencent.mobileqq"

    /** 微信好友 */
    fun shareToWechatFriend(context: Context, imagePath: String) {
        shareImage(context, imagePath, "com.tencent.mm.ui.tools.ShareImgUI", "请安装微信")
    }

    /** 微信朋友圈 */
    fun shareToWechatMoments(context: Context, imagePath: String) {
        shareImage(context, imagePath, "com.tencent.mm.ui.tools.ShareToTimeLineUI", "请安装微信")
    }

    /** QQ好友 */
    fun shareToQQFriend(context: Context, imagePath: String) {
        shareImage(context, imagePath, "com.tencent.mobileqq.activity.JumpActivity", "请安装 QQ")
    }

    /**
     * QQ空间：通过 QQ 的分享入口发送图片和文字。
     * 若没有能处理该分享的组件，则直接打开 QQ 空间发布页。
     */
    fun shareToQQZone(context: Context, imagePath: String, content: String = "") {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                setPackage(PACKAGE_QQ)
                type = "image/*"
                // 关联图片 Uri
                putExtra(Intent.EXTRA_STREAM, getImageUri(context, imagePath))
                putExtra(Intent.EXTRA_TEXT, content)
                // Lets whichever activity receives the intent read the content URI without holding
                // storage permission itself.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // Resolving before starting avoids a launch failure; an empty list sends the same
            // image and text through openQQZoneDirect.
            val resInfoList = context.packageManager.queryIntentActivities(intent, 0)

            if (resInfoList.isNotEmpty()) {
                context.startActivity(intent)
            } else {
                openQQZoneDirect(context, content, imagePath)
            }
        } catch (e: Exception) {
            // There is no existence check in this method, so a path outside the provider roots
            // surfaces only as the exception message in this toast, as does a failed
            // startActivity.
            Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * QQ空间备用：直接打开 QQ空间发说说页
     */
    private fun openQQZoneDirect(context: Context, content: String, imagePath: String) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                setPackage(PACKAGE_QQ)
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, getImageUri(context, imagePath))
                putExtra(Intent.EXTRA_TEXT, content)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // 显式指定 QQ 空间发布页组件
                component = ComponentName("com.qzone", "com.qzone.ui.operation.QZonePublishMoodActivity")
            }
            // Any failure to start, such as the explicitly named component not being installed,
            // lands in the catch and shows a fixed toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "请安装最新版 QQ 空间", Toast.LENGTH_SHORT).show()
        }
    }

    // ===================== 通用实现 =====================

    /**
     * 通用分享：直接调起目标应用的指定 Activity
     * @param componentClass 目标 Activity 的类名
     *   微信好友 = ShareImgUI
     *   微信朋友圈 = ShareToTimeLineUI
     *   QQ好友 = JumpActivity
     * @param errorMsg 目标应用无法启动时的提示
     */
    private fun shareImage(context: Context, imagePath: String, componentClass: String, errorMsg: String) {
        val imageFile = File(imagePath)
        // A missing file stops here, before any URI or intent is built.
        if (!imageFile.exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show()
            return
        }

        // A path outside the provider's roots makes getImageUri throw; it ends in a toast.
        val intent = try {
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, getImageUri(context, imagePath))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } catch (e: IllegalArgumentException) {
            Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
            return
        }

        // 根据类名判断目标包名
        if (componentClass.contains("mm")) {
            intent.setPackage(PACKAGE_WECHAT)
        } else if (componentClass.contains("qq")) {
            intent.setPackage(PACKAGE_QQ)
        }
        // setClassName makes the intent explicit and sets the package again, so the choice made
        // here wins over the setPackage calls above. A class name containing "mm", like the
        // ShareImgUI one, targets PACKAGE_WECHAT; anything else, like JumpActivity, targets
        // PACKAGE_QQ.
        intent.setClassName(
            if (componentClass.contains("mm")) PACKAGE_WECHAT else PACKAGE_QQ,
            componentClass
        )

        safeStartActivity(context, intent, errorMsg)
    }

    // ===================== 工具方法 =====================

    private fun getImageUri(context: Context, imagePath: String): Uri {
        val file = File(imagePath)
        // The authority must match a FileProvider declared in the manifest under this
        // package-name-plus-suffix form, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    private fun safeStartActivity(context: Context, intent: Intent, errorMsg: String) {
        try {
            // A missing target app or activity class throws here and is reported with the caller's
            // errorMsg instead of crashing.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    /** 保存Bitmap到缓存目录，返回文件路径 */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap): String {
        // The millisecond timestamp gives each call a fresh file name; earlier files are not
        // removed here.
        val file = File(context.externalCacheDir, "share_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90 of 100; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
