package com.cytetia.provider.dal.net.http.entity.game;

import java.io.Serializable;

/**
 * The app reads no field of the room detail.
 */
public class RoomDetail implements Serializable {
}
