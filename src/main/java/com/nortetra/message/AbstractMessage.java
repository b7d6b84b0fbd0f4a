package com.nortetra.message;

import com.nortetra.io.IoBuffer;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理消息头中包含messageId的消息类			
 */

public abstract class AbstractMessage {
	/**消息id*/
	protected int messageId;
	
	/**
	 * 构造方法
	 */
	public AbstractMessage(int messageId){
		this.messageId = messageId;
	}
	
	/**
	 * 解析消息头，把messageId以"mid"写入map<br>
	 * 如果有些消息不需要messageId，那么可以重写decodeHead方法
	 * @param map 装解码后的数据
	 */
	public void decodeHead(Map<String, Object> map){
		// Stored as a string, e.g. 1001 becomes "1001", not an Integer.
		map.put("mid",messageId+"");
	}
	
	/**
	 * 编码消息头，从IoBuffer中读取messageId<br>
	 * 如果有些消息不需要messageId，那么可以重写encodeHead方法
	 * @param in 
	 */
	public void encodeHead(IoBuffer in){
		// Consumes the buffer's first four bytes, so a subclass encode reads the body from just
		// after the id.
		messageId = in.getInt();
	}
	
	/**
	 * 解码消息，对于有正常的消息头来说，那么只要重写decode方法即可
	 */
	public Map<String, Object> decodeBody() {
		Map<String, Object> out = new HashMap<String, Object>();
		// The head goes in first, so a subclass decode that puts "mid" replaces it.
		decodeHead(out);
		decode(out);
		return out;
	}
	
	
	/**
	 * 编码消息，对于有正常的消息头来说，那么只要重写encode方法即可
	 */
	public void encodeBody(IoBuffer in){
		encodeHead(in);
		encode(in);
	}
	
	/**
	 * 获取消息Id
	 * @return 消息Id
	 */
	public int getMessageId() {
		return messageId;
	}
	
	//===========================对于消息主体部分的编解码必须要交给子类来完成=================================
	
	/**
	 * 消息体的编码 
	 * @param in IoBuffer
	 */
	public abstract void encode(IoBuffer in);
	
	/**
	 * 消息体的解码 
	 * @param out 装解码后的数据
	 */
	public abstract void decode(Map<String, Object> out);
	
}
