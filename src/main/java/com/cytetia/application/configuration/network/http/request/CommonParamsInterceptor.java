/*
 * Adds the same set of app and device parameters to every request it intercepts and logs them
 * under this class's name. The values come from the `DeviceInfo` singleton, the channel utility
 * and the application's package name. The parameter keys are used exactly as written here.
 */
package com.cytetia.application.configuration.network.http.request;

import com.dangbei.xlog.Logger;
import com.wangjie.dal.request.core.interceptor.RequestInterceptor;
import com.wangjie.dal.request.core.request.Request;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.core.application.util.DeviceInfo;
import com.cytetia.util.ChannelUtils;

public class CommonParamsInterceptor implements RequestInterceptor {

    @Override
    public void intercept(Request req) throws Throwable {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        // These values are added in plain form; `SignedUrlInterceptor` encrypts whatever
        // parameters a request holds at the time it runs.
        req.addParameter("apptype", "android")
                .addParameter("chanel", ChannelUtils.getChannel())
                .addParameter("vcode", deviceInfo.getVersionCode())
                .addParameter("version", deviceInfo.getVersionName())
                .addParameter("cpu", deviceInfo.getCpu())
                .addParameter("os", deviceInfo.getOsVersion())
                .addParameter("network", deviceInfo.getNetwork())
                .addParameter("clientfrm", deviceInfo.getDeviceType())
                .addParameter("packagename", CyteTiaApplication.instance.getPackageName())
                .addParameter("deviceid", deviceInfo.getDeviceId());
        // The log line calls each getter again, so it shows the values as read at log time.
        Logger.d(CommonParamsInterceptor.class.getSimpleName(),
                "apptye:android"
                        + ":chanel:" + ChannelUtils.getChannel()
                        + ":vcode:" + deviceInfo.getVersionCode()
                        + ":vname:" + deviceInfo.getVersionName()
                        + ":cpu:" + deviceInfo.getCpu()
                        + ":os:" + deviceInfo.getOsVersion()
                        + ":network:" + deviceInfo.getNetwork()
                        + ":clientfrm:" + deviceInfo.getDeviceType()
                        + ":device_id" + ":" + deviceInfo.getDeviceId()
                        + ":packagename:" + CyteTiaApplication.instance.getPackageName());
    }
}
