/*
 * Refreshes a 21-column table of facility attributes by sending seven TL1 retrieve commands in a
 * fixed order and copying reply fields into it, one row per AID. start clears the table and runs
 * each send/parse pair in turn. Each send sets the shared refreshPassed flag false on a null reply
 * or a DENY status and reports that command to the drawer's container. The flag is not reset
 * within a run, so once one command fails, the later ones are still sent but their replies are not
 * parsed. end and errorEnd pass the outcome to the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_CRS_ODU;
import craft.base.fwk.tl1.cmds.RTRV_CRS_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OTM3;
import craft.base.fwk.tl1.cmds.RTRV_OTM;
import craft.base.fwk.tl1.cmds.RTRV_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * _lastMessage and _tl1Session are not declared here, so they come from SlatAction or its
 * supertypes; every send method writes _lastMessage before sending.
 */
public class RefreshAction extends SlatAction {
	private OverGenDraw _drawer;
	private int _selectedShelfNumber = 0;
	/**
	 * Set once in the constructor; when true, commands keep their own default target, and when
	 * false they are scoped to _selectedShelfNumber.
	 */
	private boolean _neView = false;
	private Node _navTreeNode = null;
	
	
	/**
	 * Result of the current refresh, shared by all send methods. start sets it true once, and
	 * sends only ever set it false, so each send's return value means "no command so far in this
	 * run has failed".
	 */
	boolean refreshPassed = true;
	
	/**
	 * Each command object is replaced on every send and kept in its field so the matching parse
	 * method can read its payloadLines and getters afterwards.
	 */
	RTRV_OTM2 cmd_RTRV_OTM2 = null;
	RTRV_OTM3 cmd_RTRV_OTM3 = null;
	RTRV_OTM cmd_RTRV_OTM = null;
	RTRV_EQPT cmd_RTRV_EQPT = null;
	RTRV_CRS_OTM2 cmd_RTRV_CRS_OTM2 = null;
	RTRV_CRS_ODU cmd_RTRV_CRS_ODU = null;
	RTRV_FFP_OTM3 cmd_RTRV_FFP_OTM3 = null;

