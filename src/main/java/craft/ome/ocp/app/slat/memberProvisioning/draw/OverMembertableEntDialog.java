/*
 * Member entry dialog whose getData fills the form with fixed defaults (AID combo fixed to "1",
 * state "IS", an empty IP address) and then re-checks validity.
 */
package craft.ome.ocp.app.slat.memberProvisioning.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;

public class OverMembertableEntDialog extends MembertableEntDialog {

	public OverMembertableEntDialog(CraftContainer craftContainer,
			SlatContainer slatContainer, OverGenDraw drawer) {
		
		super(craftContainer, slatContainer, drawer);
		
	}
	
	public void getData()
	{
		_aid_component.fixComboBoxTo(0, "1", true);
		Utils.setComboBox(state_component, "IS", 2);
		ipaddr_component.setText(Utils.s(""));
		
		isCheckValidityOK();
	}
}
