/*
 * Shows images full screen in a swipeable pager with zoomable PhotoView pages and a drag gesture
 * to close. onCreate finds the views, fills imgList from the intent, installs the pager adapter
 * and then wires the indicator dots, DragCloseHelper and page listener. Every touch passes through
 * DragCloseHelper first. Its intercept callback reads the scrolling flag and the current page's
 * zoom from hashMap, so a drag does not start while swiping or zoomed. Each page's matrix listener
 * also calls setLocked on the pager according to zoom and image edges.
 */
package com.telmevia.qipei.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.telmevia.qipei.R
import com.telmevia.qipei.base.BaseActivity
import com.telmevia.qipei.utils.DragCloseHelper
import com.telmevia.qipei.utils.StatusBarUtil
import com.telmevia.qipei.utils.Tools
import com.telmevia.qipei.view.HackyViewPager

import kotlin.math.abs

class ImgBrowseActivity : BaseActivity() {
    var imgList: ArrayList<String?>? = null
    var position = 0
    /**
     * Maps a pager position to its live PhotoView. It is filled in instantiateItem, cleared in
     * destroyItem and read by intercept.
     */
    private val hashMap = hashMapOf<Int, PhotoView?>()
    private var viewPager: HackyViewPager? = null
    private var llIndicator: LinearLayout? = null
    private var flContent: FrameLayout? = null
    private var dragCloseHelper: DragCloseHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_avatar_browse)
        setStatusBar()

        viewPager = findViewById(R.id.viewPager)
        llIndicator = findViewById(R.id.llIndicator)
        flContent = findViewById(R.id.flContent)

        imgList = arrayListOf()
        // The extra is read as one string, so the list always holds exactly one entry, which may
        // be null.
        imgList?.add(intent.getStringExtra("imgList"))

        // The adapter is installed before initViews.
        bindingData()
        initViews()
    }

    private fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(
            this,
            ContextCompat.getColor(this, R.color.transparent)
        )
    }

    /**
     * Set by onPageScrollStateChanged and read by intercept.
     */
    private var scrolling = false

    private fun initViews() {
        createIndicators(imgList?.size ?: 0)

         // The helper gets flContent and the pager, and its listener decides when a drag close may
         // start and what closing does.
         dragCloseHelper = DragCloseHelper(this)
        dragCloseHelper?.setDragCloseViews(flContent, viewPager)
            dragCloseHelper?.setDragCloseListener(object : DragCloseHelper.DragCloseListener {
                override fun dragStart() {
                }

                override fun dragging(percent: Float) {
                }

                override fun dragCancel() {
                }

                // Only share-element mode leads to onBackPressed. Otherwise this callback does
                // nothing.
                override fun dragClose(isShareElementMode: Boolean) {
                    if (isShareElementMode) {
                        onBackPressed()
                    }
                }

                override fun intercept(): Boolean {
                    // If no PhotoView is stored for the current item, the scale defaults to 1f and
                    // counts as not zoomed.
                    val scale = (viewPager?.let { hashMap[it.currentItem] })?.scale ?: 1f
                    // 判断scale是否为1可能存在精度丢失,放大时加一点偏移值做容错
                    return scrolling || scale < 0.99 || scale > 1.01
                }
            })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setSelectedIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 标记是否正在切换页面,用于拦截下拉关闭手势,避免在切换页面时候触发下拉操作
                scrolling = state != ViewPager.SCROLL_STATE_IDLE
            }
        })

    }

    private fun bindingData() {
        viewPager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Keeps hashMap limited to pages the adapter currently holds.
                hashMap.remove(position)
                container.removeView(`object` as? View)
            }

            override fun getCount(): Int {
                return imgList?.size ?: 0
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val itemView =
                    LayoutInflater.from(this@ImgBrowseActivity).inflate(R.layout.item_img_browse, container, false)
                container.addView(itemView)
                val image = itemView.findViewById<PhotoView>(R.id.image)
                Glide.with(this@ImgBrowseActivity).load(imgList?.get(position)).into(image)
                holderScrollClash(image)
                hashMap[position] = image
                image.setOnClickListener {
                    // Skips the back action once the activity is finishing or destroyed, and
                    // runCatching swallows any exception it throws.
                    if (!this@ImgBrowseActivity.isFinishing && !this@ImgBrowseActivity.isDestroyed) {
                        runCatching {
                            this@ImgBrowseActivity.onBackPressed()
                        }
                    }
                }
                return itemView
            }

            override fun finishUpdate(container: ViewGroup) {
                // Any exception thrown by the base finishUpdate is swallowed.
                runCatching {
                    super.finishUpdate(container)
                }
            }
        }

        // Applied after the adapter is set so the pager can move to that item. The position stays
        // 0 unless it is assigned elsewhere.
        viewPager?.currentItem = position

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // When the helper reports the event as handled, it is consumed and never reaches the
        // views.
        if (dragCloseHelper?.handleEvent(event) == true) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    private fun holderScrollClash(photoView: PhotoView) {
        val context = this
        // This runs on every matrix change. If the drawn image is narrower than the screen, the
        // pager is locked only when zoomed. Otherwise it is locked unless an image edge is within
        // slop of the matching screen edge. For example, with a slop of 8, a width of 1080 and
        // rect.left at -3, the left distance is 3, so setLocked(false).
        photoView.setOnMatrixChangeListener { rect ->
            val width = Tools.getScreenWidth(context)
            val slop = ViewConfiguration.get(context).scaledTouchSlop / 2
            if (rect.width() < width) {
                viewPager?.setLocked(photoView.scale < 0.99 || photoView.scale > 1.01)
            } else {
                viewPager?.apply {
                    setLocked(abs(rect.left - 0) > slop && abs(rect.right - width) > slop)
                }
            }
        }
    }

    // 创建指示器
    private fun createIndicators(size: Int, selected: Int = 0) {
        // A single image, or none, hides the dots.
        if (size <= 1) {
            llIndicator?.visibility = View.GONE
        } else {
            llIndicator?.visibility = View.VISIBLE
        }
        // Clearing first keeps repeated calls from adding duplicate dots.
        llIndicator?.removeAllViews()
        repeat(size) {
            val indicator = View(this)
            indicator.setBackgroundResource(R.drawable.user_banner_img_browse)
            indicator.isSelected = it == selected
            val params = LinearLayout.LayoutParams(Tools.dp2px(this, 6f), Tools.dp2px(this, 6f))
            // Dots are 6dp squares with a 4dp gap before every dot except the first.
            if (it > 0) {
                params.leftMargin = Tools.dp2px(this, 4f)
            }
            llIndicator?.addView(indicator, params)
        }
    }

    // 设置选中的指示器
    fun setSelectedIndicator(selected: Int) {
        // Called from onPageSelected and marks only the child at the selected index.
        llIndicator?.apply {
            (0 until childCount).forEach {
                getChildAt(it).isSelected = it == selected
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing switches to the fade animations.
        overridePendingTransition(R.anim.base_fade_in_300ms, R.anim.base_fade_out_300ms)
    }
}
