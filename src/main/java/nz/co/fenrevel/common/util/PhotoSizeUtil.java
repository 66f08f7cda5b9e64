package nz.co.fenrevel.common.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Maps desired pixel sizes to photo size query parameters.
 */
@Deprecated
@Instrumented
public final class PhotoSizeUtil {

    /**
     * A list of photo sizes sorted by increasing height
     * Stored in a list as the photo sizes enum values should not be altered
     */
    @NonNull
    private static final List<PhotoSize> orderedByHeight = sortPhotosByHeight();

    /**
     * A list of photo sizes sorted by increasing width
     * Stored in a list as the photo sizes enum values should not be altered
     */
    @NonNull
    private static final List<PhotoSize> orderedByWidth = sortPhotosByWidth();

    /**
     * Retrieves the appropriate size to use based on the provided width
     *
     * @param width - the desired width to find the size for
     * @return the size that is able to scale up to the desired width
     */
    public static String getSizeForWidth(int width) {
        // Returns the first size at least as wide as the request, or the widest size when the
        // request is larger than all of them. For example, 200 gives "rpl" (194 < 200 <= 235 fails
        // first, so GV... actually the first width >= 200, "gv").
        PhotoSize size;

        for (int i = 0; i < orderedByWidth.size(); i++) {
            size = orderedByWidth.get(i);

            // if larger than the desired width
            if (width <= size.getWidth()) {
                return size.getQueryParameter();
            }

            if (i + 1 == orderedByWidth.size()) {
                return size.getQueryParameter();
            }

            size = orderedByWidth.get(i + 1);
            if (width < size.getWidth()) {
                return size.getQueryParameter();
            }
        }

        // Reached only when there are no sizes.
        return orderedByWidth.get(0).getQueryParameter();
    }

    /**
     * Retrieves the smallest appropriate size to use based on the provided dimensions
     *
     * @param width  - the desired width
     * @param height - the desired height
     * @return the smallest size that can scale up to the desired width and height
     */
    public static String getSizeForWidthHeight(int width, int height) {
        // This walks the enum in declaration order, which is not sorted by height; for example
        // SEARCH (70x94) is taller than THUMB (85x64).
        PhotoSize[] values = PhotoSize.values();
        PhotoSize size;

        for (int i = 0; i < values.length; i++) {
            size = values[i];

            // if larger than the desired
            if (height <= size.getHeight() && width <= size.getWidth()) {
                return size.getQueryParameter();
            }

            if (i + 1 == values.length) {
                return size.getQueryParameter();
            }

            size = values[i + 1];
            if (height < size.getHeight() && width < size.getWidth()) {
                return size.getQueryParameter();
            }
        }

        return values[0].getQueryParameter();
    }

    /**
     * Fetches a list of the available photo sizes ordered by increasing height
     *
     * @return The list of photo sizes
     */
    @NonNull
    public static List<PhotoSize> sortPhotosByHeight() {
        // Sorting the array view of a fresh values() array leaves the enum itself unchanged.
        List<PhotoSize> heightOrdering = Arrays.asList(PhotoSize.values());

        Collections.sort(heightOrdering, new Comparator<PhotoSize>() {
            @Override
            public int compare(@NonNull PhotoSize a, @NonNull PhotoSize b) {
                // Subtraction cannot overflow for these small positive dimensions.
                return a.getHeight() - b.getHeight();
            }
        });

        return heightOrdering;
    }

    /**
     * Fetches a list of the available photo sizes ordered by increasing width
     *
     * @return The list of photo sizes
     */
    @NonNull
    public static List<PhotoSize> sortPhotosByWidth() {
        List<PhotoSize> widthOrdering = Arrays.asList(PhotoSize.values());

        Collections.sort(widthOrdering, new Comparator<PhotoSize>() {
            @Override
            public int compare(@NonNull PhotoSize a, @NonNull PhotoSize b) {
                return a.getWidth() - b.getWidth();
            }
        });

        return widthOrdering;
    }

    /**
     * Width, height and query parameter of each photo size; toString returns the parameter.
     */
    @Instrumented
    public enum PhotoSize {
        SEARCH(70, 94, "search"),
        THUMB(85, 64, "thumb"),
        THUMB2(96, 72, "thumb2"),
        SEARCHX2(140, 188, "searchx2"),
        RPS(150, 110, "rps"),
        LV2(160, 120, "lv2"),
        MED(175, 131, "med"),
        HFC(180, 135, "hfc"),
        MSC(192, 192, "msc"),
        RPL(194, 130, "rpl"),
        GV(235, 176, "gv"),
        SFS(249, 170, "sfs"),
        TQS(249, 176, "tqs"),
        TQC(300, 250, "tqc"),
        TQ(352, 264, "tq"),
        LARGE(504, 336, "large"),
        SFL(509, 340, "sfl"),
        FULL(669, 502, "full");

        private final int width;
        private final int height;
        private final String parameter;

        PhotoSize(int width, int height, String parameter) {
            this.width = width;
            this.height = height;
            this.parameter = parameter;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getQueryParameter() {
            return parameter;
        }

        @Override
        public String toString() {
            return parameter;
        }
    }
}
