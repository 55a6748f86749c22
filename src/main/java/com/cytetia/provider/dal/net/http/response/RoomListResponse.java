/*
 * Answer envelope carrying two lists: rooms in data and machine entries in accounts. Either is
 * null when absent, and nothing here relates one list to the other.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.main.MeachineEntity;
import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;

import java.util.List;

public class RoomListResponse extends BaseHttpResponse {
    private List<RoomEntity> data;
    private List<MeachineEntity> accounts;

    public List<RoomEntity> getData() {
        return data;
    }

    public List<MeachineEntity> getAccounts() {
        return accounts;
    }
}
