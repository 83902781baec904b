package com.rentano.game.easycommon;

/**
 * 游戏与渠道插件共用的数据：游戏填写的玩家信息
 */
public class ChannelHelper {
    private static ChannelHelper instance;
    private final UserInfo userInfo = new UserInfo();

    public static ChannelHelper getInstance() {
        if (instance == null) {
            instance = new ChannelHelper();
        }
        return instance;
    }

    public UserInfo GetUserInfo() {
        return userInfo;
    }
}
