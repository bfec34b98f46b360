/*
 * Immediately opens MainActivity and then finishes itself, so pressing Back never returns to this
 * screen.
 */
package selrovik.puzzles

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
