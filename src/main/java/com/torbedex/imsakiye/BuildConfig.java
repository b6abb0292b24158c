package com.torbedex.imsakiye;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torbedex.imsakiye";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.6.1";
    public static final int VERSION_CODE = 61;
}
