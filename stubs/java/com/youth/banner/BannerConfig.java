// Stand-in for Banner 1.4's BannerConfig (com.youth.banner): banner styles and indicator places.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int TIME = 2000;
}
