package com.valdelia.caribean2020.models;

/**
 * The server's players entries; the app keeps them without reading their members.
 */
public class Players {
}
