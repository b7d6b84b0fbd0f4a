/*
 * Holds one player's ranking record: identity, shooting stats, region, the country and region
 * places and the reward and match flags. encode fills nine of the fields from an IoBuffer in a
 * fixed read order. Region name, the country and region places, today's places, matchFlag and
 * isMatchReward are set only through their setters. The rest of the class is plain getters and
 * setters, plus a toString that prints every field.
 */
package com.nortetra.pojo.cs;

import com.nortetra.io.IoBuffer;

public class CsPlayInfo {
    /**
     * 用户ID
     */
    private int userId;
    /**
     * 排位索引
     */
    private int rankingIndex;
    /**
     * 爆头数量
     */
    private int headShot;
    /**
     * 命中率
     */
    private int hitRate;
    /**
     * 战斗力
     */
    private int combat;
    /**
     * 枪ID
     */
    private int gunsId;
    /**
     * 大区ID
     */
    private int regionId;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 大区名称
     */
    private String regionName;
    /**
     * 全服排名
     */
    private int countryPlace;
    /**
     * 大区排名
     */
    private int regionPlace;
    /**
     * 今日全服排名
     */
    private int todayCountryPlace;
    /**
     * 今日大区排名
     */
    private int todayRegionPlace;
    /**
     * 是否领取排名奖励
     */
    private int isReward;
    /**
     * 配对标志
     */
    private int matchFlag;
    /**
     * 是否领取匹配奖励
     */
    private int isMatchReward;

    /**
     * The accessors below read and write the backing field directly with no checks, so any int,
     * including negatives, is accepted and any String, including null.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRankingIndex() {
        return rankingIndex;
    }

    public void setRankingIndex(int rankingIndex) {
        this.rankingIndex = rankingIndex;
    }

    public int getHeadShot() {
        return headShot;
    }

    public void setHeadShot(int headShot) {
        this.headShot = headShot;
    }

    public int getCombat() {
        return combat;
    }

    public void setCombat(int combat) {
        this.combat = combat;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getHitRate() {
        return hitRate;
    }

    public void setHitRate(int hitRate) {
        this.hitRate = hitRate;
    }

    public int getGunsId() {
        return gunsId;
    }

    public void setGunsId(int gunsId) {
        this.gunsId = gunsId;
    }


    /**
     * Reads fields in the exact order the sender wrote them: six ints (userId through gunsId), the
     * nickname string, a reward flag, then regionId. Changing the order or the width of any read
     * shifts every later field. Despite its name, it only consumes the buffer and writes nothing
     * to it.
     */
    public void encode(IoBuffer in) {
        userId = in.getInt();
        rankingIndex = in.getInt();
        headShot = in.getInt();
        hitRate = in.getInt();
        combat = in.getInt();
        gunsId = in.getInt();
        nickName = in.getString();
        // This is read with getByte rather than getInt, so only one byte is consumed here before
        // regionId is read.
        isReward = in.getByte();
        regionId = in.getInt();
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getCountryPlace() {
        return countryPlace;
    }

    public void setCountryPlace(int countryPlace) {
        this.countryPlace = countryPlace;
    }

    public int getRegionPlace() {
        return regionPlace;
    }

    public void setRegionPlace(int regionPlace) {
        this.regionPlace = regionPlace;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public int getTodayCountryPlace() {
        return todayCountryPlace;
    }

    public void setTodayCountryPlace(int todayCountryPlace) {
        this.todayCountryPlace = todayCountryPlace;
    }

    public int getTodayRegionPlace() {
        return todayRegionPlace;
    }

    public void setTodayRegionPlace(int todayRegionPlace) {
        this.todayRegionPlace = todayRegionPlace;
    }

    public int getMatchFlag() {
        return matchFlag;
    }

    public void setMatchFlag(int matchFlag) {
        this.matchFlag = matchFlag;
    }

    public int getIsMatchReward() {
        return isMatchReward;
    }

    public void setIsMatchReward(int isMatchReward) {
        this.isMatchReward = isMatchReward;
    }

    /**
     * Also prints fields that encode never reads, so those show 0 or null unless a setter has
     * filled them.
     */
    @Override
    public String toString() {
        return "CsPlayInfo [userId=" + userId + ", rankingIndex=" + rankingIndex + ", headShot=" + headShot
                + ", hitRate=" + hitRate + ", combat=" + combat + ", gunsId=" + gunsId + ", regionId=" + regionId
                + ", nickName=" + nickName + ", regionName=" + regionName + ", countryPlace=" + countryPlace
                + ", regionPlace=" + regionPlace + ", todayCountryPlace=" + todayCountryPlace + ", todayRegionPlace="
                + todayRegionPlace + ", isReward=" + isReward + ", matchFlag=" + matchFlag + ", isMatchReward="
                + isMatchReward + "]";
    }

}
