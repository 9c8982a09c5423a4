/*
 * Replaces the delete flow with checks made through StepCommonOmeOcp. start reads the AID and the
 * dialog's port, and returns false as soon as isDeletePortIpOK rejects that port. Otherwise it
 * calls isSingleShelfIpOK(false) and returns true, whatever that call reports.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.colan.draw.OverColantableDltDialog;

public class OverColantableDltAction extends ColantableDltAction
{

	private OverColantableDltDialog _dialog = null;

	private StepCommonOmeOcp _slatComms = null;


	public OverColantableDltAction(OverColantableDltDialog _dialog, Processor processor)
	{
		super(_dialog, processor);
		this._dialog = _dialog;
		_slatComms = new StepCommonOmeOcp(this._dialog.getCraftContainer(), this._dialog.getSlatContainer());
	}

	public boolean start()
	{
		aidString = _dialog.get_aid_String();
	
		PortData _port = _dialog.getport();
		if (!_slatComms.isDeletePortIpOK(_port))
			return false;
		_slatComms.isSingleShelfIpOK(false);
		return true;
	}

}
