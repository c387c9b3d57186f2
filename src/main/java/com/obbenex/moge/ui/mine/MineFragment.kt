/*
 * Shows the profile screen: a four-column grid of common functions, a vertical list of system
 * functions, and the current user's avatar, nickname and ID. updateUI is the single refresh path,
 * run from initData, every onResume, after the login dialog completes, and whenever the view model
 * reports a finished logout or account deletion. Logout and deletion taps come back from the
 * system-list adapter as codes, and the fragment asks for confirmation before calling the view
 * model.
 */
package com.obbenex.moge.ui.mine

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obbenex.moge.R
import com.obbenex.moge.databinding.FragmentMineBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseFragment
import com.talrator.common.dialog.TipsDialog
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.setBarHeight
import com.talrator.common.ext.showToast
import com.talrator.common.util.LoginDialogUtils
import com.talrator.common.util.UserUtil
import com.talrator.common.util.loadCircleImage

class MineFragment : BaseFragment<FragmentMineBinding, MineVM>() {

    /**
     * Created on first use; initView and updateUI feed the same instance, so a refresh replaces
     * the rows rather than swapping adapters.
     */
    private val mineComFuncAdapter: MineComFuncAdapter by lazy {
        MineComFuncAdapter()
    }

    private val mineSystemFuncAdapter: MineSystemFuncAdapter by lazy {
        MineSystemFuncAdapter()
    }

    override fun initView() {
        with(binding) {
            topView.apply {
                setBarHeight()
            }
            rvComFunc.apply {
                // Four items per row. The common-function list is submitted only here and is never
                // refreshed by updateUI.
                bindGridManagerAdapter(4, adapter = mineComFuncAdapter)
                mineComFuncAdapter.submitList(viewModel.comFuncData)
            }
            // 系统功能
            rvSystemFunc.apply {
                bindLinearManagerAdapter(RecyclerView.VERTICAL, mineSystemFuncAdapter)
                // This first submission is replaced on each updateUI call, which reads
                // getSystemFuncData again.
                mineSystemFuncAdapter.submitList(viewModel.getSystemFuncData())
            }
        }
    }

    override fun initData() {
        updateUI()
    }

    override fun initObserver() {
        // Both observers refresh the header and the system list only after the view model signals
        // success.
        viewModel.logoutLiveData.observe(this) {
            showToast("退出登陆成功")
            updateUI()
        }
        viewModel.logoffLiveData.observe(this) {
            showToast("注销登录成功")
            updateUI()
        }
    }

    override fun initClick() {
        binding.apply {
            clLogin.onClick {
                // The header opens the login dialog only for a signed-out user; when already
                // logged in, the tap is ignored.
                if (UserUtil.isLogin()) {
                    return@onClick
                }
                // The host activity must be a BaseActivity, or the cast throws. The trailing
                // lambda refreshes the header once login completes.
                LoginDialogUtils.getInstance().showLoginDialog(requireActivity() as BaseActivity<*, *>) {
                    updateUI()
                }
            }
            tvBindingAccount.onClick {
                // Unlike the header, this opens the dialog without checking login state; updateUI
                // shows this view only to tourist users.
                LoginDialogUtils.getInstance().showLoginDialog(requireActivity() as BaseActivity<*, *>) {
                    updateUI()
                }
            }
        }
        // MineSystemFuncAdapter sends 0 for the logout row and 1 for the account-deletion row; any
        // other value does nothing.
        mineSystemFuncAdapter.onOtherFuncClick = {
            when (it) {
                0 -> {
                    TipsDialog.getDialog().showDialog(
                        title = "退出登录",
                        content = "是否确认退出登录，退出后重新登录 依然保留您的权益~",
                        confirmText = "退出",
                        cancelListener = {

                        }) {
                        // Runs only on confirm. The cancel listener is empty, so cancelling just
                        // closes the dialog.
                        viewModel.doLogout()
                    }
                }
                1 -> {
                    TipsDialog.getDialog().showDialog(
                        title = "注销用户",
                        content = "是否确认注销用户，注销后会删除您的 用户信息并不可恢复，请谨慎处理！",
                        confirmText = "退出",
                        cancelListener = {

                        }) {
                        viewModel.doLogoff()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUI() {
        // The bind-account prompt depends only on tourist state, whatever the login branch below
        // decides.
        binding.tvBindingAccount.visibility = if (UserUtil.isTourists()) View.VISIBLE else View.GONE
        if (UserUtil.isLogin()) {
            binding.tvAccountID.visibility = View.VISIBLE
            val userInfo = UserUtil.getUserInfo()
            // With no stored user info, only the default avatar is set; the nickname and ID keep
            // whatever text they already showed.
            if (userInfo != null) {
                binding.tvNickname.text = userInfo.user.nickName
                binding.tvAccountID.text = "ID: ${userInfo.user.userId}"
                binding.ivAvatar.loadCircleImage(userInfo.user.avator)
            } else {
                binding.ivAvatar.loadCircleImage(R.mipmap.ic_avatar_def)
            }
            // This check comes after the avatar load above, so a tourist always ends with the
            // default avatar, even when user info has one.
            if (UserUtil.isTourists()) {
                binding.ivAvatar.loadCircleImage(R.mipmap.ic_avatar_def)
            }
        } else {
            binding.tvAccountID.visibility = View.GONE
            binding.tvNickname.text = "未登录"
            binding.ivAvatar.loadCircleImage(R.mipmap.ic_avatar_def)
        }
        // Resubmitted on every refresh so the rows match what getSystemFuncData returns for the
        // current state.
        mineSystemFuncAdapter.submitList(viewModel.getSystemFuncData())
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume shows login changes made while this fragment was not in front.
        updateUI()
    }
}
