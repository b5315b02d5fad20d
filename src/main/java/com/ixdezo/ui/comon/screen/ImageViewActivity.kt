/*
 * Full-screen image viewer: onCreate inflates the layout, sets a toolbar whose close icon finishes
 * the activity, and loads the intent's URL into the photo view with Coil. On a fresh launch with
 * both reveal coordinates present, the container stays hidden until its first global layout, when
 * its size is known. revealActivity then grows a circle from those coordinates to show it.
 * getIntent builds the launching intent with these extras.
 */
package com.ixdezo.ui.comon.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import coil.Coil
import coil.request.ImageRequest

import com.ixdezo.core.ui.common.R
import com.ixdezo.core.ui.common.databinding.ActivityImageViewBinding

class ImageViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewBinding

    /**
     * Reveal centre in the container's coordinates, read from the extras only on the reveal path.
     */
    private var revealX = 0
    private var revealY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.ivaToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)

        binding.ivaToolbar.setNavigationOnClickListener {
            finish()
        }

        // May be null, since getIntent accepts a null URL.
        val imgUrl = intent.getStringExtra(KEY_IMAGE)
        ImageView(this)
        val photoView: ImageView = binding.ivaPhoto
        Coil.imageLoader(photoView.context).enqueue(
            ImageRequest.Builder(photoView.context).data(imgUrl).target(photoView).build()
        )

        // A non-null savedInstanceState means the activity is being recreated, so the container is
        // shown at once without replaying the reveal.
        if (savedInstanceState == null &&
            intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) &&
            intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)
        ) {
            // Kept hidden so it is not drawn before the animation starts.
            binding.ivaContainer.visibility = View.INVISIBLE

            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0)
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0)

            val viewTreeObserver = binding.ivaContainer.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        revealActivity(revealX, revealY)
                        // Removed after the first call so the reveal runs once, not on every later
                        // layout pass.
                        binding.ivaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            binding.ivaContainer.visibility = View.VISIBLE
        }
    }

    private fun revealActivity(x: Int, y: Int) {
        // Radius is 1.1 × the container's larger side. For example, a 1080×1920 container gives
        // 1920 × 1.1 = 2112 px.
        val finalRadius = (Math.max(binding.ivaContainer.width, binding.ivaContainer.height) * 1.1).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.ivaContainer,
            x,
            y,
            0f,
            finalRadius,
        )
        // Over 400 ms the circle starts slowly and speeds up under the accelerating interpolator.
        circularReveal.duration = 400
        circularReveal.interpolator = AccelerateInterpolator()

        // make the view visible and start the animation
        binding.ivaContainer.visibility = View.VISIBLE
        circularReveal.start()
    }

    companion object {
        private const val KEY_IMAGE = "KEY_IMAGE"

        private const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        private const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"

        /**
         * Always puts both reveal extras, so a fresh launch through this method takes the reveal
         * path in onCreate.
         */
        fun getIntent(context: Context, imageUrl: String?, revealX: Int, revealY: Int): Intent {
            return Intent(context, ImageViewActivity::class.java)
                .putExtra(KEY_IMAGE, imageUrl)
                .putExtra(EXTRA_CIRCULAR_REVEAL_X, revealX)
                .putExtra(EXTRA_CIRCULAR_REVEAL_Y, revealY)
        }
    }
}
