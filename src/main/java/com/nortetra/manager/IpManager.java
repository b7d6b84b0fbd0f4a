/*
 * Finds a server address by asking each configured host for its server info page and taking the
 * first non-empty line from the first host that answers. The hosts come from the comma-separated
 * system property IpManager.IPS, or from a built-in list otherwise. The lookup can start early on
 * a background thread; getServerIp then reuses the stored result, or runs the lookup itself and
 * falls back to a random configured host.
 */
package com.nortetra.manager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class IpManager {
	
	private static IpManager instance=null;
	
	private static final String[] IPS=System.getProperty("IpManager.IPS", "203.0.113.1:85,203.0.113.2:86").split(",");
	
	private String serverIp=null;
	
	public static IpManager getInstance(){
		if(instance==null){
			instance=new IpManager();
		}
		return instance; 
	}
	
	public void initIpByThread(){
		new Thread(){
			@Override
			public void run() {
				initIp();
			}
		}.start();
	}
	
	private synchronized void initIp(){
		System.out.println("----ips----");
		// Hosts are tried in list order and the loop stops at the first answer, so after one
		// success later calls skip the network.
		if(serverIp==null){
			for(int i=0;i<IPS.length;i++){
			    String address=IPS[i];
			    String ip=getServerIP(address);
			   if(ip!=null){
				   serverIp=ip;
				  System.out.println(serverIp); 
				  return;
			   }
			}
		}
	}
	
	private String getServerIP(String ip){
		//请求服务器信息页面，取第一行非空内容作为服务器地址
        String surl="http://"+ip+"/GameServer/serverinfo.jsp";
        try{
        URL url = new URL(surl);
        URLConnection myurlcon = url.openConnection();
        // Each host gets up to 500 ms to connect and 500 ms for each read before the next host is
        // tried.
        myurlcon.setConnectTimeout(500);
        myurlcon.setReadTimeout(500);
        InputStreamReader in =  new InputStreamReader(myurlcon.getInputStream(),"UTF-8");      
        BufferedReader br = new BufferedReader(in);
        try{
        while(true){
        	String line=br.readLine();
        	if(line!=null&&!line.isEmpty()){
        		return line;
        	}else if(line==null){
        		return null;
        	}
        }
        }finally{
        	br.close();
        }
       }catch(Exception e){
    	   System.out.println(ip+"---url");
       }
       return null;
	}
	
	private synchronized String getIp(){
		if(serverIp==null){
			initIp();
			if(serverIp==null){
				serverIp=getDefaultIp();
			}
		}
		return 	serverIp;	
	}
	
	public String getServerIp(){
		return "http://"+getIp()+"/client/index.jsp";
	}
	
	private String getDefaultIp(){
		int index = new Random().nextInt(IPS.length);
		return IPS[index];
	}
	
	public static void main(String[] args) {
		IpManager.getInstance().initIp();
	}
	
}
