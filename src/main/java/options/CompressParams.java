package options;

import java.util.List;

import app.video.compress.CompressionQuality;

/** The chosen compression level and the output name of each picked video, in order. */
public final class CompressParams {
    public final CompressionQuality quality;
    public final List<String> outputNames;

    public CompressParams(CompressionQuality quality, List<String> outputNames) {
        this.quality = quality;
        this.outputNames = outputNames;
    }
}
