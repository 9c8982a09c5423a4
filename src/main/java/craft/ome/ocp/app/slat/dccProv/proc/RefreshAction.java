/*
 * Refreshes a DCC settings table by sending five TL1 retrieve commands over the action's session
 * and copying each reply's fields into one SlatTableModel whose rows are keyed by AID. The
 * constructor fixes the scope from the navigation tree, either the whole NE or one shelf, and
 * builds the 25-column model. start() clears the table and runs each send/parse pair in a fixed
 * order, with the single refreshPassed flag shared across all of them. end() and errorEnd() then
 * pass the outcome to the drawer on the Swing event thread, using whichever command _lastMessage
 * last holds.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.dccProv.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Action that refreshes the DCC table by retrieving the DCC settings
 * from the network element.
 */

public class RefreshAction extends SlatAction {
    /**
     * Drawer that supplies the containers used for tree selection, failure reporting and step
     * checks; set once in the constructor and also the target of the completion callbacks.
     */
    private OverGenDraw _drawer = null;

    /**
     * Shelf targeted when not in NE view; read once at construction, so a later shelf selection
     * does not change an existing action.
     */
    private int _selectedShelfNumber = 0;

    /**
     * True keeps each command's default target; false narrows every command to the selected shelf.
     */
    private boolean _neView = false;

    private Node _navTreeNode = null;


    /**
     * Cumulative result of the current refresh: start() resets it to true, any send failure or
     * DENY sets it false, and nothing sets it back until the next start().
     */
    boolean refreshPassed = true;

    // TL1 Commands required for refresh action
    RTRV_IP			      	  cmd_RTRV_IP                 = null;
    /**
     * Each command field gets a fresh instance on every send, and the matching parse method reads
     * the reply from that same field, so a parse must follow its own send.
     */
    RTRV_LAN              	  cmd_RTRV_LAN                = null;
    RTRV_OSPF_CIRCUIT     	  cmd_RTRV_OSPF_CIRCUIT       = null;
    RTRV_IISIS_CIRCUIT    	  cmd_RTRV_IISIS_CIRCUIT      = null;
    RTRV_LLSDCC           	  cmd_RTRV_LLSDCC             = null;

    protected boolean send_RTRV_IP() {
	cmd_RTRV_IP = new RTRV_IP();
	// For a shelf view the second send parameter becomes a shelf-wide AID; for shelf 3 it reads
	// SHELF-3-ALL.
	if (!_neView)
	    cmd_RTRV_IP.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
	// Recorded before sending so that failure reporting and the later end/errorEnd callbacks see
	// this command.
	_lastMessage = cmd_RTRV_IP;
	// A null result from the session counts as a send failure; otherwise a reply whose status is
	// DENY, in any letter case, also counts as failure.
	if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
	    System.out.println("error sending RTRV_IP");
	    refreshPassed = false;
        ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	}
	else {
	    if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")) {
		refreshPassed = false;
        	((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	    }
	}
	// Returns the shared flag rather than this command's own outcome, so once an earlier command
	// has failed this returns false even if this one succeeded.
	return refreshPassed;
    }

    protected void parse_RTRV_IP() {
	ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
	int payloadLineCount = payloadLines.size();
	if( payloadLineCount >= 1 ) {
	    // Payload line i and accessor index i refer to the same reply line; the first element of
	    // the line keys the table row, and a null first element gives a null key.
	    for( int i = 0; i < payloadLineCount; ++i ) {
		Object[] payloadLine = payloadLines.get( i );
		Object aidObj	= payloadLine[ 0 ];
		String aidString = aidObj == null ? null : aidObj.toString();
		
		Object ipAddr = cmd_RTRV_IP.get_ipaddr(i);
		// Columns 7, 8 and 1 are IP address, subnet mask and carrier, matching the constructor's
		// column array.
		dccTable.setCell( aidString, 7, ipAddr );
		Object netMask = cmd_RTRV_IP.get_netmask(i);
		dccTable.setCell( aidString, 8, netMask );
		Object carrier = cmd_RTRV_IP.get_carrier(i);
		dccTable.setCell( aidString, 1, carrier );
	    }
	}

    }

