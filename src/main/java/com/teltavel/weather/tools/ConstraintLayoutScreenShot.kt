/*
 * Renders an Android view hierarchy into a bitmap, writes it as a PNG under the app cache
 * directory and opens ShareActivity with the file path. captureFullScreen draws the window decor
 * view at once, while captureActivity and captureView go through captureViewAsIs, which posts its
 * work to the view's message queue. When a NestedScrollView is found, the image is stitched: views
 * outside it are split into those above and below it by window position, and the scroll content is
 * drawn in full between them. A null result or an exception falls back to a copy of the view's
 * drawing cache. saveAndShare recycles the bitmap it receives, so no caller may touch a bitmap
 * after passing it in.
 */
package com.teltavel.weather.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.teltavel.weather.ui.activity.ShareActivity
import java.io.File
import java.io.FileOutputStream

object ConstraintLayoutScreenShot {
    private const val TAG = "ConstraintShot"

    /**
     * 截取全屏（状态栏+导航栏）
     */
    fun captureFullScreen(activity: Activity) {
        val rootView = activity.window.decorView
        // The bitmap comes from drawing into a fresh canvas sized to the whole decor view; the
        // drawing cache is on only until the draw call returns.
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache()

        // createBitmap throws if the decor view has zero width or height, so this must run after
        // the window is laid out.
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)

