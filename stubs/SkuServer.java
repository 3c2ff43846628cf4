// Stand-in for the SKU server, which can't be had here: start with `java stubs/SkuServer.java`.
// Per connection it reads one writeUTF message and answers it back behind a prefix.
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class SkuServer {
	public static void main(String[] args) throws Exception {
		try (ServerSocket server = new ServerSocket(2222)) {
			while (true) {
				try (Socket socket = server.accept()) {
					String msg = new DataInputStream(socket.getInputStream()).readUTF();
					System.out.println(msg);
					new DataOutputStream(socket.getOutputStream()).writeUTF("received: " + msg);
				} catch (Exception e) {
					System.out.println(e.getMessage());
				}
			}
		}
	}
}
