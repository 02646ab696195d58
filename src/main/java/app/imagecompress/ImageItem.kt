package app.imagecompress

/**
 * One row of the image picker: an image from MediaStore, or (date != 0) the header of the UTC day
 * number date.
 */
data class ImageItem(
    @JvmField val id: Long = 0,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val path: String = "",
    @JvmField val size: Long = 0,
    @JvmField val date: Long = 0
) {
    @JvmField
    var selected: Boolean = false
}
