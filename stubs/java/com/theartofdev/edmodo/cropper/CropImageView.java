package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the image cropper library's CropImageView, of which the app uses only the guideline
 * options (CropImageActivity crops without showing a crop window).
 */
public final class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private CropImageView() {
    }
}
