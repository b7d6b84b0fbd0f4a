/*
 * Holds payment configuration for several channels as one serializable bean: per-channel close
 * flags, identifiers, keys, notify URLs and price tables. Each channel's price table is a set of
 * parallel arrays, where index i ties an amount in the Rmb array to a type string and to the code
 * or name at that same index. Setters install whole arrays and scalar values. The lookup methods
 * then scan the Rmb array for the first index whose amount and type both match, and return the
 * entry from a sibling array, or null. Until setters run, most strings are empty and every
 * instance array has length zero, so every lookup returns null.
 */
package com.jallatro.pay;

import java.io.Serializable;

public class Const implements Serializable {
	/**
	 * An explicit serialVersionUID keeps the stream class identifier stable across recompiles, so
	 * serialized instances stay readable while the field layout remains compatible.
	 */
	private static final long serialVersionUID = 1937969016629864161L;
	/**
	 * Being static, this pair belongs to the class rather than to any instance, and it is not
	 * written out when an instance is serialized.
	 */
	public static final String[] chargeCodeName = { "recharge", "resurrection" };

	// 调试开关及各支付渠道的关闭开关
	private boolean debug = false;
	/**
	 * The close flags start false and change only through their setters; no lookup method in this
	 * class reads them.
	 */
	private boolean closeMM = false;
	private boolean closeCmcc = false;
	private boolean closeUnicomWo = false;
	private boolean closeCT189 = false;
	private boolean closeAlipay = false;
	private boolean closeWeiXin = false;

	// 公司名称及游戏名称
	private String CompayName = "";
	private String GameName = "";
	/**
	 * GameId is public, so code can write it directly or through setGameId; both paths change the
	 * same field.
	 */
	public String GameId = "";

	private String MMAPPID = "";
	private String MMAPPKEY = "";
	/**
	 * MMPayCode, MMPayCodeRmb and MMPayCodeType are read together by index. The type array must be
	 * at least as long as the Rmb array, and the code array must cover every index that can match,
	 * or getMMProductCode throws an index error.
	 */
	private String[] MMPayCode = new String[0];
	private int[] MMPayCodeRmb = new int[0];
	private String[] MMPayCodeType = new String[0];
	private String MMPayClientNotifyUrl = "";
	private String MmPayAppKey = "";

	/**
	 * Same parallel-array layout as the MM table, read by getCmccProductCode.
	 */
	private String[] CmccPayCode = new String[0];
	private int[] CmccPayCodeRmb = new int[0];
	private String[] CmccPayCodeType = new String[0];
	private String CmccPayClientNotifyUrl = "";
	private String CmccPayAppKey = "";

	// 联通支付
	private String UnicomWoCompayName = CompayName;
	private String UnicomWoCompayPhone = "";
	private String UnicomWoGameAppid = "";
	private String UnicomWoGameCpCode = "";
	private String UnicomWoGameCpId = "";
	/**
	 * Like UnicomWoCompayName above, this initializer copies GameName while the object is being
	 * built, when that field is still empty. A later setGameName does not reach it, so
	 * setUnicomWoGameName has to set it on its own.
	 */
	private String UnicomWoGameName = GameName;

	/**
	 * The Unicom table has five parallel arrays. UnicomWoPayCodeRmb drives every lookup, and the
	 * other four are read at the matching position.
	 */
	private String[] UnicomWoPayCode = new String[0];
	private String[] UnicomWoPayCodeNum = new String[0];
	private int[] UnicomWoPayCodeRmb = new int[0];
	private String[] UnicomWoPayName = new String[0];
	private String[] UnicomWoPayCodeType = new String[0];
	private String UnicomWoPayClientNotifyUrl = "";
	/**
	 * Unlike the other instance strings, this one has a non-empty default, so
	 * getUnicomWoCreateOrderIdUrl returns a non-empty value even before any setter runs.
	 */
	private String UnicomWoCreateOrderIdUrl = "http://pay.gamevendor.example/wo/callback_client_create_order.jsp";
	private String UnicomWoPayAppKey = "";

	/**
	 * Same parallel-array layout again, read by getCT189ProductCode.
	 */
	private String[] CT189PayCode = new String[0];
	private int[] CT189PayCodeRmb = new int[0];
	private String[] CT189PayCodeType = new String[0];
	private String CT189PayClientNotifyUrl = "";
	private String CT189PayAppKey = "";

	// 微信支付
	private String weiXinAppIdString = "";

