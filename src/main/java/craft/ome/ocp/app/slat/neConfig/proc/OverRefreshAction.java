/*
 * Refreshes a shelf's overview data by sending TL1 retrieve commands and parsing the replies into
 * fields that the drawer later reads through the getters. start always sends RTRV_SHELF; outside
 * create mode it then sends RTRV_SYS, RTRV_IP and RTRV_TL1GW in that order, parsing each reply
 * only when its send method returns true. All steps share the refreshPassed flag: start sets it to
 * true, and any null reply or DENY status clears it and reports the message through the slat
 * container. Several getters turn raw TL1 codes into display text or fill in defaults, and they
 * write the result back into the field.
 */
package craft.ome.ocp.app.slat.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.ome.ocp.app.slat.neConfig.draw.OverGenDraw;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction{
	private OverGenDraw _drawer;

	private Node _navTreeNode = null;
	/**
	 * Set once in the constructor, so a later change of tree selection does not alter which
	 * shelves this action retrieves.
	 */
	private boolean _neView = false;
	private int _selectedShelfNumber = 0;

	private String _eqptcurrent;
	private String _mincooling = null;
	private String _alarmcorr = null;
	private String _shelfsynch = null;
	private String alarminfo = null;


	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
		_drawer = drawer;
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// A consolidated node that is also an NE node gives true; a consolidated node that is not
		// an NE node gives false, and only that case narrows RTRV_SHELF to one shelf.
		_neView = !(_navTreeNode.isConsolidatedNeNode()) || _navTreeNode.isNeNode();
		_selectedShelfNumber = 	_drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}


	@Override
	protected boolean send_RTRV_SHELF() {
		cmd_RTRV_SHELF = new RTRV_SHELF();
		// outside the NE view only the selected shelf is retrieved
		if (!_neView) {
			// With shelf 3 selected the AID becomes "SHELF-3-ALL"; in NE view the command keeps
			// its own default AID.
			cmd_RTRV_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}

		_lastMessage = cmd_RTRV_SHELF;
		// The null check comes first so that getLastStatus is never read when no reply came back;
		// DENY is matched without regard to case.
		if (_tl1Session.sendTL1Command(cmd_RTRV_SHELF) == null
				|| cmd_RTRV_SHELF.getLastStatus().equalsIgnoreCase("DENY")) {
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}

		//Initialize all the variables used
		SHELF = null;
		siteid = null;
		sitename = null;
		primary = null;
		tidc = null;
		om5000_neId = null;
		om5000_primary_IP = null;

		// The flag is cumulative, but start resets it just before this call, so here it reflects
		// only this command.
		return refreshPassed;
	}

	@Override
	protected void parse_RTRV_IP(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
		int payloadLineCount = payloadLines.size();

		// The first payload line with SHELF in its AID and an address decides the result; without
		// such a line ipaddr stays null.
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = payloadLines.get(i);
				Object aidObj = payloadLine[0];
				String aidString = aidObj == null ? null : aidObj.toString();

				Object o = cmd_RTRV_IP.get_ipaddr(i);
				if (o != null && aidString.indexOf("SHELF") != -1) {
					ipaddr = o.toString();
					break;
				} else {
					ipaddr = null;
				}
			}
		}
	}

	@Override
	protected boolean send_RTRV_IP(){
		cmd_RTRV_IP = new RTRV_IP();

		// Returning false here skips parse_RTRV_IP without touching refreshPassed, so a missing or
		// unusable shelf is not counted as a failure.
		if (get_SHELF() == null)return false;//the user did not type any value for SHELF on CreateForm
		if (get_SHELF().equals("0") || get_SHELF().equals("-1")) return false;//if last recent shelf is 0 or -1 don't send a rtrv-ip for this shelf

			cmd_RTRV_IP.sendData[1] = "SHELF-" + get_SHELF();

		_lastMessage = cmd_RTRV_IP;
		if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		} else if(cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")){
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		// Cleared after sending so that parse_RTRV_IP starts from null and leaves it null when no
		// line matches.
		ipaddr = null;

		// Because refreshPassed is shared, an earlier failed RTRV_SHELF or RTRV_SYS also makes
		// this return false and skips parsing the IP reply.
		return refreshPassed;
  }


	@Override
	protected boolean send_RTRV_SYS(){
		cmd_RTRV_SYS = new RTRV_SYS();

		if (get_SHELF() == null)return false;//the user did not type any value for SHELF on CreateForm
		if (get_SHELF().equals("0") || get_SHELF().equals("-1")) return false;//if last recent shelf is 0 or -1 don't send a rtrv-sys for this shelf

			cmd_RTRV_SYS.sendData[1] = "SHELF-" + get_SHELF();
		_lastMessage = cmd_RTRV_SYS;
		if (_tl1Session.sendTL1Command(cmd_RTRV_SYS) == null) {
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		} else if(cmd_RTRV_SYS.getLastStatus().equalsIgnoreCase("DENY")){
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}

		//initialize
		nemode = null;

		return refreshPassed;
	}

	@Override
	protected void parse_RTRV_SYS(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_SYS.payloadLines;
		int payloadLineCount = payloadLines.size();
		// Each payload line overwrites every field, so with several lines the last one decides;
		// with no lines only nemode is null (cleared by send), and the other fields keep their
		// earlier values.
		if (  payloadLineCount >=1) {
			for(int i=0; i < payloadLineCount; i++){
				Object[] payloadLine = payloadLines.get(i);
				Object aidObj = payloadLine[0];
				String aidString = aidObj == null ? null : aidObj.toString();
													//Get the nemode
				Object nemodeObj = cmd_RTRV_SYS.get_nemode(i);
				if (nemodeObj == null)
					nemode = null;
				else
					nemode = nemodeObj.toString();


				//Get the eqptcurrent
				Object eqptcurrentObj = cmd_RTRV_SYS.get_eqptcurrent(i);
				if (eqptcurrentObj == null)
					_eqptcurrent = null;
				else
					_eqptcurrent = eqptcurrentObj.toString();

													//Get the gcc0mode
				Object gcc0modeObj = cmd_RTRV_SYS.get_gcc0mode(i);
				if (gcc0modeObj == null)
					gcc0mode = null;
				else
					gcc0mode = gcc0modeObj.toString();
													//Get the ndpmode
			    Object ndpmodeObj = cmd_RTRV_SYS.get_ndpmode(i);
			    if(ndpmodeObj == null)
			    	ndpmode = null;
				else
					ndpmode = ndpmodeObj.toString();

													//Get the mincooling
				Object mincoolingObj = cmd_RTRV_SYS.get_mincooling(i);
				if (mincoolingObj == null)
					_mincooling  = null;
				else
					_mincooling  = mincoolingObj.toString();

				// Attributes that have a default here (OFF, YES, DSBL, ON, ENABLED, 5, 3, 600) are
				// set to it when absent; the ones left null get their defaults from the getters
				// below instead.
				Object alarmcorrObj = cmd_RTRV_SYS.get_ALMCORR(i);
				if(alarmcorrObj == null)
					_alarmcorr = "OFF";//assign default value
				else
					_alarmcorr = alarmcorrObj.toString();//Get the ALARM CORRELATION

				Object shelfsynchObj = cmd_RTRV_SYS.get_shelfsynch(i);//Get the SHELF_SYNCH attribute
				if(shelfsynchObj == null)
					_shelfsynch = "YES";//assign default value
				else
					_shelfsynch = shelfsynchObj.toString();

				Object alarminfoObj = cmd_RTRV_SYS.get_alarminfo(i);//Get the alarminfo
				if(alarminfoObj == null)
					alarminfo = "DSBL";//assign default value
				else
					alarminfo = alarminfoObj.toString();
													//Get the provcurrentinfo
				Object provcurrentinfoObj = cmd_RTRV_SYS.get_provcurrentinfo(i);
				if (provcurrentinfoObj == null)
					provcurrentinfo = null;
				else
					provcurrentinfo = provcurrentinfoObj.toString();

													//Get the DocAutoDelsOnClrAll
				Object docautodellosObj = cmd_RTRV_SYS.get_docautodellos(i);
				if (docautodellosObj == null)
					docautodellos = null;
				else
					docautodellos = docautodellosObj.toString();

				Object autoprovfacObj = cmd_RTRV_SYS.get_autoprovfac(i);//Get the autoprovfac
				if (autoprovfacObj == null)
					autoprovfac = "ON";
				else
					autoprovfac = autoprovfacObj.toString();

				Object fillermgmtObj =  cmd_RTRV_SYS.get_fillermgmt(i);
				if(fillermgmtObj == null)
					fillermgmt = "ENABLED";//default value
				else
					fillermgmt = fillermgmtObj.toString();

				Object tcaSupObj = cmd_RTRV_SYS.get_tcaSup(i);
				if(tcaSupObj == null)
					tcaSup = null;
				else
					tcaSup = tcaSupObj.toString();

				Object otnpathwtrObj = cmd_RTRV_SYS.get_otnpathwtr(i);
				if(otnpathwtrObj == null)
					otnpathwtr = "5";
				else
					otnpathwtr = otnpathwtrObj.toString();

				Object lfaenableObj = cmd_RTRV_SYS.get_lfaenable(i);
				if(lfaenableObj == null)
					lfaenable = null;
				else
					lfaenable = lfaenableObj.toString();

				Object lfathresholdObj = cmd_RTRV_SYS.get_lfathreshold(i);
				if(lfathresholdObj == null)
					lfathreshold = "3";
				else
					lfathreshold = lfathresholdObj.toString();

				Object eth10GmappingObj = cmd_RTRV_SYS.get_eth10Gmapping(i);
				if(eth10GmappingObj == null)
					eth10Gmapping = null;
				else
					eth10Gmapping = eth10GmappingObj.toString();

				Object lfacleartimeObj = cmd_RTRV_SYS.get_lfacleartime(i);
				if(lfacleartimeObj == null)
					lfacleartime = "600";
				else
					lfacleartime = lfacleartimeObj.toString();

				Object lfaraisetimeObj = cmd_RTRV_SYS.get_lfaraisetime(i);
				if(lfaraisetimeObj == null)
					lfaraisetime = "600";
				else
					lfaraisetime = lfaraisetimeObj.toString();

			}

		}
	}

	public String get_eqptcurrent(){
		return _eqptcurrent;
	}

	public String get_mincooling(){
		return _mincooling;
	}

	@Override
	public String get_gcc0mode(){
		// Like the other defaulting getters, this stores the default in the field, so later reads
		// see "DISABLED" directly.
		if(gcc0mode == null)
			gcc0mode = "DISABLED";
		return gcc0mode;
	}

	@Override
	public String get_gne(){
		if(gne == null)
			gne = "DISABLED";
		return gne;
	}

	@Override
	public String get_rne(){
		if(rne == null)
			rne = "DISABLED";
		return rne;
	}

	@Override
	public String get_ALMCORR(){
		return _alarmcorr;
	}

	@Override
	public String get_shelfsynch(){
		return _shelfsynch;
	}
	/**
	 * Whitespace is removed before matching, so "CRDTYP & WVLNGTH" becomes "CRDTYP&WVLNGTH" and
	 * maps to "Card Type & Wavelength". The display text replaces the raw code in the field; a
	 * second call sees "Disabled" and similar text, finds no match and returns it unchanged, and
	 * an unknown code is returned as received, whitespace included.
	 */
	public String get_alarminfo(){
		//For alarm information and Alarm Propagation attribute in shelf
		String alarmInfo = null;
		if (alarminfo != null) {
			alarmInfo = alarminfo.replaceAll("\\s", "");
		}

		if ("DSBL".equals(alarmInfo)) {
			alarminfo = "Disabled";
		} else if ("CRDTYP".equals(alarmInfo)) {
			alarminfo = "Card Type";
		} else if ("WVLNGTH".equals(alarmInfo)) {
			alarminfo = "Wavelength";
		} else if ("CRDTYP&WVLNGTH".equals(alarmInfo)) {
			alarminfo = "Card Type & Wavelength";
		} else if ("PHYSSHLF".equals(alarmInfo)) {
			alarminfo = "Physical Shelf ID";
		} else if ("CLFI".equals(alarmInfo)) {
			alarminfo = "CLFI";
		} else if ("LABEL".equals(alarmInfo)) {
			alarminfo = "Label";
		} else if ("BYNMBR".equals(alarmInfo)) {
			alarminfo = "Bay Number";
		} else if ("FIC".equals(alarmInfo)) {
			alarminfo = "Frame Identification Code";
		} else if ("SBNTNM".equals(alarmInfo)) {
			alarminfo = "Subnet Name";
		} else if ("NM".equals(alarmInfo)) {
			alarminfo = "Name";
		}
		return alarminfo;
	}

	@Override
	public String get_ndpmode(){
		// A null value or "on" becomes ENABLED and "off" becomes DISABLED; any other value passes
		// through, and the stored result does not change on a repeat call.
		if(ndpmode ==  null  || ndpmode.equalsIgnoreCase("on")){
			ndpmode = "ENABLED";
		}else if(ndpmode.equalsIgnoreCase("off")){
			ndpmode = "DISABLED";
		}
	return ndpmode;
	}

	@Override
	public String get_lfaenable(){
		// NO or a missing value shows as DISABLED and YES shows as ENABLED; other values are
		// returned as they are.
		if(lfaenable == null || lfaenable.equalsIgnoreCase("NO"))
			lfaenable = "DISABLED";
		else if(lfaenable.equalsIgnoreCase("YES"))
			lfaenable = "ENABLED";
		return lfaenable;
	}

	@Override
	public String get_eth10Gmapping(){
		// A missing value counts as the standard GFP mapping, so null and "GFPSTD" give the same
		// display text; unknown codes are returned raw.
		if(eth10Gmapping == null || eth10Gmapping.equalsIgnoreCase("GFPSTD"))
			eth10Gmapping = "10.7G - GFP/OPU2 (Standard MAC transparent)";
		else if(eth10Gmapping.equalsIgnoreCase("GFPMACOSTR"))
			eth10Gmapping = "10.7G - GFP/OPU2+7 (Preamble/Ordered Set/MAC Transparent)";
		else if(eth10Gmapping.equalsIgnoreCase("PROP237"))
			eth10Gmapping = "11.09G - OPU2e (PCS transparent)";
		return eth10Gmapping;
	}

	@Override
	public String get_docautodellos(){
		if(docautodellos ==  null)
			docautodellos = "NO";
		return docautodellos;
	}

	@Override
	public String get_tcaSup(){
		// Same mapping as lfaenable, but with lowercase literals; the comparison ignores case, so
		// the effect is the same.
		if(tcaSup == null || tcaSup.equalsIgnoreCase("no"))
			tcaSup = "DISABLED";
		else if(tcaSup.equalsIgnoreCase("yes"))
			tcaSup = "ENABLED";
		return tcaSup;
	}

	@Override
	public String get_baynum(){
		if(baynum == null)
			baynum = "0";
		return baynum;
	}

	@Override
	public boolean start(){
		// Reset here because every send method only ever clears the flag; without this reset one
		// failed refresh would make every later refresh fail.
		refreshPassed = true;
		if(send_RTRV_SHELF()){
				parse_RTRV_SHELF();
		}

		// In create mode only the shelf is retrieved, so the system, IP and gateway fields keep
		// whatever values they already held.
		if(!_drawer._isCreateMode){
			if(send_RTRV_SYS())
				 parse_RTRV_SYS();

			if(send_RTRV_IP())
				parse_RTRV_IP();

			if(send_RTRV_TL1GW())
				parse_RTRV_TL1GW();

		}


		return refreshPassed;
	}
	@Override
	public String get_fillermgmt()
	{
		// Unlike the other getters this adds no default or conversion; the default "ENABLED" is
		// applied only in parse_RTRV_SYS.
		return fillermgmt;
	}
}
