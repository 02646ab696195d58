// Stand-in for firebase-encoders' ObjectEncoder.
package app.codec;

public interface ObjectEncoder extends EncoderEntry {
}
