/*
 * Extends GenDraw for the DCC/GCC provisioning screen. It names the column indexes of the DCC
 * table, reacts to a finished refresh, opens the edit dialog with its key fields locked, and sets
 * the edit and delete buttons from the selected row. Row selection drives the buttons: the
 * protocol of the first selected row and the value in column 11 decide whether editing is allowed
 * and which tooltip is shown. The table and the buttons come from GenDraw, and the edit dialog
 * comes from get_OverDcctableEdDialog.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;

import java.util.ArrayList;
import java.util.Date;

public  class OverGenDraw  extends GenDraw {

	/**
	 * Column indexes of the DCC table, passed as the column argument of getValueAt; PROTOCOL and
	 * DCC_CARRIER are the ones read in this class.
	 */
	public final    int AID                 =     0 ; //AID
    public final    int DCC_CARRIER         =     1 ; //Carrier
    public final    int PROTOCOL            =     2 ; //Protocol
    public final    int FRAME_CHECK_SEQUENCE=     3 ; //FCS
    public final    int FRAME_SIZE          =     4 ; //Frame Size
    public final    int ROLE                =     5 ; //Role
    public final    int MATE                =     6 ; //Mate
    public final    int ROUTE_DIVERSITY     =     7 ; //Route Divers
	
    public final    int IP_ADDRESS          =     8 ; //IP Address
    public final    int SUBNET_MASK         =     9 ; //Subnet Mask
    public final    int ROUTING_PROTOCOL    =     10; //Routing Protocol
    
    public final    int NETWORK_AREA        =     11; //Network Area
    public final    int COST                =     12; //Cost
    public final    int DEAD_INTERVAL       =     13; //Dead Interval
    public final    int HELLO_INTERVAL      =     14; //Hello Interval
    public final    int RETRANSMIT_INTERVAL =     15; //Retrasmit Intervl
    public final    int TRANSMIT_DELAY      =     16; //Transmit Delay
    public final    int PRIORITY            =     17; //Priority
    public final    int AREA_DEFAULT_COST   =     18; //Area Default Cost
    public final    int AREA_VIRTUAL_LINK   =     19; //Area Virtual Link
    public final    int AREA                =     20; //Area
    public final    int AUTH_TYPE           =     21; //Authentication Type
    public final    int PASSWORD            =     22; //Password

    public final    int CIRCUIT_METRIC      =     23; //Circuit Metric
    public final    int NPS_OVERRIDE        =     24; //NSAP Address Override 
    public final    int OPAQUE              =     25; //Opaque Capable
    /**
     * Protocol text that enables the edit button; the comparison with equals is exact and
     * case-sensitive.
     */
    public final String LAPD                = "LAPD"; //Protocol
    
    public OverGenDraw(CraftContainer cctx, SlatContainer sctx, Processor action) {
    	super(cctx, sctx, action);
    }

    public JRefreshPanel getRefreshButtonArea() { 
        return _refreshButtonArea;
    }

    public ElementList getDcctableElementList() {
    	return dccTable_elemList;
    }
    
    public String getCarrier(int row) {
    	// Reads from the refresh action's table rather than dccTable_elemList, and toString is
    	// called directly, so a null cell throws a NullPointerException.
    	return (_refreshAction.get_dccTable().getValueAt(row, DCC_CARRIER)).toString();
    }

    public  void refreshButtonClicked_done(Date date) {
        String comment = "Succeeded refreshing the 'DCC/GCC Provisioning' data.\n";
        
        edt_post_Action(comment);
        edt_post_RefreshAction();
        // Runs after the comment and refresh have been posted, so the inputs are checked again
        // once the new data is in place.
        isCheckValidityOK(); 	//-- re-check the validity of the inputs
    }

    public void DcctableEd_clicked() {
        OverDcctableEdDialog edDialog = get_OverDcctableEdDialog();
        // Loads the selected row into the dialog; this must happen before the protocol getters
        // below are read.
        edDialog.getData();
    	// The protocol values are read first and then fed back into the dialog's selection
    	// handlers, so its dependent fields are set as if the user had picked these values.
    	String protocol  = edDialog.get_protocol();
    	String routingProtocol  = edDialog.get_routingProtocol();
        //Simulate the event of any item selection
        edDialog.processProtocolSelection(protocol);
        edDialog.processRouterSelection(routingProtocol);
        //disable a selection of some items
        edDialog._aid_component.setEnabled(false);
        // Together with the AID above, the carrier, protocol and route diversity cannot be changed
        // while an existing entry is edited.
        edDialog.dccCarrier_component.setEnabled(false);
        edDialog.protocol_component.setEnabled(false);
        edDialog.routeDiversity_component.setEnabled(false);
    	get_OverDcctableEdDialog().setVisible(true);    	
    }
    
    public void processTableSelection() {
        // Delete is enabled whatever the selection, and its tooltip is cleared; only the edit
        // button depends on the row.
        _dcctableDlt_Button.setEnabled(true);
        _dcctableDlt_Button.setToolTipText(null);
        ArrayList<Integer>  slray=null;
        String protocol=null;
        slray = getDcctableElementList().getSelectedRowIndicies();
        if(slray != null) {
            if(slray.size() < 1) slray = null;
        }
        // Only the first selected index is used, e.g. a selection of rows 4 and 7 reads row 4. An
        // empty or null list gives -1 and leaves protocol null, which disables edit.
        int srow = slray == null ? -1 : slray.get(0).intValue();
        if(srow >= 0) {            
            int scol = PROTOCOL;
            Object ov = getDcctableElementList().getValueAt(srow,scol);
            protocol = ov==null? null : ov.toString();
        }
        //For LAPD protocol, enable the edit button
	    if (LAPD.equals(protocol)) {	    	
	    	_dcctableEd_Button.setEnabled(true);
	    	_dcctableEd_Button.setToolTipText(null);
	    }
	    else { 
	    	// Edit stays disabled for every row that is not LAPD; this check only chooses whether
	    	// a tooltip explains the MD5 case.
	    	if (get_authType_From_dccTable_at_index()) {
                _dcctableEd_Button.setEnabled(false);
	    		_dcctableEd_Button.setToolTipText("Editing DCC with MD5 Authentication not Supported ");	    		
	    	}
	    	else {
		    	_dcctableEd_Button.setEnabled(false);
		    	_dcctableEd_Button.setToolTipText(null);
		    }
	    }
    }

	/**
	 * Repeats the first-row lookup of processTableSelection but reads the literal column 11. It
	 * returns true only when that cell's text equals MD5 ignoring case, so no selection or a null
	 * cell gives false.
	 */
	public boolean get_authType_From_dccTable_at_index() {
    	ArrayList<Integer>  slray=null;
    	String authType = null; 
    	
    	slray = dccTable_elemList.getSelectedRowIndicies();
    	if(slray != null) {
    		if(slray.size() < 1) slray = null;
    	}
    	int srow = slray == null ? -1 : slray.get(0).intValue();
    	if(srow >=0) {
    		int scol = 11;
    		Object ov = dccTable_elemList.getValueAt(srow, scol);
    		authType = ov==null? null : ov.toString();
    	}
    	return (authType != null && authType.equalsIgnoreCase("MD5"));
	}
}
