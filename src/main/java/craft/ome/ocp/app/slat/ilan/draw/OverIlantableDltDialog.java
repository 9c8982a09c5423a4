/*
 * Delete dialog variant that can show a "Delete <aid>?" confirmation label. assembleDialog2 must
 * run before getData2, because it creates the label that getData2 writes. After a successful
 * delete it also reinitialises the drawer's Add dialog.
 */
package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;

import java.util.ArrayList;

import javax.swing.JLabel;

	/**
	 * The popup Dialog to delete an ILAN table entry.
	 * 
	 * 
	 */
	public class OverIlantableDltDialog extends IlantableDltDialog {

	    /**
	     * With aid A the label reads "Delete A?".
	     */
	    private static final String messagePrefix = "Delete ";

	    private static final String messagePostfix = "?";

	    private JLabel _label;

	    /**
	     * OverIlantableDltDialog Constructor.
	     * 
	     * @param craftContainer
	     *                CraftContainer instance
	     * @param slatContainer
	     *                SlatContainer instance
	     * @param drawer
	     *                owning drawer
	     */
	    public OverIlantableDltDialog(CraftContainer craftContainer,
	            SlatContainer slatContainer, OverGenDraw drawer) {
	        super(craftContainer, slatContainer, drawer);
	    }

	    /**
	     * Uses only the first selected row; with no selection the label keeps its previous text.
	     */
	    public void getData2() {

	        ElementList elementList = _drawer.ilanTable_elemList;
	        ArrayList<Integer> selectedRowIndecies = elementList
	                .getSelectedRowIndicies();
	        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
	            selectedRowIndecies = null;
	        }
	        int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies
	                .get(0);
	        if (rowIndex >= 0) {
	            String message = messagePrefix
	                    + _drawer.get_aid_From_ilanTable_at_index(rowIndex)
	                    + messagePostfix;

	            _label.setText(message);
	        }
	    }

	    public void assembleDialog2() {

	        // get defaults for the dialog
	        genericInit();

	        // Add the Delete label
	        _label = new JLabel();

	        // Puts the label in the first grid cell of the default inner panel, one column wide,
	        // taking no extra width.
	        gc.gridx = 0;
	        gc.gridy = 0;
	        gc.weightx = 0;
	        gc.gridwidth = 1;
	        _defaultInnerPanel.add(_label, gc);

	        _innerPanels.add(_defaultInnerPanel);

	        assembleMainPanel();
	    }

	    @Override
	    public void okButtonClicked_done() {

	        super.okButtonClicked_done();
	        // Needs the drawer's Add dialog to have been set, because this resets its parameters
	        // after each successful delete and refresh.
	        _drawer.overIlantableEntDialog.initializeDialogParameters();
	    }

	}
