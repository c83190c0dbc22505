/*
 * Each key is written with putExtra by one screen and read back under the same name by the screen
 * it starts.
 */
package com.valdelia.caribean2020.utils;

/**
 * Keys of the intent extras that the screens hand on.
 */
public class Constants {
    public static final String URL = "url";
    public static final String POINTS_TABLE = "points_table";
    public static final String IMAGES = "images";
    public static final String POSITION = "position";
}
