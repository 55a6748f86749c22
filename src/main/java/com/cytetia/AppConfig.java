/*
 * Build constants for a release build: debug off, version code 2 named 1.0.1. As static final
 * primitives and strings, they are compiled into every class that reads them, so changing a value
 * needs those classes rebuilt too.
 */
package com.cytetia;

/**
 * @ClassName: AppConfig
 * @Description: 定义一些基本配置
 */
public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.haqu.cytetia";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 2;

    public static final String VERSION_NAME = "1.0.1";

    public static final boolean IS_PRERELEASE = false;

}
