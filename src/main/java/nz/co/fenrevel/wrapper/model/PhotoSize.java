/*
 * Lists photo sizes, each pairing a size token with a readable description of its dimensions.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

@SuppressWarnings({"UnusedDeclaration"})
@Instrumented
public enum  PhotoSize {
    THUMBNAIL("Thumbnail", "The thumbnail sized photo (always 85×64, with white borders)"),
    LIST("List", "The list view sized photo (scaled down to fit 160×120)"),
    MEDIUM("Medium", "The medium sized photo (scaled down to fit 175×175)"),
    GALLERY("Gallery", "The gallery sized photo (scaled down to fit 233×176)"),
    LARGE("Large", "The large sized photo (scaled down to fit 352×264)"),
    FULL_SIZE("FullSize", "The full sized photo (scaled down to fit 670×502)");

    // The token can differ from name(): FULL_SIZE holds "FullSize", while THUMBNAIL holds
    // "Thumbnail".
    public final String size;
    public final String description;

    PhotoSize(String _size, String _description) {
        size = _size;
        description = _description;
    }
}
