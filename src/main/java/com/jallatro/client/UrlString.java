package com.jallatro.client;

public class UrlString {
	public static final String url = "http://stats.example:8080/app/rs/baseData/postMethod";
	public static final String tgurl = "http://stats.example:8080/app/rs/baseData/getGameList";
	public static final String sendtgurl = "http://stats.example:8080/app/rs/baseData/saveUserdownload";
	public static final String event = "login_1^tuichu^login_2";
}
