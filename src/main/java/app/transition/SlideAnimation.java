package app.transition;

/** Page transition of the slideshow. */
public enum SlideAnimation {
    DEPTH_SLIDE
}