    protected boolean send_RTRV_LAN() {
	cmd_RTRV_LAN = new RTRV_LAN();
	if (!_neView)
	    cmd_RTRV_LAN.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
	_lastMessage = cmd_RTRV_LAN;
	if (_tl1Session.sendTL1Command(cmd_RTRV_LAN) == null) {
	    System.out.println("error sending RTRV_LAN");
	    refreshPassed = false;
        ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	}
	else {
	    if (cmd_RTRV_LAN.getLastStatus().equalsIgnoreCase("DENY")) {
		refreshPassed = false;
        	((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	    }
	}
	return refreshPassed;
    }

    protected void parse_RTRV_LAN() {
	ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
	int payloadLineCount = payloadLines.size();
	if( payloadLineCount >= 1 ) {
	    for( int i = 0; i < payloadLineCount; ++i ) {
		Object[] payloadLine = payloadLines.get( i );
		Object aidObj	= payloadLine[ 0 ];
		String aidString = aidObj == null ? null : aidObj.toString();

	    }
	}

    }

    protected boolean send_RTRV_OSPF_CIRCUIT() {
	cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
	if (!_neView)
	    cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
	_lastMessage = cmd_RTRV_OSPF_CIRCUIT;
	if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
	    System.out.println("error sending RTRV_OSPF_CIRCUIT");
	    refreshPassed = false;
        ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);

	}
	else {
	    if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
		refreshPassed = false;
        	((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	    }
	}
	return refreshPassed;
    }

    protected void parse_RTRV_OSPF_CIRCUIT() {
	ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
	int payloadLineCount = payloadLines.size();
	if( payloadLineCount >= 1 ) {
	    for( int i = 0; i < payloadLineCount; ++i ) {
		Object[] payloadLine = payloadLines.get( i );
		Object aidObj	= payloadLine[ 0 ];
		String aidString = aidObj == null ? null : aidObj.toString();

		// Copies OSPF circuit values into columns 10 to 21 and 24; each literal must match the
		// constructor's column array, for example dead interval goes to 12 and password to 21.
		Object netArea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
		dccTable.setCell( aidString, 10, netArea);
		Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
		dccTable.setCell( aidString, 11, cost);
		Object authType = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
		dccTable.setCell( aidString, 20, authType);

		Object areaDefCost = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
		dccTable.setCell( aidString, 17, areaDefCost);

		Object deadInterval = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
		dccTable.setCell( aidString, 12, deadInterval);
		Object helloInterval = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
		dccTable.setCell( aidString, 13, helloInterval);
		Object retransmitInterval = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
		dccTable.setCell( aidString, 14, retransmitInterval);
		Object transmitDelay = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
		dccTable.setCell( aidString, 15, transmitDelay);
		Object priority = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
		dccTable.setCell( aidString, 16, priority);

		Object area = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
		dccTable.setCell( aidString, 19, area);
		Object areaVirtualLink = cmd_RTRV_OSPF_CIRCUIT.get_areavlink(i);
		dccTable.setCell( aidString, 18, areaVirtualLink);

		Object carrier = cmd_RTRV_OSPF_CIRCUIT.get_carrier(i);
		// Carrier is also written by the IP, IISIS and LLSDCC parses; for the same AID, the value
		// from whichever of these runs last in start() remains.
		dccTable.setCell( aidString, 1, carrier );
		Object opaque = cmd_RTRV_OSPF_CIRCUIT.get_opaque(i);
		dccTable.setCell( aidString, 24, opaque );
		Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
		dccTable.setCell( aidString, 21, password );

	    }
	}

    }

    protected boolean send_RTRV_IISIS_CIRCUIT() {
	cmd_RTRV_IISIS_CIRCUIT = new RTRV_IISIS_CIRCUIT();
	if (!_neView)
	    cmd_RTRV_IISIS_CIRCUIT.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
	_lastMessage = cmd_RTRV_IISIS_CIRCUIT;
	if (_tl1Session.sendTL1Command(cmd_RTRV_IISIS_CIRCUIT) == null) {
	    System.out.println("error sending RTRV_IISIS_CIRCUIT");
	    refreshPassed = false;
        ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	}
	else {
	    if (cmd_RTRV_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
		refreshPassed = false;
        	((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	    }
	}
	return refreshPassed;
    }

    protected void parse_RTRV_IISIS_CIRCUIT() {
	ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
	int payloadLineCount = payloadLines.size();
	if( payloadLineCount >= 1 ) {
	    for( int i = 0; i < payloadLineCount; ++i ) {
		Object[] payloadLine = payloadLines.get( i );
		Object aidObj	= payloadLine[ 0 ];
		String aidString = aidObj == null ? null : aidObj.toString();

		Object aid = cmd_RTRV_IISIS_CIRCUIT.get_aid(i);
		// Writes the reply's own AID into column 0, alongside circuit metric in 22, NPS override
		// in 23 and carrier in 1.
		dccTable.setCell( aidString, 0, aid);
		Object cktDefMetric = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
		dccTable.setCell( aidString, 22, cktDefMetric);
		Object npsOverride = cmd_RTRV_IISIS_CIRCUIT.get_npsoverride(i);
		dccTable.setCell( aidString, 23, npsOverride);
		Object carrier = cmd_RTRV_IISIS_CIRCUIT.get_carrier(i);
		dccTable.setCell( aidString, 1, carrier );

	    }
	}

    }

    protected boolean send_RTRV_LLSDCC() {
	cmd_RTRV_LLSDCC = new RTRV_LLSDCC();
	if (!_neView)
	    cmd_RTRV_LLSDCC.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
	_lastMessage = cmd_RTRV_LLSDCC;
	if (_tl1Session.sendTL1Command(cmd_RTRV_LLSDCC) == null) {
	    System.out.println("error sending RTRV_LLSDCC");
	    refreshPassed = false;
        ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	}
	else {
	    if (cmd_RTRV_LLSDCC.getLastStatus().equalsIgnoreCase("DENY")) {
		refreshPassed = false;
        	((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
	    }
	}
	return refreshPassed;
    }

    protected void parse_RTRV_LLSDCC() {
	ArrayList<Object[]> payloadLines = cmd_RTRV_LLSDCC.payloadLines;
	int payloadLineCount = payloadLines.size();
	if( payloadLineCount >= 1 ) {
	    for( int i = 0; i < payloadLineCount; ++i ) {
		Object[] payloadLine = payloadLines.get( i );
		Object aidObj	= payloadLine[ 0 ];
		String aidString = aidObj == null ? null : aidObj.toString();

		Object aid = cmd_RTRV_LLSDCC.get_aid(i);
		// LLSDCC fills the link-layer columns 0 to 5; frame check sequence goes to column 3 even
		// though it is read last.
		dccTable.setCell( aidString, 0, aid);
		Object carrier = cmd_RTRV_LLSDCC.get_carrier(i);
		dccTable.setCell( aidString, 1, carrier);
		Object protocol = cmd_RTRV_LLSDCC.get_protocol(i);
		dccTable.setCell( aidString, 2, protocol);		
		Object l2Info = cmd_RTRV_LLSDCC.get_l2info(i);
		dccTable.setCell( aidString, 4, l2Info);
		Object l2Side = cmd_RTRV_LLSDCC.get_l2side(i);
		dccTable.setCell( aidString, 5, l2Side);
		Object fcsMode = cmd_RTRV_LLSDCC.get_fcs_mode(i);
		dccTable.setCell( aidString, 3, fcsMode);

	    }
	}

    }



    protected SlatTableModel dccTable = null;

    /**
     * Construct the Action and initialize the table model that holds the
     * retrieved DCC settings.
     *
     * @param drawer The drawer that displays the results.
     * @param processor The Processor this Action belongs to.
     */
    public RefreshAction(OverGenDraw drawer, Processor processor ) {
        super(processor);

        // Grab references to important Objects
        _drawer = drawer;

	// The selected tree node and shelf number are captured here, so the drawer's containers must
	// already hold a selection when the action is built.
	_navTreeNode = ((OverGenDraw)_drawer)._craftContainer.getSelectedTreeNode();
        // NE view is false only for a node that is consolidated but not itself an NE node; every
        // other node refreshes the whole NE.
        _neView = (_navTreeNode.isConsolidatedNeNode() && (!_navTreeNode.isNeNode())) ? false : true;
	_selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();

	// Construct the table model for display in the findings panel
	ArrayList<SlatTableRow> fixedTableRows = null;
	// The array index is the column number used by every setCell call in the parse methods, so
	// reordering or inserting a column means updating those literals too.
	SlatTableColumn[] columns = new SlatTableColumn[25];
	columns[0]  = new SlatTableColumn("AID", "Access Identifier (AID)");
	columns[1]  = new SlatTableColumn("carrier", "Carrier");
	columns[2]  = new SlatTableColumn("protocol", "Protocol");
	columns[3]  = new SlatTableColumn("fcs_mode", "Frame Check Sequence ");
	columns[4]  = new SlatTableColumn("l2info", "Frame Size");
	columns[5]  = new SlatTableColumn("l2side", "Role");
	columns[6]  = new SlatTableColumn("routediversity", "Route Diversity");
	columns[7]  = new SlatTableColumn("ipaddr", "IP Address");
	columns[8]  = new SlatTableColumn("netmask", "Subnet Mask");
	columns[9]  = new SlatTableColumn("routingprotocol", "Routing Protocol");
	columns[10]  = new SlatTableColumn("netarea", "Network Area");
	columns[11] = new SlatTableColumn("cost", "Cost");
	columns[12]  = new SlatTableColumn("deadinvl", "Dead Interval");
	columns[13]  = new SlatTableColumn("helloinvl", "Hello Interval");
	columns[14]  = new SlatTableColumn("retransinvl", "Retransmit Interval");
	columns[15]  = new SlatTableColumn("transdelay", "Transmit Delay");
	columns[16]  = new SlatTableColumn("priority", "Priority");
	columns[17]  = new SlatTableColumn("areadefcost", "Area Default Cost");
	columns[18]  = new SlatTableColumn("areavlink", "Area Virtual Link");
	columns[19]  = new SlatTableColumn("area", "Area");
	columns[20]  = new SlatTableColumn("authtype", "Authentication Type");
	columns[21]  = new SlatTableColumn("password", "Password");
	columns[22]  = new SlatTableColumn("cktdefmetric", "Circuit Metric");
	columns[23]  = new SlatTableColumn("npsoverride", "NPS Override");
	columns[24]  = new SlatTableColumn("opaque", "Opaque Link State Advertisement");

	// No fixed rows are supplied; the parse methods populate rows through setCell calls keyed by
	// AID.
	dccTable  = new SlatTableModel(fixedTableRows, columns);
    }

    /**
     * The method {@code get_dccTable} gets the table.
     *
     * @return the table
     */
    public SlatTableModel get_dccTable() {
        return dccTable;
    }

    /**
     * Called when this Action has completed successfully.
     */
    @Override
    public void end() {

	// The timestamp comes from the last command sent, which after a full start() is RTRV_LLSDCC.
	final Date date = _lastMessage.getDateObject();



        // The drawer update is posted to the Swing event thread and applies only if this drawer's
        // step is still selected, so a refresh finishing after the user moved to another step
        // changes nothing on screen.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
                    _drawer.refreshButtonClicked_done(date);
                }
            }
        });
    }

    /**
     * Called when this Action has completed unsuccessfully.
     */
    @Override
    public void errorEnd() {
        // The message is read from the last command sent; because start() sends all five commands
        // regardless of earlier failures, after a full start() this is the LLSDCC command's
        // message.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
                    _drawer.refreshButtonClicked_failed(message);
                }
            }
        });
    }

    @Override
    public boolean start() {
	// Reset so that a failure in a previous refresh does not carry into this one.
	refreshPassed = true;

	// Clearing first keeps rows from an earlier refresh from mixing with this one's results.
	dccTable.clearData();
	// Every send runs even after a failure, so each failing command is reported, but because each
	// send returns the shared flag, the parse for that command and for all later ones is skipped
	// once any command has failed.
	if (send_RTRV_IP())
            parse_RTRV_IP();
	if (send_RTRV_LAN())
            parse_RTRV_LAN();
	if (send_RTRV_OSPF_CIRCUIT())
            parse_RTRV_OSPF_CIRCUIT();
	if (send_RTRV_IISIS_CIRCUIT())
            parse_RTRV_IISIS_CIRCUIT();
	if (send_RTRV_LLSDCC())
            parse_RTRV_LLSDCC();
	// False if any of the five commands failed to send or was denied.
	return refreshPassed;
    }
}
