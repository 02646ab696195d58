package listeners;

/** Marks the host of the frame gallery fragments. */
public interface FrameSelectionListener {
}
