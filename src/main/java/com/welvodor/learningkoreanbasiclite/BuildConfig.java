package com.welvodor.learningkoreanbasiclite;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.welvodor.learningkoreanbasiclite";
    public final static String BUILD_TYPE = "release";
    public final static String VERSION_NAME = "2.4";
    public final static int VERSION_CODE = 17;
}
