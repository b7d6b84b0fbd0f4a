/*
 * Exchanges game messages with the server over HTTP and moves hot-update files, through one shared
 * instance. For a request, the message body becomes a map, is form-encoded into a POST sent by a
 * lazily built shared Apache client, and the reply is read as an int length prefix followed by
 * bytes. Those bytes start with a message id, which GameClient maps to a message object to fill
 * and an action to run. Downloads write straight to a file and record its expected total size, so
 * getDownloadRate can report progress from the file's length on disk until clearDownloadInfo
 * resets it. Failures are passed to NetworkErrorMessageAction with a message id or constant.
 */
package com.nortetra.client;

import android.content.Context;

import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestHandle;
import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.common.MessageConstant;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.apk.DownloadResourcesMessage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

/**
 * http 请求管理类，基于androidAsyncHttpClient类封装,增加对文件大小的支持，<br/>
 * 为热更使用
 *
 */
public class NewHttpClientManager {

	//保存热更的资源相关信息
	private boolean isDownload = false; // 是否下载升级包
	/**
	 * Expected length of the finished file, counting bytes already on disk; getDownloadRate
	 * divides by it, and zero makes the rate 0.
	 */
	private int downloadFileSize = 0; // 下载文件大小
	/**
	 * File currently being written; its length on disk is the progress numerator in
	 * getDownloadRate.
	 */
	private File downloadFile = null;

	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
	public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
	public static final String HEADER_CONTENT_RANGE = "Content-Range";
	public static final String HEADER_CONTENT_TYPE = "Content-Type";
	public static final String ENCODING_GZIP = "gzip";
	
	// 默认最大连接数
	public static final int DEFAULT_MAX_CONNECTIONS = 10;
	// 默认超时时间
	public static final int DEFAULT_SOCKET_TIMEOUT = 10 * 1000;
	// 默认获取缓存大小
	public static final int DEFAULT_SOCKET_BUFFER_SIZE = 8192;
	// 默认最大重连次数
	public static final int DEFAULT_MAX_RETRIES = 3;
	// 默认重连超时时间
	public static final int DEFAULT_RETRY_SLEEP_TIME_MILLIS = 1000;
	
	/**
	 * Built eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to reach it.
	 */
	private static NewHttpClientManager instance = new NewHttpClientManager();

	// 超时时间
	private int connectTimeout = DEFAULT_SOCKET_TIMEOUT;
	
	// socket返回超时时间
	private int responseTimeout = DEFAULT_SOCKET_TIMEOUT;
	
	// client最大连接
	private int maxConnections = DEFAULT_MAX_CONNECTIONS;
	
	private ExecutorService threadPool;
	
	/**
	 * Built on first use inside getHttpResponseEntity under a lock on this instance; shutdown sets
	 * it back to null, so the next request builds a new one.
	 */
	private DefaultHttpClient httpClient = null;
	
	private Map<Context, List<RequestHandle>> requestMap;
	
	private Map<String, String> clientHeaderMap;
	
	private HttpContext httpContext;

	private HttpRequestBase request = null;
	
	private HttpResponse response = null;

	private boolean isUrlEncodingEnabled = true;

	/**
	 * Running totals printed by sendMsg: sendNum grows for every legacy send, reciveNum only when
	 * the reply id is known.
	 */
	private static int reciveNum, sendNum;

	/**
	 * 设置请求超时时间
	 */
	private static int timeOut = 100;
	/**
	 * 连接失败，重试的次数
	 */
	private static int retryCount = 1;

	/**
	 * 请求超时时间
	 */
	private static int connectionTimeout = 100;

	private static int maxHostConnections = 32;
	private static int maxTotalConnections = 512;

	private static String charsetName = "UTF-8";

	/**
	 * http 请求类型
	 */
	public enum HttpType {
		/**获取*/
		GET("Get"),
		/**提交*/
		POST("Post"),
		/**头*/
		HEAD("Head"),
		/**刷新*/
		PUT("Put"),
		/**删除*/
		DELETE("Delete"),
		/**参数*/
		OPTIONS("Options"),
		/**跟踪*/
		TRACE("Trace"),
		/**补丁*/
		PATCH("Patch");

		/**
		 * getMethod appends this key to "Http" to form an Apache request class name, so POST gives
		 * HttpPost.
		 */
		private String key;

		HttpType(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	};

	private NewHttpClientManager() {

	}

