/*
 * Refreshes the traffic wizard's picture of one shelf. It sends TL1 retrieve commands for
 * cross-connects, protection groups, equipment and OTM2, OTM3, OTM4, ETH10G and OC192 facilities,
 * building every AID from the shelf number captured at construction. start() runs the inherited
 * refresh, sends the ODU2, ODU4 and OTM2 protection retrieves, and only while refreshPassed is
 * still true builds per-slot circuit-pack records into a data package. The parse overrides copy
 * facility attributes into the 29-column otmTable and fill static per-slot maps of tx power,
 * provpec and OTM2 presence, which are read through static getters. end() passes the response date
 * and data package to the Swing event thread.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.tl1.cmds.RTRV_CRS_ODU;
import craft.base.fwk.tl1.cmds.RTRV_CRS_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_ETH10G;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OTM3;
import craft.base.fwk.tl1.cmds.RTRV_OC192;
import craft.base.fwk.tl1.cmds.RTRV_OTM;
import craft.base.fwk.tl1.cmds.RTRV_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_OTM3;
import craft.base.fwk.util.ErrorReporting;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverGenDraw;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.CrossConnectManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.ProtectionManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackage;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * The send methods in this class only ever set refreshPassed to false, never back to true. So once
 * one retrieve fails, every later send in the same run also returns false.
 */
public class OverRefreshAction extends RefreshAction implements ConstantsI {

	/**
	 * Null when built with the two-argument constructor; end() checks it before refreshing the
	 * main view.
	 */
	private TrafficProvisioningMainI		main;
	protected OverGenDraw				_drawer;
	
	/**
	 * Holds the package from the latest parse() call; a run where refreshPassed is false keeps the
	 * previous package.
	 */
	protected RefreshDataPackageI 		dataPackage;
	
/**
 * Read once from the craft container in the constructor and used in every retrieve AID, such as
 * "OTM2-3-ALL" for shelf 3; a different shelf selection needs a new instance.
 */
protected   int _selectedShelfNumber=0;

/**
 * Tx power of the last OTM3 or OTM4 line parsed, or null when that line had none; the per-slot
 * values live in the static maps.
 */
protected	String _txPower="";
	
/**
 * Provpec of the last slot-level equipment line seen by parse_RTRV_EQPT.
 */
protected	String _provpec="";
	
    /**
     * Returned by extractSlotNumber and extractPortNumber when the AID lacks that field or it does
     * not parse; parse_RTRV_EQPT treats a WILDCARD port as a slot-level line.
     */
    public final static int       			WILDCARD				= -1;
    
    private static final int BASE_10=10;
 
 
    /**
     * Built in parse() from the equipment retrieve and exposed through getEqptManager(); null
     * until parse() has run.
     */
    protected OtmEquipmentManager eqptManager;
    
    /**
     * ODU2 and ODU4 cross-connect results, passed to CrossConnectManager together with the
     * inherited OTM2 and ODU3 results.
     */
    protected RTRV_CRS_ODU cmd_RTRV_CRS_ODU_2;
    protected RTRV_CRS_ODU cmd_RTRV_CRS_ODU_4;
    /**
     * OTM2 protection result, combined with the OTM3 one in ProtectionManager.
     */
    private RTRV_FFP_OTM2 cmd_RTRV_FFP_OTM2;
    /**
     * The ETH10G and OC192 results are read only for their laser-off-far-end-fail values.
     */
    private RTRV_ETH10G cmd_RTRV_ETH10G;
	private RTRV_OC192 cmd_RTRV_OC192;

	//add MAP to hold the attribute(here is laser off far end fail) for each 
	//eth10g/oc192/otm2 aid
	private HashMap<String, String> laserofffarendfailMap = new HashMap<String, String>();

//  Map key=slot value=true if there is OTM2 aid under this slot
     private static HashMap<Integer, Boolean> OTM2slots_map = new HashMap<Integer, Boolean>();

// Map key=slot value=tx power at slot taken from the OTM3 data
      private static HashMap<Integer, String> tx_power_map = new HashMap<Integer, String>();

// Map key=slot value=tx power at slot taken from the OTM4 data
      private static HashMap<Integer, String> tx_power_map_otm4 = new HashMap<Integer, String>();

// Map key=slot value=provpec of the equipment in that slot
      private static HashMap<Integer, String> provpec_map = new HashMap<Integer, String>();

    /**
     * Builds an action without the main panel, so main stays null.
     */
    public OverRefreshAction(OverGenDraw drawer, Processor processor) {
        this(drawer, processor, null);
    }

