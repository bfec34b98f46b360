package selrovik.puzzles

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part of running the program under Robolectric, which stands in for the device: it
 * gives MediaPlayer media info for every clip, starts LaunchActivity as a launcher would, hands
 * the intent it sends on to MainActivity, lets the main looper run while the program's background
 * work finishes, and takes pictures of the window.
 */
object Host {

    /** The last launched MainActivity's lifecycle, for tests that take it further. */
    lateinit var mainController: ActivityController<MainActivity>

    fun launch(): MainActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000_000, 0) }
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next: Intent = shadowOf(launcher).nextStartedActivity
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        settle()
        return mainController.get()
    }

    /** Runs the main looper until the program's background threads and animations are done. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Runs a database read off the main thread, as Room requires. */
    fun <T> db(read: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(read) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(main: MainActivity): T =
        main.supportFragmentManager.findFragmentById(R.id.main_container) as T

    fun tap(view: View, millis: Long = 600) {
        view.performClick()
        settle(millis)
    }

    fun tapItem(list: RecyclerView, position: Int, millis: Long = 600) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            settle(100)
        }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView, millis)
    }

    /** Screen coordinates of a point given in a view's own coordinates. */
    fun onScreen(view: View, x: Float, y: Float): Pair<Float, Float> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] + x to location[1] + y
    }

    /** Sends one touch event to the window at screen coordinates (x, y). */
    fun touch(activity: Activity, action: Int, x: Float, y: Float, settleMillis: Long = 30) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        settle(settleMillis)
    }

    /**
     * A finger put down at the first point, moved through the others in steps of at most 20 px, as
     * a real finger's events come, and lifted at the last.
     */
    fun drag(activity: Activity, vararg points: Pair<Float, Float>) {
        touch(activity, MotionEvent.ACTION_DOWN, points[0].first, points[0].second)
        for ((from, to) in points.toList().zipWithNext()) {
            val steps = maxOf(1, (Math.hypot((to.first - from.first).toDouble(), (to.second - from.second).toDouble()) / 20).toInt())
            for (i in 1..steps) touch(activity, MotionEvent.ACTION_MOVE,
                from.first + (to.first - from.first) * i / steps, from.second + (to.second - from.second) * i / steps, 0)
        }
        val last = points.last()
        touch(activity, MotionEvent.ACTION_UP, last.first, last.second, 500)
    }

    fun picture(view: View, file: File): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
