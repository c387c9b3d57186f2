/*
 * Captures an Activity, a Fragment or any view tree as one bitmap and hands it as a PNG to
 * ShareActivity, including the part of a NestedScrollView that lies below the visible area. The
 * public entry points first look for a NestedScrollView depth-first. When one is found, the views
 * around it are drawn at their current size, while its inner container is drawn child by child to
 * its full height. The pieces are then stacked top to bottom on a canvas filled with a parent
 * background. Without a scroll view the view is drawn as it is on screen. Each sharing path that
 * gets a bitmap ends in saveAndShare, which writes the file, starts ShareActivity and recycles the
 * bitmap.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.teltavel.weather.ui.activity.ShareActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * Keeps no state between calls other than the log tag, but several helpers measure and lay out the
 * live views they are given, which changes their bounds.
 */
object ScreenShareUtils {

    private const val TAG = "ScreenShareUtils"



    /**
     * 分享 Fragment 完整内容
     */
    fun shareFullFragment(fragment: Fragment) {
        // Returns silently while the fragment has no view, which is the case before onCreateView
        // returns and after onDestroyView.
        val view = fragment.view ?: return
        // No post is used on this path when a scroll view exists, so that capture runs at once
        // using the sizes from the last layout pass.
        shareFullViewOptimized(view)
    }

    /**
     * 备用方案
     */
    fun shareFullFragmentWithCache(fragment: Fragment) {
        val view = fragment.view ?: return

        // The first post waits for the current layout pass. requestLayout and invalidate then
        // schedule another pass, and the capture is delayed by 100 ms so it runs after that pass
        // has had a chance to happen.
        view.post {
            view.requestLayout()
            view.invalidate()

            view.postDelayed({
                val bitmap = captureViewWithDrawingCache(view)
                // When the cache cannot be built, nothing is shared and the user is not told.
                if (bitmap != null) {
                    saveAndShare(view.context, bitmap)
                }
            }, 100)
        }
    }

    /**
     * 分享 Activity 截图（普通 Activity）
     */
    fun shareFullScreen(activity: Activity) {
        // 1. 找到 contentView
        val contentView = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        // getChildAt gives null when the content frame has no child, and then the whole window
        // decor view is captured at its current size.
        if (contentView == null) {
            // 备用方案：使用 decorView
            val rootView: ViewGroup = activity.window.decorView.rootView as ViewGroup
            rootView.post {
                val bitmap = captureFullViewWithBackground(rootView)
                if (bitmap != null) {
                    saveAndShare(activity, bitmap)
                }
            }
            return
        }

        // Posting defers the search and the capture until pending layout has run, so the widths
        // and heights read later are set.
        contentView.post {
            // 2. 递归查找 NestedScrollView（支持 include 的嵌套）
            val scrollView = findNestedScrollViewDeep(contentView)
            // Only the first NestedScrollView in depth-first order is expanded to full height.
            if (scrollView != null) {
                // 3. 拼接标题栏与 ScrollView 完整内容
                captureContentViewWithScrollView(contentView, scrollView, activity)
            } else {
                // 4. 如果没找到 ScrollView，截整个 contentView
                val bitmap = captureFullViewWithBackground(contentView)
                if (bitmap != null) {
                    saveAndShare(activity, bitmap)
                }
            }
        }
    }

