/*
 * Immutable request holding a photo's data, file name and file type as strings. The constructor is
 * private, so instances come only from Builder, whose build method checks that all three values
 * were set.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PhotoUploadRequest {

  private final String photoData;
  private final String fileName;
  private final String fileType;

  private PhotoUploadRequest(@NonNull String photoData, @NonNull String fileName,
      @NonNull String fileType) {
    this.photoData = photoData;
    this.fileName = fileName;
    this.fileType = fileType;
  }

  @Instrumented
  public static class Builder {

    private String photoData;
    private String fileName;
    private String fileType;

    @NonNull public Builder setPhotoData(@NonNull String photoData) {
      this.photoData = photoData;
      return this;
    }

    @NonNull public Builder setFileName(@NonNull String fileName) {
      this.fileName = fileName;
      return this;
    }

    @NonNull public Builder setFileType(@NonNull String fileType) {
      this.fileType = fileType;
      return this;
    }

    @NonNull public PhotoUploadRequest build() {
      // Checks run in the order photoData, fileName, fileType, and only the first missing value is
      // reported. With nothing set, for example, the exception message is photoData must be set.
      if (photoData == null) {
        throw new IllegalArgumentException("photoData must be set");
      } else if (fileName == null) {
        throw new IllegalArgumentException("fileName must be set");
      } else if (fileType == null) {
        throw new IllegalArgumentException("fileType must be set");
      } else {
        return new PhotoUploadRequest(this.photoData, this.fileName, this.fileType);
      }
    }
  }
}
