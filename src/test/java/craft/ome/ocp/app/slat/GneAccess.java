package craft.ome.ocp.app.slat;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import ne.NeStandIn;

/**
 * Sets the GNE access of the stand-in's shelf 1 (ED-GNE ACCESS=..., e.g. PRIVATEIP or OSPF, on a
 * connection of its own), as the GNE Configuration step (not in this source) would. Port Filtering
 * and Reverse Port NAT enable their Add button only in the Private IP configurations.
 */
public final class GneAccess {

    private GneAccess() {
    }

    public static void set(NeStandIn ne, String access) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), ne.getPort())) {
            OutputStream out = socket.getOutputStream();
            out.write(("ED-GNE::SHELF-1:77::ACCESS=" + access + ";").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = socket.getInputStream();
            StringBuilder reply = new StringBuilder();
            int c;
            while ((c = in.read()) != -1 && c != ';') {
                reply.append((char) c);
            }
            assertTrue(reply.toString(), reply.toString().contains("COMPLD"));
        }
    }
}