    /**
     * 使用 ScrollView 模式截取内容（包含父布局背景，标题栏与滚动内容分开截取）
     */
    private fun captureContentViewWithScrollView(
        contentView: View,
        scrollView: NestedScrollView,
        activity: Activity
    ) {
        // Any exception while stacking falls back to a plain capture of contentView at its
        // on-screen size.
        try {
            // 1. 获取 contentView 父布局背景
            val bgDrawable = (contentView as? ViewGroup)?.getChildAt(0)?.background

            // 2. 截取导航栏
            val titleBar = findTitleBar(contentView, scrollView)
            // Only one view is stacked above the scroll content: the first visible direct child of
            // contentView that neither is nor contains the scroll view. With a toolbar, then a tab
            // bar, then a container holding the scroll view, only the toolbar is kept.
            val titleBitmap = titleBar?.let { captureViewCurrentState(it) }

            // 3. 截取 ScrollView 完整内容
            val scrollBitmap = captureNestedScrollViewFull(scrollView)

            // 4. 计算总高度和宽度
            val totalHeight = (titleBitmap?.height ?: 0) + scrollBitmap.height
            // Every piece is drawn at x 0. The width is the largest of the two bitmaps and
            // contentView, so a narrower piece leaves background showing on its right.
            val maxWidth = max(titleBitmap?.width ?: 0,
                max(scrollBitmap.width, contentView.width))

            // Returns without sharing when nothing has a size.
            if (totalHeight <= 0 || maxWidth <= 0) return

            // 5. 创建最终 Bitmap
            val finalBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(finalBitmap)

            // 6. 绘制父布局背景
            if (bgDrawable != null) {
                // Stretches the background across the whole stacked image, so the title bar and
                // the content share one backdrop; the view on screen keeps its own bounds.
                val bounds = bgDrawable.copyBounds()
                bgDrawable.setBounds(0, 0, maxWidth, totalHeight)
                bgDrawable.draw(canvas)
                bgDrawable.bounds = bounds
            } else {
                // Without a parent background the canvas is filled with a fixed colour, so
                // transparent areas of the pieces are not transparent in the PNG.
                canvas.drawColor(Color.parseColor("#007DFE"))
            }

            // 7. 绘制标题栏
            var yOffset = 0
            if (titleBitmap != null) {
                // The title bar is always drawn at the top, wherever it sits in the layout, and
                // the scroll content starts directly below it.
                canvas.drawBitmap(titleBitmap, 0f, 0f, null)
                yOffset += titleBitmap.height
                // Safe to free here because its pixels are already copied onto finalBitmap.
                titleBitmap.recycle()
            }

            // 8. 绘制 ScrollView 内容
            canvas.drawBitmap(scrollBitmap, 0f, yOffset.toFloat(), null)
            scrollBitmap.recycle()

            // saveAndShare recycles finalBitmap after writing it, so it must not be used after
            // this call.
            saveAndShare(activity, finalBitmap)

        } catch (e: Exception) {
            // captureNestedScrollViewFull catches its own errors, so an exception here comes from
            // the stacking or bitmap allocation.
            Log.e(TAG, "Error capturing content with scrollview", e)
            // 失败时回退到原始方案
            fallbackCaptureContentView(contentView, activity)
        }
    }

    /**
     * 回退方案：使用整个 decorView
     */
    private fun fallbackCapture(activity: Activity) {
        // Captures the window's root view at its current size once pending layout has run.
        val rootView = activity.window.decorView.rootView
        rootView.post {
            val bitmap = captureFullViewWithBackground(rootView)
            if (bitmap != null) {
                saveAndShare(activity, bitmap)
            }
        }
    }

    /**
     * 回退方案：截取 contentView 完整状态
     */
    private fun fallbackCaptureContentView(contentView: View, activity: Activity) {
        // Posted rather than run inline, so the capture happens in a later UI-thread message.
        contentView.post {
            val bitmap = captureFullViewWithBackground(contentView)
            if (bitmap != null) {
                saveAndShare(activity, bitmap)
            }
        }
    }

    /**
     * 查找标题栏（NestedScrollView 以外的部分）
     * 支持嵌套在其他容器中的 NestedScrollView
     */
    private fun findTitleBar(contentView: View, excludeScrollView: NestedScrollView): View? {
        // Only direct children are checked, so deeper views next to the scroll view are never
        // chosen.
        if (contentView is ViewGroup) {
            for (i in 0 until contentView.childCount) {
                val child = contentView.getChildAt(i)

                // 跳过本身就是 excludeScrollView
                if (child == excludeScrollView) continue

                // 跳过不可见的 View
                if (child.visibility != View.VISIBLE) continue

                // 如果这个子 View 包含 excludeScrollView（比如在 include 中嵌套），则跳过
                if (child is ViewGroup && containsNestedScrollView(child, excludeScrollView)) {
                    // A child that wraps the scroll view is skipped as a whole, so any header
                    // inside that wrapper is not captured.
                    continue
                }

                // 找到第一个不包含 ScrollView 的 View 作为标题栏
                return child
            }
        }
        // Null when every direct child is hidden or holds the scroll view. The capture then has
        // scroll content only.
        return null
    }