    /**
     * Calls the superclass first, then reads the selected shelf, then defines the facility table
     * columns. Each column's array index is the column number used by every setCell call in the
     * parse methods, so reordering or inserting a column means updating those numbers too.
     */
    public OverRefreshAction(OverGenDraw drawer, Processor processor,TrafficProvisioningMainI main) {
        super(drawer,processor);
        _drawer=drawer;
 		_selectedShelfNumber=((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();       

		this.main=main;
		
        ArrayList<SlatTableRow> fixedTableRows = null;

        // 29 columns, indices 0 to 28; columns 17 and 18 are not filled by any parse method in
        // this class.
        SlatTableColumn [] columns = new SlatTableColumn[29];

        columns[0 ]   = new SlatTableColumn("AID",      	"Facility Name" );
        columns[1 ]   = new SlatTableColumn("pst",       	"Primary State" );
        columns[2 ]   = new SlatTableColumn("osid",      	"Optical System ID" );
        columns[3 ]   = new SlatTableColumn("ochtxwvlngthprov",	"Tx Wavelength");
        columns[4 ]   = new SlatTableColumn("txpathid",  	"Tx Path Identifier" );
        columns[5 ]   = new SlatTableColumn("otutxtti",  	"Tx OTU TTI" );
        columns[6 ]   = new SlatTableColumn("oturxexptti",	"Rx Expected OTU TTI" );
        columns[7 ]   = new SlatTableColumn("tfmode",		"OTU TTI Fail Mode" );
        columns[8 ]   = new SlatTableColumn("ochtxpwr",		"Tx Power" );
        columns[9 ]   = new SlatTableColumn("ochtxsbs",		"Tx SBS Dither" );
        columns[10]   = new SlatTableColumn("otutxfecfrmt",	"Tx FEC Format" );
        columns[11]   = new SlatTableColumn("oturxfecfrmt",	"Rx FEC Format" );
        columns[12]   = new SlatTableColumn("ochtxamfrmt",	"Tx AM Format" );
        columns[13]   = new SlatTableColumn("ochtxmode",		"Tx Mode" );        
        columns[14]   = new SlatTableColumn("oturate",		"oturate" );        
        columns[15]   = new SlatTableColumn("prefecsfthlev","Pre-FEC Signal Fail Threshold (dBQ)" );        
        columns[16]   = new SlatTableColumn("prefecsdthlev","Pre-FEC Signal Degrade Threshold (dBQ)" );

        columns[17]   = new SlatTableColumn("odutxtti",      	"Tx ODU TTI" );
        columns[18]   = new SlatTableColumn("odurxexptti",     	"Rx Expected ODU TTI" );

        columns[19]   = new SlatTableColumn("repeatersystemdesc",     	"Repeater System Name" );
        columns[20]   = new SlatTableColumn("cctxfreq",     	" Tx Sub-carrier Frequency" );
        columns[21]   = new SlatTableColumn("cctxmsglen",     	"Tx Message Length" );
        columns[22]   = new SlatTableColumn("cctxmoddepth",     	"Tx Modulation Depth" );
        columns[23]   = new SlatTableColumn("cctxencodefrmt",     	"Tx Encoding Format" );
        columns[24]   = new SlatTableColumn("cctxaskbaudrate",     	"Tx ASK Baud Rate" );
        columns[25]   = new SlatTableColumn("rcrxfreq",     	" Rx Sub-carrier Frequency" );
        columns[26]   = new SlatTableColumn("rcrxmsglen",     	"Rx Message Length" );
        columns[27]   = new SlatTableColumn("rcrxdecodefrmt",     	"Rx Decoding Format" );
        columns[28]   = new SlatTableColumn("rcrxaskbaudrate",     	"Rx ASK Baud Rate" );
        otmTable = new SlatTableModel(fixedTableRows, columns);
    }
    
    /**
     * Runs one refresh cycle and returns whether every retrieve sent so far succeeded.
     */
    @Override
    public boolean start() {
        // Cleared before anything is sent, so values from an earlier refresh cannot survive for
        // AIDs that are gone; the OTM2, ETH10G and OC192 parsers refill it.
        laserofffarendfailMap.clear();
		// The inherited refresh runs first. parse() reads equipment, OTM2/ODU3 cross-connect, OTM3
		// protection and OTM2/OTM3 facility results held in inherited command fields, and those
		// must already be filled when parse() runs.
		super.start();
		
		// These three sends ignore their return values; a failure shows up only through
		// refreshPassed, which is checked next.
		send_RTRV_CRS_ODU_2();
	    send_RTRV_CRS_ODU_4();
	    send_RTRV_FFP_OTM2();
		
		// parse() runs only when the inherited refresh and the three sends above all succeeded;
		// otherwise dataPackage keeps its previous value.
		if (refreshPassed) {
	    	parse();
		}  	
		
		// The ETH10G send still goes out after an earlier failure. Its return value is
		// refreshPassed, which stays false, so parse_RTRV_ETH10G is skipped whenever any earlier
		// step failed, not just when this retrieve fails.
		if (send_RTRV_ETH10G()) {
			parse_RTRV_ETH10G();
		}

		// Same rule as ETH10G: a failed ETH10G retrieve also stops the OC192 values from being
		// parsed.
		if (send_RTRV_OC192()) {
			parse_RTRV_OC192();
		}
		return refreshPassed;

    }
    
	/**
	 * Finishes the refresh: the response date is read on the calling thread, and the drawer and
	 * main panel are updated later on the Swing event thread.
	 */
	@Override
	public void end() {
		
		// When end() is called after start(), this is the OC192 retrieve, because that is the last
		// command start() sends whatever happened before.
		final Date date      = _lastMessage.getDateObject(); 
		
		
		// Swing components must be touched on the event dispatch thread, so the update is queued
		// rather than done here.
		SwingUtilities.invokeLater(new Runnable() {
			  @Override
			  public void run() {
				  // Skips the update if the user moved to another wizard step while the refresh
				  // ran, so a late result does not repaint a step that is no longer shown.
				  if( ((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex() ) {
						_drawer.refreshButtonClicked_done(date);
						if(main!=null)
						main.refresh(dataPackage);
				  }
			  }
		});
	}
	
	/**
	 * Builds the cross-connect and protection managers from the retrieved commands. It then turns
	 * each valid equipment line into a SlatCircuitPack with editable and provisioned flags, keyed
	 * by slot.
	 */
	protected void parse() {

        CrossConnectManager cctManager=new CrossConnectManager(cmd_RTRV_CRS_OTM2, cmd_RTRV_CRS_ODU, cmd_RTRV_CRS_ODU_2,cmd_RTRV_CRS_ODU_4);
        ProtectionManager protManager = new ProtectionManager(cmd_RTRV_FFP_OTM3,cmd_RTRV_FFP_OTM2);
        eqptManager=new OtmEquipmentManager(cmd_RTRV_EQPT);

        // Collect the valid circuit packs of the selected shelf, keyed by slot
        Map<Integer, SlatCircuitPackI> eqptMap = new HashMap<Integer, SlatCircuitPackI>();
       
		  // Two lines with the same slot overwrite each other, so the last one in the reply wins.
		  for (int rowIndex=0;rowIndex < cmd_RTRV_EQPT.getPayloadLineCount() ; rowIndex++) {	

				String fullAidString=getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex));
	        	// Lines whose AID is not valid for the NE type are left out of the map.
	        	if (SlatTrafficWizardUtils.isValidAid(main.getNEType(), 
	        			fullAidString, true))
	        	{
					String pec=getStringSafely(cmd_RTRV_EQPT.get_provpec(rowIndex));
					// Both flags depend on the managers built above, so those must exist before
					// the loop.
					boolean isEditable=isEditable(fullAidString,pec,cctManager,protManager);
					boolean isProvisioned=isProvisioned(fullAidString,cctManager,protManager);
					SlatCircuitPackI currentCircuitPack= new SlatCircuitPack(fullAidString, pec, isEditable, isProvisioned);
					eqptMap.put(currentCircuitPack.getSlot(), currentCircuitPack);
	        	}
		  }
		
        // Now create a data package to record the results and store it
        dataPackage = new RefreshDataPackage(eqptMap,_selectedShelfNumber);
        setDataPackage(dataPackage);
	}
	
	public RefreshDataPackageI getDataPackage() {
		return dataPackage;
	}
	
	public void setDataPackage(RefreshDataPackageI dataPackage) {
		this.dataPackage = dataPackage;
	}

    @Override
    protected boolean send_RTRV_CRS_OTM2() {
		
    	// A new command object per call, so results from an earlier refresh are not reused.
    	cmd_RTRV_CRS_OTM2 = new RTRV_CRS_OTM2();
  
          // AID pattern is facility-shelf-ALL; for shelf 2 this gives "OTM2-2-ALL", asking for
          // every OTM2 entry on the shelf.
          cmd_RTRV_CRS_OTM2.sendData[1] = "OTM2-"+_selectedShelfNumber+"-ALL";
    	
    	_lastMessage = cmd_RTRV_CRS_OTM2;        // Save in case we get an error
    	
           // A null reply means the send itself failed, and a DENY status means the NE refused it.
           // Both clear refreshPassed and report the failed command.
           if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_OTM2) == null) {
          	System.out.println("error sending RTRV_CRS_OTM2");
          	refreshPassed = false;
          	   ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
           else {
           	String status = cmd_RTRV_CRS_OTM2.getLastStatus();
           	if (status.equalsIgnoreCase("DENY")) {
                refreshPassed = false;
			 ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
                }
           }           
 		// Returns the overall flag, so true means this and every earlier step of the run
 		// succeeded, not only this command.
 		return refreshPassed;
     }
    
    @Override
    protected boolean send_RTRV_CRS_ODU() {
		
    	cmd_RTRV_CRS_ODU = new RTRV_CRS_ODU();
  
          // ODU3 cross-connects for the shelf, e.g. "ODU3-2-ALL"; the ODU2 and ODU4 variants below
          // fill separate fields.
          cmd_RTRV_CRS_ODU.sendData[1] = "ODU3-"+_selectedShelfNumber+"-ALL";
    	
    	_lastMessage = cmd_RTRV_CRS_ODU;        // Save in case we get an error
    	
           if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_ODU) == null) {
          	System.out.println("error sending RTRV_CRS_ODU");
          	refreshPassed = false;
          	   ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
           else {
           	String status = cmd_RTRV_CRS_ODU.getLastStatus();
           	if (status.equalsIgnoreCase("DENY")) {
                refreshPassed = false;
			 ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
                }
           }           
 		return refreshPassed;
     }
    
