/*
 * Runs an AI chat screen: a vertical message list inside a nested scroll view, two horizontally
 * auto-scrolling suggestion strips whose taps fill the input box, and a bottom input bar that
 * slides up above the soft keyboard. Setup runs through initView, initClick and initObserver. The
 * view model supplies the tip data, takes sent text through toAiChat and pushes replies back
 * through aiChatLiveData, which the list appends and scrolls to. Keyboard handling is a
 * window-insets listener that feeds onChangeKeyboardState. Its animator and listener are kept in
 * fields so that a new call or onDestroyView can cancel or detach them.
 */
package com.talrator.chat.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrator.chat.R
import com.talrator.chat.databinding.FragmentAiChatBinding
import com.talrator.chat.helper.ClipHelper
import com.talrator.chat.helper.KeyboardHelper
import com.talrator.chat.ui.adapter.AiChatAdapter
import com.talrator.chat.ui.adapter.AiChatTipsAdapter
import com.talrator.chat.ui.adapter.ITEM_TYPE_RIGHT
import com.talrator.chat.vm.AiChatVM
import com.talrator.common.activity.FeedBackAty
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.setBarHeight
import com.talrator.common.ext.showToast
import com.talrator.common.manager.ActivityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiChatFragment : BaseFragment<FragmentAiChatBinding, AiChatVM>() {

    /**
     * Two separate adapters let each strip keep its own list and scroll position. initClick gives
     * both the same tap handling.
     */
    private val tipsAdapter1 = AiChatTipsAdapter()
    private val tipsAdapter2 = AiChatTipsAdapter()
    private val aiChatAdapter = AiChatAdapter()

    override fun initView() {
        binding.topView.setBarHeight()
        binding.rvChat.bindLinearManagerAdapter(
            orientation = LinearLayoutManager.VERTICAL,
            adapter = aiChatAdapter
        )
        // 禁用 RecyclerView 内部滚动，由外层 NestedScrollView 统一滚动
        binding.rvChat.isNestedScrollingEnabled = false
        initTips()
        // Deferred until the root has gone through a layout pass before the insets listener is
        // attached.
        binding.root.post { registerKeyboardState() }
    }

    private fun initTips() {
        tipsAdapter1.submitList(viewModel.getTips1Data())
        binding.rvTips1.bindLinearManagerAdapter(
            adapter = tipsAdapter1
        )
        startScroll(binding.rvTips1, 2)

        tipsAdapter2.submitList(viewModel.getTips2Data())
        binding.rvTips2.bindLinearManagerAdapter(
            adapter = tipsAdapter2
        )
        startScroll(binding.rvTips2, 2)
    }

    // 循环横向滚动，滚到末尾后停顿再回到开头
    private fun startScroll(rv: RecyclerView, speed: Int) {
        // Launched on the view lifecycle scope, so the endless loop ends with the view rather than
        // with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            val linearLayoutManager = rv.layoutManager as LinearLayoutManager

            // This only stops when the view is destroyed. It moves speed pixels about every
            // 16 ms, so 2 gives roughly 125 px per second.
            while (true) {
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // The end test uses the last fully visible position. With 5 tips, index 4 fully on
                // screen gives 4 >= 4, so the strip pauses one second and jumps back to item 0. An
                // empty list gives -1 >= -1, so it keeps pausing and resetting.
                if (lastVisibleItemPosition >= linearLayoutManager.itemCount - 1) {
                    delay(1000)
                    rv.scrollToPosition(0)
                } else {
                    rv.scrollBy(speed, 0)
                    delay(16)
                }
            }
        }
    }
    // 键盘监听
    private fun registerKeyboardState() {
        val root = binding.root

        // 已有监听器时先解绑，避免重复添加
        if (insetsListener != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        }

        // Kept in a field so that re-registration and onDestroyView know a listener is attached.
        insetsListener = OnApplyWindowInsetsListener { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val navBarHeight = navigationBarsInsets.bottom
            val imeBottom = imeInsets.bottom
            val isVisible = imeBottom > 0
            // The IME inset is measured from the screen bottom, so the navigation bar part is
            // taken off. For example, an IME bottom of 900 with a 48 px nav bar gives an 852 px
            // margin, and a hidden keyboard gives 0.
            val offset = if (isVisible) imeBottom - navBarHeight else 0

            onChangeKeyboardState(isVisible, offset)
            // The insets are returned unchanged so child views still receive them.
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener)
    }

    // 键盘弹出/收回时用动画调整底部输入栏的位置
    private fun onChangeKeyboardState(isVisible: Boolean, offset: Int) {
        // 取消上一个未完成的动画
        keyboardAnim?.cancel()

        // The same params object is changed and reassigned on every frame; reassigning it is what
        // makes clBottom lay out again.
        val layoutParams = binding.clBottom.layoutParams as ViewGroup.MarginLayoutParams

        // 以当前 bottomMargin 为起点，offset 为终点
        keyboardAnim = ValueAnimator.ofInt(layoutParams.bottomMargin, offset).apply {
            // Each run starts from the current margin, so a run cancelled midway by a new inset
            // change carries on from where it stopped.
            duration = 200L
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                layoutParams.bottomMargin = value
                binding.clBottom.layoutParams = layoutParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                // Once the bar settles, the conversation scrolls to its end so the latest message
                // sits above the input, and focus goes back to the input box.
                override fun onAnimationEnd(animation: Animator) {
                    binding.nsView.fullScroll(ScrollView.FOCUS_DOWN)
                    binding.etInput.requestFocus()
                }
                override fun onAnimationCancel(animation: Animator) {

                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    override fun initClick() {

        // Each tip item holds a pair. Its second value becomes the input text, with the cursor
        // placed at its end, and a null item or value is ignored.
        tipsAdapter1.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            val second = item?.second
            second?.let {
                binding.etInput.setText(it)
                binding.etInput.setSelection(it.length)
            }
        }

        tipsAdapter2.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            val second = item?.second
            second?.let {
                binding.etInput.setText(it)
                binding.etInput.setSelection(it.length)
            }
        }

        binding.ivSend.onClick {
            // Leading and trailing whitespace is trimmed before sending. The send button only
            // appears when the trimmed text is non-empty.
            val data = binding.etInput.text?.trim().toString()
            viewModel.toAiChat(data, "")

            KeyboardHelper.hideKeyboard(binding.etInput)
            binding.etInput.text?.clear()
            // The first send hides the tips panel and frameLayout; nothing in this class shows
            // them again.
            if (binding.clTips.visibility == View.VISIBLE) {
                binding.clTips.visibility = View.GONE
            }

            binding.frameLayout.visibility = View.GONE
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Input made only of whitespace keeps the send button hidden.
                binding.ivSend.visibility = if (s?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })

        binding.tvFunc1.onClick {
            // Flips the flag held in the view model and swaps the icon to match its new value.
            viewModel.isDeepThinking = !viewModel.isDeepThinking
            if (viewModel.isDeepThinking) {
                binding.tvFunc1.setImageResource(R.mipmap.ic_deep_thinking_selected)
            } else {
                binding.tvFunc1.setImageResource(R.mipmap.ic_deep_thinking_normal)
            }
        }

        binding.tvFunc4.onClick {
            // The feedback screen is started from the top activity tracked by ActivityManager. If
            // no activity is tracked, nothing opens.
            ActivityManager.instance.topActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        FeedBackAty::class.java
                    )
                )
            }
        }

        aiChatAdapter.addOnItemChildClickListener(R.id.ivFunc1) { _, _, position ->
            val content = aiChatAdapter.getItem(position)?.content ?: ""
            // Copies the tapped message's content, using an empty string when the item is missing.
            ClipHelper.toClip(requireContext(), content)
            showToast("已复制")
        }

        // Removes the row from the adapter's list only; the view model is not called.
        aiChatAdapter.addOnItemChildClickListener(R.id.ivFunc2) { _, _, position ->
            aiChatAdapter.removeAt(position)
        }

        aiChatAdapter.addOnItemChildClickListener(R.id.ivFunc3) { _, _, position ->
            val item = aiChatAdapter.getItem(position)

            // Finds the entry of type ITEM_TYPE_RIGHT that shares the tapped item's id and sends
            // its content again. If nothing matches, an empty string is sent.
            val oldContent = aiChatAdapter.items.find { item != null && it.id == item.id && it.type == ITEM_TYPE_RIGHT }
            val content = oldContent?.content ?: ""
            viewModel.toAiChat(content)
        }
    }

    override fun initObserver() {
        viewModel.aiChatLiveData.observe(this) {
            aiChatAdapter.addData(it)
            // When isEnd is set, the scroll is posted so it runs after the new row is laid out.
            // Otherwise it scrolls at once.
            if (it.isEnd) {
                binding.nsView.post {
                    binding.nsView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else {
                binding.nsView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        // Only a true value triggers showInsertAd; false is ignored.
        viewModel.sendShowInternalAd.observe(this) {
            if (it) {
                showInsertAd()
            }
        }
    }

    private var keyboardAnim: ValueAnimator? = null
    private var insetsListener: OnApplyWindowInsetsListener? = null

    // 视图销毁时取消动画并解绑键盘监听
    override fun onDestroyView() {
        // The running animation is cancelled first so no later frame writes to clBottom once the
        // view is gone.
        keyboardAnim?.cancel()
        keyboardAnim = null
        if (insetsListener != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        }
        insetsListener = null
        super.onDestroyView()
    }
}
