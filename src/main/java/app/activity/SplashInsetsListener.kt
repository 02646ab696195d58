/*
 * Moves the splash ad frame's bottom margin whenever window insets are applied. It reads the
 * navigation bar inset, adds the frame's own height, writes the margin back and returns the insets
 * unchanged so other views still receive them.
 */
package app.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lanbetec.albums.photo.editor.R
import com.lanbetec.albums.photo.editor.activity.SplashActivity

class SplashInsetsListener(val activity: SplashActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Keep the ad frame above the navigation bar
        val frameLayout = activity.findViewById<View>(R.id.adFrame)
        val layoutParams =
            frameLayout.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 48 px navigation bar and a 150 px frame give a 198 px margin. Before the
        // frame's first layout its height is 0, so only the bar is counted.
        layoutParams.bottomMargin = navigationBars.bottom + frameLayout.height
        // Reassigning layoutParams requests a new layout; changing the margin field alone would
        // not.
        frameLayout.layoutParams = layoutParams

        return windowInsets
    }
}
