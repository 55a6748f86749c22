/*
 * Picks a device identifier by trying sources in order and moving on only when the current one is
 * rejected: vendor id, TV vendor id, the build serial, the ro.serialno system property, the
 * Android ID, and finally a random UUID. getEncodedDeviceId hashes whichever id was chosen.
 */
package com.cytetia.provider.core.application.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cytetia.provider.dal.util.HashUtils;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceIdUtil {

    private static final String PLACEHOLDER_SERIAL = "12345678900";

    /**
     * 依次以厂商ID, Tv厂商ID, SN, AndroidId获取DeviceId, 都无效时随机生成
     */
    public static final String getDeviceId(Context context) {
        String deviceid = DeviceUtils.getVendorId(context);
        if(TextUtils.isEmpty(deviceid) || "unknown".equals(deviceid)) {
            deviceid = DeviceUtils.getTvVendorId(context);
        }

        if(TextUtils.isEmpty(deviceid) || "unknown".equals(deviceid)) {
            deviceid = android.os.Build.SERIAL;
                // Only "unknown" or the placeholder leads on; any other build serial value is
                // returned as is.
                if ("unknown".equals(deviceid) || PLACEHOLDER_SERIAL.equals(deviceid)) {
                    deviceid = null;
                    try {
                        // 通过系统属性读取序列号
                        Class<?> c = Class.forName("android.os.SystemProperties");
                        Method get = c.getMethod("get", String.class, String.class);
                        deviceid = (String) (get.invoke(c, "ro.serialno", "unknown"));
                    } catch (Exception ignored) {
                    }

                    if(TextUtils.isEmpty(deviceid) || "unknown".equals(deviceid) || PLACEHOLDER_SERIAL.equals(deviceid)) {
                        deviceid = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        String EMULATOR_ANDROID_ID = "9774d56d682e549c";
                        // The Android ID is rejected when it equals the fixed EMULATOR_ANDROID_ID
                        // value or the placeholder, is empty, or has 6 or fewer characters.
                        if(EMULATOR_ANDROID_ID.equals(deviceid) || PLACEHOLDER_SERIAL.equals(deviceid)
                                || TextUtils.isEmpty(deviceid) || deviceid.length() <= 6) {
                            // The UUID is not stored, so each call reaching this branch returns a
                            // different 32-character hex id.
                            UUID uuid = UUID.randomUUID();
                            String random = uuid.toString();
                            deviceid = random.replace("-", "");
                        }
                    }
                }
            }
        return deviceid;
        }

    public static String getEncodedDeviceId(Context context) {
        // Hashes whatever getDeviceId chose, including a random UUID.
        return HashUtils.hash(getDeviceId(context));
    }

}