	/**
	 * Returns the run-wide refreshPassed flag rather than this command's own result, so it returns
	 * false after any earlier failure even if this command succeeds.
	 */
	protected boolean send_RTRV_OTM2(){
		cmd_RTRV_OTM2 = new RTRV_OTM2();
		// Example: shelf 3 in a shelf-scoped view gives "SHELF-3-ALL" in sendData[1]; in NE view
		// that slot keeps whatever the command constructor put there.
		if (!_neView) {
		    cmd_RTRV_OTM2.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		// Set before sending so that reportMessageFailure here, and end or errorEnd later, see
		// this command.
		_lastMessage = cmd_RTRV_OTM2;
		// A null return is treated as a send error; a non-null reply is then checked for a DENY
		// status, compared case-insensitively.
		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM2) == null) {
			System.out.println("error sending RTRV_OTM2");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_OTM2.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * Writes each reply line into otmTable under the row keyed by that line's first field, using
	 * the same column numbers the constructor assigned. OTM2 fills every column except 19 and 20.
	 * A later command whose reply has the same AID overwrites the same cells.
	 */
	protected void parse_RTRV_OTM2(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_OTM2.payloadLines;
		int payloadLineCount = payloadLines.size();
		// With zero payload lines nothing is written and the table keeps only what earlier
		// commands put there.
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				// The row key comes from the raw payload line, while column 0 gets the value from
				// get_aid; both are read for the same index i.
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

				Object aid = cmd_RTRV_OTM2.get_aid(i);
				otmTable.setCell(aidString, 0, aid);

				Object osid = cmd_RTRV_OTM2.get_osid(i);
				otmTable.setCell(aidString, 2, osid);

				Object otutxfecfrmt = cmd_RTRV_OTM2.get_otutxfecfrmt(i);
				otmTable.setCell(aidString, 10, otutxfecfrmt);

				Object oturxfecfrmt = cmd_RTRV_OTM2.get_oturxfecfrmt(i);
				otmTable.setCell(aidString, 11, oturxfecfrmt);

				Object otutxtti = cmd_RTRV_OTM2.get_otutxtti(i);
				otmTable.setCell(aidString, 5, otutxtti);

				Object odutxtti = cmd_RTRV_OTM2.get_odutxtti(i);
				otmTable.setCell(aidString, 17, odutxtti);

				Object oturxexptti = cmd_RTRV_OTM2.get_oturxexptti(i);
				otmTable.setCell(aidString, 6, oturxexptti);

				Object odurxexptti = cmd_RTRV_OTM2.get_odurxexptti(i);
				otmTable.setCell(aidString, 18, odurxexptti);

				Object txpathid = cmd_RTRV_OTM2.get_txpathid(i);
				otmTable.setCell(aidString, 4, txpathid);

				Object ochtxmode = cmd_RTRV_OTM2.get_ochtxmode(i);
				otmTable.setCell(aidString, 13, ochtxmode);

				Object ochtxpwr = cmd_RTRV_OTM2.get_ochtxpwr(i);
				otmTable.setCell(aidString, 8, ochtxpwr);

				Object ochtxwvlngthprov = cmd_RTRV_OTM2.get_ochtxwvlngthprov(i);
				otmTable.setCell(aidString, 3, ochtxwvlngthprov);

				Object ochtxsbs = cmd_RTRV_OTM2.get_ochtxsbs(i);
				otmTable.setCell(aidString, 9, ochtxsbs);

				Object ochtxamfrmt = cmd_RTRV_OTM2.get_ochtxamfrmt(i);
				otmTable.setCell(aidString, 12, ochtxamfrmt);

				Object tfmode = cmd_RTRV_OTM2.get_tfmode(i);
				otmTable.setCell(aidString, 7, tfmode);

				Object prefecsfthlev = cmd_RTRV_OTM2.get_prefecsfthlev(i);
				otmTable.setCell(aidString, 15, prefecsfthlev);

				Object prefecsdthlev = cmd_RTRV_OTM2.get_prefecsdthlev(i);
				otmTable.setCell(aidString, 16, prefecsdthlev);

				Object oturate = cmd_RTRV_OTM2.get_oturate(i);
				otmTable.setCell(aidString, 14, oturate);


				// Primary state also lands in column 1 from the EQPT reply, which runs later in
				// start and so overwrites it for any matching AID.
				Object pst = cmd_RTRV_OTM2.get_pst(i);
				otmTable.setCell(aidString, 1, pst);
			}
		}
	}
	
	/**
	 * Same send pattern as send_RTRV_OTM2, with its own error text.
	 */
	protected boolean send_RTRV_OTM3(){
		cmd_RTRV_OTM3 = new RTRV_OTM3();
		if (!_neView) {
		    cmd_RTRV_OTM3.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_OTM3;
		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM3) == null) {
			System.out.println("error sending RTRV_OTM3");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_OTM3.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * OTM3 replies fill the same row layout but leave columns 9, 12, 13 and 20 untouched and add
	 * tuning mode in column 19.
	 */
	protected void parse_RTRV_OTM3(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_OTM3.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

				Object aid = cmd_RTRV_OTM3.get_aid(i);
				otmTable.setCell(aidString, 0, aid);

				Object osid = cmd_RTRV_OTM3.get_osid(i);
				otmTable.setCell(aidString, 2, osid);

				Object otutxfecfrmt = cmd_RTRV_OTM3.get_otutxfecfrmt(i);
				otmTable.setCell(aidString, 10, otutxfecfrmt);

				Object oturxfecfrmt = cmd_RTRV_OTM3.get_oturxfecfrmt(i);
				otmTable.setCell(aidString, 11, oturxfecfrmt);

				Object otutxtti = cmd_RTRV_OTM3.get_otutxtti(i);
				otmTable.setCell(aidString, 5, otutxtti);

				Object odutxtti = cmd_RTRV_OTM3.get_odutxtti(i);
				otmTable.setCell(aidString, 17, odutxtti);

				Object oturxexptti = cmd_RTRV_OTM3.get_oturxexptti(i);
				otmTable.setCell(aidString, 6, oturxexptti);

				Object odurxexptti = cmd_RTRV_OTM3.get_odurxexptti(i);
				otmTable.setCell(aidString, 18, odurxexptti);

				Object txpathid = cmd_RTRV_OTM3.get_txpathid(i);
				otmTable.setCell(aidString, 4, txpathid);

				Object ochtxpwr = cmd_RTRV_OTM3.get_ochtxpwr(i);
				otmTable.setCell(aidString, 8, ochtxpwr);

				Object ochtxwvlngthprov = cmd_RTRV_OTM3.get_ochtxwvlngthprov(i);
				otmTable.setCell(aidString, 3, ochtxwvlngthprov);

				Object tuningmode = cmd_RTRV_OTM3.get_tuningmode(i);
				otmTable.setCell(aidString, 19, tuningmode);

				Object tfmode = cmd_RTRV_OTM3.get_tfmode(i);
				otmTable.setCell(aidString, 7, tfmode);

				Object prefecsfthlev = cmd_RTRV_OTM3.get_prefecsfthlev(i);
				otmTable.setCell(aidString, 15, prefecsfthlev);

				Object prefecsdthlev = cmd_RTRV_OTM3.get_prefecsdthlev(i);
				otmTable.setCell(aidString, 16, prefecsdthlev);

				Object oturate = cmd_RTRV_OTM3.get_oturate(i);
				otmTable.setCell(aidString, 14, oturate);


				Object pst = cmd_RTRV_OTM3.get_pst(i);
				otmTable.setCell(aidString, 1, pst);
			}
		}
	}
	
	/**
	 * Same send pattern as send_RTRV_OTM2; it runs third in start.
	 */
	protected boolean send_RTRV_OTM(){
		cmd_RTRV_OTM = new RTRV_OTM();
		if (!_neView) {
		    cmd_RTRV_OTM.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_OTM;
		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM) == null) {
			System.out.println("error sending RTRV_OTM");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_OTM.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * OTM replies leave columns 9 and 12 untouched and are the only ones that fill column 20.
	 */
	protected void parse_RTRV_OTM(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_OTM.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

				Object aid = cmd_RTRV_OTM.get_aid(i);
				otmTable.setCell(aidString, 0, aid);

				Object osid = cmd_RTRV_OTM.get_osid(i);
				otmTable.setCell(aidString, 2, osid);

				Object otutxfecfrmt = cmd_RTRV_OTM.get_otutxfecfrmt(i);
				otmTable.setCell(aidString, 10, otutxfecfrmt);

				Object oturxfecfrmt = cmd_RTRV_OTM.get_oturxfecfrmt(i);
				otmTable.setCell(aidString, 11, oturxfecfrmt);

				Object otutxtti = cmd_RTRV_OTM.get_otutxtti(i);
				otmTable.setCell(aidString, 5, otutxtti);

				Object odutxtti = cmd_RTRV_OTM.get_odutxtti(i);
				otmTable.setCell(aidString, 17, odutxtti);

				Object oturxexptti = cmd_RTRV_OTM.get_oturxexptti(i);
				otmTable.setCell(aidString, 6, oturxexptti);

				Object odurxexptti = cmd_RTRV_OTM.get_odurxexptti(i);
				otmTable.setCell(aidString, 18, odurxexptti);

				Object txpathid = cmd_RTRV_OTM.get_txpathid(i);
				otmTable.setCell(aidString, 4, txpathid);

				Object ochtxmode = cmd_RTRV_OTM.get_ochtxmode(i);
				otmTable.setCell(aidString, 13, ochtxmode);

				Object ochtxpwr = cmd_RTRV_OTM.get_ochtxpwr(i);
				otmTable.setCell(aidString, 8, ochtxpwr);

				Object ochtxwvlngthprov = cmd_RTRV_OTM.get_ochtxwvlngthprov(i);
				otmTable.setCell(aidString, 3, ochtxwvlngthprov);

				Object tuningmode = cmd_RTRV_OTM.get_tuningmode(i);
				otmTable.setCell(aidString, 19, tuningmode);
				
	            // Column 20 is the last of the 21 columns built in the constructor.
	            Object ochoptimizemode = cmd_RTRV_OTM.get_ochoptimizemode(i);
	            otmTable.setCell(aidString, 20, ochoptimizemode);

				Object tfmode = cmd_RTRV_OTM.get_tfmode(i);
				otmTable.setCell(aidString, 7, tfmode);

				Object prefecsfthlev = cmd_RTRV_OTM.get_prefecsfthlev(i);
				otmTable.setCell(aidString, 15, prefecsfthlev);

				Object prefecsdthlev = cmd_RTRV_OTM.get_prefecsdthlev(i);
				otmTable.setCell(aidString, 16, prefecsdthlev);

				Object oturate = cmd_RTRV_OTM.get_oturate(i);
				otmTable.setCell(aidString, 14, oturate);


				Object pst = cmd_RTRV_OTM.get_pst(i);
				otmTable.setCell(aidString, 1, pst);
			}
		}
	}

	/**
	 * Same send pattern as send_RTRV_OTM2; its reply supplies only primary state.
	 */
	protected boolean send_RTRV_EQPT(){
		cmd_RTRV_EQPT = new RTRV_EQPT();
		if (!_neView) {
		    cmd_RTRV_EQPT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_EQPT;
		if (_tl1Session.sendTL1Command(cmd_RTRV_EQPT) == null) {
			System.out.println("error sending RTRV_EQPT");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_EQPT.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * Writes only column 1, so for an AID already present it replaces the state set by an OTM
	 * reply, and for a new AID it adds a row whose other cells are not set by this code.
	 */
	protected void parse_RTRV_EQPT(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_EQPT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

				Object pst = cmd_RTRV_EQPT.get_pst(i);
				otmTable.setCell(aidString, 1, pst);
			}
		}
	}

	/**
	 * Same send pattern as send_RTRV_OTM2; a failure here still clears refreshPassed for the rest
	 * of the run.
	 */
	protected boolean send_RTRV_CRS_OTM2(){
		cmd_RTRV_CRS_OTM2 = new RTRV_CRS_OTM2();
		if (!_neView) {
		    cmd_RTRV_CRS_OTM2.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_CRS_OTM2;
		if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_OTM2) == null) {
			System.out.println("error sending RTRV_CRS_OTM2");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_CRS_OTM2.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	protected void parse_RTRV_CRS_OTM2(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_CRS_OTM2.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

			}
		}
	}

	/**
	 * Same send pattern as send_RTRV_OTM2; a DENY here also stops the final command's reply from
	 * being parsed.
	 */
	protected boolean send_RTRV_CRS_ODU(){
		cmd_RTRV_CRS_ODU = new RTRV_CRS_ODU();
		if (!_neView) {
		    cmd_RTRV_CRS_ODU.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_CRS_ODU;
		if (_tl1Session.sendTL1Command(cmd_RTRV_CRS_ODU) == null) {
			System.out.println("error sending RTRV_CRS_ODU");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_CRS_ODU.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	protected void parse_RTRV_CRS_ODU(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_CRS_ODU.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

			}
		}
	}

	/**
	 * Sent last in start, so after any run _lastMessage is this command whichever command failed.
	 */
	protected boolean send_RTRV_FFP_OTM3(){
		cmd_RTRV_FFP_OTM3 = new RTRV_FFP_OTM3();
		if (!_neView) {
		    cmd_RTRV_FFP_OTM3.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}
		_lastMessage = cmd_RTRV_FFP_OTM3;
		if (_tl1Session.sendTL1Command(cmd_RTRV_FFP_OTM3) == null) {
			System.out.println("error sending RTRV_FFP_OTM3");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if (cmd_RTRV_FFP_OTM3.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	protected void parse_RTRV_FFP_OTM3(){
		ArrayList<Object[]> payloadLines = cmd_RTRV_FFP_OTM3.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				Object[] payloadLine = (Object[])payloadLines.get(i);
		
				Object aidObj = (Object)payloadLine[0];
				String aidString = aidObj==null ? null : aidObj.toString();

			}
		}
	}

	/**
	 * Built once in the constructor and reused by every refresh; start empties it rather than
	 * replacing it.
	 */
	protected SlatTableModel otmTable = null;
	
	/**
	 * Reads the selected tree node and shelf at construction, so a later change of selection does
	 * not change the scope of this action's commands.
	 */
	public RefreshAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// Example: a consolidated node that is not an NE node gives false (shelf-scoped); any
		// non-consolidated node, or any NE node, gives true.
		_neView = (!_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode()) ? true : false;
		_selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
		
		ArrayList<SlatTableRow> fixedTableRows = null;
		// Column numbers here are the indexes the parse methods pass to setCell, so adding or
		// moving a column means changing every matching setCell call.
		SlatTableColumn[] columns = new SlatTableColumn[21];
		columns[0] = new SlatTableColumn("AID", "Facility Name");
		columns[1] = new SlatTableColumn("pst", "Primary State");
		columns[2] = new SlatTableColumn("osid", "Optical System ID");
		columns[3] = new SlatTableColumn("ochtxwvlngthprov", "Tx Wavelength");
		columns[4] = new SlatTableColumn("txpathid", "Tx Path Identifier");
		columns[5] = new SlatTableColumn("otutxtti", "Tx OTU TTI");
		columns[6] = new SlatTableColumn("oturxexptti", "Rx Expected OTU TTI");
		columns[7] = new SlatTableColumn("tfmode", "OTU TTI Fail Mode");
		columns[8] = new SlatTableColumn("ochtxpwr", "ochtxpwr");
		columns[9] = new SlatTableColumn("ochtxsbs", "Tx SBS Dither");
		columns[10] = new SlatTableColumn("otutxfecfrmt", "Tx FEC Format");
		columns[11] = new SlatTableColumn("oturxfecfrmt", "Rx FEC Format");
		columns[12] = new SlatTableColumn("ochtxamfrmt", "Tx AM Format");
		columns[13] = new SlatTableColumn("ochtxmode", "Tx Mode");
		columns[14] = new SlatTableColumn("oturate", "oturate");
		columns[15] = new SlatTableColumn("prefecsfthlev", "prefecsfthlev");
		columns[16] = new SlatTableColumn("prefecsdthlev", "prefecsdthlev");
		columns[17] = new SlatTableColumn("odutxtti", "odutxtti");
		columns[18] = new SlatTableColumn("odurxexptti", "odurxexptti");
		columns[19] = new SlatTableColumn("tuningmode", "tuningmode");
        columns[20] = new SlatTableColumn("ochoptimizemode", "ochoptimizemode");
		
		// A null row list is passed, so rows come only from the setCell calls made while parsing.
		otmTable = new SlatTableModel(fixedTableRows, columns);
	}
	
	/**
	 * Returns the same model instance each time, so callers see the cells as they are filled
	 * during start.
	 */
	public SlatTableModel get_otmTable() {
		return otmTable;
	}
	
	public void end(){
		// Read on the calling thread and held in a final local for the runnable; after start this
		// is the date of the RTRV_FFP_OTM3 command.
		final Date date = _lastMessage.getDateObject();
		// The drawer is updated on the Swing event thread, and only if its step is still the
		// selected step, so a stale refresh does not redraw another step.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// must check to see if this step is still selected before updating the display!
				if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_done(date);
				}
			}
		});
	}
	
	public void errorEnd(){
		// Taken from _lastMessage, which after start is the last command sent, not necessarily the
		// one that failed.
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// must check to see if this step is still selected before updating the display!
				if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_failed(message);
				}
			}
		});
	}

	public boolean start(){
		// The flag must be reset first because the send methods only ever clear it and each one
		// returns it.
		refreshPassed = true;
		// Clearing before sending means rows for AIDs that no longer appear in any reply are
		// dropped.
		otmTable.clearData();
		
		// All seven sends run even after a failure; only the parse step is skipped once
		// refreshPassed is false.
		if (send_RTRV_OTM2())
			parse_RTRV_OTM2();
		if (send_RTRV_OTM3())
			parse_RTRV_OTM3();
		if (send_RTRV_OTM())
			parse_RTRV_OTM();
		if (send_RTRV_EQPT())
			parse_RTRV_EQPT();
		if (send_RTRV_CRS_OTM2())
			parse_RTRV_CRS_OTM2();
		if (send_RTRV_CRS_ODU())
			parse_RTRV_CRS_ODU();
		if (send_RTRV_FFP_OTM3())
			parse_RTRV_FFP_OTM3();
		
		// True only if every one of the seven commands returned a non-null reply without a DENY
		// status.
		return refreshPassed;
	}
}
