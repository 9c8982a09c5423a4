package craft.ome.ocp.app.slat;

import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;

import java.io.IOException;

import ne.NeStandIn;

/**
 * Sets the GNE access of the stand-in's shelf 1 (ED-GNE ACCESS=..., e.g. PRIVATEIP or OSPF, on a
 * connection of its own), as the GNE Configuration step (not in this source) would. Port Filtering
 * and Reverse Port NAT enable their Add button only in the Private IP configurations.
 */
public final class GneAccess {

    /**
     * Static use only.
     */
    private GneAccess() {
    }

    public static void set(NeStandIn ne, String access) throws IOException {
        // The access value goes into the command text unquoted and unchecked, with a fixed ctag of
        // 77.
        String reply = SlatFixture.sendRaw(ne, "ED-GNE::SHELF-1:77::ACCESS=" + access + ";");
        // The whole reply becomes the failure message when COMPLD is missing.
        assertTrue(reply, reply.contains("COMPLD"));
    }
}
