/*
 * Animates the puzzle table's views: the sound menu and its arrow, the fade-in of the helper image
 * with the reward dialog when a puzzle is done, the snap of a connected group of pieces, and
 * zooming the table in and out around one of four corners. Every entry point is in the companion
 * object and works on views reached through a TableFragment's rootView. Most animations are
 * started and then given an AnimatorListener whose onAnimationEnd hands control back to the
 * fragment: a collision check after a move, the finish menu and dialog after the fade, and the
 * zoom button's state after a zoom. startAnimationZoomOutIn chains a zoom out into either a zoom
 * in toward the first unfinished sector or the caller's finish callback.
 */
package selrovik.puzzles.table

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import kotlin.math.roundToInt
import selrovik.puzzles.Constants
import selrovik.puzzles.R
import selrovik.puzzles.dialog.RewardDialog

/**
 * Holds no state of its own; the companion object carries all behaviour, so callers use
 * Animations.name without an instance.
 */
class Animations {

    companion object {

        /**
         * Milliseconds for the arrow's rotation and for its scale pulse.
         */
        private const val arrowDuration = 300L
        /**
         * Milliseconds for the menu's horizontal slide.
         */
        private const val menuDuration = 500L
        /**
         * One shared instance serves the move and zoom animators, since LinearInterpolator keeps
         * no per-animation state.
         */
        private val linearInterpolator = LinearInterpolator()


        /**
         * isOpenMenu false means the menu is closed and is opened now: the three sound views fade
         * in, the arrow turns to 90 degrees and the menu slides to translationX 0. Otherwise they
         * fade out, the arrow turns to 270 and the menu slides to positionClosed. In both cases
         * the arrow pulses, and with isGoHome the back stack is popped once the pulse ends.
         */
        fun animationPressArrow(
            view: ImageView,
            isOpenMenu: Boolean,
            menu: ViewGroup,
            positionClosed: Float,
            isGoHome: Boolean,
            fragment: TableFragment
        ) {
            // A val assigned exactly once in each branch, which Kotlin's definite assignment
            // accepts.
            val positionOpenMenu: Float
            if (!isOpenMenu) {
                animationAlpha(fragment.rootView.bgSoundMenu, true)
                animationAlpha(fragment.rootView.btnMusicTable, true)
                animationAlpha(fragment.rootView.btnSoundTable, true)
                // start() returns Unit, so the apply block only sets the slide target; the
                // rotation is absolute, so opening twice still leaves the arrow at 90.
                view.animate().rotation(90.0f).setDuration(arrowDuration).start().apply {
                    positionOpenMenu = 0f
                }
            } else {
                animationAlpha(fragment.rootView.bgSoundMenu, false)
                animationAlpha(fragment.rootView.btnMusicTable, false)
                animationAlpha(fragment.rootView.btnSoundTable, false)
                view.animate().setDuration(arrowDuration).rotation(270.0f).start().apply {
                    positionOpenMenu = positionClosed
                }
            }

            // The pulse shrinks both axes to 0.3 and back over arrowDuration, in parallel.
            val animationSet = AnimatorSet()
            val aniScale = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.3f, 1.0f)
            val aniScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 1.0f)
            aniScaleX.duration = arrowDuration
            aniScale.duration = arrowDuration
            animationSet.playTogether(aniScaleX, aniScale)
            animationSet.start()
            // The menu is made visible before either slide, so it can be seen while it opens or
            // closes.
            menu.visibility = View.VISIBLE
            // With one value the animator runs from the current translationX to the target, so a
            // slide interrupted midway goes on from where the menu is.
            val translationX = ObjectAnimator.ofFloat(menu, "translationX", positionOpenMenu)
            translationX.duration = menuDuration
            translationX.start()
            translationX.interpolator = LinearOutSlowInInterpolator()
            object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    menu.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
            // The pop waits only for the 300 ms pulse and not for the 500 ms menu slide.
            animationSet.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isGoHome) {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        /**
         * Fades a view with the ViewPropertyAnimator's default duration, using a hardware layer
         * while it runs. A fade-in sets VISIBLE when it starts so the change can be seen; a
         * fade-out sets GONE at its end so the hidden view no longer takes space or touches.
         */
        private fun animationAlpha(
            view: View,
            isVisible: Boolean
        ) {

            if (isVisible) {
                view.animate().alpha(1.0f).withLayer().setListener(object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
            } else view.animate().alpha(0.0f).withLayer().setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).start()

        }


        /**
         * Fades imageHelper from 0 to 1 over 1000 ms. When the fade ends it shows the finish menu,
         * plays the reward sound and adds RewardDialog with the given reward, but only if the
         * fragment is still added.
         */
        fun animationFinishPuzzle(
            imageHelper: ImageView,
            fragment: TableFragment,
            reward: Int
        ) {

            // A Z of 5 draws the image above siblings with a lower Z.
            imageHelper.translationZ = 5f
            val fadeIn = ObjectAnimator.ofFloat(imageHelper, View.ALPHA, 0f, 1f)
            imageHelper.apply {
                // Only an INVISIBLE image is reset to alpha 0 and shown; fadeIn starts at 0 in
                // either case.
                if (visibility == View.INVISIBLE) {
                    alpha = 0f
                    visibility = View.VISIBLE
                }
            }
            fadeIn.duration = 1000L
            fadeIn.start()
            // The manager is taken now, while the fragment has its activity, and reused in the end
            // callback.
            val fragmentManager: FragmentManager =
                fragment.requireActivity().supportFragmentManager

            fadeIn.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Skipping a detached fragment avoids starting the dialog after the screen is
                    // gone.
                    if (fragment.isAdded) {
                        fragment.showFinishMenu()
                        fragment.mSound.startSoundRewardDialog()
                        val dialog = RewardDialog().newInstance(reward)
                        // commitAllowingStateLoss commits even after the state has been saved,
                        // where commit() would throw; the dialog may then not come back on
                        // restore.
                        fragmentManager.beginTransaction()
                            .add(dialog, "rewardDialog")
                            .commitAllowingStateLoss()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }


        /**
         * Moves every piece of listConnectPuzzles by the offset that carries puzzle to
         * nearestPoint, so the group keeps its shape. Each piece's isMarginLeft and isMarginTop
         * choose a correction: 1 subtracts PADDING, 2 subtracts MARGIN, any other value none. Once
         * all moves end, mCollision.checkCollision runs on the fragment's list and the moved set.
         */
        fun animationMovePuzzle(
            puzzle: Puzzle,
            nearestPoint: Point,
            listConnectPuzzles: Set<Puzzle>,
            fragment: TableFragment
        ) {
            var centerX: Int
            var centerY: Int

            val animationSet = AnimatorSet()
            val listAni = ArrayList<Animator>()

            for (p in listConnectPuzzles) {

                // Example: nearestPoint.x 300, puzzle.x 280.4 and isMarginLeft 0 give round(19.6)
                // = 20, so a piece at x 100 gets the target translationX 120.
                centerX = when (p.isMarginLeft) {
                    1 -> (nearestPoint.x - puzzle.x - CutPuzzles.PADDING).roundToInt()
                    2 -> (nearestPoint.x - puzzle.x - CutPuzzles.MARGIN).roundToInt()
                    else -> (nearestPoint.x - puzzle.x).roundToInt()
                }
                centerY = when (p.isMarginTop) {
                    1 -> (nearestPoint.y - puzzle.y - CutPuzzles.PADDING).roundToInt()
                    2 -> (nearestPoint.y - puzzle.y - CutPuzzles.MARGIN).roundToInt()
                    else -> (nearestPoint.y - puzzle.y).roundToInt()
                }

                val transitionX = ObjectAnimator.ofFloat(p, "translationX", p.x + centerX)
                val transitionY = ObjectAnimator.ofFloat(p, "translationY", p.y + centerY)
                // The shadow gets the same offset plus half of marginShadowX, keeping it beside
                // its piece.
                val transitionShadowX =
                    ObjectAnimator.ofFloat(
                        p.shadowBackground, "translationX", p.x + centerX + CutPuzzles.marginShadowX / 2f)
                val transitionShadowY = ObjectAnimator.ofFloat(
                    p.shadowBackground,
                    "translationY",
                    p.y + centerY + CutPuzzles.marginShadowY / 2f)
                transitionX.interpolator = linearInterpolator
                transitionY.interpolator = linearInterpolator
                transitionShadowX.interpolator = linearInterpolator
                transitionShadowY.interpolator = linearInterpolator
                listAni.add(transitionX)
                listAni.add(transitionY)
                listAni.add(transitionShadowX)
                listAni.add(transitionShadowY)
            }

            // Four animators per piece run together for 100 ms, so a group of 3 pieces plays 12 at
            // once.
            animationSet.playTogether(listAni)
            animationSet.duration = 100L
            animationSet.start()
            animationSet.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    fragment.mCollision.checkCollision(
                        fragment.mListPuzzles, listConnectPuzzles, fragment)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }


        /**
         * Disables btnZoom, sets the pivots and mSectorTable before scaling because the scale is
         * applied around the pivot, then scales the three views from 1 to ZOOM. Only imageHelper's
         * set gets the listener that re-enables the button with the zoom-on icon; the three sets
         * share duration and interpolator, so they end together.
         */
        fun startZoomIn(
            container: RelativeLayout,
            imageTable: FrameLayout,
            imageHelper: ImageView,
            isSectorsFinishArray: Array<Boolean>,
            fragment: TableFragment,
            btnZoom: ImageButton
        ) {
            btnZoom.isEnabled = false
            getZoomPivot(container, imageTable, imageHelper, isSectorsFinishArray, fragment)
            zoomIn(container)
            zoomIn(imageTable)
            zoomIn(imageHelper).addListener(listenerEnabledBtnZoom(fragment, isScale = false))
        }


        /**
         * The pivots are left as they are, so the views shrink back around the corner of the last
         * zoom in. The returned set is imageHelper's, which already carries the button listener,
         * so callers can chain on its end.
         */
        fun startZoomOut(
            container: RelativeLayout,
            imageTable: FrameLayout,
            imageHelper: ImageView,
            fragment: TableFragment
        ): AnimatorSet {

            fragment.rootView.btnZoom.isEnabled = false

            zoomOut(container)
            zoomOut(imageTable)
            val zoomOut = zoomOut(imageHelper)
                .apply {
                    addListener(listenerEnabledBtnZoom(fragment, isScale = true))
                }
            return zoomOut
        }

        /**
         * The set is started before it is returned; callers add listeners afterward, and these
         * still receive onAnimationEnd.
         */
        private fun zoomIn(view: View): AnimatorSet {
            val animationSet = AnimatorSet()

            val scaleX =
                ObjectAnimator.ofFloat(view, "scaleX", 1.0f, Constants.ZOOM)
            val scaleY =
                ObjectAnimator.ofFloat(view, "scaleY", 1.0f, Constants.ZOOM)
            animationSet.playTogether(scaleX, scaleY)

            animationSet.duration = 1000L
            animationSet.interpolator = linearInterpolator
            animationSet.start()

            return animationSet
        }

        private fun zoomOut(view: View): AnimatorSet {
            val animationSet = AnimatorSet()

            val scaleX =
                ObjectAnimator.ofFloat(view, "scaleX", Constants.ZOOM, 1.0f)
            val scaleY =
                ObjectAnimator.ofFloat(view, "scaleY", Constants.ZOOM, 1.0f)
            animationSet.playTogether(scaleX, scaleY)

            animationSet.duration = 1000L
            animationSet.interpolator = linearInterpolator
            animationSet.start()

            return animationSet
        }

        /**
         * isScale true follows a zoom out and shows btn_zoom_off; false follows a zoom in and
         * shows btn_zoom_on. Both re-enable the button.
         */
        private fun listenerEnabledBtnZoom(
            fragment: TableFragment,
            isScale: Boolean
        ): AnimatorListener {
            return object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    fragment.rootView.btnZoom.isEnabled = true
                    if (isScale) {
                        fragment.rootView.btnZoom.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireActivity(), R.drawable.btn_zoom_off))
                    } else {
                        fragment.rootView.btnZoom.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireActivity(), R.drawable.btn_zoom_on))
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
        }


        /**
         * Zooms out, then, when that ends, either zooms back in toward the first unfinished sector
         * and calls updateAdapter(false), or, when isGameFinish is true, calls gameFinish.
         */
        fun startAnimationZoomOutIn(
            fragment: TableFragment,
            isSectorsFinishArray: Array<Boolean>,
            isGameFinish: Boolean,
            gameFinish: () -> Unit
        ) {
            val container = fragment.rootView.containerForPuzzles
            val imageTable = fragment.rootView.imageTable
            val imageHelper = fragment.rootView.imageHelper

            startZoomOut(container, imageTable, imageHelper, fragment)
                .addListener(object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isGameFinish) {
                            // The views are read again from rootView when the zoom out ends,
                            // rather than reusing the ones captured before it.
                            val container = fragment.rootView.containerForPuzzles
                            val imageTable = fragment.rootView.imageTable
                            val imageHelper = fragment.rootView.imageHelper
                            val btnZoom = fragment.rootView.btnZoom

                            startZoomIn(
                                container,
                                imageTable,
                                imageHelper,
                                isSectorsFinishArray,
                                fragment,
                                btnZoom
                            )
                            fragment.updateAdapter(false)
                        } else {
                            gameFinish.invoke()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }


        // Zooms towards the first unfinished sector; falls back to the left top one.
        private fun getZoomPivot(
            container: RelativeLayout,
            imageTable: FrameLayout,
            imageHelper: ImageView,
            isSectorsFinish: Array<Boolean>,
            fragment: TableFragment
        ) {
            // An empty array gives -1, and the guard below skips the loop, leaving position 0.
            val last = isSectorsFinish.size - 1
            var position = 0

            if (last >= 0)
                for (index in 0..last) {
                    if (!isSectorsFinish[index]) {
                        // position is the 1-based index of the first false; it stays 0 when every
                        // entry is true.
                        position = index + 1
                        break
                    }
                }

            // Example: [true, false, true, true] gives position 2 and the right top corner with
            // SECTOR_2; 0, or a first false at index 4 or later, takes the else branch.
            when (position) {
                1 -> setPivotLeftTop(container, imageTable, imageHelper, fragment)
                2 -> setPivotRightTop(container, imageTable, imageHelper, fragment)
                3 -> setPivotLeftBottom(container, imageTable, imageHelper, fragment)
                4 -> setPivotRightBottom(
                    container,
                    imageTable,
                    imageHelper,
                    fragment
                )
                else -> setPivotLeftTop(container, imageTable, imageHelper, fragment)
            }
        }

        /**
         * Puts each view's pivot near its left top corner, at its own x and y divided by the fixed
         * factor 0.84615386f, and records SECTOR_1.
         */
        private fun setPivotLeftTop(
            containerForPuzzles: RelativeLayout,
            imageTable: FrameLayout, imageHelper: ImageView, fragment: TableFragment
        ) {

            fragment.mSectorTable = Constants.SECTOR_1
            imageTable.pivotX = imageTable.x / 0.84615386f
            imageTable.pivotY = imageTable.y / 0.84615386f

            imageHelper.pivotX = imageHelper.x / 0.84615386f
            imageHelper.pivotY = imageHelper.y / 0.84615386f

            // The container's pivot is the table's pivot shifted by the table's x and y, so all
            // three scale toward the same point.
            containerForPuzzles.pivotX = imageTable.x + imageTable.x / 0.84615386f
            containerForPuzzles.pivotY = imageTable.y + imageTable.y / 0.84615386f
        }

        /**
         * Right top: the x pivot is measured back from each view's width; y is as in the left top
         * case, and SECTOR_2 is recorded.
         */
        private fun setPivotRightTop(
            containerForPuzzles: RelativeLayout,
            imageTable: FrameLayout, imageHelper: ImageView, fragment: TableFragment
        ) {

            fragment.mSectorTable = Constants.SECTOR_2
            imageTable.pivotX = imageTable.width - imageTable.x / 0.84615386f
            imageTable.pivotY = imageTable.y / 0.84615386f

            imageHelper.pivotX = imageHelper.width - imageHelper.x / 0.84615386f
            imageHelper.pivotY = imageHelper.y / 0.84615386f

            // Shifted by imageTable.x like the table's pivot, so container and table share one
            // scaling point.
            containerForPuzzles.pivotX =
                imageTable.x + imageTable.width - imageTable.x / 0.84615386f
            containerForPuzzles.pivotY = imageTable.y + imageTable.y / 0.84615386f

        }

        /**
         * Left bottom: the y pivot is measured up from each view's height; x is as in the left top
         * case, and SECTOR_3 is recorded.
         */
        private fun setPivotLeftBottom(
            containerForPuzzles: RelativeLayout,
            imageTable: FrameLayout, imageHelper: ImageView, fragment: TableFragment
        ) {

            fragment.mSectorTable = Constants.SECTOR_3
            imageTable.pivotX = imageTable.x / 0.84615386f
            imageTable.pivotY = imageTable.height - imageTable.y / 0.84615386f

            imageHelper.pivotX = imageHelper.x / 0.84615386f
            imageHelper.pivotY = imageHelper.height - imageHelper.y / 0.84615386f

            containerForPuzzles.pivotX = imageTable.x + imageTable.x / 0.84615386f
            containerForPuzzles.pivotY =
                imageTable.y + imageTable.height - imageTable.y / 0.84615386f
        }

        /**
         * Right bottom: both pivots are measured back from width and height, and SECTOR_4 is
         * recorded.
         */
        private fun setPivotRightBottom(
            containerForPuzzles: RelativeLayout,
            imageTable: FrameLayout, imageHelper: ImageView, fragment: TableFragment
        ) {

            fragment.mSectorTable = Constants.SECTOR_4
            imageTable.pivotX = imageTable.width - imageTable.x / 0.84615386f
            imageTable.pivotY = imageTable.height - imageTable.y / 0.84615386f

            imageHelper.pivotX = imageHelper.width - imageHelper.x / 0.84615386f
            imageHelper.pivotY = imageHelper.height - imageHelper.y / 0.84615386f

            // The container again follows the table's pivot, offset by the table's position.
            containerForPuzzles.pivotX =
                imageTable.x + imageTable.width - imageTable.x / 0.84615386f
            containerForPuzzles.pivotY =
                imageTable.y + imageTable.height - imageTable.y / 0.84615386f

        }

    }

}
