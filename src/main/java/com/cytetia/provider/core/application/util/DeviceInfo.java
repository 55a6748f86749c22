/*
 * Singleton that reports device and app properties, caching model, brand, platform, device id and
 * device type after the first lookup, while OS version, CPU, version info, MAC address and network
 * are read on every call. Methods that need the Application get it from AppContext, so
 * AppContext.init must have run first.
 */
package com.cytetia.provider.core.application.util;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.dangbei.edeviceid.d_2;
import com.cytetia.provider.core.application.AppContext;

public class DeviceInfo {

    /**
     * -1 marks the platform as not yet read; if DeviceBuildInfo.getPlatform itself returns -1,
     * each call queries it again.
     */
    private int platform = -1;

    private String model;
    private String brand;
    private String deviceId;

    private static class SingletonHolder {
        private static DeviceInfo INSTANCE = new DeviceInfo();
    }

    private String deviceType;

    public static DeviceInfo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getModel() {
        if (this.model == null) {
            model = DeviceBuildInfo.getModel();
        }
        return model;
    }

    public int getPlatform() {
        if(-1 == platform) {
            platform = DeviceBuildInfo.getPlatform();
        }
        return platform;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getCpu() {
        return Build.CPU_ABI;
    }

    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    public String getVersionName() {
        return packageInfo().versionName;
    }

    private PackageInfo packageInfo() {
        Application application = AppContext.getInstance().getApplication();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is rethrown as an unchecked IllegalStateException,
            // so callers of the version getters need no try block.
            throw new IllegalStateException(e);
        }
    }

    public String getBrand() {
        if (brand == null) {
            brand = DeviceBuildInfo.getBrand();
        }
        return brand;
    }

    public String getDeviceId() {
        if (deviceId == null) {
            // Computed once from d_2.a unless setDeviceId supplied a value first; setDeviceId also
            // replaces a cached value.
            deviceId = d_2.a(AppContext.getInstance().getApplication());
        }
        return deviceId;
    }

    public String getDeviceType() {
        if (deviceType == null) {
            UiModeManager uiModeManager = (UiModeManager)AppContext.getInstance().getApplication().getSystemService(Context.UI_MODE_SERVICE);
            // A null UiModeManager or any non-television mode yields "unKnown" with that exact
            // casing; the result is cached, so a later mode change is not seen.
            if (uiModeManager != null &&
                    uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceType = "tv";
            }else {
                deviceType = "unKnown";
            }
        }
        return deviceType;
    }

    public String getMacAddress() {
        return DeviceUtils.getMacAddress(AppContext.getInstance().getApplication());
    }


    public void setDeviceId(String id) {
        deviceId = id;
    }

    public String getNetwork() {
        Application application = AppContext.getInstance().getApplication();
        // Returns "wifi" on Wi-Fi, otherwise the decimal string of the int from
        // DeviceUtils.getNetworkType.
        return DeviceUtils.isWifi(application) ? "wifi" : String.valueOf(DeviceUtils.getNetworkType(application));
    }
}
