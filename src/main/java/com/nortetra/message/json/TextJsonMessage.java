/*
 * Sends no parameters and prints each received JSON object to standard output.
 */
package com.nortetra.message.json;

import com.nortetra.common.MessageConstant;

import java.util.Map;

import org.json.JSONObject;

public class TextJsonMessage extends AbstractJsonMessage {

	public TextJsonMessage() {
		super(MessageConstant.JSON_TEST);	
	}

	@Override
	public void decode(Map<String, Object> params) {
		
	}

	@Override
	public void encode(JSONObject o) 
	{
		System.out.println(o.toString());
	}


}