    protected boolean send_RTRV_CRS_ODU_2() {
   	
    	// Reuses the RTRV_CRS_ODU command type with an ODU2 AID and keeps the result apart from
    	// the ODU3 one.
    	cmd_RTRV_CRS_ODU_2 = new RTRV_CRS_ODU();
  
          cmd_RTRV_CRS_ODU_2.sendData[1] = "ODU2-"+_selectedShelfNumber+"-ALL";
    	
    	_lastMessage = cmd_RTRV_CRS_ODU_2;        // Save in case we get an error
    	
           if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_ODU_2) == null) {
          	System.out.println("error sending RTRV_CRS_ODU");
          	refreshPassed = false;
          	   ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
           else {
           	String status = cmd_RTRV_CRS_ODU_2.getLastStatus();
           	if (status.equalsIgnoreCase("DENY")) {
                refreshPassed = false;
			 ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
                }
           }           
 		return refreshPassed;
     }
    
    protected boolean send_RTRV_CRS_ODU_4() {
      	
    	// ODU4 counterpart of the method above, stored in cmd_RTRV_CRS_ODU_4.
    	cmd_RTRV_CRS_ODU_4 = new RTRV_CRS_ODU();
  
          cmd_RTRV_CRS_ODU_4.sendData[1] = "ODU4-"+_selectedShelfNumber+"-ALL";
    	
    	_lastMessage = cmd_RTRV_CRS_ODU_4;        // Save in case we get an error
    	
           if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_ODU_4) == null) {
          	System.out.println("error sending RTRV_CRS_ODU");
          	refreshPassed = false;
          	   ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
           else {
           	String status = cmd_RTRV_CRS_ODU_4.getLastStatus();
           	if (status.equalsIgnoreCase("DENY")) {
                refreshPassed = false;
			 ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
                }
           }           
 		return refreshPassed;
     }
    
    @Override
    protected boolean send_RTRV_FFP_OTM3() {
		
    	cmd_RTRV_FFP_OTM3 = new RTRV_FFP_OTM3();
  
          // Protection groups for all OTM3 facilities on the shelf, read later by
          // ProtectionManager.
          cmd_RTRV_FFP_OTM3.sendData[1] = "OTM3-"+_selectedShelfNumber+"-ALL";
    	
    	_lastMessage = cmd_RTRV_FFP_OTM3;        // Save in case we get an error
    	
           if (_tl1Session.sendTL1Command(cmd_RTRV_FFP_OTM3) == null) {
          	System.out.println("error sending RTRV_FFP_OTM3");
          	refreshPassed = false;
          	   ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
           else {
           	String status = cmd_RTRV_FFP_OTM3.getLastStatus();
           	if (status.equalsIgnoreCase("DENY")) {
                refreshPassed = false;
			 ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
                }
           }           
 		return refreshPassed;
     }
    
   /**
    * Private and called only from start(); fills the OTM2 half of ProtectionManager's input.
    */
   private boolean send_RTRV_FFP_OTM2() {

       cmd_RTRV_FFP_OTM2 = new RTRV_FFP_OTM2();

       cmd_RTRV_FFP_OTM2.sendData[1] = "OTM2-"+_selectedShelfNumber+"-ALL";

       _lastMessage = cmd_RTRV_FFP_OTM2;        // Save in case we get an error
       if (_tl1Session.sendTL1Command(cmd_RTRV_FFP_OTM2) == null) {
           System.out.println("error sending RTRV_FFP_OTM2");
           refreshPassed = false;
           ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
       }
       else {
           String status = cmd_RTRV_FFP_OTM2.getLastStatus();
           if (status.equalsIgnoreCase("DENY")) {
               refreshPassed = false;
               ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
           }
       }
       return refreshPassed;
   }
    
    /**
     * Returns true when any one card rule matches. The 40G and 100GOCLD rules need neither a
     * cross-connect for the slot and type nor a protection group on the slot. 100GMUX and types
     * ending in WT need only no protection group, and 100GOCI needs only no cross-connect. Types
     * ending in SMUX, 2G5MOTR or L2MOTR always qualify. The AM, OSIC and 10G L-band checks are
     * left to RulesHelper with the pec.
     */
    protected boolean isEditable(String fullAidString,String pec,
    		CrossConnectManager cctManager,ProtectionManager protManager) 
    { 		
    	// Type and slot come from the AID helper, so the pec is used only by the RulesHelper
    	// checks.
    	AidHelperI compareHelper = AidHelperFactory.createAidHelper(fullAidString);
    	String type = compareHelper.getType();
    	
	    boolean tenG_Lband = RulesHelper.is10GLBandTunable_Card(type, pec);
	    boolean tenG        = 
	    		SlatTrafficWizardUtils.endsWith(type, new String[] {"SMUX", "2G5MOTR", "L2MOTR"});
		// Looked up once and reused by every rule below that forbids protection.
		boolean hasFfp = protManager.hasFfp(compareHelper.getSlot());
	    // Example: a type starting with 40G on a slot with no cross-connect and no protection
	    // makes this true; adding either makes this rule false, though another rule may still
	    // match.
	    boolean fortyG      = 
	    		type.startsWith("40G") && 
	    		!cctManager.hasCct(compareHelper.getSlot(),compareHelper.getType())&&
	    		!hasFfp;
	    boolean hundredGOCLD = 
	    		type.startsWith("100GOCLD") && 
	    		!cctManager.hasCct(compareHelper.getSlot(),compareHelper.getType())&&
	    		!hasFfp;
	    boolean hundredGMux =
	    		type.startsWith("100GMUX")&&
	    		!hasFfp;
		boolean hundredGOCI = 
				type.startsWith("100GOCI") && 
				!cctManager.hasCct(compareHelper.getSlot(),compareHelper.getType());
               boolean am          = RulesHelper.isAmCard(type,pec);
	    boolean isOSIC = RulesHelper.isOSICCard(type, pec);
	    boolean isWTEditable    = type.endsWith("WT") && !hasFfp;
        return tenG||fortyG||hundredGOCLD||am||isWTEditable||hundredGMux||
        	hundredGOCI|| tenG_Lband || isOSIC;
    }
    
    
	/**
	 * Treats a slot as provisioned when it has a cross-connect or protection group, or failing
	 * that when any OTM2 or OTM3 facility shares its shelf and slot.
	 */
	protected boolean isProvisioned(String fullAidString,
	        		CrossConnectManager cctManager, ProtectionManager protManager) {
	        
		SlatTrafficWizardUtils.validateParameters(fullAidString, cctManager, protManager);
		AidHelperI compareHelper = AidHelperFactory.createAidHelper(fullAidString);
		// The cross-connect is checked for slot and type, protection only for the slot.
		if (cctManager.hasCct(compareHelper.getSlot(),compareHelper.getType())
				||
				protManager.hasFfp(compareHelper.getSlot())) 
		{
			return true;
			
		} else {
			// See if the provided aid has a match in the list of OTM2 or OTM3 aids
			for (int rowIndex=0;rowIndex < cmd_RTRV_OTM2.getPayloadLineCount() ; rowIndex++) 
	        {		
	        	// Facility AIDs are compared only on shelf and slot, so any facility under the
	        	// card counts as a match.
	        	String currentAidString=getStringSafely(cmd_RTRV_OTM2.get_aid(rowIndex));
	        	
	        	// An AID the helper rejects with IllegalArgumentException is skipped rather than
	        	// ending the search.
	        	try {
					AidHelperI currentHelper = AidHelperFactory.createAidHelper(currentAidString);
					if (compareHelper.getShelfId() == currentHelper.getShelfId() &&
							compareHelper.getSlot() == currentHelper.getSlot()) 
					{
						// We have found a match, so it must be provisioned
						return true;
					}
				} catch (IllegalArgumentException e) {
					// Unparsable AID, so ignore it
					continue;
				}
	        }
	        
	        // If we reach here, no match was found on OTM2, so search OTM3 as well
	        for (int rowIndex=0;rowIndex < cmd_RTRV_OTM3.getPayloadLineCount() ; rowIndex++) 
	        {		
	        	// Same match rule against the OTM3 facilities, reached only when no OTM2 facility
	        	// matched.
	        	String currentAidString=getStringSafely(cmd_RTRV_OTM3.get_aid(rowIndex));
	        	try {
					AidHelperI currentHelper = AidHelperFactory.createAidHelper(currentAidString);
					if (compareHelper.getShelfId() == currentHelper.getShelfId() &&
							compareHelper.getSlot() == currentHelper.getSlot()) 
					{
						// We have found a match, so it must be provisioned
						return true;
					}
				} catch (IllegalArgumentException e) {
					// Unparsable AID, so ignore it
					continue;
				}
	        }
	        
	        // If we reach here, neither OTM2 nor OTM3 matched the supplied AID
	        return false;
		}
	}

	/**
	 * Returns null for null input instead of the text "null" that String.valueOf would give, so
	 * callers can tell a missing field apart.
	 */
	protected String getStringSafely(Object initObject) {
			String returnStr=null;
			if (initObject!=null) {
				returnStr=initObject.toString();
			}
			return 	 returnStr;
		}
    
	/**
	 * Also writes a progress line to the wizard before sending; the OTM3 and OTM4 versions below
	 * follow the same steps.
	 */
	@Override
	protected boolean send_RTRV_OTM2() {
		((OverGenDraw)_drawer)._slatContainer.newLineComment("Retrieving OTM2 Data...", "");

		cmd_RTRV_OTM2 = new RTRV_OTM2();

		// All OTM2 facilities on the selected shelf, e.g. "OTM2-1-ALL"; parse_RTRV_OTM2 and
		// isProvisioned later read these lines.
		cmd_RTRV_OTM2.sendData[1] = "OTM2-"+_selectedShelfNumber+"-ALL";
		cmd_RTRV_OTM2.set_ttiinfo("YES");
		_lastMessage = cmd_RTRV_OTM2;        // Save in case we get an error

		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM2) == null) {
			System.out.println("error sending RTRV_OTM2");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_OTM2.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	@Override
	protected boolean send_RTRV_OTM3() {
		((OverGenDraw)_drawer)._slatContainer.newLineComment("Retrieving OTM3 Data...", "");

		cmd_RTRV_OTM3 = new RTRV_OTM3();

		// All OTM3 facilities on the shelf; these lines feed the table, tx_power_map and
		// isProvisioned.
		cmd_RTRV_OTM3.sendData[1] = "OTM3-"+_selectedShelfNumber+"-ALL";
		cmd_RTRV_OTM3.set_ttiinfo("YES");
		_lastMessage = cmd_RTRV_OTM3;        // Save in case we get an error

		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM3) == null) {
			System.out.println("error sending RTRV_OTM3");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_OTM3.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	@Override
	protected boolean send_RTRV_OTM() {
		((OverGenDraw)_drawer)._slatContainer.newLineComment("Retrieving OTM4 Data...", "");

		cmd_RTRV_OTM = new RTRV_OTM();

		// The generic OTM command is sent with OTM4 AIDs, and parse_RTRV_OTM fills
		// tx_power_map_otm4 from the reply.
		cmd_RTRV_OTM.sendData[1] = "OTM4-"+_selectedShelfNumber+"-ALL";
		cmd_RTRV_OTM.set_ttiinfo("YES");
		_lastMessage = cmd_RTRV_OTM;        // Save in case we get an error

		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM) == null) {
			System.out.println("error sending RTRV_OTM");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_OTM.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	@Override
	protected boolean send_RTRV_EQPT() {
		((OverGenDraw)_drawer)._slatContainer.newLineComment("Retrieving Equipment Data...", "");

		cmd_RTRV_EQPT = new RTRV_EQPT();

		// Equipment is retrieved for the whole shelf with a SHELF AID, e.g. "SHELF-1-ALL"; parse()
		// and parse_RTRV_EQPT both read this reply.
		cmd_RTRV_EQPT.sendData[1] = "SHELF-"+_selectedShelfNumber+"-ALL";
		_lastMessage = cmd_RTRV_EQPT;        // Save in case we get an error

		if (_tl1Session.sendTL1Command(cmd_RTRV_EQPT) == null) {
			System.out.println("error sending RTRV_EQPT");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_EQPT.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	/**
	 * Rebuilds provpec_map from slot-level equipment lines, meaning those whose AID has no port
	 * field.
	 */
	@Override
	protected void parse_RTRV_EQPT() {

		// Get a local reference to the current list of data items
		ArrayList<Object[]>  pl      = cmd_RTRV_EQPT.payloadLines;
		int                  size    = pl.size();      
		// Cleared first, so a slot missing from this reply yields "" from get_provpec rather than
		// an old value; the map is static and shared by every instance.
		provpec_map.clear();

		// Record the provpec of each slot-level equipment line
		if (size > 1) {
			int             slot_num, port_num;
			for (int i = 0; i < size; i++) {
				Object[] line = pl.get(i);
				String   aidString    = getStringSafely(line[0]);
				// Example: "SHELF-1-5" gives slot 5 and port WILDCARD, so its provpec is stored
				// under slot 5; "ETH10G-1-5-2" gives port 2 and is skipped.
				slot_num  = extractSlotNumber(aidString);
				port_num  = extractPortNumber(aidString);

				Object  provpecObj=cmd_RTRV_EQPT.get_provpec(i);


				if (port_num == WILDCARD) {  // No port in the AID: this is the slot line for the equipment
					_provpec = provpecObj.toString();
					// A later slot line for the same slot replaces the earlier value.
					provpec_map.put(new Integer(slot_num), _provpec);
				}

			}
		}
	}

	/**
	 * Null until parse() has run at least once.
	 */
	public OtmEquipmentManager getEqptManager() {
		return eqptManager;
	}
	
	/**
	 * Private; sent from start() even after earlier failures, but its result is parsed only while
	 * refreshPassed stays true.
	 */
	private boolean send_RTRV_ETH10G() {
		((OverGenDraw) _drawer)._slatContainer.newLineComment("Retrieving ETH10G Data...", "");

		cmd_RTRV_ETH10G = new RTRV_ETH10G();
		
		// All ETH10G facilities on the shelf, e.g. "ETH10G-1-ALL".
		cmd_RTRV_ETH10G.sendData[1] = "ETH10G-" + _selectedShelfNumber + "-ALL";
		_lastMessage = cmd_RTRV_ETH10G; // Save in case we get an error
		
		if (_tl1Session.sendTL1Command(cmd_RTRV_ETH10G) == null) {
			System.out.println("error sending RTRV_ETH10G");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_ETH10G.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}	
	/**
	 * Same steps as the ETH10G send, for OC192 facilities; it is the last command start() sends.
	 */
	private boolean send_RTRV_OC192() {
		((OverGenDraw) _drawer)._slatContainer.newLineComment("Retrieving OC192 Data...", "");

		cmd_RTRV_OC192 = new RTRV_OC192();
		
		cmd_RTRV_OC192.sendData[1] = "OC192-" + _selectedShelfNumber + "-ALL";
		_lastMessage = cmd_RTRV_OC192; // Save in case we get an error
		
		if (_tl1Session.sendTL1Command(cmd_RTRV_OC192) == null) {
			System.out.println("error sending RTRV_OC192");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else {
			String status = cmd_RTRV_OC192.getLastStatus();
			if (status.equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}
	/**
	 * Calls the inherited parse first, then overwrites table cells for each OTM3 line and rebuilds
	 * tx_power_map.
	 */
	@Override
	protected void parse_RTRV_OTM3() {
		super.parse_RTRV_OTM3();
		// Cleared on every parse, so get_txpower returns null for a slot whose OTM3 line is gone;
		// the map is static and shared by every instance.
		tx_power_map.clear();

		ArrayList<Object[]>  pl      = cmd_RTRV_OTM3.payloadLines;
		int                  size    = pl.size();      

		if (size >= 1) {
			// For each payload line, store relevant data in the table.  
			int             slot_num;
			for (int i = 0; i < size; i++) {

				Object[] line = pl.get(i);
				// The row key is the AID text from the raw line, while column 0 gets the value
				// from get_aid.
				String   aidString = getStringSafely(line[0]);
				slot_num  = extractSlotNumber(aidString);

				Object tempobj = cmd_RTRV_OTM3.get_aid(i);
				otmTable.setCell(aidString, 0, tempobj);

				tempobj = cmd_RTRV_OTM3.get_osid(i);
				otmTable.setCell(aidString, 2, tempobj);

				tempobj = cmd_RTRV_OTM3.get_otutxfecfrmt(i);
				otmTable.setCell(aidString, 10, tempobj);

				tempobj = cmd_RTRV_OTM3.get_oturxfecfrmt(i);
				otmTable.setCell(aidString, 11, tempobj);

				tempobj = cmd_RTRV_OTM3.get_otutxtti(i);
				otmTable.setCell(aidString, 5, tempobj);

				tempobj = cmd_RTRV_OTM3.get_oturxexptti(i);
				otmTable.setCell(aidString, 6, tempobj);

				tempobj = cmd_RTRV_OTM3.get_txpathid(i);
				otmTable.setCell(aidString, 4, tempobj);

				// Only non-null powers enter the map, and with two lines on one slot the later
				// non-null power wins. The cell is still set even when the value is null.
				tempobj = cmd_RTRV_OTM3.get_ochtxpwr(i);
				if (tempobj == null) {
					_txPower = null;
				} else {
					_txPower = tempobj.toString();
					tx_power_map.put(new Integer(slot_num), _txPower);
				}
				otmTable.setCell(aidString, 8, tempobj);


				tempobj = cmd_RTRV_OTM3.get_ochtxwvlngthprov(i);
				otmTable.setCell(aidString, 3, tempobj);

				tempobj = cmd_RTRV_OTM3.get_tfmode(i);
				otmTable.setCell(aidString, 7, tempobj);

				tempobj = cmd_RTRV_OTM3.get_oturate(i);
				otmTable.setCell(aidString, 14, tempobj);

				tempobj = cmd_RTRV_OTM3.get_pst(i);
				otmTable.setCell(aidString, 1, tempobj);
				
				tempobj = cmd_RTRV_OTM3.get_prefecsfthlev(i);
				otmTable.setCell(aidString, 15, tempobj);
				
				tempobj = cmd_RTRV_OTM3.get_prefecsdthlev(i);
				otmTable.setCell(aidString, 16, tempobj);
				
				
			}
		}
	}	
	/**
	 * Records laser-off-far-end-fail per full AID for ETH10G facilities valid for the NE type; the
	 * OC192 and OTM2 parsers add to the same map.
	 */
	private void parse_RTRV_ETH10G() {
		int payloadCount = cmd_RTRV_ETH10G.getPayloadLineCount();
		
		for (int rowIdx = 0; rowIdx < payloadCount; rowIdx++) {
			Object aid = cmd_RTRV_ETH10G.get_aid(rowIdx);
			// A null AID is passed on as null to isValidAid.
			String fullAid = aid == null ? null : aid.toString();
			
			if (SlatTrafficWizardUtils.isValidAid(main.getNEType(), fullAid)) {
				try {
					// An IndexOutOfBoundsException is taken to mean the attribute is absent on
					// this line; the AID gets no entry and the loop continues.
					Object lofef = cmd_RTRV_ETH10G.get_laserofffarendfail(rowIdx);
					if (lofef != null) {
						laserofffarendfailMap.put(fullAid, lofef.toString());
					}
				} catch (IndexOutOfBoundsException ioob) {
					//Attribute missing for this aid
					//Ignore and skip to process the next aid
				}
			}
		}
	}
	/**
	 * OC192 counterpart of parse_RTRV_ETH10G, with the same rules for invalid AIDs, null values
	 * and missing attributes.
	 */
	private void parse_RTRV_OC192() {
		int payloadCount = cmd_RTRV_OC192.getPayloadLineCount();
		
		for (int rowIdx = 0; rowIdx < payloadCount; rowIdx++) {
			Object aid = cmd_RTRV_OC192.get_aid(rowIdx);
			String fullAid = aid == null ? null : aid.toString();
			
			if (SlatTrafficWizardUtils.isValidAid(main.getNEType(), fullAid)) {
				try {
					Object lofef = cmd_RTRV_OC192.get_laserofffarendfail(rowIdx);
					if (lofef != null) {
						laserofffarendfailMap.put(fullAid, lofef.toString());
					}
				} catch (IndexOutOfBoundsException ioob) {
					
					//Ignore and skip to process the next aid
				}
			}
		}
	}
	/**
	 * Calls the inherited parse first and rebuilds OTM2slots_map. It writes columns 0 to 16 and 19
	 * to 28 for each OTM2 line and records laser-off-far-end-fail for valid AIDs.
	 */
	@Override
	protected void parse_RTRV_OTM2() {
		super.parse_RTRV_OTM2();
		OTM2slots_map.clear();
		int payloadCount = cmd_RTRV_OTM2.getPayloadLineCount();

		for (int rowIdx = 0; rowIdx < payloadCount; rowIdx++) {
			Object aid = cmd_RTRV_OTM2.get_aid(rowIdx);
			String fullAid = aid == null ? null : aid.toString();
			// An AID without a slot field gives WILDCARD, so slot -1 is then marked as having
			// OTM2.
			int slot_num = extractSlotNumber(fullAid);
			
			// Every line marks its slot, whether or not the AID is valid for the NE type; has_OTM2
			// reads this.
			OTM2slots_map.put(new Integer(slot_num), new Boolean(true));		// Mark this slot as having a OTM2 aid

			aid = cmd_RTRV_OTM2.get_aid(rowIdx);
			// Table cells are written for every line, including ones later kept out of the
			// laser-off-far-end-fail map.
			otmTable.setCell(fullAid, 0, aid);
			
			Object attrib = cmd_RTRV_OTM2.get_pst(rowIdx);
			otmTable.setCell(fullAid, 1, attrib);
			
			attrib = cmd_RTRV_OTM2.get_osid(rowIdx);
			otmTable.setCell(fullAid, 2, attrib);

			attrib = cmd_RTRV_OTM2.get_otutxfecfrmt(rowIdx);
			otmTable.setCell(fullAid, 10, attrib);
			
			attrib = cmd_RTRV_OTM2.get_oturxfecfrmt(rowIdx);
			otmTable.setCell(fullAid, 11, attrib);
			
			attrib = cmd_RTRV_OTM2.get_otutxtti(rowIdx);
			otmTable.setCell(fullAid, 5, attrib);

			attrib = cmd_RTRV_OTM2.get_oturxexptti(rowIdx);
			otmTable.setCell(fullAid, 6, attrib);

			attrib = cmd_RTRV_OTM2.get_txpathid(rowIdx);
			otmTable.setCell(fullAid, 4, attrib);
			
			attrib = cmd_RTRV_OTM2.get_ochtxmode(rowIdx);
			otmTable.setCell(fullAid, 13, attrib);
			
			attrib = cmd_RTRV_OTM2.get_ochtxpwr(rowIdx);
			otmTable.setCell(fullAid, 8, attrib);
			
			attrib = cmd_RTRV_OTM2.get_ochtxwvlngthprov(rowIdx);
			otmTable.setCell(fullAid, 3, attrib);
			
			attrib = cmd_RTRV_OTM2.get_ochtxsbs(rowIdx);
			otmTable.setCell(fullAid, 9, attrib);
			
			attrib = cmd_RTRV_OTM2.get_ochtxamfrmt(rowIdx);
			otmTable.setCell(fullAid, 12, attrib);
			
			attrib = cmd_RTRV_OTM2.get_tfmode(rowIdx);
			otmTable.setCell(fullAid, 7, attrib);
			
			attrib = cmd_RTRV_OTM2.get_oturate(rowIdx);
			otmTable.setCell(fullAid, 14, attrib);

			attrib = cmd_RTRV_OTM2.get_prefecsdthlev(rowIdx);
			otmTable.setCell(fullAid, 16, attrib);
			
			attrib = cmd_RTRV_OTM2.get_prefecsfthlev(rowIdx);
			otmTable.setCell(fullAid, 15, attrib);
			
			attrib = cmd_RTRV_OTM2.get_repeatersystemdesc(rowIdx);
			otmTable.setCell(fullAid, 19, attrib);
			
			attrib = cmd_RTRV_OTM2.get_cctxfreq(rowIdx);
			otmTable.setCell(fullAid, 20, attrib);
			
			attrib = cmd_RTRV_OTM2.get_cctxmsglen(rowIdx);
			otmTable.setCell(fullAid, 21, attrib);
			
			attrib = cmd_RTRV_OTM2.get_cctxmoddepth(rowIdx);
			otmTable.setCell(fullAid, 22, attrib);
			
			attrib = cmd_RTRV_OTM2.get_cctxencodefrmt(rowIdx);
			otmTable.setCell(fullAid, 23, attrib);
			
			attrib = cmd_RTRV_OTM2.get_cctxaskbaudrate(rowIdx);
			otmTable.setCell(fullAid, 24, attrib);
			
			attrib = cmd_RTRV_OTM2.get_rcrxfreq(rowIdx);
			otmTable.setCell(fullAid, 25, attrib);
			
			attrib = cmd_RTRV_OTM2.get_rcrxmsglen(rowIdx);
			otmTable.setCell(fullAid, 26, attrib);
			
			attrib = cmd_RTRV_OTM2.get_rcrxdecodefrmt(rowIdx);
			otmTable.setCell(fullAid, 27, attrib);
			
			attrib = cmd_RTRV_OTM2.get_rcrxaskbaudrate(rowIdx);
			otmTable.setCell(fullAid, 28, attrib);
		
			// Only read laserofffarendfail for aids that are valid for this NE type
			if (SlatTrafficWizardUtils.isValidAid(main.getNEType(), 
					fullAid)) {
				try {
					Object lofef = cmd_RTRV_OTM2.get_laserofffarendfail(rowIdx);
					if (lofef != null) {
						laserofffarendfailMap.put(fullAid, lofef.toString());
					}
				} catch (IndexOutOfBoundsException ioob) {
					//Attribute missing for this aid
					//Ignore and skip to process the next aid
				}
			}
		}
		
	}
	/**
	 * Fills the table from OTM4 lines and rebuilds tx_power_map_otm4; unlike the OTM2 and OTM3
	 * overrides, it does not call the inherited parse.
	 */
	@Override
	protected void parse_RTRV_OTM() {

		// Get a local reference to the current list of data items
		ArrayList<Object[]>  pl      = cmd_RTRV_OTM.payloadLines;
		int                  size    = pl.size();      
		// Cleared before the empty-reply check, so an empty reply leaves no OTM4 powers and
		// get_txpower_OTM4 returns null for every slot.
		tx_power_map_otm4.clear();

		if (size < 1) {
			return;
		}
		// For each payload line, store relevant data in the table.  
		int             slot_num;
		for (int i = 0; i < size; i++) {

			Object[] line = pl.get(i);
			String   aidString = getStringSafely(line[0]);
			slot_num  = extractSlotNumber(aidString);
						
			Object tempobj = cmd_RTRV_OTM.get_aid(i);
			otmTable.setCell(aidString, 0, tempobj);

			tempobj = cmd_RTRV_OTM.get_pst(i);
			otmTable.setCell(aidString, 1, tempobj);

			tempobj = cmd_RTRV_OTM.get_osid(i);
			otmTable.setCell(aidString, 2, tempobj);

			tempobj = cmd_RTRV_OTM.get_ochtxwvlngthprov(i);
			otmTable.setCell(aidString, 3, tempobj);
			
			tempobj = cmd_RTRV_OTM.get_txpathid(i);
			otmTable.setCell(aidString, 4, tempobj);
			
			tempobj = cmd_RTRV_OTM.get_otutxtti(i);
			otmTable.setCell(aidString, 5, tempobj);

			tempobj = cmd_RTRV_OTM.get_oturxexptti(i);
			otmTable.setCell(aidString, 6, tempobj);
			
			tempobj = cmd_RTRV_OTM.get_tfmode(i);
			otmTable.setCell(aidString, 7, tempobj);
			
			// Same rule as OTM3: only non-null powers are stored, and the latest per slot wins.
			tempobj = cmd_RTRV_OTM.get_ochtxpwr(i);
			if (tempobj == null) {
				_txPower = null;
			} else {
				_txPower = tempobj.toString();
				tx_power_map_otm4.put(new Integer(slot_num), _txPower);
			}
			otmTable.setCell(aidString, 8, tempobj);

			tempobj = cmd_RTRV_OTM.get_otutxfecfrmt(i);
			otmTable.setCell(aidString, 10, tempobj);
			
			tempobj = cmd_RTRV_OTM.get_oturxfecfrmt(i);
			otmTable.setCell(aidString, 11, tempobj);
					
			tempobj = cmd_RTRV_OTM.get_oturate(i);
			otmTable.setCell(aidString, 14, tempobj);

			tempobj = cmd_RTRV_OTM.get_prefecsdthlev(i);
			otmTable.setCell(aidString, 16, tempobj);
			
			tempobj = cmd_RTRV_OTM.get_prefecsfthlev(i);
			otmTable.setCell(aidString, 15, tempobj);
		}
	}
	// Get laser off far end fail attribute value
	// If the key doesn't exist in the map, will just return null
	public String get_laserofffarendfail(String fullAid) {
		// Lookup by the exact AID text the ETH10G, OC192 or OTM2 reply gave; any other spelling
		// returns null.
		if (laserofffarendfailMap.containsKey(fullAid)) {
			return laserofffarendfailMap.get(fullAid);
		} else {
			return null;
		}
	}
	
	// This method gets the tx power value for this slot from the tx_power_map.
	// If no OTM3 tx power was recorded for the slot, the value retrieved will be null

	public static String get_txpower(int slotnum) {
		// Returns the OTM3 power stored by the most recent parse_RTRV_OTM3 of any instance, since
		// the map is static.
		if (tx_power_map.containsKey(new Integer(slotnum))) {
			return tx_power_map.get(new Integer(slotnum));
		} else {
			return null;
		}
	}
	// This method gets the provpec for this slot from the provpec_map.
	// If no provpec was recorded for the slot, an empty string is returned

	public static String get_provpec(int slotnum) {
		// Unlike the tx power getters, a missing slot gives the empty string, so callers need no
		// null check.
		if (provpec_map.containsKey(new Integer(slotnum))) {
			return provpec_map.get(new Integer(slotnum));
		} else {
			return "";
		}
	}
	// Method to indicate if there is an OTM2 aid under the supplied slot number
	// Returns the boolean value in the map for this slot number.  
	// If there is no value for that number in the map, indicates there is no OTM2 aid
	public static boolean has_OTM2(int slotnum) {
		// The int is boxed for the lookup; a slot absent from the map, as after a reply with no
		// OTM2 lines, gives false.
		Boolean returnVal = OTM2slots_map.get(slotnum);
		if (returnVal == null) {
			return false;
		} else {
			return returnVal.booleanValue();
		}
	}
	// This method gets the tx power value for this slot from the tx_power_map_otm4.
	// If no OTM4 tx power was recorded for the slot, the value retrieved will be null

	public static String get_txpower_OTM4(int slotnum) {
		// OTM4 counterpart of get_txpower, filled by parse_RTRV_OTM.
		if (tx_power_map_otm4.containsKey(new Integer(slotnum))) {
			return tx_power_map_otm4.get(new Integer(slotnum));
		} else {
			return null;
		}
	}


	/**
	 * Returns the third dash-separated number of the first pattern match, e.g. "OTM2-1-4" and
	 * "OTM2-1-4-1" both give 4; with no match it returns WILDCARD.
	 */
	public static int extractSlotNumber(String aid) {
		String          aidRE  = "[A-Z0-9]+-[0-9]+-([0-9]+)";
		Pattern  searchPattern = Pattern.compile(aidRE); 
		Matcher  searchMatcher = searchPattern.matcher(aid);

		// find() searches anywhere in the text, so the match need not start at the beginning of
		// the AID; the first match wins.
		if (searchMatcher.find()) {

			// A digit run too long for an int, e.g. "OTM2-1-99999999999", makes parseInt throw;
			// the error is displayed and WILDCARD returned.
			try {
				return Integer.parseInt(searchMatcher.group(1), BASE_10);
			} catch (Throwable t) {
				ErrorReporting.display("AIDHelper", "extractSlotNumber", t);
				return WILDCARD;
			}
		}

		return WILDCARD;
	}
	/**
	 * Returns the fourth dash-separated number, e.g. "ETH10G-1-5-2" gives 2. A three-field AID
	 * such as "SHELF-1-5" has no match and gives WILDCARD, and overflow is handled as in
	 * extractSlotNumber.
	 */
	public static int extractPortNumber(String aid) {
		String          aidRE  = "[A-Z0-9]+-[0-9]+-[0-9]+-([0-9]+)";
		Pattern  searchPattern = Pattern.compile(aidRE); 
		Matcher  searchMatcher = searchPattern.matcher(aid);

		if (searchMatcher.find()) {

			try {
				return Integer.parseInt(searchMatcher.group(1), BASE_10);
			} catch (Throwable t) {
				ErrorReporting.display("AIDHelper", "extractPortNumber", t);
				return WILDCARD;
			}
		}

		return WILDCARD;
	}
}
