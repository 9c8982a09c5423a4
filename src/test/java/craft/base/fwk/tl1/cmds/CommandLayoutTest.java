package craft.base.fwk.tl1.cmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Commands that many steps use: the send slots and reply columns the steps' own index numbers
 * reach.
 */
public class CommandLayoutTest {

    private static final String HEADER = "\r\n\r\n   NE1 24-03-05 10:20:30\r\nM  3 COMPLD\r\n";

    @Test
    public void ipInterfaceSlotsAndColumns() {
        ENT_IP ent = new ENT_IP();
        ent.ctag_int = 3;
        ent.sendData[1] = "COLAN-1-X";
        ent.sendData[2] = "10.1.2.3";
        ent.sendData[3] = "255.255.255.0";
        ent.sendData[5] = "OFF";
        ent.sendData[7] = "ON";
        assertEquals("ENT-IP::COLAN-1-X:3::IPADDR=10.1.2.3,NETMASK=255.255.255.0,HOSTONLY=OFF,PROXYARP=ON;",
                ent.getCommandString());

        RTRV_IP rtrv = new RTRV_IP();
        assertTrue(rtrv.parseResponse(HEADER
                + "   \"COLAN-1-X::IPADDR=10.1.2.3,NETMASK=255.255.255.0,HOSTONLY=OFF,NONROUTING=OFF,PROXYARP=ON,CARRIER=LINE\"\r\n;"));
        assertEquals("COLAN-1-X", rtrv.getDataAt(0, 0));
        assertEquals("10.1.2.3", rtrv.getDataAt(0, 1));
        assertEquals("255.255.255.0", rtrv.getDataAt(0, 2));
        assertEquals("OFF", rtrv.getDataAt(0, 5));
        assertEquals("ON", rtrv.getDataAt(0, 7));
        assertEquals("LINE", rtrv.get_carrier(0));
    }

    @Test
    public void ospfRouterAndCircuitColumns() {
        ENT_OSPF_ROUTER ent = new ENT_OSPF_ROUTER();
        ent.ctag_int = 3;
        ent.sendData[1] = "SHELF-1";
        ent.set_routerid("10.0.0.9");
        ent.set_asbr("ON");
        assertEquals("ENT-OSPF-ROUTER::SHELF-1:3::ROUTERID=10.0.0.9,ASBR=ON;", ent.getCommandString());

        RTRV_OSPF_ROUTER router = new RTRV_OSPF_ROUTER();
        router.parseResponse(HEADER + "   \"SHELF-1::ROUTERID=10.0.0.9,ROUTESUMMARISATION=OFF,ASBR=ON\"\r\n;");
        assertEquals("10.0.0.9", router.getDataAt(0, 0));
        assertEquals("ON", router.getDataAt(0, 2));
        assertEquals("SHELF-1", router.getDataAt(0, RTRV_OSPF_ROUTER.aid_resp_index));

        RTRV_OSPF_CIRCUIT circuit = new RTRV_OSPF_CIRCUIT();
        circuit.parseResponse(HEADER
                + "   \"COLAN-1-X::CIRCUITAID=COLAN-1-X,NETAREA=0.0.0.0,COST=10,CARRIER=LINE\"\r\n;");
        assertEquals("COLAN-1-X", circuit.getDataAt(0, 0));
        assertEquals("COLAN-1-X", circuit.getDataAt(0, 3));
        assertEquals("0.0.0.0", circuit.get_netarea(0));
        assertEquals("10", circuit.getDataAt(0, 5));
        assertEquals("LINE", circuit.getDataAt(0, 15));
    }
}
