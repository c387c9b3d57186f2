/*
 * Gives every activity built on this base a shared location-permission prompt. It inflates the
 * dialog layout, puts a banner ad into the dialog's ad slot tied to this activity's lifecycle, and
 * then passes the view to the shared dialog builder as a centered, non-cancelable box at 0.8
 * width. Pressing the location button runs the caller's callback and then closes the dialog, while
 * the cancel button only closes it.
 */
package com.teltavel.weather.ui.base

import androidx.viewbinding.ViewBinding
import com.teltavel.weather.R
import com.teltavel.weather.databinding.DialogLocationPermissionsBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.base.dialog.BaseDialog
import com.talrator.common.base.dialog.ShowType
import com.talrator.common.ext.onClick
import com.talrator.common.util.AdUtils
import com.talrator.common.util.drawableShape

open class AppActivity<VB, VM> : BaseActivity<VB, VM>() where VB : ViewBinding, VM : BaseViewModel {

    /**
     * next is called only from the location button, before the dialog is dismissed; the cancel
     * button never calls it.
     */
    fun showLocationDialog(
        next: () -> Unit
    ) {
        val viewBinding = DialogLocationPermissionsBinding.inflate(layoutInflater)

        // The ad manager is looked up by the runtime class of the concrete subclass, not by
        // AppActivity itself.
        val bannerAdManager = AdUtils.getInstance().bannerAdManager(javaClass)
        bannerAdManager.show(viewBinding.layoutAtAd, lifecycleOwner = this)

        BaseDialog.getInstance().invoke()
            .builder {
                setActivity(this@AppActivity)
                setView(viewBinding.root)
                setRadius(0f)
                setShowType(ShowType.CENTER)
                setCancelable(false)
                setDialogWidth(0.8)
            }.show { view, dialog ->
                viewBinding.tvCancel.setOnClickListener {
                    dialog?.dismissSmooth()
                }
                viewBinding.tvLocation.drawableShape(
                    radius = 180f,
                    shapeColor = R.color.blue_007DFE
                )
                viewBinding.tvLocation.onClick {
                    next.invoke()
                    dialog?.dismissSmooth()
                }
                viewBinding.tvCancel.onClick {
                    dialog?.dismissSmooth()
                }
            }
    }
}
