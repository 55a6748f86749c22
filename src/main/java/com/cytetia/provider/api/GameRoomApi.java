/*
 * Declares the game room calls: overall and per-room player rankings, onlookers, per-product game
 * config, Agora encryption data, quitting a room, game results, danmu lists and room details.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;
import com.cytetia.provider.dal.net.http.entity.game.RoomDetail;
import com.cytetia.provider.dal.net.http.response.AgoraEncryptResponse;
import com.cytetia.provider.dal.net.http.response.DanmuListResponse;
import com.cytetia.provider.dal.net.http.response.GameConfigResponse;
import com.cytetia.provider.dal.net.http.response.GameResultResponse;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;
import com.cytetia.provider.dal.net.http.response.QuitRoomResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * How the player is identified differs by call. getPlayerRanks, getPlayerRanksByRoom and
 * getDanmuList take no user. getOnLooker, getGameConfig and getRoomDetail take a primitive user id
 * and a token, and getAgoraToken takes a boxed Long user id. quitRoom and getGameResult use a
 * session id and guid instead, and only getGameResult adds a token.
 */
public interface GameRoomApi {

    /**
     * 获取玩家排名
     */
    Observable<List<PlayerRankItem>> getPlayerRanks();

    /**
     * 获取房间排队玩家排名列表
     */
    Observable<List<PlayerRankItem>> getPlayerRanksByRoom(String roomId);

    /**
     * 获取房间围观人员
     */
    Observable<OnLookerResponse> getOnLooker(String roomId, long userId, String uToken);

    /**
     * 获取房间游戏配置
     */
    Observable<GameConfigResponse> getGameConfig(String roomId, long userId, String token, int productId);

    /**
     * 获取房间Agora加密信息
     */
    Observable<AgoraEncryptResponse> getAgoraToken(String roomId, Long userId, String token);

    /**
     * 退出房间
     */
    Observable<QuitRoomResponse> quitRoom(String roomId, String sessionId, String guid);

    /**
     * 查询游戏结果
     */
    Observable<GameResultResponse> getGameResult(String roomId, String sessionId, String guid, String token);

    /**
     * 获取弹幕列表
     */
    Observable<DanmuListResponse> getDanmuList(String roomId);

    /**
     * 获取房间详情
     */
    Observable<RoomDetail> getRoomDetail(String roomId, long userId, String token);

}
