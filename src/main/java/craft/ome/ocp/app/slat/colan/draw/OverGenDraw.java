/*
 * Controls the COLAN table's Add, Edit and Delete buttons on top of GenDraw. The constructor asks
 * StepCommonOmeOcp, over the container's TL1 session, for the NE type and whether the shelf is
 * type 2, and stores both. isCheckValidityOK turns Add on and then off again when the table holds
 * two rows, or when the first row's port is X on a 2-SLOT NE that is not a type 2 shelf.
 * processTableSelection turns Delete on and turns Edit on only when the selected row's auth type
 * is not MD5.
 */
package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.util.ArrayList;

public class OverGenDraw extends GenDraw {

	/**
	 * Used only in the constructor to read the NE's properties from the TL1 session.
	 */
	private StepCommonOmeOcp _slatComms = null;

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		_slatComms = new StepCommonOmeOcp(craftContainer, slatContainer);
		// The field initializer for neType (null) runs right after super(), before this body, so
		// the value set here is kept.
		neType = _slatComms.getNEType(craftContainer.getTL1Session());
		isType_2_Shelf = _slatComms.isType2Shelf(craftContainer.getTL1Session());
		
	}
	/**
	 * Set once in the constructor; isCheckValidityOK compares it with "2-SLOT" only when the table
	 * has at least one row.
	 */
	protected String neType = null;
	protected boolean isType_2_Shelf;
 

	/**
	 * Column indexes into colanTable_elemList. Here only AUTH_TYPE (20) is used by name; the AID
	 * column is read with the literal 0.
	 */
	public final int AID = 0;
	public final int IP_ADDRESS = 1;
	public final int SUBNET_MASK = 2;
	public final int HOST_ONLY = 3;
	public final int PROXY_ARP = 4;
	public final int PORT_ENABLED = 5;
	public final int DEFAULT_GATEWAY = 6;
	public final int DEFAULT_GATEWAY_COST = 7;
	public final int OSPF_REDISTRIBUTION = 8;
	public final int OSPF_REDISTRIBUTION_METRIC = 9;
	public final int ROUTING_PROTOCOL = 10;
	public final int NETWORK_AREA = 11;
	public final int COST = 12;
	public final int DEAD_INTERVAL = 13;
	public final int HELLO_INTERVAL = 14;
	public final int RETRANSMIT_INTERVAL = 15;
	public final int TRANSMIT_DELAY = 16;
	public final int PRIORITY = 17;
	public final int AREA_DEFAULT_COST = 18;
	public final int AREA = 19;
	public final int AUTH_TYPE = 20;
	public final int PASSWORD = 21;
	public final int CIRCUIT_METRIC = 22;

	@Override
	public boolean isCheckValidityOK() {
		boolean isValid = true;
		// Add is enabled again first (e.g. after a delete), then disabled by the checks below.
		_colantableEnt_Button.setEnabled(true);
		_colantableEnt_Button.setToolTipText(null);
		//do not allow add if table is filled up - 2 entries already exist
		if (colanTable_elemList.getRowCount() >= 2) {
			_colantableEnt_Button.setEnabled(false);
			_colantableEnt_Button.setToolTipText("Both COLAN entries are already created");
			isValid = false;
		}
		//for 2-slot NE only "X" can be provisioned
		if (colanTable_elemList.getRowCount() >= 1) {
			//get existing AID and extract the port
			String usedPort  = colanTable_elemList.getValueAt(0,0).toString();
			// Keeps the text after the last '-', so "COLAN-X" gives "X"; an AID with no '-' gives
			// lastIndexOf -1 + 1 = 0 and keeps the whole string.
			usedPort = usedPort.substring(usedPort.lastIndexOf('-') + 1);
			// All three must hold: the NE type is "2-SLOT", the existing port is X, and the shelf
			// is not type 2.
			if (neType.equals("2-SLOT") && usedPort.equals("X") && !isType_2_Shelf) {
				_colantableEnt_Button.setEnabled(false);
				_colantableEnt_Button.setToolTipText("Only COLAN X can be provioned for 2-slot NE");
				isValid = false;
			}
		}
		// False whenever either check disabled Add; the tooltip shows the reason from the last
		// check that matched.
		return isValid;
	}


	@Override
	public void processTableSelection() {
		// Delete is allowed for any selected row; only Edit depends on the auth type.
		_colantableDlt_Button.setEnabled(true);
		_colantableDlt_Button.setToolTipText(null);
		if (get_authType_From_colanTable_at_index()) {
			_colantableEd_Button.setEnabled(false);
			_colantableEd_Button.setToolTipText("Editing Colan with MD5 Authentication not Supported ");

		} else {
			_colantableEd_Button.setEnabled(true);
			_colantableEd_Button.setToolTipText(null);
		}
	}

	//=========================================================================
	// Returns true if the auth type of the selected row is MD5,
	// false if it is not or if no row is selected
	//=========================================================================
	public boolean get_authType_From_colanTable_at_index() {
		ArrayList<Integer> selectedRowIndecies = colanTable_elemList.getSelectedRowIndicies();
		String initString = null;
		// An empty selection list is treated like null, so rowIndex becomes -1 and the method
		// returns false.
		if ((selectedRowIndecies != null) && (selectedRowIndecies.size() < 1)) {
			selectedRowIndecies = null;
		}
		// With several rows selected, only the first index in the list is checked.
		int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies.get(0);
		if (rowIndex >= 0) {
			int columnIndex = AUTH_TYPE;
			Object initObject = colanTable_elemList.getValueAt(rowIndex, columnIndex);
			initString = (initObject == null) ? null : initObject.toString();
		}

		// The match ignores case, so "md5" also disables Edit; a null cell gives false.
		return ((initString != null) && initString.equalsIgnoreCase("MD5"));
	}

}
