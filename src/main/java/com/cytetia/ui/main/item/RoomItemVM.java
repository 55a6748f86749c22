/*
 * Wraps a room entity as a list item model that carries a view type and builds a deep link from
 * the room's fields. The view type is VIEW_TYPE_TWO until setViewType changes it, and the link is
 * built on the first getLink call and then cached.
 */
package com.cytetia.ui.main.item;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;

public class RoomItemVM extends BaseDataModel<RoomEntity> {

    public static final int VIEW_TYPE_ONE=1;
    public static final int VIEW_TYPE_TWO=2;


    public RoomItemVM(@NonNull RoomEntity roomEntity) {
        super(roomEntity);
    }

    private int viewType = VIEW_TYPE_TWO;

    @Override
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private String link;
    public String getLink(){

        // Built once and cached, so later changes to the entity are not reflected. Only the name
        // is URI-encoded: for id 7 and name "A B" the link contains RID=7&RNAME=A%20B.
        if(StringUtils.isEmpty(link)){


            String RID="RID="+ getModel().getId();
            String RNAME="RNAME="+ Uri.encode(getModel().getName());
            String PRICE="PRICE="+ getModel().getMoney();
            String CHANNEL="CHANNEL="+ getModel().getRoomchanel();
            String MEACHINE_NO="MEACHINE_NO="+ getModel().getRoomno();

            link = "doll://room.game?"+RID+"&"+RNAME+"&"+PRICE+"&"+CHANNEL+"&"+MEACHINE_NO;
        }

        return link;

    }

    @Override
    public String toString() {
        return "RoomItemVM{" +
                "viewType=" + viewType +
                ", link='" + link + '\'' +
                '}';
    }
}
