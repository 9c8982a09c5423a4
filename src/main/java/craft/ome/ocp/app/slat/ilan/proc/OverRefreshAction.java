/*
 * Refreshes the ILAN table like its base class, but keeps only rows whose AID is one of the ILAN
 * port AIDs supplied by the step common object, and adds two derived columns. start clears the
 * table and builds a fresh PortHandProvData. It then sends and parses RTRV-IP, RTRV-LAN,
 * RTRV-OSPF-CIRCUIT and RTRV-IISIS-CIRCUIT in that order, skipping each parse whose send reports
 * failure. The parse overrides write response fields into ilanTable and record each port's routing
 * protocol, enabled state and visibility in PortHandProvData. setTable then copies those two
 * derived values into columns 4 and 5 for each port that appeared in any response.
 */
package craft.ome.ocp.app.slat.ilan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.ilan.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * Keeps its own reference to the drawer, because the base class field of that name is private.
 */
public class OverRefreshAction extends RefreshAction {
  
  private OverGenDraw _drawer = null;
  private StepCommonOmeOcp _slatComms = null;
  /**
   * Filter used by every parse override and the key set of PortHandProvData; the order of this
   * array is the order in which setTable writes rows.
   */
  private String[] _ilanPortAids = null;
  /**
   * Rebuilt at the start of each start() call, so routing and enabled state from an earlier
   * refresh never carries over; the parse overrides write to it, so they must run after start has
   * created it.
   */
  private PortHandProvData _portRoutingData = null;
  /**
   * These indices match the column array built in the RefreshAction constructor: 0 is LANPORTS, 4
   * is Port Enabled and 5 is Routing Protocol.
   */
  private final int AID_COLUMN = 0;
  private final int PORT_ENABLED_COLUMN = 4;
  private final int ROUTING_PROTOCOL_COLUMN = 5;
  
  public OverRefreshAction(OverGenDraw drawer, Processor processor) {
	  super(drawer, processor);
	  
    _drawer = drawer;
    
    _slatComms = (StepCommonOmeOcp)(((OverGenDraw)_drawer)._slatContainer.getStepCommon());
   
    _ilanPortAids = _slatComms.getIlanPortAids();
    if (_ilanPortAids == null) {
    	// When the step common object supplies no ILAN port AIDs, only a console message is
    	// printed and the field stays null.
    	System.out.println("ILAN ports undefined in SLAT software");
        return;
    }

  }

  /**
   * Linear scan comparing each configured AID with anAid; a null anAid, from a payload line
   * without an AID, yields false because String.equals(null) is false, so such lines are dropped.
   */
  private boolean isIlanPortAid(String anAid) {
  
    for (int idx = 0; idx < _ilanPortAids.length; idx++) {
      if (_ilanPortAids[idx].equals(anAid)) return true;
    }
            
    return false;
  }

