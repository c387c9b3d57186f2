/*
 * Binds rows of the system-function list, each a pair of icon resource and label, and routes taps
 * by the label text. The support, about and feedback rows start their screens directly. The two
 * document rows open WebAty with a url and title. The logout and account-deletion rows are handed
 * to the onOtherFuncClick callback, which MineFragment sets.
 */
package com.obbenex.moge.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.obbenex.moge.databinding.ListItemMineSystemFuncBinding
import com.talrator.common.activity.FeedBackAty
import com.talrator.common.activity.WebAty
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.kefu.KeFuUtils
import com.talrator.common.util.AppConfig

class MineSystemFuncAdapter : BaseAdapter<Pair<Int, String>, ListItemMineSystemFuncBinding>() {

    /**
     * Receives 0 for logout and 1 for account deletion; while it is null, taps on those rows do
     * nothing.
     */
    var onOtherFuncClick: ((Int) -> Unit)? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindData(
        holder: VBViewHolder<ListItemMineSystemFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // A null item leaves the row's views untouched, so a recycled row keeps its previous icon
        // and label.
        if (item != null) {
            holder.binding.apply {
                // item.first must be a drawable resource id. item.second is both the shown label
                // and the key for click routing.
                ivIcon.setImageResource(item.first)
                tvName.text = item.second
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemMineSystemFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // The listener captures the item bound at this position. Rows whose label matches no
        // branch below ignore taps.
        holder.itemView.onClick {
            if (item != null) {
                // Labels are compared as exact strings, so they must match the list MineFragment
                // submits; a renamed label silently loses its action.
                when (item.second) {
                    "实时客服" -> {
                        // This is the only navigation branch here that does not go through the
                        // adapter's context.
                        KeFuUtils.intoWeb()
                    }
                    "关于我们" -> {
                        (context as? AppCompatActivity)?.let { activity ->
                            activity.startActivity(Intent(activity, AboutAty::class.java))
                        }
                    }
                    "意见反馈" -> {
                        (context as? AppCompatActivity)?.let { activity ->
                            activity.startActivity(Intent(activity, FeedBackAty::class.java))
                        }
                    }
                    "退出登录" -> {
                        // The fragment shows the confirmation dialog; the adapter only reports
                        // which row was tapped.
                        onOtherFuncClick?.invoke(0)
                    }
                    "注销用户" -> {
                        onOtherFuncClick?.invoke(1)
                    }
                    "用户协议" -> {
                        (context as? AppCompatActivity)?.let { activity ->
                            val intent = Intent(activity, WebAty::class.java)
                            // The page address and heading travel as the url and title extras; the
                            // privacy branch uses the same keys.
                            intent.putExtras(
                                bundleOf(
                                    "url" to AppConfig.URL_USER_AGREEMENT,
                                    "title" to "用户协议"
                                )
                            )
                            // This is reached only when the adapter's context is an
                            // AppCompatActivity; otherwise the as? cast yields null and the tap
                            // does nothing.
                            activity.startActivity(intent)
                        }
                    }
                    "隐私政策" -> {
                        (context as? AppCompatActivity)?.let { activity ->
                            val intent = Intent(activity, WebAty::class.java)
                            intent.putExtras(
                                bundleOf(
                                    "url" to AppConfig.URL_PRIVACY,
                                    "title" to "隐私政策"
                                )
                            )
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

}
