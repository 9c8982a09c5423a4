/*
 * Narrows RefreshAction's refresh to the craft LAN port of the selected shelf. The constructor
 * derives that port's slot from the NE type. The parse overrides keep IP, netmask, host-only, DHCP
 * address and DHCP server values only from payload lines whose AID starts with
 * "LAN-<shelf>-<slot>". The send methods and start from RefreshAction run unchanged.
 */
package craft.ome.ocp.app.slat.craftProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1Session;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.craftProvisioning.draw.OverGenDraw;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction {

    /**
     * Captured at construction; a later shelf selection does not affect this instance.
     */
    private int _selectedShelfNumber;
    /**
     * 41 for 32-SLOT, 15 for 14-SLOT, 7-SLOT and 2-SLOT, and 0 for any other type.
     */
    private int lanSlot = 0;

	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
				
		super(drawer, processor);
		_selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();
		StepCommonOmeOcp slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
		TL1Session tl1Session = drawer._craftContainer.getTL1Session();
		// the craft LAN port slot depends on the shelf type
		if ("32-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 41;
		} else if ("14-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		} else if ("7-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		} else if ("2-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		}

	}


	/**
	 * Example: shelf 1 on a 14-SLOT shelf gives the prefix "LAN-1-15". When several lines match,
	 * the last one's values remain. send_RTRV_IP nulls the fields beforehand, so with no matching
	 * line they stay null.
	 */
	protected void parse_RTRV_IP() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
        	for (int i = 0; i < payloadLineCount; i++) {
        		Object[] payloadLine = payloadLines.get(i);

        		Object aidObj = payloadLine[0];
        		String aidString = (aidObj == null ? null : aidObj.toString());

        		String lanAid = "LAN-"+_selectedShelfNumber+"-"+lanSlot;
        		
        		/*
        		 *  IP
        		 */
        		if (aidString.startsWith(lanAid)) {
        			Object o = cmd_RTRV_IP.get_ipaddr(i); if (o == null) ipaddr = null; else ipaddr = o.toString();
        		}

        		/*
        		 *  netmask
        		 */
        		if (aidString.startsWith(lanAid)) {
        			Object o = cmd_RTRV_IP.get_netmask(i); if (o == null) netmask = null; else netmask = o.toString();
        		}

        		/*
        		 *  hostonly
        		 */
        		if (aidString.startsWith(lanAid)) {
        			Object o = cmd_RTRV_IP.get_hostonly(i); if (o == null) hostonly = null; else hostonly = o.toString();
        		}

        	}
        }
    }
    
    /*
     * RTRV_DHCP: only the craft LAN port of the selected shelf is used
     */
    protected void parse_RTRV_DHCP() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_DHCP.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
        	for (int i = 0; i < payloadLineCount; i++) {
        		Object[] payloadLine = payloadLines.get(i);

        		Object aidObj = payloadLine[0];
        		String aidString = (aidObj == null ? null : aidObj.toString());
        		
        		String lanAid = "LAN-"+_selectedShelfNumber+"-"+lanSlot;
        		
        		/*
        		 *  DHCP IP
        		 */
        		if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_DHCP.get_ipaddr(i); if (o == null) dhcp_ipaddr = null; else dhcp_ipaddr = o.toString();
	           	}

        		/*
        		 *  DHCP server
        		 */
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_DHCP.get_server(i); if (o == null) server = null; else server = o.toString();
                }

        	}
        }
    }	
}
