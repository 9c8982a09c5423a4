/*
 * Extends the NE identification refresh with three checks on the selected shelf: whether its shelf
 * processor is present with nothing but the listed common cards, whether a shelf-data-missing
 * equipment alarm is raised, and what IP address its LAN-15 port has. start re-reads the shelf
 * number, clears both flags, then issues the TL1 retrievals in a fixed order, parsing each reply
 * only when its send returns true. Inventory is read only after one RTRV_SHELF succeeds, and the
 * IP only after a second one. The results go to the two public flags and to the static
 * StepCommonOmeOcp.LAN_PORT_IP.
 */
package craft.ome.ocp.app.slat.neIdent.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RMV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;

import java.util.ArrayList;

public class OverRefreshAction<_navTreeNode> extends RefreshAction {
	private OverGenDraw                          _drawer;
	private int _selectedShelfNumber = 0;

	protected String eqpt_AID = null;
	/**
	 * Set by parse_RTRV_INVENTORY. It ends true only when the selected shelf's SP AID was seen and
	 * no equipment outside the common prefixes appears anywhere in the reply.
	 */
	public boolean sp_IsTheOnlyCard;
	public boolean shelfDataMissingAlarmExists;
	protected RMV_EQPT   cmd_RMV_EQPT   = null;
	private StepCommonOmeOcp _slatComms = null;
	
	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
		_drawer = drawer;
		// Read again by start(), so a shelf selected later is seen.
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	
	@Override
	protected void parse_RTRV_ALM_ALL() {

		ArrayList<Object[]> payloadLines = cmd_RTRV_ALM_ALL.payloadLines;
		int payloadLineCount = payloadLines.size();

		// Stops at the first line whose aid type equals EQPT and whose condition type contains
		// SHELF_DATA_MISSING. The flag is only ever set true here; start clears it.
		for (int i = 0; i < payloadLineCount; ++i) {
			
			Object aid_obj = cmd_RTRV_ALM_ALL.get_aidtype(i);
			Object ctype_obj = cmd_RTRV_ALM_ALL.get_condtype(i);
			if (aid_obj!= null && ctype_obj != null && aid_obj.toString().equals(StepCommonOmeOcp.EQPT) && 
					ctype_obj.toString().contains(StepCommonOmeOcp.SHELF_DATA_MISSING))
			{
				shelfDataMissingAlarmExists = true;
				break;
			}
		}
	}


	@Override
	protected void parse_RTRV_INVENTORY() {
		// Fills the inherited neType through a new helper, which is kept in _slatComms.
		_slatComms = new StepCommonOmeOcp(_drawer._craftContainer, _drawer._slatContainer);
		neType = _slatComms.getNEType(_drawer._craftContainer.getTL1Session());
		ArrayList<Object[]> payloadLines = cmd_RTRV_INVENTORY.payloadLines;
		
		int payloadLineCount = payloadLines.size();


		// Any equipment other than the listed common cards means the SP is not alone on the shelf
		lp1:
		{
			for (int i = 0; i < payloadLineCount; ++i) {
				Object  aid_obj              = cmd_RTRV_INVENTORY.get_aid              (i);
				// Lines without an aid are skipped and do not affect the result.
				if(aid_obj != null)
				{
					if(aid_obj.toString().startsWith(StepCommonOmeOcp.EMPTY) || aid_obj.toString().startsWith(StepCommonOmeOcp.SP) || aid_obj.toString().startsWith(StepCommonOmeOcp.FILLER) 
							|| aid_obj.toString().startsWith(StepCommonOmeOcp.AP) || aid_obj.toString().startsWith(StepCommonOmeOcp.PWR) || aid_obj.toString().startsWith(StepCommonOmeOcp.MIC) || aid_obj.toString().startsWith(StepCommonOmeOcp.FAN))
					{
						eqpt_AID                     = aid_obj.toString();
						// Both slot forms are accepted whatever neType is; for example, shelf 2
						// matches SP_HYPHEN + "2" + HYPHEN_SLOT15 or SP_HYPHEN + "2" +
						// HYPHEN_SLOT41.
						if((StepCommonOmeOcp.SP_HYPHEN + _selectedShelfNumber + StepCommonOmeOcp.HYPHEN_SLOT15).equals(eqpt_AID) || 
								(StepCommonOmeOcp.SP_HYPHEN + _selectedShelfNumber + StepCommonOmeOcp.HYPHEN_SLOT41).equals(eqpt_AID))
						{
							sp_IsTheOnlyCard = true;
						}
					}
					else
					{
						// A single non-common aid decides the result and ends the scan, so no
						// later SP match can set the flag back to true.
						sp_IsTheOnlyCard = false;
						break lp1;
					}
				}

			}
		}
	}

	@Override
	protected boolean send_RTRV_IP() {
		cmd_RTRV_IP   = new RTRV_IP();
		_lastMessage = cmd_RTRV_IP;
		if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
			System.out.println("error sending RTRV_IP");
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")) {
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		// Returns the overall refreshPassed, so a failure in any earlier retrieval also makes this
		// return false and skips parse_RTRV_IP.
		return refreshPassed;
	}
	@Override
	protected void parse_RTRV_IP() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
		// For example, shelf 3 gives "LAN-3-15".
		String Lan_15_Id = "LAN-" + _selectedShelfNumber + "-15";

		int payloadLineCount = payloadLines.size();
		if(payloadLineCount>= 1)
		{
			for (int i = 0; i < payloadLineCount; ++i) 
			{
		        Object[]                      payloadLine       = payloadLines.get(i);
		        Object                        aidObj            = payloadLine[0];
		        String aidString = (aidObj == null ? null : aidObj.toString());
		         
		        if (Lan_15_Id.equals(aidString))
				{
					// Writes a static field. If several lines match, the last one wins; if none
					// match, the earlier value stays.
					StepCommonOmeOcp.LAN_PORT_IP = cmd_RTRV_IP.get_ipaddr(i).toString();
				}
			}
		}
        
	}
	
	
	@Override
	public boolean start() {

		shelfDataMissingAlarmExists = false;
		sp_IsTheOnlyCard = false;
		// The shelf is read again on each refresh: this step is built before NE Configuration
		// has selected the shelf, when the number is still 0.
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
		
		// Cleared by any failed retrieval and returned as the refresh result.
		refreshPassed = true;

		if (send_RTRV_NETYPE()) 
		{
			parse_RTRV_NETYPE();
		}

		if (send_RTRV_HDR()) 
		{
			parse_RTRV_HDR();
		}

		if (send_RTRV_CLLI()) 
		{
			parse_RTRV_CLLI();
		}

		// Inventory is read only when send_RTRV_SHELF returns true. RTRV_SHELF is sent again below
		// to decide whether RTRV_IP is sent.
		if (send_RTRV_SHELF()) 
		{
			if(send_RTRV_INVENTORY())
				parse_RTRV_INVENTORY();
		}

		if (send_RTRV_ALM_ALL()) 
		{
			parse_RTRV_ALM_ALL();		
		}
		
		if (send_RTRV_SHELF()) 
		{
			if(send_RTRV_IP())
				parse_RTRV_IP();
		}
		
		return refreshPassed;

	}
}
