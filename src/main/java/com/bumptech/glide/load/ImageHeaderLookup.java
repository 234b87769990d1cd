/*
 * Asks an ordered list of image header parsers, one at a time, for an image's orientation or type,
 * and returns the first known answer. If no parser knows, it returns UNKNOWN_ORIENTATION or
 * ImageType.UNKNOWN. Stream inputs are wrapped in a markable buffered stream when needed, marked
 * once, and reset after each parser, so every parser reads from the same start. Descriptor-based
 * inputs go through reader objects that rewind the source around each parser. ByteBuffer inputs
 * are passed on as they are, and list order is priority order.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderLookup {
    /**
     * Returns the first orientation other than UNKNOWN_ORIENTATION (-1), in list order. A null
     * stream or an empty list gives UNKNOWN_ORIENTATION.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        int orientation;
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // Parsers need mark and reset. A stream without them is wrapped in a buffered stream whose
        // buffer comes from byteArrayPool, and the wrapper replaces is for the rest of the method.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read limit is 5242880 bytes (5 MiB). By the InputStream contract, if a parser reads
        // past that before the reset, reset may fail with IOException.
        is.mark(5242880);
        int result = ImageHeaderParser.UNKNOWN_ORIENTATION;
        int size = parsers.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                orientation = imageHeaderParser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset runs in finally so the next parser starts at the mark. If a parser
                // throws, the stream is still reset before the exception propagates, and the
                // remaining parsers are skipped.
                is.reset();
            }
            // Example: parsers returning -1 and then 6 give 6, and any third parser is never
            // asked.
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                result = orientation;
                break;
            }
            i++;
        }
        return result;
    }


    /**
     * Uses the same mark and reset scheme as the stream getOrientation, but stops at the first
     * type other than ImageType.UNKNOWN. The reset in finally still runs before that return.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Hands the same buffer object to each parser in turn and does no rewinding here. A null
     * buffer or an empty list gives ImageType.UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The reader rewinds the descriptor around each parser. It must be a RewinderOrientationReader,
     * or the cast throws ClassCastException.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader parcelReader) throws IOException {
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Each call opens its own stream over the rewound descriptor, so a parser never sees
            // where an earlier parser stopped reading.
            int result = ((RewinderOrientationReader) parcelReader).getOrientation(parser);
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }


    /**
     * The reader must be a RewinderTypeReader, or the cast throws ClassCastException.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, TypeReader parcelReader) throws IOException {
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Same scheme as the orientation lookup: a fresh rewound stream per parser, stopping
            // at the first known type.
            ImageHeaderParser.ImageType type = ((RewinderTypeReader) parcelReader).getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Marker interfaces with no methods; the lookups above cast them to the concrete rewinder
     * readers.
     */
    public interface OrientationReader {
    }

    public interface TypeReader {
    }
}
