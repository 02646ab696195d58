package listeners;

/** Marks the host of the sticker gallery fragments. */
public interface OnStickerSelectedListener {
}
