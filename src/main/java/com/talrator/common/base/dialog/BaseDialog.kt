/*
 * A builder collects the host, view and window options. show then builds an AppCompatDialog from
 * them and ties its closing to the host's lifecycle. dismissSmooth clears the held dialog, so a
 * second call does nothing. Each getInstance().invoke() yields a fresh BaseDialog with its own
 * Builder; show may run again on the same one, and the newest dialog replaces the held reference.
 */
package com.talrator.common.base.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Fluent dialog: `BaseDialog.getInstance().invoke().builder { … }.show { view, dialog -> }`.
 * The view sits on a white window background with the given corner radius (dp); the dialog
 * closes itself when its activity or fragment is destroyed.
 */
class BaseDialog {

    /**
     * Defaults: centered, cancelable, square corners, and the content's own width.
     */
    class Builder internal constructor() {
        internal var activity: Activity? = null
        internal var fragment: Fragment? = null
        internal var view: View? = null
        internal var radius = 0f
        internal var showType = ShowType.CENTER
        internal var cancelable = true
        internal var widthRatio = 0.0

        fun setActivity(activity: Activity) {
            this.activity = activity
        }

        fun setFragment(fragment: Fragment) {
            this.fragment = fragment
        }

        fun setView(view: View) {
            this.view = view
        }

        fun setRadius(radius: Float) {
            this.radius = radius
        }

        fun setShowType(showType: ShowType) {
            this.showType = showType
        }

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        /** Width as a fraction of the screen width, e.g. 0.8; 0 keeps the content's width. */
        fun setDialogWidth(ratio: Double) {
            widthRatio = ratio
        }
    }

    private val builder = Builder()
    private var dialog: AppCompatDialog? = null

    fun builder(block: Builder.() -> Unit): BaseDialog = apply { builder.block() }

    fun show(block: (view: View?, dialog: BaseDialog?) -> Unit): BaseDialog {
        // The activity wins over the fragment. A fragment not attached to an activity, or no host
        // at all, returns without showing and without calling block.
        val host = builder.activity ?: builder.fragment?.activity ?: return this
        val view = builder.view
        val density = host.resources.displayMetrics.density
        val dialog = AppCompatDialog(host).apply {
            // Window features must be requested before setContentView, so this comes first.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            view?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                setContentView(it)
            }
            setCancelable(builder.cancelable)
            // One flag controls both back-press and outside-touch cancelling.
            setCanceledOnTouchOutside(builder.cancelable)
            window?.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                // Radius is in dp: 12 at density 3 gives 36 px.
                cornerRadius = builder.radius * density
            })
            window?.setGravity(
                when (builder.showType) {
                    ShowType.CENTER -> Gravity.CENTER
                }
            )
        }
        this.dialog = dialog
        dialog.show()
        // Applied to the shown window; ratio 0.8 on a 1080 px wide screen gives 864 px, with the
        // height wrapping the content.
        if (builder.widthRatio > 0) {
            val width = (host.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The fragment's lifecycle is preferred, so the dialog closes with the fragment even if
        // its activity lives on. A host activity that is not a LifecycleOwner gets no automatic
        // closing.
        val owner: LifecycleOwner? = builder.fragment ?: host as? LifecycleOwner
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismissSmooth()
        })
        // The callback gets the content view, null if none was set, and this wrapper for later
        // dismissSmooth calls.
        block(view, this)
        return this
    }

    /** Dismisses only while showing and while the host window still exists, so it never throws. */
    fun dismissSmooth() {
        val dialog = dialog ?: return
        val host = builder.activity ?: builder.fragment?.activity
        if (dialog.isShowing && host?.isDestroyed != true) dialog.dismiss()
        // Cleared in every case, so later calls, such as the lifecycle observer firing after a
        // manual dismiss, return at once.
        this.dialog = null
    }

    companion object {
        /**
         * Returns the constructor itself; each invoke() builds a new, unshared instance.
         */
        fun getInstance(): () -> BaseDialog = ::BaseDialog
    }
}
