/*
 * Read-only view of a content item: text fields, image and preview URLs, tracking id, type, label,
 * category and an int position. ContentInfoHelper covers five of these getters with static methods
 * that only forward the call, so passing a null ContentInfo throws NullPointerException.
 */
package content;

public interface ContentInfo {

  String getTitle();

  String getSubtitle();

  String getImageUrl();

  String getPreviewUrl();

  String getSource();

  String getTrackingId();

  String getType();

  String getLabel();

  int getPosition();

  String getDescription();

  String getCategory();

  abstract class ContentInfoHelper {

    public static String titleOf(ContentInfo contentInfo) {
      return contentInfo.getTitle();
    }

    public static String subtitleOf(ContentInfo contentInfo) {
      return contentInfo.getSubtitle();
    }

    public static String imageUrlOf(ContentInfo contentInfo) {
      return contentInfo.getImageUrl();
    }

    public static String categoryOf(ContentInfo contentInfo) {
      return contentInfo.getCategory();
    }

    public static String previewUrlOf(ContentInfo contentInfo) {
      return contentInfo.getPreviewUrl();
    }
  }
}
