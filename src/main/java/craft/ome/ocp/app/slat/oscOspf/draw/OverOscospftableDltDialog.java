/*
 * Delete dialog variant that builds only the AID field and leaves out the carrier combo box, so
 * get_carrier and get_changed_carrier return null here.
 */
package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

public class OverOscospftableDltDialog extends OscospftableDltDialog {

	public OverOscospftableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
	}
	
	public void assembleDialog() {
		genericInit();
		
		// Fill the JPanel
		add_aid_toDialog();

		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		
		isCheckValidityOK();
	}

}
