package com.jallatro.client;

/**
 * 对外公开的消息发送接口
 */

public interface IMessageManager{


	/**
	 * 
	 * 发送中心消息log日志
	 * @param uu  用户id
	 * @param bb  包名
	 * @param qd  渠道id
	 * @param lg  log日志
	 */
	public void postMsg(String uu, String  bb, String qd, String lg);  
	/**
	 *  发送活动日志，不包含Log日志
	 *  
	 * @param uu   用户id
	 * @param bb   包名
	 * @param qd   渠道id
	 */
	public void postMsg(String uu, String  bb, String qd);
	
	/**
	 * Shortest variant: only the user id and package name.
	 */
	public void postMsg(String uu, String  bb);
	
	/**
	  *  
	  * @param uu
	  * @param bb
	  * @param qd
	  * @param gameUid
	  * @param gameServerName
	  */
	public  void postMsg(String uu, String  bb, String qd, String gameUid, String gameServerName);
	/**
	 * 交叉推广游戏列表请求方法
	 */
	public void getTgGameListMsg();
	/**
	 * 推广通知请求方法
	 */
	public void sendTGMsg(String adid ,String dvflag ,String errmsg,String durl);
	
	/**
	 * Takes the whole payload as one prebuilt string instead of separate fields.
	 */
	public void postMsg(String data);
	
}
