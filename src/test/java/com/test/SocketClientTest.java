/*
 * Tests SocketClient.run against a one-shot loopback listener on port 2222 that answers the
 * message behind a prefix, and checks that run returns null when no listener is started.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;

public class SocketClientTest {

	@BeforeClass
	public static void setUp() {
		System.setProperty("java.awt.headless", "false");
		System.setProperty("socket.host", "127.0.0.1");
	}

	@Test
	public void runSendsMessageAndReturnsReply() throws Exception {
		try (ServerSocket server = new ServerSocket(2222, 1, InetAddress.getLoopbackAddress())) {
			// Accept runs on another thread so run can connect from this one; any failure returns
			// the exception text, so the later equality check fails instead of hanging.
			CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> {
				try (Socket socket = server.accept()) {
					String msg = new DataInputStream(socket.getInputStream()).readUTF();
					new DataOutputStream(socket.getOutputStream()).writeUTF("回复:" + msg);
					return msg;
				} catch (Exception e) {
					return e.toString();
				}
			});
			assertEquals("回复:SKU信息", new SocketClient().run("SKU信息"));
			assertEquals("SKU信息", received.get());
		}
	}

	@Test
	public void runReturnsNullWhenServerUnreachable() {
		assertNull(new SocketClient().run("SKU信息"));
	}
}
