package com.nortetra.message.json;

import java.util.Map;

import org.json.JSONObject;

public class TextJsonMessage extends AbstractJsonMessage {

	public TextJsonMessage() {
		super(104);	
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
