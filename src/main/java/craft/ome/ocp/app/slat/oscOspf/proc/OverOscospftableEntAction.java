/*
 * Checks for an OSC facility on the dialog's AID and creates whatever is missing, in order:
 * retrieve the facility, enter it and retrieve its OSPF circuit if it is absent, then enter the
 * circuit if no circuit was found. Each prep_ method builds a command into a field and raises
 * isParmChanged. sendTL1Message then sends the command only while doRefresh is still true, so the
 * first hard failure clears doRefresh and later steps are skipped. A DENY whose first data cell is
 * IENE is not a failure; it reports an absent entity.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_OSC;
import craft.base.fwk.tl1.cmds.RTRV_OSC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEntDialog;

public class OverOscospftableEntAction extends OscospftableEntAction {
	protected RTRV_OSC cmd_RTRV_OSC;
	protected ENT_OSC cmd_ENT_OSC;
	protected RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT;

	public static final String INPUT_ENTITY_NOT_EXISTS = "IENE";
	public static final String DENY = "DENY";

	/**
	 * @param dialog
	 * @param processor
	 */
	public OverOscospftableEntAction(OverOscospftableEntDialog dialog, Processor processor) {
		super(dialog, processor);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see craft.base.app.slat.fwk.SlatAction#start()
	 */
	public boolean start() {
		// enable the doRefresh variable before we send any commands to TL1
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		// Nulls every command field, so the existence checks below see null for any command not
		// sent in this run.
		resetCommands();
		// initialize some variables
		getAidString();
		preMessageToInfoArea();
		isParmChanged = false;
		// Checks if osc facility exists.
		sendTL1Message(null, "error sending RTRV_OSC");
		prep_RTRV_OSC();
		// The AID set by prep_RTRV_OSC in field 1 is the one the dialog holds now.
		sendTL1Message(cmd_RTRV_OSC, "error sending RTRV_OSC");
		// If Osc facility does not exist do ent-osc
		if (!doesOscFacilityExist()) {
			// 1. Do ent-osc
			prep_ENT_OSC();
			sendTL1Message(cmd_ENT_OSC, "error sending ENT_OSC");
			// 2. Do rtrv-ospf-circuit
			prep_RTRV_OSPF_CIRCUIT();
			sendTL1Message(cmd_RTRV_OSPF_CIRCUIT, "error sending RTRV_OSPF_CIRCUIT");
		}

		// if ospf circuit does not exist --> ent-ospf-circuit

		if (!doesOspfCircuitExist()) {
			// When the facility already existed, no circuit retrieval was sent, so
			// cmd_RTRV_OSPF_CIRCUIT is still null from resetCommands and this branch is always
			// taken.
			prep_ENT_OSPF_CIRCUIT();
			send_ENT_OSPF_CIRCUIT();
		}
		// True only if no send got a null response or a DENY other than IENE.
		return doRefresh;
	}

	private boolean doesOscFacilityExist() {
		// Present means at least one line came back and its first cell is not IENE.
		return (cmd_RTRV_OSC.getPayloadLineCount() != 0 && !INPUT_ENTITY_NOT_EXISTS.equals(cmd_RTRV_OSC.getDataAt(0, 0)
				.toString()));
	}

	private void resetCommands() {
		cmd_RTRV_OSC = null;
		cmd_RTRV_OSPF_CIRCUIT = null;
		cmd_ENT_OSC = null;
		cmd_ENT_OSPF_CIRCUIT = null;
	}

	private boolean doesOspfCircuitExist() {
		// Present only if the circuit was retrieved in this run, its status is not exactly DENY,
		// and it returned at least one line.
		return (cmd_RTRV_OSPF_CIRCUIT != null && !DENY.equals(cmd_RTRV_OSPF_CIRCUIT.getLastStatus()) && cmd_RTRV_OSPF_CIRCUIT
				.getPayloadLineCount() > 0);
	}

	protected void prep_ENT_OSPF_CIRCUIT() {
		isParmChanged = false;
		super.prep_ENT_OSPF_CIRCUIT();
		String changedData = _dialog.get_area();
		if (changedData != null && changedData.length() > 0) {// Getting area to stub in ospf circuit
			// Runs after super.prep_ENT_OSPF_CIRCUIT so that it replaces what the parent put in
			// slot 15; the match on STUB is case-sensitive.
			if (_dialog.get_area().equals("STUB")) {
			// Explicitly setting stub to off
			cmd_ENT_OSPF_CIRCUIT.sendData[15] = "OFF";
			}
		}
	}

	protected void prep_RTRV_OSC() {
		isParmChanged = false;
		// Built only while doRefresh is true; after an earlier failure the field stays null and
		// sendTL1Message skips it.
		if (doRefresh) {
			cmd_RTRV_OSC = new RTRV_OSC();
			_lastMessage = cmd_RTRV_OSC;
			String aidString = _dialog.get_aid_String();
			isParmChanged = true;
			cmd_RTRV_OSC.sendData[1] = aidString;
		}
	}

	protected void prep_RTRV_OSPF_CIRCUIT() {
		isParmChanged = false;
		if (doRefresh) {
			cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
			_lastMessage = cmd_RTRV_OSPF_CIRCUIT;
			String aidString = _dialog.get_aid_String();
			isParmChanged = true;
			cmd_RTRV_OSPF_CIRCUIT.sendData[1] = aidString;
		}
	}

	protected void prep_ENT_OSC() {
		isParmChanged = false;
		if (doRefresh) {
			cmd_ENT_OSC = new ENT_OSC();
			_lastMessage = cmd_ENT_OSC;
			String aidString = _dialog.get_aid_String();
			isParmChanged = true;
			cmd_ENT_OSC.sendData[1] = aidString;
		}
	}

	/**
	 * @param message
	 * @param errorString
	 */
	protected void sendTL1Message(TL1_Message_Def message, String errorString) {
		// Sends only if the command exists, no earlier step failed, and its prep raised
		// isParmChanged.
		if (message != null && doRefresh) {
			if (isParmChanged) {
				if (_tl1Session.sendTL1Command(message) == null) {
					System.out.println(errorString);
					// Clearing doRefresh makes every later prep skip building its command.
					doRefresh = false;
				} else if (message.getLastStatus().equalsIgnoreCase(DENY)) {
					// DENY status
					// if IENE ok
					String status = message.getDataAt(0, 0).toString();
					// A denial is tolerated when its first data cell is IENE; any other denial
					// stores the device's comment as the failure message.
					if (!INPUT_ENTITY_NOT_EXISTS.equals(status)) {
						doRefresh = false;
						tl1FailureMessage = message.getLastComment();
					}
				}
			}
		}
	}

}
