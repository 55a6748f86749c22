/*
 * Reply signal bean that has only the shared signal data as its payload.
 */
package com.telrerix.bean.server;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class CancelApplyReplyBean extends BaseSignalBean<BaseSignalDataBean> {
}
