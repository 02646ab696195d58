/*
 * Transcodes one video into a smaller MP4. Metadata supplies size, rotation, bitrate and duration.
 * The video track then passes through a decoder, a CPU nearest-neighbour scaler and an H.264
 * encoder. Afterwards the audio samples are copied unchanged into the same muxer. The main loop
 * interleaves three steps until the encoder reports end of stream: feeding the decoder, handing
 * one decoded frame at a time to the encoder, and draining the encoder into the muxer. Any
 * exception becomes a false result with a null path, and the finally block releases extractor,
 * codecs and muxer on every exit.
 */
package task;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

import app.video.compress.CompressionQuality;

/**
 * One video's compression: the H.264 transcode of its video track (decoded with MediaCodec,
 * scaled on the CPU and encoded at the lower bitrate and size of the compression level) with the
 * audio track copied as it is, muxed into an MP4. The result says whether it worked
 * (copyToGallery) and where the MP4 is (sourcePath).
 */
public final class VideoCompressTask {
    /**
     * Each dequeue waits at most 10 ms (10000 microseconds), so one loop pass does not block long
     * on a single codec.
     */
    private static final long TIMEOUT_US = 10000;

    public final boolean copyToGallery;
    public final String sourcePath;

    public VideoCompressTask(boolean copyToGallery, String sourcePath) {
        this.copyToGallery = copyToGallery;
        this.sourcePath = sourcePath;
    }

    /** Receives the percentage done of the video being compressed. */
    public interface ProgressListener {
        void onProgress(float percent);
    }

