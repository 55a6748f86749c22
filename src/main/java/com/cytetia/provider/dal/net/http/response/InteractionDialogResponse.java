/*
 * Answer envelope carrying one interaction data entity in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.main.InteractionDataEntity;

public class InteractionDialogResponse extends BaseHttpResponse {
    private InteractionDataEntity data;

    public InteractionDataEntity getData() {
        return data;
    }
}
