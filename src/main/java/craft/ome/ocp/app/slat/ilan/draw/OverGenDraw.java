package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.util.ArrayList;

/**
 * Drawer class to display and edit ILAN provisioning data.
 * 
 * 
 */
public class OverGenDraw extends GenDraw {

	protected String neType = null;
	private StepCommonOmeOcp _slatComms = null;
	protected boolean isType_2_Shelf;

	/**
	 * OverGenDraw Constructor.
	 * 
	 * @param slatContainer
	 * @param craftContainer
	 * @param processor
	 */
	public OverGenDraw(CraftContainer craftContainer,
			SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);

			// The NE type and shelf type are read once, at construction, from the current TL1
			// session. They are not re-read on later refreshes.
			_slatComms = new StepCommonOmeOcp(craftContainer, slatContainer);
			neType = _slatComms.getNEType(craftContainer
					.getTL1Session());
			isType_2_Shelf = _slatComms.isType2Shelf(craftContainer
					.getTL1Session());
		
	}

	@Override
	public boolean isCheckValidityOK() {
		
		// Add is enabled again first (e.g. after a delete), then disabled by the checks below.
		boolean isValid = true;
		_ilantableEnt_Button.setEnabled(true);
		_ilantableEnt_Button.setToolTipText(null);
		// two or more rows means both ILAN entries exist, so Add is disabled.
		if (ilanTable_elemList.getRowCount() >= 2) {
		_ilantableEnt_Button.setEnabled(false);
		_ilantableEnt_Button.setToolTipText("Both ILAN entries are already created");
		isValid = false;
        }
		// if user already has an ILAN entry and is creating a 2nd ILAN entry
		// and the NE type = 2-SLOT then only allow ILAN-OUT as an available port choice.
		// (because for a 2-slot NE, only ILAN-OUT can be provisioned).		
		if (ilanTable_elemList.getRowCount() >= 1) {
			// Takes the text after the last '-' in the first row's first column. For example,
			// "ILAN-OUT" gives "OUT".
			String usedPort = ilanTable_elemList.getValueAt(0, 0).toString();
	        usedPort = usedPort.substring(usedPort.lastIndexOf('-') + 1);
	        // Add is blocked only for a 2-SLOT NE that is not a type-2 shelf and whose existing
	        // entry is OUT. neType must be non-null.
	        if(neType.equals("2-SLOT") && usedPort.equals("OUT") && !isType_2_Shelf) {
		_ilantableEnt_Button.setEnabled(false);
		_ilantableEnt_Button.setToolTipText("Only ILAN-OUT can be provioned for 2-slot NE");
		isValid = false;
	        }
        }
		
	
		
		return isValid;
	}

	@Override
	public void processTableSelection() {

		_ilantableDlt_Button.setEnabled(true);
		_ilantableDlt_Button.setToolTipText(null);
		// Delete is always allowed. Edit is blocked for a row that uses MD5.
		if (get_authType_From_ilanTable_at_index() ) {
			_ilantableEd_Button.setEnabled(false);
		_ilantableEd_Button.setToolTipText("Editing ILAN with MD5 Authentication not Supported ");
		} else {
		_ilantableEd_Button.setEnabled(true);
		_ilantableEd_Button.setToolTipText(null);
		}
	}

	// true if the selected row's authentication method (column 15) is MD5
	public boolean get_authType_From_ilanTable_at_index() {

		ArrayList<Integer> selectedRowIndecies = ilanTable_elemList
				.getSelectedRowIndicies();
		String initString = null;
		if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
			selectedRowIndecies = null;
		}
		int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies
				.get(0);
		if (rowIndex >= 0) {
			int columnIndex = 15;
			Object initObject = ilanTable_elemList.getValueAt(rowIndex,
					columnIndex);
			initString = (initObject == null ? null : initObject.toString());
		}
		// The comparison ignores case. A missing selection or a null cell counts as not MD5.
		return initString == null || !initString.equalsIgnoreCase("MD5") ? false
				: true;
	}
}
