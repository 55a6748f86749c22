/*
 * Signal bean with no payload fields beyond the shared signal data.
 */
package com.telrerix.bean.client;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class CancelApplyBean extends BaseSignalBean<BaseSignalDataBean> {
}
