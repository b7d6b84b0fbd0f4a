/*
 * Base for messages read from a JSON object. encodeBody takes the message id from the mid field,
 * then passes the object to the subclass's encode(JSONObject); the IoBuffer encode reads nothing.
 */
package com.nortetra.message.json;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonMessage extends AbstractMessage {

	

	public AbstractJsonMessage(int messageId) {
		super(messageId);
	}

	@Override
	public void encode(IoBuffer buffer) {

	}
	
	/**
	 * 封装头信息
	 * @param o
	 * @throws JSONException
	 */
	public void encodeHead(JSONObject o) throws JSONException 
	{
		this.messageId = o.getInt("mid");
	}

	/**
	 * 封装消息体
	 * @param o
	 */
	public void  encodeBody(JSONObject o )
	{
		// Errors, such as a missing mid, are printed and swallowed, and if encodeHead fails the
		// subclass encode is skipped.
		try {
			encodeHead(o);	
			encode(o);
		} catch (Exception e) {
			System.err.println("解析消息出错");
			e.printStackTrace();
		}
		
	}
	
	public abstract void encode(JSONObject o);
	

}
