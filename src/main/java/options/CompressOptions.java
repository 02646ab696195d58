package options;

/** Where the video compressor keeps its output: shared storage, in the Movies folder. */
public final class CompressOptions {
}