	private String weiXinAppSecretString = "";

	private String weiXinMchIdString = "";

	/**
	 * The WeiXin table has no code array: amount and type only select an entry in weiXinName.
	 */
	private int[] weiXinCodeRmb = new int[0];

	private String[] weiXinCodeType = new String[0];

	private String[] weiXinName = new String[0];

	private String weiXinServerCallBackUrl = "";
	// 支付宝支付

	private int[] AliPayCodeRmb = new int[0];

	/**
	 * AliPayCodeRmb and AliPayCodeType together select an index, which is then used into
	 * AliPayName or AliPaySubjectName.
	 */
	private String[] AliPayCodeType = new String[0];

	private String[] AliPayName = new String[0];

	private String[] AliPaySubjectName = new String[0];

	private String AlipayServerPayCheckUrl = "";
	private String AlipayServerCallBackUrl = "";

	/**
	 * Getters return the stored array itself, so a caller that edits its elements changes what
	 * later lookups see.
	 */
	public int[] getAliPayCodeRmb() {
		return AliPayCodeRmb;
	}

	public String[] getAliPayCodeType() {
		return AliPayCodeType;
	}

	public String[] getAliPayName() {
		return AliPayName;
	}

	/**
	 * The first matching index wins. The amount is compared with ==, and the type by calling
	 * equals on the stored entry. A null type argument therefore never matches, and a null entry
	 * in AliPayCodeType throws NullPointerException once the scan reaches it. Example: with
	 * AliPayCodeRmb {6, 6} and AliPayCodeType {"a", "b"}, getAliPaySubjectName(6, "b") rejects
	 * index 0 on type and returns AliPaySubjectName[1].
	 */
	public String getAliPaySubjectName(int rmb, String type) {
		for (int i = 0; i < AliPayCodeRmb.length; i++) {
			if (rmb == AliPayCodeRmb[i] && AliPayCodeType[i].equals(type)) {
				return AliPaySubjectName[i];
			}
		}
		return null;
	}

	/**
	 * Same scan as getAliPaySubjectName, but it returns the AliPayName entry; when two rows share
	 * amount and type, the later row is never reached.
	 */
	public String getAlipayProductName(int rmb, String type) {
		for (int i = 0; i < AliPayCodeRmb.length; i++) {
			if (rmb == AliPayCodeRmb[i] && AliPayCodeType[i].equals(type)) {
				return AliPayName[i];
			}
		}
		return null;
	}

	public String getAlipayServerCallBackUrl() {
		return AlipayServerCallBackUrl;
	}

	public String getAlipayServerPayCheckUrl() {
		return AlipayServerPayCheckUrl;
	}

	public String getCT189PayAppKey() {
		return CT189PayAppKey;
	}

	public String getCT189PayClientNotifyUrl() {
		return CT189PayClientNotifyUrl;
	}

	public String[] getCT189PayCode() {
		return CT189PayCode;
	}

	public int[] getCT189PayCodeRmb() {
		return CT189PayCodeRmb;
	}

	public String[] getCT189PayCodeType() {
		return CT189PayCodeType;
	}

	/**
	 * Returns null when nothing matches, including while the CT189 arrays are still empty, so
	 * callers must check for null before using the code.
	 */
	public String getCT189ProductCode(int rmb, String type) {
		for (int i = 0; i < CT189PayCodeRmb.length; i++) {
			if (rmb == CT189PayCodeRmb[i] && CT189PayCodeType[i].equals(type)) {
				return CT189PayCode[i];
			}
		}
		return null;
	}

	public String getCmccPayAppKey() {
		return CmccPayAppKey;
	}

	public String getCmccPayClientNotifyUrl() {
		return CmccPayClientNotifyUrl;
	}

	public String[] getCmccPayCode() {
		return CmccPayCode;
	}

	public int[] getCmccPayCodeRmb() {
		return CmccPayCodeRmb;
	}

	public String[] getCmccPayCodeType() {
		return CmccPayCodeType;
	}

	/**
	 * Same first-match scan over the Cmcc arrays; the lengths of CmccPayCodeType and CmccPayCode
	 * must keep up with CmccPayCodeRmb.
	 */
	public String getCmccProductCode(int rmb, String type) {
		for (int i = 0; i < CmccPayCodeRmb.length; i++) {
			if (rmb == CmccPayCodeRmb[i] && CmccPayCodeType[i].equals(type)) {
				return CmccPayCode[i];
			}
		}
		return null;
	}

