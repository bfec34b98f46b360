/*
 * Plays the game's sound effects. Seven MediaPlayer objects are created as soon as a Sound is
 * constructed, each loaded from a raw resource looked up by name at runtime. Each start method
 * checks the static MainActivity.isSound flag on every call, so muting takes effect for the next
 * sound without rebuilding anything.
 */
package selrovik.puzzles.table

import android.content.Context
import android.media.MediaPlayer

import selrovik.puzzles.MainActivity

/**
 * All players are created in the constructor, so building a Sound loads every clip; one instance
 * can be reused for all playback.
 */
class Sound(context: Context) {
    /**
     * getIdentifier resolves the resource by its string name rather than by an R constant, so the
     * name must match the raw file exactly.
     */
    private val soundClick = MediaPlayer.create(
        context, context.resources.getIdentifier("click2", "raw", context.packageName)
    )

    private val soundConnectPuzzle = MediaPlayer.create(
        context, context.resources.getIdentifier("connect_puzzle", "raw", context.packageName)
    )

    private val soundPutPuzzle = MediaPlayer.create(
        context, context.resources.getIdentifier("put_puzzle", "raw", context.packageName)
    )

    private val soundTakePuzzle = MediaPlayer.create(
        context, context.resources.getIdentifier("take_puzzle", "raw", context.packageName)
    )

    private val soundFinishPuzzle = MediaPlayer.create(
        context, context.resources.getIdentifier("finish_puzzle", "raw", context.packageName)
    )

    private val soundLoadingFinish = MediaPlayer.create(
        context, context.resources.getIdentifier("loading_finish", "raw", context.packageName)
    )

    private val soundShowRewardDialog = MediaPlayer.create(
        context, context.resources.getIdentifier("show_reward_dialog", "raw", context.packageName)
    )

    /**
     * When sound is off, the call does nothing rather than queuing or delaying the clip.
     */
    fun startSoundClick() {
        if (MainActivity.isSound) {
            soundClick.start()
        }
    }

    fun startSoundConnect() {
        if (MainActivity.isSound) {
            soundConnectPuzzle.start()
        }
    }

    fun startSoundDrop() {
        if (MainActivity.isSound) {
            soundPutPuzzle.start()
        }
    }

    fun startSoundTake() {
        if (MainActivity.isSound) {
            soundTakePuzzle.start()
        }
    }

    fun startSoundFinish() {
        if (MainActivity.isSound) {
            soundFinishPuzzle.start()
        }
    }

    fun startSoundLoadingFinish() {
        if (MainActivity.isSound) {
            soundLoadingFinish.start()
        }
    }

    /**
     * Like the other methods, this one reuses the same player on every call and does not create a
     * new one.
     */
    fun startSoundRewardDialog() {
        if (MainActivity.isSound) {
            soundShowRewardDialog.start()
        }
    }
}
