/*
 * Posts messages over HTTP and routes each reply to the message and action registered for its id.
 * sendMsg turns a message's body into form parameters and picks a response handler by message
 * kind. The JSON handler reads the id from the mid field, and the binary handler reads it from the
 * second int of the body. Either handler asks GameClient for the matching MessageNum, fills its
 * message from the reply and runs its action.
 */
package com.nortetra.client;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.json.AbstractJsonMessage;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpManager {

	private static AsyncHttpClient client;
	private static SyncHttpClient syncClient;
	private static AsyncHttpManager instance;

	public static AsyncHttpManager getInstance() {
		if (instance == null) {
			instance = new AsyncHttpManager();
		}
		return instance;
	}

	/**
	 * Lazily creates the shared asynchronous client used by threads that have a Looper.
	 */
	public AsyncHttpClient getClient() {
		if (client == null) {
			client = new AsyncHttpClient();
		}
		return client;
	}

	public void sendMsg(AbstractMessage msg) {
		// 没有Looper的线程（如心跳的Timer）只能用同步客户端
		if (Looper.myLooper() == null && syncClient == null) {
			syncClient = new SyncHttpClient();
		}
		// With no Looper the sync client runs the post and its handler on the calling thread;
		// otherwise the async client delivers the reply later.
		AsyncHttpClient client = Looper.myLooper() == null ? syncClient : getClient();
		String url = GameClient.getInstance().getURL();
		Map<String, Object> postParams = msg.decodeBody();
		RequestParams params = new RequestParams();
		for (Map.Entry<String, Object> entry : postParams.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		// JSON messages get a handler that parses the reply as JSON, and all others get one that
		// reads raw bytes.
		if (msg instanceof AbstractJsonMessage) {
			client.post(url, params, new JosnMessageRedsponseHandler());
		} else {
			client.post(url, params, new ServerDataHttpResponseHandler());
		}
	}

	class JosnMessageRedsponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				// Any exception in this block, such as a missing mid, a failed cast or a failed
				// decode, is caught below and only printed.
				int msgId = json.getInt("mid");
				System.out.println("客户端收到消息 :" + json.toString());
				MessageNum messageNum = GameClient.getInstance()
						.getMessageNum(msgId);
				if (messageNum == null) {
					System.out.println("接收消息号 ：" + msgId + " ,找不到组织！");
				} else {
					AbstractJsonMessage returnMessage = (AbstractJsonMessage) messageNum
							.getMessage();
					returnMessage.encode(json);

					if (returnMessage != null) {
						AbstractAction action = messageNum.getAction();
						if (action != null) {
							try {
								action.doAction(returnMessage);
							} catch (NoInitDoActionException e) {
								e.printStackTrace();
							}
						}
					}
				}

			} catch (Exception e) {
				System.out.println("接收消息出错");
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			System.out.println("-------" + responseString);
		}

	}

	class ServerDataHttpResponseHandler extends DataAsyncHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				byte[] responseBody) {

			IoBuffer in = IoBuffer.allocate(responseBody);

			System.out.println("-----接收数据大小:" + in.length());

			// The first int is read and discarded, and the second is the message id, so the
			// message body is read after these two ints.
			in.getInt(); // 消息长度
			int msgId = in.getInt();

			System.out.println("客户端收到消息ID :" + msgId);

			MessageNum messageNum = GameClient.getInstance().getMessageNum(
					msgId);

			if (messageNum == null) {
				System.out.println("接收消息号 ：" + msgId + " ,找不到组织！");
			} else {
				AbstractMessage returnMessage = messageNum.getMessage();
				returnMessage.encode(in);

				// The buffer is closed only after encode has consumed the reply; a
				// NoInitDoActionException from the action is printed rather than thrown.
				in.close();
				if (returnMessage != null) {

					AbstractAction action = messageNum.getAction();
					if (action != null) {
						try {
							action.doAction(returnMessage);
						} catch (NoInitDoActionException e) {
							e.printStackTrace();
						}
					}
				}

			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			System.out.println(error.getMessage());
		}

	}
}
