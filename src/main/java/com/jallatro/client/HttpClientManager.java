/*
 * Sends form-encoded parameter maps to the `MessageManager` endpoints on `ThreadPoolUtils`
 * workers, using one lazily built `DefaultHttpClient` and connection pool shared by all senders.
 * Each sender returns at once and reports nothing back; when a log or promotion post fails, its
 * payload is saved into `LogDB` instead. `initTgMsg` fetches a JSON array of promoted entries and
 * downloads each icon to external storage. It then splits the entries into two static lists by
 * type and finally sets `xzflag`. Readers are expected to check `xzflag` before calling `getList`
 * or `getaloneList`.
 */
package com.jallatro.client;

import android.os.Environment;

import com.jallatro.pay.util.update.TgGameBean;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpClientManager {
	private static HttpClientManager action = new HttpClientManager();
	private static HttpResponse response2 = null;
	private static String urlpath = "";
	/**
	 * Holds entries whose tgtype is not "3". It is null until the first 200 response to
	 * `initTgMsg`, and each later 200 response replaces it with a new list.
	 */
	private static List<TgGameBean> list = null;
	/**
	 * Holds entries whose tgtype is exactly "3", and follows the same lifecycle as `list`.
	 */
	private static List<TgGameBean> alonelist = null;
	/**
	 * Nothing here clears it when a later `initTgMsg` starts, even though that call swaps in new
	 * empty lists before filling them.
	 */
	public static boolean xzflag = false;// true说明下载推广图片完成
	/**
	 * The external storage root as a string. Icons are saved directly under it, named by their
	 * iconName.
	 */
	public static final String ALBUM_PATH = Environment
			.getExternalStorageDirectory() + "";

	private HttpClientManager() {

	}

	public static HttpClientManager getInstance() {
		return action;
	}

	/**
	 * 设置post参数信息
	 * 
	 * @param request
	 * @param postParams
	 * @throws Exception
	 */
	public void setPostParams(HttpPost request,
			Map<String, Object> postParams) throws Exception {
		// Each value is turned into text with `String.valueOf`, so null becomes "null" and 42
		// becomes "42". Pairs follow the map's iteration order and are form-encoded as UTF-8.
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		Set<Entry<String, Object>> entrys = postParams.entrySet();
		for (Entry<String, Object> entry : entrys) {
			postData.add(new BasicNameValuePair(entry.getKey(), String
					.valueOf(entry.getValue())));
		}
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(postData,
				HTTP.UTF_8);
		request.setEntity(entity);
	}

	private DefaultHttpClient httpClient = null;

	/**
	 * Builds the client once under the instance lock; every later call returns that same client.
	 */
	public synchronized DefaultHttpClient getHttpClient() {
		if (httpClient == null) {
			// The 50000 ms limits cover three separate waits: taking a pooled connection, opening
			// a socket, and each socket read.
			HttpParams httpParams = new BasicHttpParams();

			// 设置连接超时
			ConnManagerParams.setTimeout(httpParams, 50000);

			// 设置 HttpClient 支持 HTTP 1.1
			HttpProtocolParams
					.setVersion(httpParams, HttpVersion.HTTP_1_1);

			// 设置字符集
			HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);

			// With Expect: 100-continue on, a POST sends its headers first and waits for the
			// server before sending the body.
			HttpProtocolParams.setUseExpectContinue(httpParams, true);

			// 设置连接超时和 Socket 超时
			HttpConnectionParams.setConnectionTimeout(httpParams, 50000);
			HttpConnectionParams.setSoTimeout(httpParams, 50000);

			// 设置连接池大小
			ConnPerRouteBean connPerRoute = new ConnPerRouteBean(10);
			// The pool allows up to 10 connections per route and 30 in total.
			ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
			ConnManagerParams.setMaxTotalConnections(httpParams, 30);
			// With redirects off, a 3xx status comes back as the response, and the senders below
			// treat it like any other non-200 result.
			HttpClientParams.setRedirecting(httpParams, false);
			// With stale checking off, a pooled connection that the server already closed only
			// shows up as an IOException on use, which then reaches the retry handler.
			HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
            HttpConnectionParams.setTcpNoDelay(httpParams, true);
            HttpConnectionParams.setSocketBufferSize(httpParams, 8096);
			// Only the http scheme is registered, on port 80.
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			// The thread-safe manager lets several pool workers run requests on this one client at
			// the same time.
			ClientConnectionManager cm = new ThreadSafeClientConnManager(
					httpParams, schemeRegistry);
			 httpClient = new DefaultHttpClient(cm, httpParams);
			/**
			 *  重试处理：只有 executionCount 为负时才判断异常类型，否则不重试
			 */
			HttpRequestRetryHandler myRetryHandler = new HttpRequestRetryHandler() {  
	                
	            // Every failure is printed before the decision. After the count check, the type
	            // checks run in the order written and the first match decides.
	            @Override  
	            public boolean retryRequest(IOException exception, int executionCount,  
	                    HttpContext context) {  
					System.out.println("网络异常,再次尝试------");
					System.out.println("----sendMsg--"+executionCount+"---"+ exception.toString());
					
	                if (executionCount >= 0) {  
	                        return false;  
	                }  
	                if (exception instanceof ConnectTimeoutException) {  
	                    // Connect timeout        
	                    return true;  
	                }  
	                if (exception instanceof NoHttpResponseException) {  
	                    // Retry if the server dropped connection on us        
	                    return true;  
	                }  
	                if (exception instanceof ClientProtocolException) {  
	                    // Retry on protocol errors        
	                    return true;  
	                }  
	                if (exception instanceof ConnectionPoolTimeoutException) {  
	                	// Timeout  
	                	return true;  
	                }  
	                
	                if (exception instanceof HttpHostConnectException) {  
	                    // Host connection refused        
	                    return true;  
	                }  
	                
	                if (exception instanceof SSLHandshakeException) {  
	                    // Do not retry on SSL handshake exception        
	                    return false;  
	                }  
	                
	                if (exception instanceof InterruptedIOException) {  
	                    // Timeout  
	                    return true;  
	                }  
	                if (exception instanceof UnknownHostException) {  
	                    // Unknown host  
	                	return false;  
	                }  
	                if (exception instanceof ConnectException) {  
	                    // Connection refused  
	                	return true;  
	                }  
	                // This is the fallback for other exceptions: requests that carry a body, such
	                // as the `HttpPost`s built here, are not retried, while bodyless requests are.
	                HttpRequest request = (HttpRequest) context.getAttribute(  
	                        ExecutionContext.HTTP_REQUEST);  
	                boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);  
	                if (idempotent) {  
	                    // Retry if the request is considered idempotent        
	                	return true;  
	                }  
	                
	                return false;  
	              
	            }  
	        };
	        httpClient.setHttpRequestRetryHandler(myRetryHandler);
		}
		return httpClient;

	}

	/**
	 * Posts `postParams` to `MessageManager.URL` on a pool worker. If anything fails, including a
	 * non-200 status, the log text is trimmed and stored under "err" in `LogDB`.
	 */
	public void sendMsg(final Map<String, Object> postParams) {
		final HttpClientManager httpManager = HttpClientManager.getInstance();
		Runnable sendMsg = new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient httpClient = null;
				DataInputStream dis = null;
				boolean flag = false;
				try {
					// init http client and connection manager
					httpClient = httpManager.getHttpClient();
					// init post method and set post param before send message
					HttpPost httpPost = new HttpPost(MessageManager.URL);
					httpManager.setPostParams(httpPost, postParams);

					// send message to server and wait response
					System.out.println("---开始发送...");
					HttpResponse response = httpClient.execute(httpPost);
					// The body is consumed before the status check, so the connection goes back to
					// the pool even when the check below throws.
					EntityUtils.consume(response.getEntity());
					// Turning a non-200 status into an IOException sends it down the same save
					// path as a network error.
					if (response.getStatusLine().getStatusCode() != 200) {
						throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
					}
					System.out.println("---发送结束...");
				} catch (Exception e) {
					System.out.println("出现异常，把错误信息保存到客户端");
					// 把log日志保存到客户端
					try {
						// Expects `postParams` "params" to be JSON text with an "lg" string. If it
						// is missing or does not parse, the inner catch swallows the error and
						// nothing is saved.
						String logs = new JSONObject(postParams
								.get("params").toString()).getString("lg");
						String[] entries = logs.split("#");
						StringBuffer sb = new StringBuffer();
						// Example: 25 '#'-separated entries keep only the first 20, each followed
						// by '#', giving "e1#…#e20#". Twenty or fewer are stored unchanged. Each
						// save overwrites the earlier "err" value.
						if (entries.length > 20) {
							for (int i = 0; i < 20; i++) {
								sb.append(entries[i] + "#");
							}
							// 保存到本地
							LogDB.getInstance().putValue("err", sb.toString());
						} else {
							LogDB.getInstance().putValue("err", logs);
						}
						System.out.println("错误日志="+LogDB.getInstance().getStringValue("err", ""));

					} catch (Exception e2) {

					}
				} finally {
					if (flag) {
						try {
							dis.close();
						} catch (IOException e1) {
						}
					}
				}
			}
		};
		ThreadPoolUtils.execute(sendMsg);

	}
	/**
	 * 发送推广通知，失败时把参数保存到本地
	 * @param postParams
	 */
	public void sendTgmsg(final Map<String, Object> postParams) {
		final HttpClientManager httpManager = HttpClientManager.getInstance();
		Runnable sendMsg = new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient httpClient = null;
				DataInputStream dis = null;
				boolean flag = false;
				try {
					// init http client and connection manager
					httpClient = httpManager.getHttpClient();
					// init post method and set post param before send message
					HttpPost httpPost = new HttpPost(MessageManager.SENDTGURL);
					httpManager.setPostParams(httpPost, postParams);
					// send message to server and wait response
					System.out.println("开始发送...");
					HttpResponse response = httpClient.execute(httpPost);
					// The entity is consumed before the status check, which releases the
					// connection even when the status is not 200.
					EntityUtils.consume(response.getEntity());
					if (response.getStatusLine().getStatusCode() != 200) {
						throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
					}
					System.out.println("发送结束...");
				} catch (Exception e) {
					System.out.println("出现异常，把错误信息保存到客户端");
					try {
						// Saves the "params" JSON re-serialised under "errmsg", overwriting any
						// earlier one. Nothing is saved if "params" is missing or is not a JSON
						// object.
						JSONObject json = new JSONObject(postParams.get("params").toString());
					
						LogDB.getInstance().putValue("errmsg", json.toString());
					} catch (Exception e2) {

					}
				} finally {
					if (flag) {
						try {
							dis.close();
						} catch (IOException e1) {
						}
					}
				}
			}
		};
		ThreadPoolUtils.execute(sendMsg);

	}

	/**
	 * Posts `postParams` to `MessageManager.TGURL` on a pool worker. A 200 response body is read
	 * as a JSON array of entries, and each entry's icon is downloaded in turn on that same worker.
	 */
	public void initTgMsg(final Map<String, Object> postParams) {
		final HttpClientManager httpManager = HttpClientManager.getInstance();
		Runnable getMsg = new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient httpClient = null;
				DataInputStream dis = null;
				InputStream ins = null;
				boolean flag = false;
				try {
					// init http client and connection
					// manager
					httpClient = httpManager.getHttpClient();
					// init post method and set post
					// param before send message
					HttpPost httpPost = new HttpPost(MessageManager.TGURL);
					httpManager.setPostParams(httpPost, postParams);
					HttpResponse response = httpClient
							.execute(httpPost);
					if (response != null
							&& (response.getStatusLine()
									.getStatusCode() == 200)) {
						HttpEntity entity = response.getEntity();
						ins = entity.getContent();
						String msg = ProperUtil.changeInputStream(ins,
								"utf-8");
						// Both lists are replaced before parsing starts. If parsing then fails,
						// readers see empty lists and `xzflag` keeps its previous value.
						list = new ArrayList<TgGameBean>();
						alonelist = new ArrayList<TgGameBean>();
						 JSONArray jsonArray = new JSONArray(msg);
						 if(list!=null&&list.size()>0){
							 list.clear();
						 }
						 if(alonelist!=null&&alonelist.size()>0){
							 alonelist.clear();
						 }
						 // Each item must carry every key read below, since org.json's `getString`
						 // and `getLong` throw on a missing key. Such a throw ends the loop in the
						 // outer catch, keeping the items already added.
						 for(int i=0;i<jsonArray.length();i++){
							 JSONObject item = jsonArray.getJSONObject(i);
							 Long id = item.getLong("id");
							 String channelid = item.getString("channelid");
							 String vcode = item.getString("vcode");
							 String iconUrl = item.getString("iconUrl");
							 String iconName = item.getString("iconName");
							 String apkUrl = item.getString("apkUrl");
							 String title = item.getString("title");
							 String content = item.getString("content");
							 String tgtype = item.getString("tgtype");
							 String tgcl;
							 // An empty tgcl is stored as "-1".
							 if(item.getString("tgcl")!=null&&!item.getString("tgcl").equals("")){
								 tgcl = item.getString("tgcl");
							 }else{
								 tgcl="-1";
							 }
							 String adid = item.getString("adid");
							 TgGameBean mTgGameBean = new TgGameBean();
							 mTgGameBean.setChannelid(channelid);
							 mTgGameBean.setId(id);
							 mTgGameBean.setVcode(vcode);
							 mTgGameBean.setIconUrl(iconUrl);
							 mTgGameBean.setIconName(iconName);
							 mTgGameBean.setApkUrl(apkUrl);
							 mTgGameBean.setTitle(title);
							 mTgGameBean.setContent(content);
							 mTgGameBean.setTgtype(tgtype);
							 mTgGameBean.setTgcl(tgcl);
							 mTgGameBean.setAdid(adid);
							 
							 HttpURLConnection conn = null;
							 InputStream is = null;
							 FileOutputStream fos = null;
							 // The icon is fetched by GET with a 20-second connect limit and no
							 // read limit set. It is written to `ALBUM_PATH`/iconName, overwriting
							 // any file with that name.
							 try {
								URL picUrl = new URL(iconUrl);
								conn = (HttpURLConnection) picUrl.openConnection();
				                conn.setRequestMethod("GET");
				                conn.setConnectTimeout(20*1000);
				                is = conn.getInputStream();
				                
				                String filepath = ALBUM_PATH +"/"+iconName;
				                File  picpath = new File(filepath);
				                fos = new FileOutputStream(picpath);
				                byte[]  buffer = new byte[1024];
				                int len = -1;
				                while((len = is.read(buffer)) != -1){
				                	fos.write(buffer, 0, len);
				                }
				                // The icon path is set only after a full copy. If the download
				                // fails, the entry is still added, just without a path.
				                mTgGameBean.setIconPath(filepath);
							} catch (Exception e) {
								e.printStackTrace();
							}finally{
				                if(is!=null){
				                	is.close();
				                }
				                if(fos!=null){
				                	fos.close();
				                }
				                if(conn!=null){
				                	conn.disconnect();
				                }
							}
							// Routing example: tgtype "3" goes to `alonelist`, while "1" or any
							// other value goes to `list`.
							if(mTgGameBean.getTgtype().equals("3")){
								alonelist.add(mTgGameBean);
							}else{
								list.add(mTgGameBean);
							}
						 }
						 // Set only after every item has been processed.
						 xzflag=true;
					} else {
						System.out.println("response is null");
						// On a non-200 status the body is consumed to free the connection, and the
						// lists from the previous success are left untouched.
						if (response != null) {
							EntityUtils.consume(response.getEntity());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (flag) {
							dis.close();
						}
						if(ins!=null)
						ins.close();
					} catch (IOException e1) {
					}
				}
			}
		};
		ThreadPoolUtils.execute(getMsg);
	}
	   /**
	    * Returns the shared static list itself. It may be null before the first success, or only
	    * partly filled while a refresh is running.
	    */
	   public static List<TgGameBean> getList() {
		      return list;
		    }
	   
	   /**
	    * Same sharing and null rules as `getList`, but for entries with tgtype "3".
	    */
	   public static List<TgGameBean> getaloneList() {
		      return alonelist;
		    }
}