	public String getCompayName() {
		return CompayName;
	}

	public String getGameId() {
		return GameId;
	}

	public String getGameName() {
		return GameName;
	}

	public String getMMAPPID() {
		return MMAPPID;
	}

	public String getMMAPPKEY() {
		return MMAPPKEY;
	}

	public String getMMPayClientNotifyUrl() {
		return MMPayClientNotifyUrl;
	}

	public String[] getMMPayCode() {
		return MMPayCode;
	}

	public int[] getMMPayCodeRmb() {
		return MMPayCodeRmb;
	}

	public String[] getMMPayCodeType() {
		return MMPayCodeType;
	}

	/**
	 * Example: with MMPayCodeRmb {10, 20}, MMPayCodeType {"x", "x"} and MMPayCode {"c1", "c2"},
	 * getMMProductCode(20, "x") fails on amount at i=0, matches at i=1 and returns "c2".
	 * getMMProductCode(30, "x") runs off the end and returns null.
	 */
	public String getMMProductCode(int rmb, String type) {
		for (int i = 0; i < MMPayCodeRmb.length; i++) {
			if (MMPayCodeRmb[i] == rmb && MMPayCodeType[i].equals(type)) {
				return MMPayCode[i];
			}
		}
		return null;
	}

	public String getMmPayAppKey() {
		return MmPayAppKey;
	}

	public String getUnicomWoCompayName() {
		return UnicomWoCompayName;
	}

	public String getUnicomWoCompayPhone() {
		return UnicomWoCompayPhone;
	}

	public String getUnicomWoCreateOrderIdUrl() {
		return UnicomWoCreateOrderIdUrl;
	}

	public String getUnicomWoGameAppid() {
		return UnicomWoGameAppid;
	}

	public String getUnicomWoGameCpCode() {
		return UnicomWoGameCpCode;
	}

	public String getUnicomWoGameCpId() {
		return UnicomWoGameCpId;
	}

	public String getUnicomWoGameName() {
		return UnicomWoGameName;
	}

	public String getUnicomWoPayAppKey() {
		return UnicomWoPayAppKey;
	}

	public String getUnicomWoPayClientNotifyUrl() {
		return UnicomWoPayClientNotifyUrl;
	}

	public String[] getUnicomWoPayCode() {
		return UnicomWoPayCode;
	}

	public int[] getUnicomWoPayCodeRmb() {
		return UnicomWoPayCodeRmb;
	}

	public String[] getUnicomWoPayCodeType() {
		return UnicomWoPayCodeType;
	}

	public String[] getUnicomWoPayName() {
		return UnicomWoPayName;
	}

	public String[] getUnicomWoPaycodeNum() {
		return UnicomWoPayCodeNum;
	}

