/*
 * Shows a captured page image and offers four share targets plus a cancel button. The image path
 * is resolved once, lazily, from the intent or from the bitmap ShareUtils holds. It is then shown
 * by Glide and passed unchanged to each ShareTools share call.
 */
package com.teltavel.weather.ui.activity

import com.bumptech.glide.Glide
import com.teltavel.weather.databinding.ActivityShareBinding
import com.teltavel.weather.tools.ShareTools
import com.teltavel.weather.tools.ShareUtils
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.onClick
import com.talrator.common.ext.setBarHeight
import java.io.File

/**
 * 分享界面
 */

class ShareActivity : BaseActivity<ActivityShareBinding, BaseViewModel>() {

    /**
     * Read once on first use. Without the extra, the capture ShareUtils holds is saved to a file;
     * with neither, the path is an empty string, never null.
     */
    private val imagePath by lazy {
        intent?.getStringExtra("image_path") ?: ShareUtils.viewBitmap?.let { ShareTools.saveBitmapToFile(this, it) } ?: ""
    }

    override fun initView() {
        binding.apply {
            topView.setBarHeight()
            // The image loads only when a path was found and the file exists; otherwise nothing is
            // loaded into imgContent. This first access to imagePath is also what triggers any
            // bitmap save.
            if (imagePath.isNotEmpty() && File(imagePath).exists()){
                Glide.with(this@ShareActivity).load(imagePath).into(imgContent)
            }
        }
    }

    override fun initClick() {
        binding.apply {

            tvCancel.onClick {
                finish()
            }

            // Every share button passes the same imagePath, which may be an empty string, and
            // ShareTools receives it as is.
            tvShareWechat.onClick {
                ShareTools.shareToWechatFriend(this@ShareActivity, imagePath)
            }

            tvShareWechatCircle.onClick {
                ShareTools.shareToWechatMoments(this@ShareActivity, imagePath)
            }

            tvShareQq.onClick {
                ShareTools.shareToQQFriend(this@ShareActivity, imagePath)
            }

            tvShareQqZone.onClick {
                ShareTools.shareToQQZone(this@ShareActivity, imagePath)
            }
        }
    }

}
