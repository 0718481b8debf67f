package com.soltevel.cloud_computing;

public class Options {

    /**
     * True only for a premium user. There is no billing in this app, so nothing here sets it.
     */
    public static boolean mIsPremium = false;
}
