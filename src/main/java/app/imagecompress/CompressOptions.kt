package app.imagecompress

import android.content.Context
import androidx.lifecycle.ViewModel

/** View model of the image compressor screen: the chosen quality (20 to 100) and the app context. */
class CompressOptions(@JvmField val context: Context) : ViewModel() {
    @JvmField
    var quality: Int = 0
}
