package com.facebook.ads;

/** Stand-in for the ad network SDK (an ad service is not rebuilt): the two ad heights the app asks for. */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
