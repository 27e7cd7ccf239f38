/* Replaces the media picker's launch options (com.doris.media.picker.model.MediaPickerParameter): working
 * replacement. Images by default, video() or audio() instead; max > 1 allows picking several; fewer than min
 * picked counts as no pick. */
package com.doris.media.picker.model;

public class MediaPickerParameter {
    private int requestCode;
    private int max = 1;
    private int min = 1;
    private String mimeType = "image/*";

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter min(int min) {
        this.min = min;
        return this;
    }

    public MediaPickerParameter video() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickerParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    /** Columns of the picker's grid: the system picker lays out its own list, so this changes nothing. */
    public MediaPickerParameter spanCount(int spanCount) {
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getMimeType() {
        return mimeType;
    }
}
