/*
 * Shows a compass. A CompassManager supplies heading angles, and each one turns the pointer image
 * the shortest way through a short, decelerating rotation animation. Sensor listening runs only
 * between onResume and onPause, and the manager is released in onDestroy. currentAzimuth holds the
 * pointer's last drawn angle and is updated on every animation frame, so a reading that arrives
 * mid-animation continues from where the pointer actually is.
 */
package com.teltavel.weather.ui.calendar

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.teltavel.weather.databinding.ActivityCompassBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel

class CompassActivity : BaseActivity<ActivityCompassBinding, BaseViewModel>() {

    private var compassManager: CompassManager? = null
    private var animator: ObjectAnimator? = null
    private var currentAzimuth = 0f

    override fun initView() {
        binding.apply {
            titleBar.setTitle("罗盘", txtColorResId = -1)
            titleBar.setBackImage("#FFFFFF")
            compassManager = CompassManager(this@CompassActivity) { azimuth ->
                lifecycleScope.launchWhenResumed {
                    runOnUiThread {
                        rotatePointer(azimuth)
                    }
                }
            }
        }
    }

    private fun rotatePointer(targetAzimuth: Float) {
        animator?.cancel()
        // currentAzimuth keeps growing past a full turn, so the difference is first taken modulo 360.
        var deltaAngle = (targetAzimuth - currentAzimuth) % 360
        // Kotlin's % keeps the sign of the left side, so both ends are folded into -180..180. For
        // example, current 350 and target 10 give -340, which becomes +20, so the pointer turns 20
        // degrees forward instead of 340 back.
        if (deltaAngle > 180) {
            deltaAngle -= 360
        } else if (deltaAngle < -180) {
            deltaAngle += 360
        }
        val newAzimuth = currentAzimuth + deltaAngle
        animator = ObjectAnimator.ofFloat(binding.ivPointer, "rotation", currentAzimuth, newAzimuth).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Cancelling the previous animator leaves this value at the frame where it
                // stopped, so the next animation starts without a jump.
                currentAzimuth = it.animatedValue as Float
            }
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        compassManager?.start()
    }

    override fun onPause() {
        super.onPause()
        compassManager?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        compassManager?.stop()
        compassManager = null
    }
}