	/**
	 * The three Unicom lookups share this exact scan, so for one amount and type they resolve to
	 * the same index and return code, name and number from the same row.
	 */
	public String getUnicomWoProductCode(int rmb, String type) {
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (rmb == UnicomWoPayCodeRmb[i] && UnicomWoPayCodeType[i].equals(type)) {
				return UnicomWoPayCode[i];
			}
		}
		return null;
	}

	/**
	 * Returns the UnicomWoPayName entry at the index getUnicomWoProductCode would pick.
	 */
	public String getUnicomWoProductName(int rmb, String type) {
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (rmb == UnicomWoPayCodeRmb[i] && UnicomWoPayCodeType[i].equals(type)) {
				return UnicomWoPayName[i];
			}
		}
		return null;
	}

	/**
	 * Returns the UnicomWoPayCodeNum entry at that same index, or null when no row matches.
	 */
	public String getUnicomWoProductNum(int rmb, String type) {
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (rmb == UnicomWoPayCodeRmb[i] && UnicomWoPayCodeType[i].equals(type)) {
				return UnicomWoPayCodeNum[i];
			}
		}
		return null;
	}

	public int[] getWeiXinCodeRmb() {
		return weiXinCodeRmb;
	}

	public String[] getWeiXinCodeType() {
		return weiXinCodeType;
	}

	public String getWeiXinMchId() {
		return weiXinMchIdString;
	}

	public String[] getWeiXinName() {
		return weiXinName;
	}

	/**
	 * First-match scan over the WeiXin arrays; weiXinName must be at least as long as
	 * weiXinCodeRmb for any index that can match.
	 */
	public String getWeiXinProductName(int rmb, String type) {
		for (int i = 0; i < weiXinCodeRmb.length; i++) {
			if (rmb == weiXinCodeRmb[i] && weiXinCodeType[i].equals(type)) {
				return weiXinName[i];
			}
		}
		return null;
	}

	public String getWeiXinServerCallBackUrl() {
		return weiXinServerCallBackUrl;
	}

	public String getweiXinAppId() {
		return weiXinAppIdString;
	}

	public String getweiXinAppSecret() {
		return weiXinAppSecretString;
	}

	public boolean isCloseAlipay() {
		return closeAlipay;
	}

	public boolean isCloseCT189() {
		return closeCT189;
	}

	public boolean isCloseCmcc() {
		return closeCmcc;
	}

	public boolean isCloseMM() {
		return closeMM;
	}

	public boolean isCloseUnicomWo() {
		return closeUnicomWo;
	}

	public boolean isCloseWeiXin() {
		return closeWeiXin;
	}

	public boolean isDebug() {
		return debug;
	}

	/**
	 * Setters store the caller's array reference as given. Later edits the caller makes to that
	 * array show up in lookups, and passing null makes the matching lookup throw
	 * NullPointerException on its length check.
	 */
	public void setAliPayCodeRmb(int[] aliPayCodeRmb) {
		AliPayCodeRmb = aliPayCodeRmb;
	}

	public void setAliPayCodeType(String[] aliPayCodeType) {
		AliPayCodeType = aliPayCodeType;
	}

	public void setAliPayName(String[] aliPayName) {
		AliPayName = aliPayName;
	}

	public void setAlipayServerCallBackUrl(String alipayServerCallBackUrl) {
		AlipayServerCallBackUrl = alipayServerCallBackUrl;
	}

	public void setAlipayServerPayCheckUrl(String alipayServerPayCheckUrl) {
		AlipayServerPayCheckUrl = alipayServerPayCheckUrl;
	}

	public void setCT189PayAppKey(String cT189PayAppKey) {
		CT189PayAppKey = cT189PayAppKey;
	}

	public void setCT189PayClientNotifyUrl(String cT189PayClientNotifyUrl) {
		CT189PayClientNotifyUrl = cT189PayClientNotifyUrl;
	}

	public void setCT189PayCode(String[] cT189PayCode) {
		CT189PayCode = cT189PayCode;
	}

	public void setCT189PayCodeRmb(int[] cT189PayCodeRmb) {
		CT189PayCodeRmb = cT189PayCodeRmb;
	}

	public void setCT189PayCodeType(String[] cT189PayCodeType) {
		CT189PayCodeType = cT189PayCodeType;
	}

	public void setCloseAlipay(boolean closeAlipay) {
		this.closeAlipay = closeAlipay;
	}

	public void setCloseCT189(boolean closeCT189) {
		this.closeCT189 = closeCT189;
	}

	public void setCloseCmcc(boolean closeCmcc) {
		this.closeCmcc = closeCmcc;
	}

	public void setCloseMM(boolean closeMM) {
		this.closeMM = closeMM;
	}

	public void setCloseUnicomWo(boolean closeUnicomWo) {
		this.closeUnicomWo = closeUnicomWo;
	}

	public void setCloseWeiXin(boolean closeWeiXin) {
		this.closeWeiXin = closeWeiXin;
	}

	public void setCmccPayAppKey(String cmccPayAppKey) {
		CmccPayAppKey = cmccPayAppKey;
	}

	public void setCmccPayClientNotifyUrl(String cmccPayClientNotifyUrl) {
		CmccPayClientNotifyUrl = cmccPayClientNotifyUrl;
	}

	public void setCmccPayCode(String[] cmccPayCode) {
		CmccPayCode = cmccPayCode;
	}

	public void setCmccPayCodeRmb(int[] cmccPayCodeRmb) {
		CmccPayCodeRmb = cmccPayCodeRmb;
	}

	public void setCmccPayCodeType(String[] cmccPayCodeType) {
		CmccPayCodeType = cmccPayCodeType;
	}

	/**
	 * Changes only CompayName; UnicomWoCompayName keeps the empty value it copied at construction.
	 */
	public void setCompayName(String compayName) {
		CompayName = compayName;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setGameId(String gameId) {
		GameId = gameId;
	}

	public void setGameName(String gameName) {
		GameName = gameName;
	}

	public void setMMAPPID(String mMAPPID) {
		MMAPPID = mMAPPID;
	}

	public void setMMAPPKEY(String mMAPPKEY) {
		MMAPPKEY = mMAPPKEY;
	}

	public void setMMPayCode(String[] mMPayCode) {
		MMPayCode = mMPayCode;
	}

	public void setMMPayCodeRmb(int[] mMPayCodeRmb) {
		MMPayCodeRmb = mMPayCodeRmb;
	}

	public void setMMPayCodeType(String[] mMPayCodeType) {
		MMPayCodeType = mMPayCodeType;
	}

	public void setMmPayAppKey(String mmPayAppKey) {
		MmPayAppKey = mmPayAppKey;
	}

	/**
	 * Writes MMPayClientNotifyUrl, the field that getMMPayClientNotifyUrl reads, even though this
	 * setter is capitalized differently.
	 */
	public void setMmPayClientNotifyUrl(String mmPayClientNotifyUrl) {
		MMPayClientNotifyUrl = mmPayClientNotifyUrl;
	}

	public void setUnicomWoCompayName(String unicomWoCompayName) {
		UnicomWoCompayName = unicomWoCompayName;
	}

	public void setUnicomWoCompayPhone(String unicomWoCompayPhone) {
		UnicomWoCompayPhone = unicomWoCompayPhone;
	}

	public void setUnicomWoCreateOrderIdUrl(String unicomWoCreateOrderIdUrl) {
		UnicomWoCreateOrderIdUrl = unicomWoCreateOrderIdUrl;
	}

	public void setUnicomWoGameAppid(String unicomWoGameAppid) {
		UnicomWoGameAppid = unicomWoGameAppid;
	}

	public void setUnicomWoGameCpCode(String unicomWoGameCpCode) {
		UnicomWoGameCpCode = unicomWoGameCpCode;
	}

	public void setUnicomWoGameCpId(String unicomWoGameCpId) {
		UnicomWoGameCpId = unicomWoGameCpId;
	}

	public void setUnicomWoGameName(String unicomWoGameName) {
		UnicomWoGameName = unicomWoGameName;
	}

	public void setUnicomWoPayAppKey(String unicomWoPayAppKey) {
		UnicomWoPayAppKey = unicomWoPayAppKey;
	}

	public void setUnicomWoPayClientNotifyUrl(String unicomWoPayClientNotifyUrl) {
		UnicomWoPayClientNotifyUrl = unicomWoPayClientNotifyUrl;
	}

	public void setUnicomWoPayCode(String[] unicomWoPayCode) {
		UnicomWoPayCode = unicomWoPayCode;
	}

	public void setUnicomWoPayCodeRmb(int[] unicomWoPayCodeRmb) {
		UnicomWoPayCodeRmb = unicomWoPayCodeRmb;
	}

	public void setUnicomWoPayCodeType(String[] unicomWoPayCodeType) {
		UnicomWoPayCodeType = unicomWoPayCodeType;
	}

	public void setUnicomWoPayName(String[] unicomWoPayName) {
		UnicomWoPayName = unicomWoPayName;
	}

	/**
	 * Fills UnicomWoPayCodeNum, the array read by getUnicomWoProductNum and getUnicomWoPaycodeNum.
	 */
	public void setUnicomWoPaycodeNum(String[] unicomWoPaycodeNum) {
		UnicomWoPayCodeNum = unicomWoPaycodeNum;
	}

	public void setWeiXinCodeRmb(int[] weiXinCodeRmb) {
		this.weiXinCodeRmb = weiXinCodeRmb;
	}

	public void setWeiXinCodeType(String[] weiXinCodeType) {
		this.weiXinCodeType = weiXinCodeType;
	}

	public void setWeiXinMchId(String weiXinMchIdString) {
		this.weiXinMchIdString = weiXinMchIdString;
	}

	public void setWeiXinName(String[] weiXinName) {
		this.weiXinName = weiXinName;
	}

	public void setWeiXinServerCallBackUrl(String weiXinServerCallBackUrl) {
		this.weiXinServerCallBackUrl = weiXinServerCallBackUrl;
	}

	public void setweiXinAppSecret(String weiXinAppSecretString) {
		this.weiXinAppSecretString = weiXinAppSecretString;
	}

	/**
	 * Pairs with getweiXinAppId; the names differ in case (Appid versus AppId), but both use
	 * weiXinAppIdString.
	 */
	public void setweiXinAppid(String weiXinAppIdString) {
		this.weiXinAppIdString = weiXinAppIdString;
	}
}
