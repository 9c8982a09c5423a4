/*
 * Reads the craft-port IP, LAN and DHCP settings from the network element with RTRV-IP, RTRV-LAN
 * and RTRV-DHCP and holds the values for the drawer to display. start runs each retrieve in turn
 * and parses its reply only when the send method returned true; the results go into protected
 * fields that the get_ methods return. refreshPassed is shared by all three sends and only start
 * resets it. After one failure the later commands are still sent, but their methods return false
 * and their parse steps are skipped. end and errorEnd pass the outcome to the drawer on the Swing
 * event thread, but only while the drawer's step is still selected.
 */
package craft.ome.ocp.app.slat.craftProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.ome.ocp.app.slat.craftProvisioning.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {

    private OverGenDraw _drawer;
    private int _selectedShelfNumber = 0;
    private boolean _neView = false;
    private Node _navTreeNode = null;

	public RefreshAction(OverGenDraw drawer, Processor processor) {
				
		super(processor);

        _drawer = drawer;
        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        // True unless the selected node is a consolidated NE node that is not itself an NE node;
        // when false, each retrieve is scoped to one shelf.
        _neView = ((_navTreeNode.isConsolidatedNeNode() == false) || (_navTreeNode.isNeNode()));
        _selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	/**
	 * Reset only by start; once any retrieve fails it stays false, so every later send method
	 * returns false.
	 */
	boolean refreshPassed = true;

    RTRV_IP cmd_RTRV_IP = null;
	RTRV_LAN cmd_RTRV_LAN = null;
    RTRV_DHCP cmd_RTRV_DHCP = null;

	/**
	 * These stay null until a parse method assigns them; RTRV-IP clears the first three before
	 * each send.
	 */
	protected String ipaddr;
	protected String netmask ;
	protected String hostonly;
	protected String server;
	/**
	 * Only the OverRefreshAction parse assigns this field.
	 */
	protected String dhcp_ipaddr;
	
    /**
     * On a null response or a DENY reply, reports the failure with the command and clears
     * refreshPassed. The return value is the shared flag, not just this command's result.
     */
    protected boolean send_RTRV_IP () {

		// set null values
    	ipaddr = null;
    	netmask = null;
    	hostonly = null;
    	
        cmd_RTRV_IP = new RTRV_IP();
        
        // Example: shelf 3 outside the NE view sends the AID "SHELF-3-ALL"; in the NE view
        // sendData is left as RTRV_IP builds it.
        if (_neView == false) cmd_RTRV_IP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
        
        _lastMessage = cmd_RTRV_IP;

        if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
            System.out.println("error sending RTRV_IP");
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        return refreshPassed;
    }
    
	/**
	 * Every line whose AID starts with "LAN-" overwrites all three fields, so the last such line
	 * wins. Example: lines for LAN-1-15 then LAN-2-15 leave the LAN-2-15 values.
	 */
	protected void parse_RTRV_IP() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
        	for (int i = 0; i < payloadLineCount; i++) {
        		Object[] payloadLine = payloadLines.get(i);

        		Object aidObj = payloadLine[0];
        		String aidString = (aidObj == null ? null : aidObj.toString());

        		/*
        		 *  IP
        		 */
        		if (aidString.startsWith("LAN-")) {
        			Object o = cmd_RTRV_IP.get_ipaddr(i); if (o == null) ipaddr = null; else ipaddr = o.toString();
        		}

        		/*
        		 *  netmask
        		 */
        		if (aidString.startsWith("LAN-")) {
        			Object o = cmd_RTRV_IP.get_netmask(i); if (o == null) netmask = null; else netmask = o.toString();
        		}

        		/*
        		 *  hostonly
        		 */
        		if (aidString.startsWith("LAN-")) {
        			Object o = cmd_RTRV_IP.get_hostonly(i); if (o == null) hostonly = null; else hostonly = o.toString();
        		}

        	}
        }
    }

	protected boolean send_RTRV_LAN () {

        cmd_RTRV_LAN = new RTRV_LAN();
        
        if (_neView == false) cmd_RTRV_LAN.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
        
        _lastMessage = cmd_RTRV_LAN;

        if (_tl1Session.sendTL1Command(cmd_RTRV_LAN) == null) {
            System.out.println("error sending RTRV_LAN");
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd_RTRV_LAN.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        return refreshPassed;
    }
    
    @SuppressWarnings("unused")
	protected void parse_RTRV_LAN() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
        	for (int i = 0; i < payloadLineCount; i++) {
        		Object[] payloadLine = payloadLines.get(i);

        		Object aidObj = payloadLine[0];
        		String aidString = (aidObj == null ? null : aidObj.toString());

        	}
        }
    }

	/**
	 * Only server is cleared before this retrieve.
	 */
	protected boolean send_RTRV_DHCP () {

    	server = null;
    	
        cmd_RTRV_DHCP = new RTRV_DHCP();
        
        if (_neView == false) cmd_RTRV_DHCP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
        
        _lastMessage = cmd_RTRV_DHCP;

        if (_tl1Session.sendTL1Command(cmd_RTRV_DHCP) == null) {
            System.out.println("error sending RTRV_DHCP");
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd_RTRV_DHCP.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        return refreshPassed;
    }
    
	/**
	 * Only the server value is kept, taken from the last line whose AID starts with "LAN-".
	 */
	protected void parse_RTRV_DHCP() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_DHCP.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
        	for (int i = 0; i < payloadLineCount; i++) {
        		Object[] payloadLine = payloadLines.get(i);

        		Object aidObj = payloadLine[0];
        		String aidString = (aidObj == null ? null : aidObj.toString());
        		
        		/*
        		 *  DHCP IP
        		 */
        		if (aidString.startsWith("LAN-")) {
                    cmd_RTRV_DHCP.get_ipaddr(i);
                }

        		/*
        		 *  DHCP netmask
        		 */
        		if (aidString.startsWith("LAN-")) {
                    cmd_RTRV_DHCP.get_netmask(i);
                }

        		/*
        		 *  DHCP server
        		 */
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_DHCP.get_server(i); if (o == null) server = null; else server = o.toString();
                }

        	}
        }
    }	

	/**
	 * @return ipaddr
	 */
	public String get_ipaddr() {
		return this.ipaddr;
	}
	
	/**
	 * @return netmask
	 */
	public String get_netmask() {
		return this.netmask;
	}
	
	/**
	 * @return hostonly
	 */
	public String get_hostonly() {
		return this.hostonly;
	}
	
	/**
	 * @return server
	 */
	public String get_server() {
		return this.server;
	}
	
	/**
	 * @return dhcp_ipaddr
	 */
	public String get_dhcp_ipaddr() {
		return this.dhcp_ipaddr;
	}
	
    public void end() {
        // The date is taken from the last command sent, which after a full start is RTRV-DHCP.
        final Date date = _lastMessage.getDateObject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The drawer is updated only if its step is still the selected one; otherwise the
                // result is dropped.
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd() {
        // After a full start the last command sent is RTRV-DHCP, so this is its default message
        // even when an earlier retrieve failed.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())_drawer.refreshButtonClicked_failed(message);
            }
        });
    }

    /**
     * Each reply is parsed only when its send method returns true, and that return value reflects
     * every earlier retrieve too.
     */
    public boolean start() {

        // initialize before refreshing any of the boxes
        refreshPassed = true;

        // refresh RTRV-IP box
        if (send_RTRV_IP()) parse_RTRV_IP();
        
        // refresh RTRV-LAN box
        if (send_RTRV_LAN()) parse_RTRV_LAN();
        
        // refresh RTRV-DHCP box
        if (send_RTRV_DHCP()) parse_RTRV_DHCP();
        
        return refreshPassed;
    }
}
