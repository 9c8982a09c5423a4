/*
 * Fills a 20-column SLAT table model with ILAN port settings read from a network element through
 * four TL1 retrieve commands. The constructor uses the selected navigation node to decide whether
 * commands target the whole NE or the selected shelf, and it defines the column layout that every
 * parse method writes into by index. start sends and parses RTRV-IP, RTRV-LAN, RTRV-OSPF-CIRCUIT
 * and RTRV-IISIS-CIRCUIT in turn; each send stores its command in _lastMessage and clears
 * refreshPassed on failure. end and errorEnd then hand the outcome to the drawer on the Swing
 * event thread.
 */
package craft.ome.ocp.app.slat.ilan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.ilan.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {
	private OverGenDraw		_drawer;

	/**
	 * Used only when _neView is false, to build the shelf-scoped target SHELF-n-ALL.
	 */
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;
	private Node _navTreeNode = null;	
  /**
   * Shared failure flag: the send methods only ever set it false, and each returns its current
   * value, so once one command fails every later send also returns false even if that later
   * command succeeds.
   */
  boolean refreshPassed = true;
  
  /**
   * Holds the most recently sent commands; the parse methods read payloadLines and the per-line
   * getters from them, so each parse must follow its own send.
   */
  RTRV_IP cmd_RTRV_IP = null;
  RTRV_LAN cmd_RTRV_LAN = null;
  RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;
  RTRV_IISIS_CIRCUIT cmd_RTRV_IISIS_CIRCUIT = null;
  
  /**
   * Builds a new RTRV-IP command, sends it and returns whether refreshPassed is still true. A null
   * reply is treated as a failed send, and a DENY status (compared ignoring case) as a rejection;
   * both clear the flag and report _lastMessage through the SLAT container.
   */
  protected boolean send_RTRV_IP() {
  
	  cmd_RTRV_IP = new RTRV_IP();
	  
	  if (!_neView) {
	    // Outside the NE view, the second send field narrows the command to the selected shelf;
	    // for example, shelf 2 gives SHELF-2-ALL. In the NE view the command's own value is kept.
	    cmd_RTRV_IP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
	  }
		
		// Set before sending, so that end and errorEnd refer to this command even when the send
		// fails.
		_lastMessage = cmd_RTRV_IP;
	  
		if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
		  System.out.println("error sending RTRV_IP");
		  refreshPassed = false;
		  ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
		}
		else if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY"))
		{
			refreshPassed = false;
		  ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
		}		
		
    return refreshPassed;
  }

  /**
   * Writes IP address, netmask and host-only mode for every payload line into columns 1 to 3 of
   * the row keyed by the line's first field, without filtering AIDs.
   */
  protected void parse_RTRV_IP() {
    
    ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
    String aidString;
         	              
    int payloadLineCount = payloadLines.size();          
    // An empty response leaves the table untouched.
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();
        
        Object o = cmd_RTRV_IP.get_ipaddr(i);
        ilanTable.setCell(aidString, 1, o);
          
        o = cmd_RTRV_IP.get_netmask(i);
        ilanTable.setCell(aidString, 2, o);
        
        o = cmd_RTRV_IP.get_hostonly(i);
        ilanTable.setCell(aidString, 3, o);

      }
    }
  }
  
  /**
   * Same scoping, sending and failure handling as send_RTRV_IP, applied to RTRV-LAN.
   */
  protected boolean send_RTRV_LAN() {
  
    cmd_RTRV_LAN = new RTRV_LAN();
    
    if (!_neView) {
      cmd_RTRV_LAN.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
    }
    
    _lastMessage = cmd_RTRV_LAN;
    
    if (_tl1Session.sendTL1Command(cmd_RTRV_LAN) == null) {
      System.out.println("error sending RTRV_LAN");
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    else if (cmd_RTRV_LAN.getLastStatus().equalsIgnoreCase("DENY")) {
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    
    return refreshPassed;
  }
  
  /**
   * Writes the LANPORTS value into column 0 of the row keyed by the line's first field.
   */
  protected void parse_RTRV_LAN() {
    ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
    String aidString;
         	              
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();

        Object o = cmd_RTRV_LAN.get_LANPORTS(i);
        ilanTable.setCell(aidString, 0, o);
      }
    }
  }  
  
  /**
   * Same scoping, sending and failure handling as send_RTRV_IP, applied to RTRV-OSPF-CIRCUIT.
   */
  protected boolean send_RTRV_OSPF_CIRCUIT() {
  
    cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
    
    if (!_neView) {
      cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
    }
    
    _lastMessage = cmd_RTRV_OSPF_CIRCUIT;
    
    if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
      System.out.println("error sending RTRV_OSPF_CIRCUIT");
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    else if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    
    return refreshPassed;
  }  
  
  /**
   * Writes thirteen OSPF fields per line into columns 6 to 16, 18 and 19, keyed by the line's
   * first field; column 17 is left to the IISIS parse.
   */
  protected void parse_RTRV_OSPF_CIRCUIT() {
    ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
    String aidString;
    Object o;
    
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();

        o = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
        ilanTable.setCell(aidString, 6, o);
       
        o = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
        ilanTable.setCell(aidString, 7, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
        ilanTable.setCell(aidString, 15, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
        ilanTable.setCell(aidString, 13, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
        ilanTable.setCell(aidString, 8, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
        ilanTable.setCell(aidString, 9, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
        ilanTable.setCell(aidString, 10, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
        ilanTable.setCell(aidString, 11, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
        ilanTable.setCell(aidString, 12, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
        ilanTable.setCell(aidString, 14, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_opaque(i);
        ilanTable.setCell(aidString, 18, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_passive(i);
        ilanTable.setCell(aidString, 19, o);
        
        o = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
        ilanTable.setCell(aidString, 16, o);
      }
    }
  }  

  /**
   * Same scoping, sending and failure handling as send_RTRV_IP, applied to RTRV-IISIS-CIRCUIT.
   */
  protected boolean send_RTRV_IISIS_CIRCUIT() {
  
    cmd_RTRV_IISIS_CIRCUIT = new RTRV_IISIS_CIRCUIT();
    
    if (!_neView) {
      cmd_RTRV_IISIS_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
    }
    
    _lastMessage = cmd_RTRV_IISIS_CIRCUIT;
    
    if (_tl1Session.sendTL1Command(cmd_RTRV_IISIS_CIRCUIT) == null) {
      System.out.println("error sending RTRV_IISIS_CIRCUIT");
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    else if (cmd_RTRV_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
      refreshPassed = false;
      ((_drawer)._slatContainer).reportMessageFailure(_lastMessage);
    }
    
    return refreshPassed;
  } 

  /**
   * Writes only the circuit default metric, into column 17.
   */
  protected void parse_RTRV_IISIS_CIRCUIT() {
    ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
    String aidString;
    Object o;
         	              
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();

        o = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
        ilanTable.setCell(aidString, 17, o);
      }
    }
  }


	/*--------------------------------------------------*/
	protected SlatTableModel	ilanTable			= null;
	public SlatTableModel get_ilanTable()	{ return ilanTable; }

	/**
	 * Reads the selected tree node and shelf once, at construction, so every later run of this
	 * action keeps the scope chosen when it was created.
	 */
	public RefreshAction(OverGenDraw drawer, Processor processor) {
		super(processor);

		_drawer	= drawer;

    ///////////////////////////////////////////////////////////////////////////////////////

    _navTreeNode = (_drawer)._craftContainer.getSelectedTreeNode();
	
    // False only when the node is a consolidated NE node and not itself an NE node; only that case
    // gets shelf-scoped commands.
    _neView = (!_navTreeNode.isConsolidatedNeNode()) || _navTreeNode.isNeNode();
    _selectedShelfNumber = (_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
    
    ///////////////////////////////////////////////////////////////////////////////////////
    
		ArrayList<SlatTableRow> fixedTableRows = new ArrayList<SlatTableRow>(2);
		
		// Each fixed row is labelled ILAN- followed by the selected shelf number, for example
		// ILAN-1 on shelf 1, and is sized 20 like the column array.
		fixedTableRows.add(new SlatTableRow("ILAN-" + (_drawer)._craftContainer.craft_2.getSelectedShelfNumber() + "", 20));
		fixedTableRows.add(new SlatTableRow("ILAN-" + (_drawer)._craftContainer.craft_2.getSelectedShelfNumber() + "", 20));

		// The index of each column is what every setCell call in the parse methods and the
		// subclass constants rely on; inserting or reordering columns here requires updating all
		// those numbers.
		SlatTableColumn[] columns = new SlatTableColumn[20];
			
		columns[0] = new SlatTableColumn("LANPORTS", "LAN Ports");
		columns[1] = new SlatTableColumn("ipaddr", "IP Address");
		columns[2] = new SlatTableColumn("netmask", "Subnet Mask");
		columns[3] = new SlatTableColumn("hostonly", "Host Only Mode");
		columns[4] = new SlatTableColumn("portenabled", "Port Enabled");
    columns[5] = new SlatTableColumn("routingprotocol", "Routing Protocol");
		columns[6] = new SlatTableColumn("netarea", "Network Area");
		columns[7] = new SlatTableColumn("cost", "Cost");
		columns[8] = new SlatTableColumn("deadinvl", "Dead Interval");
		columns[9] = new SlatTableColumn("helloinvl", "Hello Interval");
		columns[10] = new SlatTableColumn("retransinvl", "Retransmit Interval");
		columns[11] = new SlatTableColumn("transdelay", "Transmit Delay");
		columns[12] = new SlatTableColumn("priority", "Priority");
		columns[13] = new SlatTableColumn("areadefcost", "Area Default Cost");
		columns[14] = new SlatTableColumn("area", "Area");
		columns[15] = new SlatTableColumn("authtype", "Authentication Type");
		columns[16] = new SlatTableColumn("password", "Password");
		columns[17] = new SlatTableColumn("cktdefmetric", "Circuit Metric");				
		columns[18] = new SlatTableColumn("opaque", "Opaque Link State Advertisement");
		columns[19] = new SlatTableColumn("passive", "Passive OSPF Circuit");
		
		ilanTable	= new SlatTableModel(fixedTableRows, columns);

	}
	
	/**
	 * Captures the date of the most recently sent command before posting, then updates the drawer
	 * on the Swing event thread only if its step is still the selected one, so a result for a step
	 * the user has left is dropped.
	 */
	public void end() {

    final Date date = _lastMessage.getDateObject();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if ((_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
	  		  _drawer.refreshButtonClicked_done(date);
        }
      }
    });
	}

	// Put in the appropriate actions for errors, whether to clean up or report
	public void errorEnd() {

    // Reads the default error message from _lastMessage, the most recently sent command, before
    // posting; the same selected-step check decides whether the drawer shows it.
    final String message = _lastMessage.defaultErrorMessage;
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if ((_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
	      		_drawer.refreshButtonClicked_failed(message);
          }
        }
    });

	}
	/**
	 * This is like execute in a JDBC example.
	 * It is the method where the actions are done.
	 * @return		flag indicating success (true) or failure (false)
	 *
	 */

	public boolean start() {
      	
    // Reset on every run so that a failure from an earlier refresh does not carry over.
    refreshPassed = true;
    
    // Cleared first, so that cells from an earlier refresh never mix with the new responses.
    ilanTable.clearData();
    
    // All four commands are always sent. A parse runs only when its send returns true, and because
    // the flag is shared, that also requires every earlier send to have succeeded.
    if (send_RTRV_IP()) parse_RTRV_IP();
    
    if (send_RTRV_LAN()) parse_RTRV_LAN();
    
    if (send_RTRV_OSPF_CIRCUIT()) parse_RTRV_OSPF_CIRCUIT();
    
    if (send_RTRV_IISIS_CIRCUIT()) parse_RTRV_IISIS_CIRCUIT();
   
    return refreshPassed;
	}
}