    /**
     * Runs synchronously on the calling thread. listener is not null-checked, so a null listener
     * throws inside the try and turns the result into a failure.
     */
    public static VideoCompressTask compress(String source, File destination, CompressionQuality quality, ProgressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(source);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            // Missing or unparsable values fall back: dimensions and rotation to 0, bitrate to
            // 2,000,000, duration to 0.
            int bitrate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE), 2000000);
            // Metadata duration is in milliseconds; times 1000 gives microseconds to match
            // presentationTimeUs. For example, 12,500 ms becomes 12,500,000 us.
            long durationUs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0) * 1000L;
            retriever.release();

            extractor.setDataSource(source);
            int videoTrack = findTrack(extractor, "video/");
            int audioTrack = findTrack(extractor, "audio/");
            // A file without a video track or readable dimensions returns a failure; the finally
            // block still releases the extractor.
            if (videoTrack < 0 || width <= 0 || height <= 0) {
                return new VideoCompressTask(false, null);
            }
            MediaFormat inputFormat = extractor.getTrackFormat(videoTrack);
            // Example: 1920x1080 has long side 1920, so the scale is 0.5 and the output is
            // 960x540.
            float scale = scaleFor(Math.max(width, height));
            int newWidth = even(width * scale);
            int newHeight = even(height * scale);

            MediaFormat outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, newWidth, newHeight);
            // Both codecs use flexible YUV 4:2:0, so getOutputImage and getInputImage can hand
            // Image planes to scaleYuv.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // Target bitrate is the source bitrate times the level's share. For example, 2,000,000
            // at MEDIUM gives 600,000.
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) (bitrate * bitrateFactor(quality)));
            // Whatever the source rate, 30 fps is declared and a key frame is requested every 2
            // seconds.
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);

            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            inputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            decoder.configure(inputFormat, null, null, 0);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // No surface is passed to either codec, so frames stay in buffers and are copied by
            // hand.
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            decoder.start();
            encoder.start();

            muxer = new MediaMuxer(destination.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Rotation is stored as a hint and not applied to pixels, so width and height keep the
            // stored orientation.
            muxer.setOrientationHint(rotation);
            // Audio is added now because tracks can only be added before muxer.start, which waits
            // for the encoder's output format.
            int muxerAudioTrack = audioTrack >= 0 ? muxer.addTrack(extractor.getTrackFormat(audioTrack)) : -1;
            int muxerVideoTrack = -1;

            // Only video is selected for the decode loop; audio is read in a second pass
            // afterwards.
            extractor.selectTrack(videoTrack);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            // Holds a decoded output index still waiting for a free encoder input buffer; -1 means
            // none is held.
            int pending = -1;
            while (!encoderDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        // readSampleData returns a negative size at the end of the selected track,
                        // which is passed on as an empty end-of-stream buffer.
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // A new decoder output is requested only when none is pending, so a frame is not
                // lost while the encoder is busy. Negative dequeue results leave pending below 0
                // and are retried on the next pass.
                if (!decoderDone && pending < 0) {
                    pending = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                }
                if (!decoderDone && pending >= 0) {
                    int index = pending;
                    int encoderIndex = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (encoderIndex >= 0) {
                        pending = -1;
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Zero-size outputs, such as a bare end-of-stream marker, are forwarded as
                        // empty buffers so the flag still reaches the encoder.
                        if (info.size > 0) {
                            Image frame = decoder.getOutputImage(index);
                            Image target = encoder.getInputImage(encoderIndex);
                            scaleYuv(frame, target);
                            frame.close();
                            // Input length is the 4:2:0 frame size at 12 bits per pixel. For
                            // example, 960x540 gives 777,600 bytes.
                            int length = newWidth * newHeight * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8;
                            encoder.queueInputBuffer(encoderIndex, 0, length, info.presentationTimeUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                            if (durationUs > 0) {
                                // Progress is the frame time as a share of the duration, capped at
                                // 100. With unknown duration, the final 100 is the only update.
                                listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                            }
                        } else {
                            encoder.queueInputBuffer(encoderIndex, 0, 0, info.presentationTimeUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        }
                        // The decoder buffer is returned only after its image was copied and
                        // closed.
                        decoder.releaseOutputBuffer(index, false);
                        decoderDone = end;
                    }
                }
                int index = encoder.dequeueOutputBuffer(encoded, TIMEOUT_US);
                // The encoder's real output format is known only at this point, so the video track
                // is added and the muxer started here.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(index);
                    // Codec-config buffers are skipped, as is anything arriving before the video
                    // track exists.
                    if ((encoded.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && encoded.size > 0 && muxerVideoTrack >= 0) {
                        muxer.writeSampleData(muxerVideoTrack, data, encoded);
                    }
                    encoderDone = (encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    encoder.releaseOutputBuffer(index, false);
                }
            }

            if (muxerAudioTrack >= 0) {
                extractor.unselectTrack(videoTrack);
                extractor.selectTrack(audioTrack);
                // After the video pass the extractor sits at the end, so it is rewound to copy
                // audio from the start.
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                MediaFormat audioFormat = extractor.getTrackFormat(audioTrack);
                // The copy buffer uses the track's declared maximum sample size, or 1 MiB when
                // none is given.
                int capacity = audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
                ByteBuffer buffer = ByteBuffer.allocate(capacity);
                MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    // Only the key-frame bit of the sample flags is passed to the muxer.
                    sample.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME);
                    muxer.writeSampleData(muxerAudioTrack, buffer, sample);
                    extractor.advance();
                }
            }
            listener.onProgress(100f);
            return new VideoCompressTask(true, destination.getAbsolutePath());
        } catch (Exception e) {
            e.getMessage();
            return new VideoCompressTask(false, null);
        } finally {
            // Runs on success, early return and exception alike. stop on a muxer that never
            // started throws IllegalStateException, which is swallowed so release still runs.
            extractor.release();
            release(decoder);
            release(encoder);
            if (muxer != null) {
                try {
                    muxer.stop();
                } catch (IllegalStateException e) {
                    e.getMessage();
                }
                muxer.release();
            }
        }
    }

    /** Bitrate share of each level: 0.6 very high down to 0.1 very low. */
    private static float bitrateFactor(CompressionQuality quality) {
        // The default branch covers VERY_LOW and any other level.
        switch (quality) {
            case VERY_HIGH:
                return 0.6f;
            case HIGH:
                return 0.4f;
            case MEDIUM:
                return 0.3f;
            case LOW:
                return 0.2f;
            default:
                return 0.1f;
        }
    }

    /** Size factor by the longer side: 1920 and up halves, 1280 and up takes three quarters. */
    private static float scaleFor(int longSide) {
        if (longSide >= 1920) {
            return 0.5f;
        }
        if (longSide >= 1280) {
            return 0.75f;
        }
        // From 960 to 1279 the factor is 0.95, and below 960 it is 0.9. For example, a 640-pixel
        // side becomes 576.
        if (longSide >= 960) {
            return 0.95f;
        }
        return 0.9f;
    }

    private static int even(float value) {
        // Rounds to nearest, then raises odd results by one, so the half-size chroma planes divide
        // exactly. For example, 405.0 (540 x 0.75) becomes 406.
        int rounded = Math.round(value);
        return rounded % 2 == 0 ? rounded : rounded + 1;
    }

    /**
     * Null or non-integer text, including a decimal such as "29.97", returns fallback.
     */
    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Returns the first track whose MIME type starts with prefix, or -1; later matches are
     * ignored.
     */
    private static int findTrack(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** Nearest-neighbour scaling of the three YUV 4:2:0 planes of one frame into another. */
    private static void scaleYuv(Image source, Image target) {
        for (int plane = 0; plane < 3; plane++) {
            // Plane 0 is full-size luma; planes 1 and 2 are chroma at half width and half height.
            int divisor = plane == 0 ? 1 : 2;
            int sourceWidth = source.getWidth() / divisor;
            int sourceHeight = source.getHeight() / divisor;
            int targetWidth = target.getWidth() / divisor;
            int targetHeight = target.getHeight() / divisor;
            Image.Plane from = source.getPlanes()[plane];
            Image.Plane to = target.getPlanes()[plane];
            ByteBuffer in = from.getBuffer();
            ByteBuffer out = to.getBuffer();
            for (int y = 0; y < targetHeight; y++) {
                // The source row comes from integer scaling. For example, target row 10 of 270 in
                // a 540-row plane reads row 20. Row stride skips any padding at each row's end.
                int sourceRow = (y * sourceHeight / targetHeight) * from.getRowStride();
                int targetRow = y * to.getRowStride();
                for (int x = 0; x < targetWidth; x++) {
                    // Pixel stride lets one loop read packed chroma (stride 1) and interleaved
                    // chroma (stride 2).
                    int sourceIndex = sourceRow + (x * sourceWidth / targetWidth) * from.getPixelStride();
                    // Absolute get and put leave both buffers' positions unchanged.
                    out.put(targetRow + x * to.getPixelStride(), in.get(sourceIndex));
                }
            }
        }
    }

    /**
     * stop may throw on a codec that never started; that is ignored so release always follows.
     */
    private static void release(MediaCodec codec) {
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                e.getMessage();
            }
            codec.release();
        }
    }
}
