/*
 * Wraps one feedback record from the server response and adds a selected flag, which starts false,
 * for the list UI to toggle.
 */
package com.cytetia.ui.personalcenter.feedback.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.response.FeedbackHttpResponse;

public class FeedbackItem extends BaseDataModel<FeedbackHttpResponse.FeedbackBean> {

    public boolean selected = false;

    public FeedbackItem(@NonNull FeedbackHttpResponse.FeedbackBean data) {
        super(data);
    }

}
