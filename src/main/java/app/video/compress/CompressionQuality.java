/*
 * Five quality levels, declared from highest to lowest.
 */
package app.video.compress;

public enum CompressionQuality {
   VERY_HIGH,
   HIGH,
   MEDIUM,
   LOW,
   VERY_LOW
}
