/*
 * Fragment counterpart of the activity base. showStorageDialog inflates the storage-permission
 * layout and shows it through the shared dialog builder, attached to this fragment, centered,
 * non-cancelable and 0.8 wide. Inside it, only the cancel button reacts, by closing the dialog;
 * the location button only gets its rounded blue background.
 */
package com.teltavel.weather.ui.base

import androidx.viewbinding.ViewBinding
import com.teltavel.weather.R
import com.teltavel.weather.databinding.DialogStoragePermissionsBinding
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.base.dialog.BaseDialog
import com.talrator.common.base.dialog.ShowType
import com.talrator.common.util.drawableShape

open class AppFragment<VB, VM> : BaseFragment<VB, VM>() where VB : ViewBinding, VM : BaseViewModel {


    fun showStorageDialog(
    ) {
        val viewBinding = DialogStoragePermissionsBinding.inflate(layoutInflater)
        BaseDialog.getInstance().invoke()
            .builder {
                setFragment(this@AppFragment)
                setView(viewBinding.root)
                setRadius(0f)
                setShowType(ShowType.CENTER)
                setCancelable(false)
                setDialogWidth(0.8)
            }.show { view, dialog ->

                viewBinding.tvCancel.setOnClickListener {
                    // With cancelable set to false, this listener is the only close path that this
                    // dialog sets up.
                    dialog?.dismissSmooth()
                }
                viewBinding.tvLocation.drawableShape(
                    radius = 180f,
                    shapeColor = R.color.blue_007DFE
                )
            }
    }
}