  /**
   * Overrides the base parse to skip non-ILAN AIDs, and additionally writes the IP comms AID into
   * column 0 beside address, netmask and host-only mode in columns 1 to 3.
   */
  protected void parse_RTRV_IP() {
  
    ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
    String aidString;
         	              
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();

     /* Accept only the Ilan Ports */
      
        if (isIlanPortAid(aidString)) {
          // Marks the port so that setTable later writes its derived columns, even if no other
          // response mentions it.
          _portRoutingData.setIsDisplayed(aidString); // For setTable later
          
          Object o = cmd_RTRV_IP.get_ipcommsaid(i);
          // If RTRV-LAN also returns this port, parse_RTRV_LAN runs later in start and overwrites
          // column 0 for the same AID.
          ilanTable.setCell(aidString, AID_COLUMN, o);
          
          o = cmd_RTRV_IP.get_ipaddr(i);
          ilanTable.setCell(aidString, 1, o);
          
          o = cmd_RTRV_IP.get_netmask(i);
          ilanTable.setCell(aidString, 2, o);
          
          o = cmd_RTRV_IP.get_hostonly(i);
          ilanTable.setCell(aidString, 3, o);
        }
      }
    }
  }
  
  /**
   * Only ILAN ports present in the RTRV-LAN response are marked enabled; a port missing here keeps
   * the default NO from PortInfo.
   */
  protected void parse_RTRV_LAN() {
    ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
    String aidString;
    Object o;
    
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        Object aidObj = payloadLine[0];
        aidString = (aidObj == null)? null: aidObj.toString();

     /* Accept only the Ilan Ports */
      
        if (isIlanPortAid(aidString)) {
          _portRoutingData.setIsDisplayed(aidString); // For setTable later
          
          o = cmd_RTRV_LAN.get_LANPORTS(i);
          ilanTable.setCell(aidString, AID_COLUMN, o);
          
          _portRoutingData.setPortEnabled(aidString, "YES");
        }
      }
    }
  }  
  
  protected void parse_RTRV_OSPF_CIRCUIT() {
    ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
    String aidString;
    Object o;
         	              
    int payloadLineCount = payloadLines.size();          
    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get(i);
        // The port AID is the fourth payload field of an OSPF circuit line
        Object aidObj = payloadLine[3];
        aidString = (aidObj == null)? null: aidObj.toString();

     /* Accept only the Ilan Ports */
      
        if (isIlanPortAid(aidString)) {
          _portRoutingData.setIsDisplayed(aidString); // For setTable later
                    

          // Merges protocols: NONE becomes OSPF, IISIS becomes OSPF/IISIS, and any other value is
          // left unchanged. getRoutingProtocol cannot return null here, because isIlanPortAid
          // passed and portInfo was built from the same AID array.
          if (_portRoutingData.getRoutingProtocol(aidString).equals("NONE")) {
          	_portRoutingData.setRoutingProtocol(aidString, "OSPF");
          }
          else if (_portRoutingData.getRoutingProtocol(aidString).equals("IISIS")) {	         	  
          	_portRoutingData.setRoutingProtocol(aidString, "OSPF/IISIS");	 	         	  
          }

          // Column numbers mirror the base parse and are not written in ascending order, so check
          // them against the column array before changing any.
          o = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
          ilanTable.setCell(aidString, 6, o);
          
          o = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
          ilanTable.setCell(aidString, 7, o);
          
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
          
          o = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
          ilanTable.setCell(aidString, 15, o);
          
          o = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
          ilanTable.setCell(aidString, 16, o);
          
          o = cmd_RTRV_OSPF_CIRCUIT.get_opaque(i);
          ilanTable.setCell(aidString, 18, o);
          
          o = cmd_RTRV_OSPF_CIRCUIT.get_passive(i);
          ilanTable.setCell(aidString, 19, o);
        } // isIlanPortAid()
      }
    }
  }  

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

     /* Accept only the Ilan Ports */
      
        if (isIlanPortAid(aidString)) {
          _portRoutingData.setIsDisplayed(aidString); // For setTable later
          
       	  // Mirror of the OSPF merge. Because start parses OSPF first, a port found in both
       	  // responses goes NONE to OSPF there and OSPF to OSPF/IISIS here.
       	  if (_portRoutingData.getRoutingProtocol(aidString).equals("NONE")) {
       	  	_portRoutingData.setRoutingProtocol(aidString, "IISIS");
       	  }
       	  else if (_portRoutingData.getRoutingProtocol(aidString).equals("OSPF")) {	         	  
       	  	_portRoutingData.setRoutingProtocol(aidString, "OSPF/IISIS");	 	         	  
       	  }
          
          o = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
          ilanTable.setCell(aidString, 17, o);
        } // isIlanPortAid()
      }
    }
  }    

  /**
   * Per-refresh state for each ILAN port, indexed in the same order as _ilanPortAids. As a
   * non-static inner class it reads the outer AID array when constructed, so it must be built
   * after the outer constructor has loaded that array.
   */
  class PortHandProvData
  {
    PortInfo[] portInfo;
    int aidNumber;
    
    PortHandProvData()
    {
      aidNumber = _ilanPortAids.length;
      portInfo = new PortInfo[aidNumber];
      
      for (int idx = 0; idx < aidNumber; idx++) {
        portInfo[idx] = new PortInfo(_ilanPortAids[idx]);
      }
    }
    
    /**
     * Updates every entry whose AID matches rather than stopping at the first, whereas the getters
     * return the first match; with distinct AIDs the two agree. An unknown AID changes nothing.
     */
    void setRoutingProtocol(String anAid, String aRoutingProtocol) // 'OSPF'..etc
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].aid.equals(anAid)) {
          portInfo[idx].routingProtocol = aRoutingProtocol;
        }
      }
    }
    
    /**
     * Returns null when anAid is not a configured ILAN port.
     */
    String getRoutingProtocol(String anAid)
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].aid.equals(anAid))
          return portInfo[idx].routingProtocol;        
      }
      return null;
    }
    
    void setPortEnabled(String anAid, String aPortEnabled) // 'YES' or 'NO'
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].aid.equals(anAid)) {
          portInfo[idx].portEnabled = aPortEnabled;
        }
      }      
    }
    
    String getPortEnabled(String anAid)
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].aid.equals(anAid))
          return portInfo[idx].portEnabled;        
      }      
      return null;
    }
    
    void setIsDisplayed(String anAid) 
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].aid.equals(anAid)) {
          portInfo[idx].isDisplayed = true;
        }
      }
    }
    
    /**
     * Writes routing protocol and enabled state only for ports marked displayed, so ports absent
     * from all four responses get no cells in these columns. Example: a port seen only in
     * RTRV-OSPF-CIRCUIT gets OSPF and NO.
     */
    void setTable(SlatTableModel ilanTable) 
    {
      for (int idx = 0; idx < aidNumber; idx++) {
        if (portInfo[idx].isDisplayed) {
          ilanTable.setCell(portInfo[idx].aid, ROUTING_PROTOCOL_COLUMN, portInfo[idx].routingProtocol);
          ilanTable.setCell(portInfo[idx].aid, PORT_ENABLED_COLUMN, portInfo[idx].portEnabled);
        }
      }
    }
    
    class PortInfo
    {
      String aid;
      String routingProtocol;
      String portEnabled;
      boolean isDisplayed;
      
      /**
       * Defaults mean no routing protocol, not enabled, and not yet seen in any response.
       */
      PortInfo (String aid)
      {
        this.aid = aid;
        routingProtocol = "NONE";
        portEnabled = "NO";
        isDisplayed = false;
      }
            
    } // End PortHandProvData.PortInfo
  } // End PortHandProvData

    /**
     * This is like execute in a JDBC example.
     * It is the method where the actions are done.
     *
     * @return        flag indicating success (true) or failure (false)
     *
     */

    public boolean start() {

      // Reset on every run because the send methods only ever clear this flag.
      refreshPassed = true;
      ilanTable.clearData();
      // Fresh port state must exist before any parse runs, since every parse override writes to
      // it.
      _portRoutingData = new PortHandProvData(); 
      
      if (send_RTRV_IP()) parse_RTRV_IP();
      
      if (send_RTRV_LAN()) parse_RTRV_LAN();

      if (send_RTRV_OSPF_CIRCUIT()) parse_RTRV_OSPF_CIRCUIT();
      
      if (send_RTRV_IISIS_CIRCUIT()) parse_RTRV_IISIS_CIRCUIT();
    
      // Populate the Routing Protocol column and Port Enabled column w/ the data just retrieved
      _portRoutingData.setTable(ilanTable);      

      // True only if all four sends succeeded; parse steps themselves never change the flag.
      return refreshPassed;
    }
}