    /**
     * 递归收集所有非 ScrollView 的顶级 View
     */
    private fun collectTopLevelViews(
        rootView: View,
        excludeScrollView: NestedScrollView,
        result: MutableList<View>
    ) {
        // Unlike findTitleBar, this goes down into the wrappers of the scroll view and collects,
        // in child order, every visible view next to it at each level.
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)

                // 跳过 ScrollView 本身
                if (child == excludeScrollView) continue

                // 跳过不可见的 View
                if (child.visibility != View.VISIBLE) continue

                // 如果子 View 是 ViewGroup 且包含 ScrollView，继续递归
                if (child is ViewGroup && containsNestedScrollView(child, excludeScrollView)) {
                    // Only wrappers that hold the scroll view are entered; any other visible view
                    // is added whole and not searched further.
                    collectTopLevelViews(child, excludeScrollView, result)
                } else {
                    // 不包含 ScrollView，添加到结果
                    result.add(child)
                }
            }
        }
    }

    /**
     * 检查 ViewGroup 是否包含指定的 NestedScrollView
     */
    private fun containsNestedScrollView(parent: ViewGroup, target: NestedScrollView): Boolean {
        // Walks every descendant, so a miss costs a full traversal of the subtree, and
        // findTitleBar runs it once per direct child.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child == target) return true
            if (child is ViewGroup && containsNestedScrollView(child, target)) {
                return true
            }
        }
        // Reached only when target is nowhere below parent.
        return false
    }

    /**
     * 获取 NestedScrollView 的完整内容（逐个绘制子 View，不含滚动条）
     */
    private fun captureNestedScrollViewFull(scrollView: NestedScrollView): Bitmap {
        // Any exception gives a 1x1 bitmap instead of propagating, so callers always receive a
        // non-null bitmap.
        try {
            // 获取内部内容容器
            val contentView = scrollView.getChildAt(0) as? ViewGroup
                ?: return captureScrollViewCurrentState(scrollView)

            // 计算所有子 View 的总高度
            var totalHeight = 0
            // The height is the sum of the heights and vertical margins of the visible children of
            // the inner container (measured heights for children not laid out yet), not the scroll
            // view's on-screen height. That way content below the fold is included. Children of
            // 400, 1200 and 600 px give a 2200 px bitmap.
            for (i in 0 until contentView.childCount) {
                val child = contentView.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    // Remeasures the child at its current width, or with no width limit when it
                    // has none, so measuredHeight is available for children that have not been
                    // laid out.
                    measureViewCompletely(child)
                    totalHeight += (if (child.height > 0) child.height else child.measuredHeight) + child.marginTop + child.marginBottom
                }
            }

            // The width comes from the scroll view, not the content, so children wider than the
            // viewport are cut off at its right edge.
            val width = scrollView.width

            if (totalHeight <= 0 || width <= 0) {
                // With nothing to stack, a blank bitmap of the scroll view's on-screen size is
                // returned. If that size has a zero side, createBitmap throws and the catch
                // returns 1x1 instead.
                return Bitmap.createBitmap(width, scrollView.height, Bitmap.Config.ARGB_8888)
            }

            // 创建 Bitmap
            val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // 逐个绘制子 View
            var yOffset = 0
            for (i in 0 until contentView.childCount) {
                val child = contentView.getChildAt(i)
                if (child.visibility != View.VISIBLE) continue

                canvas.save()
                // Each child is shifted down by the running offset plus its top margin, and x
                // stays 0.
                canvas.translate(0f, (yOffset + child.marginTop).toFloat())

                // 确保 View 已布局
                if (child.width <= 0 || child.height <= 0) {
                    measureViewCompletely(child)
                    // A child with no size is laid out at the origin with its measured size, which
                    // changes the bounds of the live view.
                    child.layout(0, 0, child.measuredWidth, child.measuredHeight)
                }

                // 绘制 View（不包括 ScrollView 的滚动条）
                child.draw(canvas)
                // restore undoes the translate, so the next child starts again from the canvas
                // origin plus its own offset.
                canvas.restore()

                // Stacking follows each child's laid-out height and margins, as the bitmap height
                // above does.
                yOffset += child.height + child.marginTop + child.marginBottom
            }

            return bitmap

        } catch (e: Exception) {
            Log.e(TAG, "Error capturing NestedScrollView full", e)
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * 递归完全测量 View（确保所有子View都被测量）
     */
    private fun measureViewCompletely(view: View) {
        // 测量当前 View
        view.measure(
            View.MeasureSpec.makeMeasureSpec(if (view.width > 0) view.width else 0, if (view.width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // 递归测量子 View
        if (view is ViewGroup) {
            // Each child is then measured again with its own current width, or with no width
            // limit, replacing the size its parent's measure gave it. The height spec is always
            // unlimited, so measuredHeight is the full content height.
            for (i in 0 until view.childCount) {
                measureViewCompletely(view.getChildAt(i))
            }
        }
    }

    /**
     * 深度递归查找 NestedScrollView（穿透 include 标签）
     */
    private fun findNestedScrollViewDeep(view: View): NestedScrollView? {
        // 如果当前 View 本身就是 NestedScrollView，直接返回
        if (view is NestedScrollView) {
            // Depth-first and the first match wins: view itself if it is one, otherwise the first
            // one found in child order.
            return view
        }

        // 如果是 ViewGroup，在子 View 中继续查找
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // 递归查找子 View
                val result = findNestedScrollViewDeep(child)
                if (result != null) {
                    return result
                }
            }
        }

        // Null when the tree has no NestedScrollView, and callers then capture the whole view at
        // its visible size.
        return null
    }

    /**
     * 优化版分享（推荐使用）
     */
    fun shareFullViewOptimized(rootView: View) {
        // The context comes from the view. saveAndShare adds FLAG_ACTIVITY_NEW_TASK, so starting
        // ShareActivity also works when this is not an Activity context.
        val context = rootView.context

        // 查找 NestedScrollView
        val scrollView = findNestedScrollViewDeep(rootView)

        if (scrollView != null) {
            // Runs immediately, not posted, using the sizes from the last layout.
            captureScrollViewWithParent(scrollView, context)
        } else {
            rootView.post {
                // Without a scroll view, only the visible area of rootView is captured.
                val bitmap = captureViewCurrentState(rootView)
                if (bitmap != null) {
                    saveAndShare(context, bitmap)
                }
            }
        }
    }

    /**
     * 捕获 NestedScrollView 及其父容器的内容（包括兄弟节点）
     */
    private fun captureScrollViewWithParent(scrollView: NestedScrollView, context: Context) {
        // Returns without sharing when the scroll view is the window root or its parent is not a
        // ViewGroup.
        val parent = scrollView.parent as? ViewGroup ?: return

        // ⭐⭐⭐ 获取父容器的背景
        val bgDrawable = parent.background

        // 步骤1：找到 ScrollView 在父容器中的位置
        val siblings = mutableListOf<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Siblings that are not VISIBLE are dropped and take no space in the stack.
            if (child.visibility == View.VISIBLE) {
                siblings.add(child)
            }
        }

        val scrollViewIndex = siblings.indexOf(scrollView)
        // Is -1 when the scroll view itself is not VISIBLE, and then nothing is shared.
        if (scrollViewIndex == -1) return

        // 步骤2：分离上下兄弟节点
        val beforeSiblings = siblings.subList(0, scrollViewIndex)
        // Siblings [header, scroll, footer] give index 1, with header before it and footer after
        // it.
        val afterSiblings = if (scrollViewIndex + 1 < siblings.size) {
            siblings.subList(scrollViewIndex + 1, siblings.size)
        } else {
            emptyList()
        }

        // 步骤3：捕获各个部分
        val beforeBitmaps = beforeSiblings.mapNotNull { captureViewCurrentState(it) }
        // mapNotNull on both sides drops siblings of zero size, because captureViewCurrentState
        // returns null for them.
        val scrollViewBitmap = captureNestedScrollViewFull(scrollView)
        val afterBitmaps = afterSiblings.mapNotNull { captureViewCurrentState(it) }
        // 步骤4：计算总高度和宽度
        val totalHeight =
            beforeBitmaps.sumOf { it.height } +
                    scrollViewBitmap.height +
                    afterBitmaps.sumOf { it.height }
        // The widest piece is then also compared with the parent's width, so the background covers
        // at least the parent's width.
        val containerWidth = max(
            beforeBitmaps.maxOfOrNull { it.width } ?: 0,
            max(scrollViewBitmap.width, afterBitmaps.maxOfOrNull { it.width } ?: 0)
        )
        val maxWidth = max(
            scrollViewBitmap.width,
            max(containerWidth, parent.width)
        )

        // Returns without sharing when nothing has a size.
        if (totalHeight <= 0 || maxWidth <= 0) return

        val finalBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)

        // ⭐⭐⭐ 步骤5：绘制纯净的父容器背景（作为底层）
        if (bgDrawable != null) {
            // The parent on screen keeps its own bounds.
            val bounds = bgDrawable.copyBounds()
            // The parent's background is stretched to the full stacked size, so a single backdrop
            // runs behind every piece.
            bgDrawable.setBounds(0, 0, maxWidth, totalHeight)
            bgDrawable.draw(canvas)
            bgDrawable.bounds = bounds
        } else {
            // 如果没有背景，使用默认蓝色
            canvas.drawColor(Color.parseColor("#007DFE"))
        }

        // 步骤6：绘制各个部分内容（直接绘制，不再绘制局部背景）
        var yOffset = 0
        // Pieces are stacked in layout order at x 0. A 200 px header, 2200 px scroll content and a
        // 120 px footer put the scroll content at y 200 and the footer at y 2400, in a 2520 px
        // bitmap.
        for (bitmap in beforeBitmaps) {
            canvas.drawBitmap(bitmap, 0f, yOffset.toFloat(), null)
            yOffset += bitmap.height
            bitmap.recycle()
        }
        canvas.drawBitmap(scrollViewBitmap, 0f, yOffset.toFloat(), null)
        yOffset += scrollViewBitmap.height
        // Freed once drawn, since finalBitmap holds a copy of its pixels.
        scrollViewBitmap.recycle()

        for (bitmap in afterBitmaps) {
            canvas.drawBitmap(bitmap, 0f, yOffset.toFloat(), null)
            yOffset += bitmap.height
            bitmap.recycle()
        }

        saveAndShare(context, finalBitmap)
    }



    /**
     * 截取 View 的当前状态（不改变滚动位置）
     * 保留 View 自身已有的 background（如纯色、渐变等）
     */
    private fun captureViewCurrentState(view: View): Bitmap? {
        return try {
            val width = view.width
            val height = view.height

            // Views with no size return null and are not measured, so callers skip them.
            if (width <= 0 || height <= 0) {
                Log.w(TAG, "View size is 0, skipping: ${view.javaClass.simpleName}")
                return null
            }

            // The bitmap matches the view's on-screen size, so only what lies inside its bounds is
            // captured.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // 绘制 View 自己的背景
            view.background?.draw(canvas)

            // 绘制 View 内容
            view.draw(canvas)

            // The caller owns the returned bitmap and must recycle it.
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error capturing view: ${view.javaClass.simpleName}", e)
            null
        }
    }

    /**
     * 截取 NestedScrollView 的完整内容
     * 包含 ScrollView 自身背景
     */
    private fun captureScrollViewCurrentState(scrollView: NestedScrollView): Bitmap {
        // Called only when the scroll view's first child is not a ViewGroup.
        try {
            // 获取内容的实际高度
            val contentView = scrollView.getChildAt(0)
            if (contentView == null) {
                // With no child, a blank bitmap of the scroll view's size is returned. A zero side
                // makes createBitmap throw, and the catch turns that into 1x1.
                return Bitmap.createBitmap(scrollView.width, scrollView.height, Bitmap.Config.ARGB_8888)
            }

            // Uses the child's laid-out height, which for scroll content is its full height rather
            // than the viewport height.
            val height = contentView.height
            val width = scrollView.width

            if (height <= 0 || width <= 0) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            // 创建 Bitmap 并包含完整内容
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The scroll view's background, or white when it has none, goes under the content. The
            // content draws at the canvas origin whatever the scroll position is.
            val canvas = Canvas(bitmap)

            // 绘制 ScrollView 的背景，没有则填充白色
            scrollView.background?.draw(canvas)
                ?: canvas.drawColor(Color.WHITE)

            // 绘制 ScrollView 的内容
            contentView.draw(canvas)

            return bitmap

        } catch (e: Exception) {
            Log.e(TAG, "Error capturing scroll view", e)
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * 绘制 View 的背景到 Canvas
     * @param view 目标 View
     * @param canvas 目标 Canvas
     * @param width 绘制区域宽度
     * @param height 绘制区域高度
     */
    private fun drawBackground(view: View, canvas: Canvas, width: Int, height: Int) {
        // Stretches the view's background to width x height, and those bounds remain on the
        // drawable afterwards. White is used when there is no background.
        val background = view.background

        // The save and restore only cover the canvas state, not the drawable's bounds.
        if (background != null) {
            canvas.save()

            // 设置背景的绘制边界
            background.setBounds(0, 0, width, height)

            // 绘制背景
            background.draw(canvas)

            canvas.restore()
        } else {
            // 如果没有背景，填充白色（避免透明背景）
            canvas.drawColor(Color.WHITE)
        }
    }


    /**
     * 简化版分享
     */
    fun shareFullScreenOptimized(activity: Activity) {
        // 直接调用 shareFullScreen
        shareFullScreen(activity)
    }

    /**
     * 捕获 ConstraintLayout 的完整内容（包括背景）
     */
    fun captureConstraintLayout(constraintLayout: ConstraintLayout): Bitmap? {
        // Returns null for a layout that has no size yet. Nothing is shared, and the caller owns
        // the bitmap.
        return captureViewCurrentState(constraintLayout)
    }

    /**
     * 备用方案：使用 DrawingCache
     */
    private fun captureViewWithDrawingCache(view: View): Bitmap? {
        return try {
            // Builds the legacy drawing cache for the view, which holds the view's rendered
            // content.
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()

            val cache = view.drawingCache
            if (cache != null && !cache.isRecycled) {
                // A copy is returned because the cache bitmap belongs to the view and is freed by
                // destroyDrawingCache right after.
                return cache.copy(Bitmap.Config.ARGB_8888, false).also {
                    view.destroyDrawingCache()
                }
            }
            null
        } catch (e: Exception) {
            Log.e(TAG, "Error capturing with drawing cache", e)
            null
        } finally {
            // Turns the cache back off whether or not the capture worked.
            view.isDrawingCacheEnabled = false
        }
    }

    /**
     * 将 View 绘制到屏幕外 Canvas
     */
    fun captureSpecificView(view: View, shouldIncludeChildren: Boolean = true): Bitmap? {
        return try {
            val width = view.width
            val height = view.height

            // Returns null for a view with no size and does not measure it.
            if (width <= 0 || height <= 0) {
                return null
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.save()

            // 绘制完整 View，或仅绘制背景
            if (shouldIncludeChildren) {
                // With shouldIncludeChildren false, only the background is drawn, using whatever
                // bounds the drawable currently has.
                view.draw(canvas)
            } else {
                view.background?.draw(canvas)
            }

            canvas.restore()
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error capturing specific view", e)
            null
        }
    }

    /**
     * Sharing uses the view's own context, taken inside shareFullViewOptimized.
     */
    fun shareView(context: Context, view: View) {
        // 直接使用优化后的分享方法
        shareFullViewOptimized(view)
    }

    /**
     * 查找 NestedScrollView
     */
    private fun findNestedScrollView(view: View): NestedScrollView? {
        // The same depth-first, first-match search as findNestedScrollViewDeep.
        if (view is NestedScrollView) {
            return view
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = findNestedScrollView(child)
                if (result != null) {
                    return result
                }
            }
        }

        return null
    }

    /**
     * 绘制View的背景（用于捕获完整内容）
     */
    private fun drawViewBackground(view: View, canvas: Canvas, left: Int, top: Int, width: Int, height: Int) {
        // Clips to the given rectangle and stretches the background into it. The drawable keeps
        // those bounds after the canvas is restored.
        val background = view.background
        if (background != null) {
            canvas.save()

            // 设置背景绘制区域
            val bgLeft = left
            val bgTop = top
            val bgRight = left + width
            val bgBottom = top + height

            // 裁剪到背景区域
            canvas.clipRect(bgLeft, bgTop, bgRight, bgBottom)

            // 绘制背景
            background.setBounds(bgLeft, bgTop, bgRight, bgBottom)
            // Nothing is drawn when the view has no background.
            background.draw(canvas)

            canvas.restore()
        }
    }

    /**
     * 捕获完整View（包括背景）
     */
    private fun captureFullViewWithBackground(view: View): Bitmap? {
        val width = view.width
        val height = view.height

        // A view with no size is measured with no limit in either direction and laid out at its
        // natural size. A view with no fixed width therefore takes the width of its content.
        if (width <= 0 || height <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight

            if (measuredWidth > 0 && measuredHeight > 0) {
                // Lays out the live view at the origin with its measured size, which changes its
                // bounds.
                view.layout(0, 0, measuredWidth, measuredHeight)
                val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // 先绘制背景
                drawViewBackground(view, canvas, 0, 0, measuredWidth, measuredHeight)
                // 再绘制内容
                view.draw(canvas)

                return bitmap
            }
            // Null when even the measured size has a zero side.
            return null
        }

        // A laid-out view is drawn at its current size only, so content below the visible area is
        // not included.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 先绘制背景
        drawViewBackground(view, canvas, 0, 0, width, height)
        // 再绘制内容
        view.draw(canvas)

        return bitmap
    }

    private fun saveAndShare(context: Context, bitmap: Bitmap) {
        try {
            // A millisecond timestamp gives each file its own name within the screenshot folder.
            val fileName = "share_${System.currentTimeMillis()}.png"

            // 保存到应用缓存目录
            val cacheDir = context.cacheDir
            val shareDir = File(cacheDir, "screenshot").apply {
                // If the folder cannot be created, FileOutputStream throws and the catch shows the
                // toast.
                if (!exists()) mkdirs()
            }
            val file = File(shareDir, fileName)

            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }

            // ShareActivity starts only when a non-empty file exists. Otherwise nothing happens
            // and no toast is shown.
            if (file.exists() && file.length() > 0) {
                Intent(context, ShareActivity::class.java).apply {
                    putExtra("image_path", file.absolutePath)
                    // Needed because context may be a non-Activity context, such as one taken from
                    // a view.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }

        } catch (e: Exception) {
            // Failures are printed and shown to the user.
            e.printStackTrace()
            // The toast shows the exception message after the fixed text.
            Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Recycles the bitmap whether or not sharing worked, so callers must not use it after
            // this call.
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }


}
