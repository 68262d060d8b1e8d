/*
 * Holds app-wide values: ids and names of the synthetic Recent, All and Favourite categories, a
 * server time offset and shared date formats. Four clock-related formats are mutable, and
 * setTimeFormateZone swaps them according to the 12-hour preference, which needs
 * MyApp.instance.pref to be ready.
 */
package com.drabedex.legacystb.utils;

import com.drabedex.legacystb.MyApp;

import java.text.SimpleDateFormat;

public class Constants {

    public static final String MEDIA_POSITION = "media_position";
    public static final String APP_INFO = "app_info";
    /**
     * These ids mark synthetic categories; ApiCaller stores All and Favourite under them ahead of
     * the server's categories.
     */
    public static int CATEGORY_RECENT_ID = 10001;
    public static int CATEGORY_ALL_ID = 10002;
    public static int CATEGORY_FAVOURITE_ID = 10003;
    public static int CATEGORY_XXX_ID = -1;

    public static String CATEGORY_RECENT = "Recent";
    public static String CATEGORY_ALL = "All";
    public static String CATEGORY_FAVOURITE = "Favourite";
    public static long SEVER_OFFSET = 0;
    public static String license = "";
    public static SimpleDateFormat catchupFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm");
    public static SimpleDateFormat epgFormat = new SimpleDateFormat("yyyyMMddHHmmss Z");
    public static SimpleDateFormat stampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat clock12Format = new SimpleDateFormat("hh:mm");
    public static SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat currentDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy");


    /**
     * These start as defaults; setTimeFormateZone replaces only clockFormat, currentTimeFormat,
     * playerTimeFormat and detailPageTimeFormat, and the other formats keep their patterns.
     */
    public static SimpleDateFormat playerTimeFormat = new SimpleDateFormat("HH.mm a EEE MM/dd");
    public static SimpleDateFormat detailPageTimeFormat = new SimpleDateFormat("MMM d, HH:mm");

    /**
     * Assigns new formatter objects instead of changing the old ones, so code that kept an earlier
     * reference still formats with the old pattern; in 12-hour mode clockFormat shows 13:05 as
     * "01:05 PM" in an English locale.
     */
    public static void setTimeFormateZone() {
        if (MyApp.instance.pref.is12Hours()) {
            clockFormat = new SimpleDateFormat("hh:mm a");
            currentTimeFormat = new SimpleDateFormat("hh:mm a");
            playerTimeFormat = new SimpleDateFormat("hh.mm a EEE MM/dd");
            detailPageTimeFormat = new SimpleDateFormat("MMM d, hh:mm a");
        } else {
            clockFormat = new SimpleDateFormat("HH:mm");
            currentTimeFormat = new SimpleDateFormat("HH:mm");
            playerTimeFormat = new SimpleDateFormat("HH.mm EEE MM/dd");
            detailPageTimeFormat = new SimpleDateFormat("MMM d, HH:mm");
        }
    }

    public static String getMEDIA_POSITION() {
        return MEDIA_POSITION;
    }

}
