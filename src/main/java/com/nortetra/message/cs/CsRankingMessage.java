/*
 * Requests the PvP leaderboard for one player and parses the ranked reply. decode sends the
 * player's id, shot statistics, weapon and channel as map entries. encode reads a status byte, and
 * only when it equals 1 does it read the rest: the player's own record, a region list, a country
 * list, four placings, five strings and a reward-claim flag. After reading, it copies the region
 * name, placings and claim flag into the player record, so callers can get everything about the
 * player from getCs alone.
 */
package com.nortetra.message.cs;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsRankingMessage extends AbstractMessage {
	
	private int channelId;

	private int userId;
	private int headShot;	// 爆头数
	private int hitRate;	// 命中率
	private int combat;		// 战斗力
	private int gunsId;		// 枪械Id
	/**
	 * Status of the reply; 1 means the full ranking payload follows, and any other value leaves
	 * every ranking field at its default.
	 */
	private byte state;
	
	private String countryChampion; // 全国冠军荣誉信息
	private String regionChampion;	// 地区冠军荣誉信息
	
	private String regionName;		// 战区名称
	
	private int countryPlace;		// 玩家全国排名情况
	private int regionPlace;		// 玩家地区排名情况
	private int todayCountryPlace;	// 今日玩家全国排名
	private int todayRegionPlace;	// 今日玩家地区排名
	
	private String countryReward;	// 全国排行奖励内容
	private String regionReward;	// 地区排行奖励内容
	
	/**
	 * Created eagerly so encode can fill it in place; replacing it through setCs makes encode
	 * write into the new object instead.
	 */
	private CsPlayInfo cs = new CsPlayInfo();// 玩家信息
	/**
	 * encode appends to this list without clearing it, so a second encode call on the same message
	 * adds a second set of entries.
	 */
	private List<CsPlayInfo> rivalList = new ArrayList<CsPlayInfo>(); // 玩家所在地区排行榜信息
	private List<CsPlayInfo> countryRivalList = new ArrayList<CsPlayInfo>(); // 玩家所在国家（渠道）排行榜信息
	
	public CsRankingMessage() {
		super(MessageConstant.CS_PVP_RANKING);
	}
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", this.userId);
		map.put("headShot", this.headShot);
		map.put("hitRate", this.hitRate);
		map.put("combat", this.combat);
		map.put("gunsId", this.gunsId);
		map.put("channelId", this.channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		this.state = in.getByte();
		if (this.state == 1) {
			this.cs.encode(in);
			// 玩家所在地区的排行信息
			int size = in.getInt();
			// One variable is reused, but a new CsPlayInfo is created per entry so each list
			// element is a distinct object.
			CsPlayInfo c = null;
			// A count of zero or below skips the loop and leaves the list unchanged.
			for (int i = 0; i < size; i++) {
				c = new CsPlayInfo();
				c.encode(in);
				this.rivalList.add(c);
			}
			size = in.getInt();
			for (int i = 0; i < size; i++) {
				c = new CsPlayInfo();
				c.encode(in);
				this.countryRivalList.add(c);
			}
			// 玩家排名情况
			this.countryPlace = in.getInt();
			this.regionPlace = in.getInt();
			// 今日全国、地区排名情况
			this.todayCountryPlace = in.getInt();
			this.todayRegionPlace = in.getInt();
			// 全国排名奖励信息
			this.countryReward = in.getString();
			// 地区排名奖励信息
			this.regionReward = in.getString();
			// 全国冠军信息
			this.countryChampion = in.getString();
			// 地区冠军信息
			this.regionChampion = in.getString();
			// 地区名称
			this.regionName = in.getString();
			// 比赛奖励领取信息
			int isMatchReward = in.getInt();
			// cs实体数据
			this.cs.setRegionName(this.regionName);
			this.cs.setCountryPlace(this.countryPlace);
			this.cs.setRegionPlace(this.regionPlace);
			this.cs.setTodayCountryPlace(this.todayCountryPlace);
			this.cs.setTodayRegionPlace(this.todayRegionPlace);
			this.cs.setIsMatchReward(isMatchReward);
		}
	}
	
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getHeadShot() {
		return headShot;
	}

	public void setHeadShot(int headShot) {
		this.headShot = headShot;
	}

	public int getHitRate() {
		return hitRate;
	}

	public void setHitRate(int hitRate) {
		this.hitRate = hitRate;
	}

	public int getCombat() {
		return combat;
	}

	public void setCombat(int combat) {
		this.combat = combat;
	}

	public int getGunsId() {
		return gunsId;
	}

	public void setGunsId(int gunsId) {
		this.gunsId = gunsId;
	}

	public CsPlayInfo getCs() {
		return cs;
	}

	public void setCs(CsPlayInfo cs) {
		this.cs = cs;
	}

	public List<CsPlayInfo> getRivalList() {
		return rivalList;
	}

	public void setRivalList(List<CsPlayInfo> rivalList) {
		this.rivalList = rivalList;
	}

	public String getCountryReward() {
		return countryReward;
	}

	public void setCountryReward(String countryReward) {
		this.countryReward = countryReward;
	}

	public String getRegionReward() {
		return regionReward;
	}

	public void setRegionReward(String regionReward) {
		this.regionReward = regionReward;
	}

	public String getCountryChampion() {
		return countryChampion;
	}

	public void setCountryChampion(String countryChampion) {
		this.countryChampion = countryChampion;
	}

	public String getRegionChampion() {
		return regionChampion;
	}

	public void setRegionChampion(String regionChampion) {
		this.regionChampion = regionChampion;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public byte getState() {
		return state;
	}

	public void setState(byte state) {
		this.state = state;
	}

	public List<CsPlayInfo> getCountryRivalList() {
		return countryRivalList;
	}

	public void setCountryRivalList(List<CsPlayInfo> countryRivalList) {
		this.countryRivalList = countryRivalList;
	}

	public int getCountryPlace() {
		return countryPlace;
	}

	public int getRegionPlace() {
		return regionPlace;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

}
