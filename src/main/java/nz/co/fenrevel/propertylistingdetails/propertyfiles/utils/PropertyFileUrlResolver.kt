package nz.co.fenrevel.propertylistingdetails.propertyfiles.utils

import java.util.Locale

/**
 * Used to generate the url to view a file in a webpage.
 * Supported file types will be previewed using Google Preview
 *
 * @param fileUrl the URL of the file to resolve, e.g.
 *        https://drive.yahoo.com/testfolder/file1.pdf
 *        Assumes that all supported file types end with an extension (e.g. .pdf)
 *        @param isGooglePreviewEnabled is set to true if the Google viewerng is on.
 * @return  a generated url in line with the following format
 *          https://docs.google.com/viewerng/viewer?url={url to view}
 *          e.g. https://docs.google.com/viewerng/viewer?url=https://drive.yahoo.com/testfolder/file1.pdf
 */
fun getViewableFileUrl(fileUrl: String, isGooglePreviewEnabled: Boolean): String {
    val urlWithProtocol = when {
        fileUrl.startsWith("http://") || fileUrl.startsWith("https://") -> {
            fileUrl
        }
        else -> {
            "https://${fileUrl}"
        }
    }

    val viewableFormats = setOf(
        "pdf",
        "doc",
        "docx",
        "txt",
        "rtf",
        "odt",
        "xls",
        "xlsx",
        "csv",
        "tsv",
        "ppt",
        "pptx",
        "pages",
        "xps",
        "sxi",
        "sxw",
        "sxc",
        "wps",
        "ods",
        "odp",
    )
    // The extension is whatever follows the last dot of the whole URL, so a query string or a dot
    // in the host alone yields something outside the set, and the URL is returned unwrapped.
    val extension = urlWithProtocol.substringAfterLast('.', "")
        .lowercase(Locale.ROOT)
    val isSupportedFormat = (extension in viewableFormats)

    return when {
        // Both conditions must hold; otherwise the plain URL with its scheme is returned, never
        // the viewer link.
        isSupportedFormat && isGooglePreviewEnabled -> {
            "https://" + "docs.google.com/viewerng/viewer?url=" + urlWithProtocol
        }
        else -> {
            urlWithProtocol
        }
    }
}
