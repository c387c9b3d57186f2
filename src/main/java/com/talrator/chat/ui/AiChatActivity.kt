/*
 * Shows the AI chat screen by placing one AiChatFragment into frameContainer.
 */
package com.talrator.chat.ui

import com.talrator.chat.R
import com.talrator.chat.databinding.ActivityAiChatBinding
import com.talrator.chat.ui.fragment.AiChatFragment
import com.talrator.chat.vm.AiChatVM
import com.talrator.common.base.BaseActivity

class AiChatActivity : BaseActivity<ActivityAiChatBinding, AiChatVM>() {
    override fun initView() {
        // Commits synchronously without the saved-state check, so the fragment is attached when
        // initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer,AiChatFragment())
            .commitNowAllowingStateLoss()

    }
}