	/**
	 * 获取单例对象
	 */
	public static NewHttpClientManager getInstance() {
		return instance;
	}

	/**
	 * @param url 请求地址
	 * @param type Hhttp协议 get <code>Get</code>,<code>Post</code> 等
	 * @param targetFile 上传的文件
	 */
	public void uploadFile(final String url, final HttpType type, final File targetFile) {
		
		// Uses the shared client if one has been built, otherwise a fresh DefaultHttpClient. The
		// cast to HttpPost below needs type to be POST; any other type throws, and the outer catch
		// reports it as an upload error.
		try {
			DefaultHttpClient httpClient = this.httpClient;
			if (httpClient == null) {
				httpClient = new DefaultHttpClient();
			}
			
			HttpRequestBase request = getMethod(type, url);

			FileEntity fen = new FileEntity(targetFile, "application/octet-stream");
			((HttpPost) request).setEntity(fen);

			// The current user's id goes in a header, not in the body, because the body holds the
			// raw file bytes.
			request.setHeader("userId", GameClient.getInstance().getUser().getId() + "");
			HttpResponse response = httpClient.execute(request);
			HttpEntity entity = response.getEntity();
			if (entity == null) {
				return;
			}
			
			InputStream ins = entity.getContent();
			DataInputStream dis = new DataInputStream(ins);
			// The int length prefix is consumed here and only its sign is checked; everything
			// after it is read to end of stream whatever its value.
			int s = dis.readInt();
			if (s <= 0) {
				dis.close();
				System.out.println( "服务器没有回复信息！");
				return ;
			}
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				byte[] b = new byte[1024];
				int l = dis.read(b);

				while (l != -1) {
					bos.write(b, 0, l);
					l = dis.read(b);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				dis.close();
				bos.close();
			}

			// The buffered bytes start with the reply's message id, followed by that message's
			// fields.
			IoBuffer in = IoBuffer.allocate(bos.toByteArray());
			
			int msgId = in.getInt();
			MessageNum messageNum = GameClient.getInstance().getMessageNum(msgId);
			if (messageNum != null) {
				AbstractMessage returnMessage = messageNum.getMessage();
				// Fills returnMessage from the bytes left in the buffer after the id.
				returnMessage.encode(in);

				in.close();

				AbstractAction action = messageNum.getAction();
				if (action != null) {
					try {
						action.doAction(returnMessage);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			} else {
				System.out.println("接收消息号 ："	+ msgId + " ,找不到组织！");
			}

		} catch (Exception e) {
			// Any failure, whether network, parsing or the POST cast, is reported under the
			// UPLOAD_HEAD code.
			try {
				NetworkErrorMessageAction.getInstance().doAction(MessageConstant.UPLOAD_HEAD);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		} finally {
			close();
		}
	}

	
	/**
	 * The reply is laid out as an int prefix that must be positive, an int message id, an int
	 * count of bytes still to come, then raw file bytes appended to the message's file path. For
	 * example, with 4000 bytes already saved and dataSize 6000, downloadFileSize becomes 10000. It
	 * also returns true when the response has no entity.
	 */
	public boolean downloadResources(DownloadResourcesMessage message) {
		String url = GameClient.getInstance().getURL();
		
		Map<String, Object> map = message.decodeBody();

		try {
			HttpEntity entity = getHttpResponseEntity(url, HttpType.POST, map);
			if (entity != null) {
				InputStream ins = entity.getContent();
				DataInputStream dis = new DataInputStream(ins);
				
				int s = dis.readInt();
				if (s <= 0) {
					dis.close();
					System.out.println( "服务器没有回复信息！");
					return false;
				}else {
					System.out.println( "------" + s);
				}
				
				int msgId = dis.readInt();

				System.out.println("客户端收到消息ID :" + msgId);
				MessageNum messageNum = GameClient.getInstance().getMessageNum(msgId);
				if (messageNum == null) {
					dis.close();
					System.out.println("接收消息号 ：" + msgId + " ,找不到组织！");
					return false;
				}
				
				// 读取消息文件大小
				int dataSize = dis.readInt();
				
				System.out.println(message.getFilePath());
				downloadFile = new File(message.getFilePath());
				if ( downloadFile.getParentFile() != null && 
						!downloadFile.getParentFile().exists()) {
					System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++" + message.getFilePath() + "不存在");
					downloadFile.getParentFile().mkdirs();
				}
				
				// Opened in append mode, so the new bytes follow whatever part of the file is
				// already saved.
				FileOutputStream os = new FileOutputStream(downloadFile, true );
				
				isDownload = true;
				downloadFileSize = message.getFileSize() + dataSize;
				
				try {
					byte[] b = new byte[1024];
					int l = dis.read(b);

					while (l != -1) {
						os.write(b, 0, l);
						l = dis.read(b);
					}
				} catch (Exception e) {
					System.out.println("---断开连接啦！");
					e.printStackTrace();
					// isDownload was set just before the loop, so a broken stream closes both
					// streams and returns false without running the action; the finally block
					// closes them again.
					if (isDownload) {
						dis.close();
						os.close();
						close();
						return false;
					}
				} finally {
					dis.close();
					os.close();
				}
				
				// Only reached after a complete read; the action gets the original request message
				// with the saved file attached.
				isDownload = false;
				message.setFile(downloadFile);
				AbstractAction action = messageNum.getAction();
				if (action != null) {
					try {
						action.doAction(message);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			}
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			try {
				NetworkErrorMessageAction.getInstance().doAction(message.getMessageId());
				return false;
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
				return false;
			}
		} finally {
			close();
		}
	}
	
	/**
	 * 断点续传方式下载文件
	 * @param urlStr 下载地址
	 * @param filePath 保存路径
	 */
	public boolean downloadResources(String urlStr, String filePath) {
		// Resumes from the current file length by asking for bytes=N- in a Range header; a missing
		// file has length 0, so the whole file is requested. The length is cast to int.
		try {
			downloadFile = new File(filePath);
			
			int fileSize = (int)downloadFile.length();
			
			URL url = new URL(urlStr);
			HttpURLConnection httpUrlConnection = (HttpURLConnection)url.openConnection();
			httpUrlConnection.setAllowUserInteraction(true); //用户交互
			httpUrlConnection.setRequestProperty("Range", "bytes=" + fileSize + "-"); // 请求数据开始
			httpUrlConnection.connect();
			// 服务器不支持断点（不回206）时发来整个文件，从头写
			boolean resume = httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
			
			InputStream input = httpUrlConnection.getInputStream(); // 链接服务器，到达文件
			DataInputStream dis = new DataInputStream(input);
			
			// For example, with 3000 bytes saved and a 206 reply of 7000 bytes, the expected total
			// is 10000. A 200 reply carries the whole file, so its content length alone is the
			// total.
			downloadFileSize = httpUrlConnection.getContentLength() + (resume ? fileSize : 0);
			
			if ( downloadFile.getParentFile() != null && 
					!downloadFile.getParentFile().exists()) {
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++" + filePath + "不存在");
				downloadFile.getParentFile().mkdirs();
			}
			
			// Appends only on a 206 reply; otherwise the file is truncated and written from the
			// start.
			FileOutputStream os = new FileOutputStream(downloadFile, resume);
			
			isDownload = true;
			try {
				byte[] b = new byte[1024];
				int l = dis.read(b);

				while (l != -1) {
					os.write(b, 0, l);
					l = dis.read(b);
				}
			} catch (Exception e) {
				System.out.println("---断开连接啦！");
				e.printStackTrace();
				if (isDownload) {
					dis.close();
					os.close();
					close();
					return false;
				}
			} finally {
				dis.close();
				os.close();
			}
			
			isDownload = false;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// Download failures use the fixed DOWNLOAD_RESOURCES_MSG code rather than a
				// per-message id.
				NetworkErrorMessageAction.getInstance().doAction(MessageConstant.DOWNLOAD_RESOURCES_MSG);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
			return false;
		}
		
		return true;
	}

	
	/**
	 * 
	 * @param message 发送的消息
	 */
	public void sendMsg(final AbstractMessage message) {
		// 新接口直接提交
		if (GameClient.getInstance().isNewMessage()) {
			// The newer path hands the message to AsyncHttpManager; the legacy path below runs a
			// blocking request on a ThreadPoolUtils worker.
			AsyncHttpManager.getInstance().sendMsg(message);
		} else {
			// 原接口从线程池调用提交
			Runnable sendMsg = new Runnable() {

				@Override
				public void run() {
					// Read when the task runs on the worker thread, not when sendMsg is called.
					String url = GameClient.getInstance().getURL();
					Map<String, Object> postParams = message.decodeBody();

					System.out.println("send:" + sendNum + "  receiveNum:" + reciveNum + " messageId=" + message.getMessageId()) ;
					sendNum++;
					// 返回消息体
					AbstractMessage returnMessage = null;
					MessageNum messageNum = null;

					DataInputStream dis = null;
					
					try {
						HttpEntity entity = getHttpResponseEntity(url,
								HttpType.POST, postParams);
						if (entity != null) {
							InputStream ins = entity.getContent();

							// 创建读取流
							dis = new DataInputStream(ins);

							// 获取服务器端消息数据的长度
							int s = dis.readInt();
							// Returning inside the try still runs the finally block below.
							if (s <= 0) {
								dis.close();
								System.out.println( "服务器没有回复信息！");
								return ;
							}
							
							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							try {
								byte[] b = new byte[1024];
								int l = dis.read(b);

								while (l != -1) {
									bos.write(b, 0, l);
									l = dis.read(b);
								}
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								dis.close();
								bos.close();
							}

							// 解析消息
							IoBuffer in = IoBuffer.allocate(bos.toByteArray());
							System.out.println("-----接收数据大小:" + in.length());
							
							int msgId = in.getInt();
							System.out.println("客户端收到消息ID :" + msgId);
							messageNum = GameClient.getInstance().getMessageNum(msgId);
							if (messageNum != null) {
								// Counted only for ids GameClient knows; unknown ids are logged
								// and no action runs.
								reciveNum ++;
								returnMessage = messageNum.getMessage();
								returnMessage.encode(in);

								in.close();
							} else {
								System.out.println("接收消息号 ：" + msgId + " ,找不到组织！");
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
						
						try {
							NetworkErrorMessageAction.getInstance().doAction(
									message.getMessageId());
						} catch (NoInitDoActionException e1) {
							e1.printStackTrace();
						}
					} finally {
						// Closes dis a second time; this matters when an exception is thrown after
						// dis is created but before the inner finally runs.
						close();
						if (dis != null) {
							try {
								dis.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}

					// 成功，调用message对应的组织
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

			};
			
			ThreadPoolUtils.execute(sendMsg);
		}

	}

	/**
	 * 通过HTTP协议，实现数据交互
	 * 
	 * @param url	接口地址
	 * @param type	Http协议 post get 等
	 * @param postParams	提交参数
	 * @return
	 * @throws Exception
	 */
	private HttpEntity getHttpResponseEntity(String url, HttpType type, Map<String, Object> postParams) throws Exception {
		
		// Only building the client is guarded by the lock; execute runs outside it, and concurrent
		// requests share the ThreadSafeClientConnManager. At most 10 connections are allowed per
		// route and 10 in total, and the retry handler makes up to 3 retries but does not retry
		// requests already sent.
		synchronized (this) {
			if (httpClient == null) {
				BasicHttpParams httpParams = new BasicHttpParams();
				ConnManagerParams.setTimeout(httpParams, connectTimeout);
				ConnManagerParams.setMaxConnectionsPerRoute(httpParams, new ConnPerRouteBean(maxConnections));
				ConnManagerParams.setMaxTotalConnections(httpParams, DEFAULT_MAX_CONNECTIONS);
				HttpConnectionParams.setSoTimeout(httpParams, responseTimeout);
				HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
				HttpConnectionParams.setTcpNoDelay(httpParams, true);
				HttpConnectionParams.setSocketBufferSize(httpParams,
						DEFAULT_SOCKET_BUFFER_SIZE);

				HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);

				// Registers the standard ports, 80 and 443, and passes false, so HTTPS uses the
				// standard Apache socket factory.
				ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(
						httpParams, getDefaultSchemeRegistry(false, 80,	443));
				
				requestMap = Collections.synchronizedMap(new WeakHashMap<Context, List<RequestHandle>>());
				clientHeaderMap = new HashMap<String, String>();

				httpContext = new SyncBasicHttpContext(new BasicHttpContext());
				
				httpClient = new DefaultHttpClient(cm, httpParams);
				httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
						DEFAULT_MAX_RETRIES, false));
			}
		}
		
		HttpRequestBase request = getMethod(type, url);
		
		// Only POST requests with a non-null map get a body; any other type is sent without the
		// parameters.
		if (type == HttpType.POST && postParams != null) {
			setPostParams(request, postParams);
		}

		HttpResponse response = httpClient.execute(request);
		return response.getEntity();
	}

	/**
	 * Port values below 1 fall back to 80 and 443. When the flag is true, HTTPS uses the loopj
	 * fixed socket factory; otherwise it uses the standard Apache one.
	 */
	private static SchemeRegistry getDefaultSchemeRegistry(
			final boolean fixNoHttpResponseException, int httpPort,
			int httpsPort) {
		if (httpPort < 1) {
			httpPort = 80;
		}

		if (httpsPort < 1) {
			httpsPort = 443;
		}

		SSLSocketFactory sslSocketFactory;
		
		// 创建https直接的安全factory connection.
		if (fixNoHttpResponseException) {
			sslSocketFactory = MySSLSocketFactory.getFixedSocketFactory();
		} else {
			sslSocketFactory = SSLSocketFactory.getSocketFactory();
		}

		
		// 注册HTTP和HTTPS的scheme
				
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), httpPort));
		
		schemeRegistry.register(new Scheme("https", sslSocketFactory,
				httpsPort));

		return schemeRegistry;
	}
	
	private void close() {
	}

	/**
	 * 设置提交参数
	 * @param request
	 * @param postParams
	 * @throws Exception
	 */
	private void setPostParams(HttpRequestBase request,	Map<String, Object> postParams) throws Exception {
		// Each value becomes a string through String.valueOf, so a null value is sent as the text
		// "null"; the form is encoded as UTF-8.
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		
		for (Map.Entry<String, Object> entry : postParams.entrySet()) {
			postData.add(new BasicNameValuePair(entry.getKey(), String.valueOf(entry.getValue())));
		}

		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(postData, "UTF-8");
		
		((HttpPost) request).setEntity(entity);
	}

	/**
	 * 根据Http协议创建表单提交类型
	 * @param type	Http协议
	 * @param url	提交地址
	 * @return
	 * @throws Exception
	 */
	private HttpRequestBase getMethod(HttpType type, String url) throws Exception {
		// A null or empty URL fails here, before any reflection happens.
		if (url == null || url.length() <= 0) {
			throw new RuntimeException("请提供HTTP请求的URL地址");
		}

		// For example, DELETE resolves to org.apache.http.client.methods.HttpDelete. The class
		// must exist and have a String constructor, or the reflective calls throw.
		String className = "org.apache.http.client.methods." + "Http" + type.getKey();
		Class clazz = Class.forName(className);

		return (HttpRequestBase) clazz.getConstructor(String.class).newInstance(url);
	}

	/**
	 * 将服务器返回的数据转为字符串
	 * @param is
	 * @return
	 * @throws Exception
	 */
	private String convertStreamToString(InputStream is) throws Exception {

		// Decodes with the platform default charset, joins lines with "\n", and trims whitespace
		// at both ends.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line + "\n");
		}

		is.close();

		return sb.toString().trim();
	}
	/**
	 * 获得下载百分比
	 * @return 百分比: 0~100
	 */
	public int getDownloadRate() {
		
		// For example, 2500 of 10000 bytes gives 25. Multiplying as a long keeps files over about
		// 21 MB from overflowing an int. It stays 0 with no file or no known size, and it caps at
		// 100 once the file reaches the expected size.
		int result = 0;
		if (downloadFile != null && downloadFile.exists() 
				&& downloadFileSize != 0) {
			int currentFileSize = (int)downloadFile.length();
			if (currentFileSize < downloadFileSize) {
				result = (int) (currentFileSize * 100L / downloadFileSize);
			} else {
				result = 100;
			}
		}
		
		return result;
	}

/**
 * @param urlStr 接口地址
 * @return 返回网络输入流
 */
	public InputStream getNetWorkStream(String urlStr) {
		// Returns null when anything fails; on success the caller must close the stream.
		InputStream inputStream = null;
		try {
			URL url = new URL(urlStr);
			HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
			int fileSize = httpUrlConnection.getContentLength();

			int responseCode = httpUrlConnection.getResponseCode();

			httpUrlConnection.connect();
			inputStream = httpUrlConnection.getInputStream(); // 链接服务器，到达文件
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
		
	}
	
	// 清除下载保存的数据
	public void clearDownloadInfo() {
		// After this, getDownloadRate returns 0 until the next download sets new values.
		downloadFile = null;
		downloadFileSize = 0;
		isDownload = false;
	}
	
	// 游戏结束关闭链接
	public void shutdown() {
		// Closes the pooled connections and drops the client, so the next getHttpResponseEntity
		// call builds a new one with fresh settings.
		if (httpClient != null && httpClient.getConnectionManager() != null) {
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
		}
	}
}
