/*
 * Holds one player's account, server, character, guild and currency details as plain strings,
 * filled either through individual setters or by key through SetProperty, and reset all at once by
 * Clear. Every value is a String, including levels, amounts and times, so callers do any numeric
 * parsing themselves. No checks are made: a setter stores whatever reference it receives, null
 * included.
 */
package com.rentano.game.easycommon;

public class UserInfo {
    /**
     * Fields start as null until set, but become empty strings after Clear, so code reading them
     * must handle both cases.
     */
    private String UID;
    private String serverID;
    private String serverName;
    private String playerID;
    private String playerName;
    private String playerLevel;// 角色等级
    private String playerVIP;// 角色VIP等级
    private String createPlayerTime;
    private String legionID;
    private String legionName;
    /**
     * Currency amounts are kept as text like every other field, e.g. "100" rather than a number.
     */
    private String coin;
    private String virtualAmount;

    public String getUID() {
        return UID;
    }

    public void setUID(String uid) {
        this.UID = uid;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }
    public String getServerID() {
        return serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    public String getServerName() {
        return serverName;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerLevel(String level) {
        this.playerLevel = level;
    }
    public String getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerVIP(String vip) {
        this.playerVIP = vip;
    }
    public String getPlayerVIP() {
        return playerVIP;
    }

    public void setCreatePlayerTime(String createPlayerTime) {
        this.createPlayerTime = createPlayerTime;
    }
    public String getCreatePlayerTime() {
        return createPlayerTime;
    }

    public void setLegionID(String legionID) {
        this.legionID = legionID;
    }
    public String getLegionID() {
        return legionID;
    }

    public void setLegionName(String legionName) {
        this.legionName = legionName;
    }
    public String getLegionName() {
        return legionName;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getVirtualAmount() {
        return virtualAmount;
    }

    public void setVirtualAmount(String virtualAmount) {
        this.virtualAmount = virtualAmount;
    }

    /**
     * Resets all twelve fields to an empty string rather than null, so every getter returns ""
     * after Clear until a new value is set.
     */
    public void Clear() {
        serverID = "";
        serverName = "";
        UID       = "";
        playerID = "";
        playerName = "";
        playerLevel = "";
        playerVIP = "";
        createPlayerTime = "";
        legionID = "";
        legionName = "";
        coin = "";
        virtualAmount = "";
    }

    /**
     * Dispatches on the key text to the matching setter. Keys are the field names spelled exactly
     * and case-sensitively, so "UID" works but "uid" does not. A null key makes the switch on a
     * String throw NullPointerException.
     */
    public void SetProperty(String key, String value) {
        switch (key) {
            case "serverID":
                this.setServerID(value);
                break;
            case "serverName":
                this.setServerName(value);
                break;
            case "UID":
                this.setUID(value);
                break;
            case "playerID":
                this.setPlayerID(value);
                break;
            case "playerName":
                this.setPlayerName(value);
                break;
            case "playerLevel":
                this.setPlayerLevel(value);
                break;
            case "playerVIP":
                this.setPlayerVIP(value);
                break;
            case "createPlayerTime":
                this.setCreatePlayerTime(value);
                break;
            case "legionID":
                this.setLegionID(value);
                break;
            case "legionName":
                this.setLegionName(value);
                break;
            case "coin":
                this.setCoin(value);
                break;
            case "virtualAmount":
                this.setVirtualAmount(value);
                break;
            // Unknown keys are ignored silently and leave all fields unchanged, e.g.
            // SetProperty("level", "5") does nothing.
            default:
                break;
        }
    }
}
