/*
 * Sends one string to a TCP server and returns the server's one-string reply, or null if the
 * exchange fails. Each run call opens, uses and closes its own socket. The static SKU and result
 * fields are kept apart from that exchange and are reached only through the static accessors.
 */
package com.test;

import java.applet.Applet;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class SocketClient extends Applet{
	
	private static final long serialVersionUID = -5841898866670761502L;
	private static String skuScan;
	private static String resultMsg;
	
	
	@Override
	public void init() {  
	}  
  	
  	
    public String run(String msg) {
        // The port is fixed, while the host comes from the socket.host system property, falling
        // back to the built-in default when the property is unset.
        int  port = 2222;
        String host= System.getProperty("socket.host", "192.168.1.128");	//服务器端的IP
        String returnResult = null;

        Socket socket= null;
        DataInputStream input= null;
        DataOutputStream out = null;
        try {
            socket= new Socket(host, port);
            input= new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            // writeUTF sends a two-byte length prefix and then modified UTF-8, so the server must
            // read with readUTF and reply in the same framing.
            out.writeUTF(msg);
            
            // This blocks until the server replies, because no read timeout is set.
            String ret = input.readUTF();
            System.out.println("服务器端返回过来的是: " + ret);
            returnResult = ret;
        } catch (Exception e) {
            System.out.println("客户端异常:" + e.getMessage());
        } finally {
            try {
                if (socket != null) {
                    socket.close();
                }
                if (out != null) {
                    out.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                  socket= null;
                System.out.println("客户端 finally 异常:" + e.getMessage());
            }
        }
        // This is still null if connecting, writing or reading threw, so callers must handle null.
        return returnResult;
    }


	public static void main(String[] args) {
    	 SocketClient client = new SocketClient();
         String ret = client.run("SKU信息");
         System.out.println(ret);
         
	}


	/**
	 * These static fields are shared by every instance, and run never reads or writes them.
	 */
	public static String getSkuScan() {
		return skuScan;
	}


	public static void setSkuScan(String skuScan) {
		SocketClient.skuScan = skuScan;
	}


	public static String getResultMsg() {
		return resultMsg;
	}


	public static void setResultMsg(String resultMsg) {
		SocketClient.resultMsg = resultMsg;
	}

}