        rootView.isDrawingCacheEnabled = false
        saveAndShare(activity, bitmap)
    }

    /**
     * 截取当前 Activity
     */
    fun captureActivity(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // Only the first child of android.R.id.content is captured, which is the root of the
        // layout given to setContentView; null means no content has been set.
        val childView = contentView.getChildAt(0)

        if (childView == null) {
            Log.e(TAG, "ContentView is null")
            return
        }

        captureViewAsIs(childView, activity)
    }

    /**
     * 截取指定 View
     */
    fun captureView(view: View, context: Context) {
        captureViewAsIs(view, context)
    }

    /**
     * 核心截图方法
     */
    private fun captureViewAsIs(rootView: View, context: Context) {
        // post runs the capture later on the UI thread, after layout work already queued for the
        // view, so the capture finishes after this method returns.
        rootView.post {
            try {
                // A zero-size view is logged and dropped without trying fallbackCapture.
                if(rootView.width <= 0 || rootView.height <= 0) {
                    Log.w(TAG, "View not laid out yet")
                    return@post
                }
                // 检查是否包含 NestedScrollView
                val scrollView = findNestedScrollView(rootView)

                val bitmap = if (scrollView != null) {
                    // 有 ScrollView：截取完整内容
                    captureWithScrollView(rootView, scrollView)
                } else {
                    // 无 ScrollView：直接截当前内容
                    captureCurrentState(rootView)
                }

                if (bitmap != null) {
                    saveAndShare(context, bitmap)
                } else {
                    // Reached when stitching or the plain capture produced no bitmap.
                    fallbackCapture(rootView, context)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Capture failed", e)
                // Any exception, or no stitched image, falls back to the drawing-cache copy of the
                // same view.
                fallbackCapture(rootView, context)
            }
        }
    }

    /**
     * 截取包含 ScrollView 的布局
     */
    private fun captureWithScrollView(rootView: View, scrollView: NestedScrollView): Bitmap? {
        try {
            // 1. 收集 ScrollView 以外的可见 View，并按 top 排序
            val outsideViews = mutableListOf<View>()
            collectOutsideViews(rootView, scrollView, outsideViews)
            // Pieces are stacked top to bottom by their top edge in the window, as views in different
            // containers have tops in different frames. Pieces above the scroll view are drawn
            // before its content, the others after it.
            val windowTop = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            if (outsideViews.size > 1) {
                outsideViews.sortBy { windowTop(it) }
            }

            // 2. 依次截取各部分 Bitmap
            val scrollTop = windowTop(scrollView)
            // A piece whose top equals the scroll view's top goes below it. Example: toolbar at
            // y=0, scroll view at y=150, bottom bar at y=1800 gives the toolbar above and the bar
            // below.
            val (aboveViews, belowViews) = outsideViews.partition { windowTop(it) < scrollTop }
            val aboveBitmaps = aboveViews.mapNotNull { captureCurrentState(it) }
            val belowBitmaps = belowViews.mapNotNull { captureCurrentState(it) }
            val outsideBitmaps = aboveBitmaps + belowBitmaps

            // 截取 ScrollView 完整内容
            val scrollBitmap = captureScrollViewFullContent(scrollView)

            // 3. 计算拼接后的总高度和宽度
            val totalHeight = outsideBitmaps.sumOf { it.height } + (scrollBitmap?.height ?: 0)

            // Narrower pieces are drawn at x=0, so the area to their right shows only the fill
            // color.
            val totalWidth = maxOf(
                outsideBitmaps.maxOfOrNull { it.width } ?: 0,
                maxOf(scrollBitmap?.width ?: 0, rootView.width)
            )

            if (totalHeight <= 0 || totalWidth <= 0) {
                return null
            }

            // 4. 开始拼接 (Stitching)
            val finalBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(finalBitmap)
            // 填充背景色，防止透明
            canvas.drawColor(getBackgroundColor(rootView))

            var currentY = 0f

            // 绘制 ScrollView 以外的部分
            val drawPiece = { b: Bitmap ->
                canvas.drawBitmap(b, 0f, currentY, null)
                currentY += b.height
                b.recycle()
            }
            aboveBitmaps.forEach(drawPiece)

            // ScrollView 内容接在其上方部分之后，下方部分之前
            if (scrollBitmap != null) {
                canvas.drawBitmap(scrollBitmap, 0f, currentY, null)
                currentY += scrollBitmap.height
                scrollBitmap.recycle()
            }
            belowBitmaps.forEach(drawPiece)

            // The caller owns the result; saveAndShare recycles it after writing.
            return finalBitmap

        } catch (e: Exception) {
            Log.e(TAG, "Capture with scroll view failed", e)
            return null
        }
    }

    /**
     * 递归收集非 ScrollView 分支的可见 View，忽略 ScrollView 本身
     */
    private fun collectOutsideViews(rootView: View, scrollView: NestedScrollView, result: MutableList<View>) {
        // The scroll view itself is left out because its content is captured whole by
        // captureScrollViewFullContent.
        if (rootView == scrollView) return

        if (rootView is ViewGroup) {
            // Containers on the path to the scroll view are opened up; each visible sibling branch
            // without it is added as one piece. The top container is not checked for visibility.
            if (containsScrollView(rootView, scrollView)) {
                // 如果当前容器包含 scrollView，则遍历其子 View
                for (i in 0 until rootView.childCount) {
                    val child = rootView.getChildAt(i)
                    if (child == scrollView || child.visibility != View.VISIBLE) continue

                    // 如果子 View 也是包含分支，递归进去；否则直接视为外部 View
                    if (containsScrollView(child, scrollView)) {
                        collectOutsideViews(child, scrollView, result)
                    } else {
                        result.add(child)
                    }
                }
            } else {
                // 当前容器不包含 ScrollView 分支，作为一个整体 View 收集
                if (rootView.visibility == View.VISIBLE) {
                    result.add(rootView)
                }
            }
        } else {
            // 非 ViewGroup（如 ImageView），直接收集
            if (rootView.visibility == View.VISIBLE) {
                result.add(rootView)
            }
        }
    }


    /**
     * 截取当前 View 完整内容
     */
    private fun captureCurrentState(view: View): Bitmap? {
        // Captures only the view's current bounds; zero size returns null instead of throwing.
        return try {
            val width = view.width
            val height = view.height

            if (width <= 0 || height <= 0) return null

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            if (view.background != null) {
                view.background.draw(canvas)
            } else {
                canvas.drawColor(Color.TRANSPARENT)
            }

            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Capture current state failed", e)
            null
        }
    }

    /**
     * 截取 ScrollView 的完整内容（不是当前可见部分）
     */
    private fun captureScrollViewFullContent(scrollView: NestedScrollView): Bitmap? {
        return try {
            // The scroll view's single child must be a ViewGroup, whose visible children are
            // stacked vertically in the order they appear.
            val contentWrapper = scrollView.getChildAt(0) as? ViewGroup ?: return null

            // 记录当前滚动位置
            val currentScrollY = scrollView.scrollY

            // 计算完整内容高度
            var totalHeight = 0
            // Height is the sum of visible children, using measuredHeight when a child has no
            // laid-out height. Example: children of 400 px, 0 px (measured 250) and a GONE one of
            // 300 px give 650.
            for (i in 0 until contentWrapper.childCount) {
                val child = contentWrapper.getChildAt(i)
                // 只有可见的 View 才计算高度
                if (child.visibility == View.VISIBLE) {
                    val viewHeight = if (child.height > 0) {
                        child.height
                    } else {
                        child.measuredHeight
                    }
                    totalHeight += viewHeight
                }
            }

            val width = scrollView.width

            if (totalHeight <= 0 || width <= 0) return null

            val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // 绘制背景
            if (scrollView.background != null) {
                scrollView.background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }

            // 直接绘制所有子 View（不调用 ScrollView.draw）
            var yOffset = 0
            // Each visible child is drawn at the running yOffset, so children appear one under
            // another regardless of their own layout positions.
            for (i in 0 until contentWrapper.childCount) {
                val child = contentWrapper.getChildAt(i)
                // 只绘制可见的 View，防止 GONE 的 View 挤占空间
                if (child.visibility == View.VISIBLE) {

                    canvas.save()
                    canvas.translate(0f, yOffset.toFloat())

                    // 确保 View 已测量
                    if (child.width <= 0 || child.height <= 0) {
                        val w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        child.measure(w, h)
                        child.layout(0, 0, child.measuredWidth, child.measuredHeight)
                    }

                    child.draw(canvas)

                    canvas.restore()

                    // 累加高度
                    val childHeight = if (child.height > 0) child.height else child.measuredHeight
                    yOffset += childHeight
                }
            }

            // 恢复滚动位置
            scrollView.scrollTo(0, currentScrollY)

            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Capture scroll view full content failed", e)
            null
        }
    }

    /**
     * 获取背景色，避免透明区域
     */
    private fun getBackgroundColor(view: View): Int {
        var v: View? = view
        while (v != null) {
            if (v.background != null) {
                return Color.WHITE
            }
            v = v.parent as? View
        }
        return Color.WHITE
    }

    /**
     * 检查 parent 是否包含 target 这个 ScrollView
     */
    private fun containsScrollView(parent: View, target: NestedScrollView): Boolean {
        // Depth-first search over the whole subtree; collectOutsideViews calls it for every child
        // it visits.
        if (parent == target) return true
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                if (containsScrollView(parent.getChildAt(i), target)) return true
            }
        }
        return false
    }

    /**
     * 递归查找 NestedScrollView
     */
    private fun findNestedScrollView(view: View): NestedScrollView? {
        // The root itself counts, and the first match in pre-order wins.
        if (view is NestedScrollView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findNestedScrollView(view.getChildAt(i))
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * 降级方案：使用绘制缓存
     */
    private fun fallbackCapture(view: View, context: Context) {
        try {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // The cache is copied because it belongs to the view and is released when the cache is
            // disabled; if no cache is built, nothing is shared.
            val bitmap = view.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
            if (bitmap != null) {
                saveAndShare(context, bitmap)
            }
            view.isDrawingCacheEnabled = false
        } catch (e: Exception) {
            Log.e(TAG, "Fallback capture failed", e)
        }
    }

    private fun saveAndShare(context: Context, bitmap: Bitmap) {
        try {
            // Files go to a screenshots folder in the cache directory, created on first use and
            // named by the current millisecond.
            val fileName = "screenshot_${System.currentTimeMillis()}.png"
            val dir = File(context.cacheDir, "screenshots").apply {
                if (!exists()) mkdirs()
            }
            val imageFile = File(dir, fileName)

            FileOutputStream(imageFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }

            // ShareActivity starts only when a non-empty file was written; NEW_TASK allows
            // starting it from a non-Activity context.
            if (imageFile.exists() && imageFile.length() > 0) {
                val intent = Intent(context, ShareActivity::class.java).apply {
                    putExtra("image_path", imageFile.absolutePath)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on every path, including success, so the bitmap is always released here.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }
}
