/*
 * Builds the push permission names by appending a fixed suffix to AppConfig.PACKAGE_NAME, giving,
 * for example, com.haqu.cytetia.permission.JPUSH_MESSAGE. A change to the package name therefore
 * changes both permission strings.
 */
package com.cytetia;

/**
 * @Description: 关于权限 name 的常量.
 */
public final class PermissionNames {

    public static final class PushPermissions {

        //////////////
        // JPush
        //////////////
        public static final String JPUSH_MESSAGE_PERMISSION = AppConfig.PACKAGE_NAME + ".permission.JPUSH_MESSAGE";

        //////////////
        // MiPush
        //////////////
        public static final String MIPUSH_RECEIVE_PERMISSION = AppConfig.PACKAGE_NAME + ".permission.MIPUSH_RECEIVE";

    }

}
