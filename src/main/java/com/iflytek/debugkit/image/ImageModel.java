/*
 * Immutable record of one decoded picture. It holds the URL and the name after its last slash, the
 * bitmap and view sizes, the byte count and the creation time. The constructor grades how
 * oversized the bitmap is for its view as level 0, 1 or 2, by the ratio of pixel counts.
 */
package com.iflytek.debugkit.image;

/** One decoded picture; level 0 fits its view, 1 is up to 4x the view's pixels, 2 is larger. */
public class ImageModel {
    private final int level;
    private final String imgName;
    private final long time;
    private final String imgUrl;
    private final int imgWidth, imgHeight, viewWidth, viewHeight;
    private final long imgBytes;

    public ImageModel(String imgUrl, int imgWidth, int imgHeight, int viewWidth, int viewHeight, long imgBytes) {
        this.imgUrl = imgUrl;
        // A URL without a slash keeps its whole text as the name, since lastIndexOf returns -1; a
        // null URL gives an empty name.
        this.imgName = imgUrl == null ? "" : imgUrl.substring(imgUrl.lastIndexOf('/') + 1);
        this.time = System.currentTimeMillis();
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imgBytes = imgBytes;
        // The cast to long keeps width times height from overflowing int.
        long viewPixels = (long) viewWidth * viewHeight;
        // Image pixels over view pixels, where a view of zero or unknown size gives 0 and so level
        // 0. Example: a 1080x1080 bitmap in a 540x540 view gives 4.0, level 1; in a 500x500 view
        // it gives 4.67, level 2.
        double ratio = viewPixels <= 0 ? 0 : (double) imgWidth * imgHeight / viewPixels;
        this.level = ratio <= 1 ? 0 : ratio <= 4 ? 1 : 2;
    }

    public int getLevel() { return level; }
    public String getImgName() { return imgName; }
    public long getTime() { return time; }
    public String getImgUrl() { return imgUrl; }
    public int getImgWidth() { return imgWidth; }
    public int getImgHeight() { return imgHeight; }
    public int getViewWidth() { return viewWidth; }
    public int getViewHeight() { return viewHeight; }
    public long getImgBytes() { return imgBytes; }
}
