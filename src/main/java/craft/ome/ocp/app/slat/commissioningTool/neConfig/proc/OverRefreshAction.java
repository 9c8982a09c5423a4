/*
 * Refreshes the commissioning tool's overview data for one shelf. It sends TL1 retrieve commands
 * over the inherited session and parses the replies into fields that the getters expose. start()
 * resets refreshPassed and sends the shelf query; outside create mode it also sends the system,
 * IP, OSPF circuit and auto-equip queries, parsing each reply only when its send returns true. A
 * failed or denied shelf, system or IP send clears refreshPassed and reports the message through
 * the drawer's container. Because those send methods return that shared flag, one failure also
 * skips parsing of the later system and IP replies in the same run.
 */
package craft.ome.ocp.app.slat.commissioningTool.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.ome.ocp.app.slat.commissioningTool.neConfig.draw.OverGenDraw;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction
{
    private OverGenDraw       _drawer;
    /**
     * True when the selected tree node is a plain NE node or not a consolidated NE node; when
     * false, the shelf query is scoped to the selected shelf.
     */
    private boolean           _neView          = false;
    private Node          _navTreeNode     = null;
    /**
     * Captured once at construction, so a shelf selected afterwards does not change the shelf
     * query of this action.
     */
    private int                 _selectedShelfNumber = 0;
    private String  _eqptcurrent;
    private String    _mincooling = null;
    private String _alarmcorr = null;
    private String _shelfsynch = null;
    private String alarminfo = null;
    private String	mode		 = null;
    
    public OverRefreshAction(OverGenDraw drawer,
            Processor processor)
    {
        super(drawer, processor);
        
    	this._drawer = drawer;

        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        
        // Example: a consolidated node that is not an NE node gives false, so send_RTRV_SHELF
        // targets one shelf instead of using the command's default AID.
        _neView  = ! _navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
        _selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
        
        }

    @Override
    protected boolean send_RTRV_SHELF()
    {
        cmd_RTRV_SHELF = new RTRV_SHELF();

        if ( !_neView)
        {
            // Example: with shelf 2 selected, the AID becomes "SHELF-2-ALL".
            cmd_RTRV_SHELF.sendData[1] =
                "SHELF-" + _selectedShelfNumber + "-ALL";
        }
        
        _lastMessage = cmd_RTRV_SHELF;
        // A DENY reply fails the refresh like a send that gets no reply.
        if (_tl1Session.sendTL1Command(cmd_RTRV_SHELF) == null
                || cmd_RTRV_SHELF.getLastStatus().equalsIgnoreCase("DENY"))
        {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

    	// These are cleared after the send and before start() calls parse_RTRV_SHELF, so stale
    	// values from an earlier refresh are not reported alongside the new reply.
    	SHELF = null;
    	siteid = null;
    	sitename = null;
        
        // This returns the shared flag, which can already be false from an earlier step only if
        // called outside start().
        return refreshPassed;
    }
    @Override
    protected void parse_RTRV_IP()
    {
        int i = 0;
        String aidStr = null;
        ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
        Object obj = null;
        int payloadLineCount = payloadLines.size();

        if (payloadLineCount >= 1) {
            for (i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                obj = payloadLine[0];
                aidStr = ((obj == null) ? null : obj.toString());
                // chose local line
                obj = cmd_RTRV_IP.get_ipaddr(i);

                // The first line matching the edited shelf decides ipaddr and ends the loop; lines
                // before it that do not match leave ipaddr null.
                // aidStr is not null-checked here, so a null AID with a non-null address throws.
                if ((obj != null)
                        && (aidStr.indexOf("SHELF-" + this._drawer.get_edt_SHELF()) != -1)) {
                    this.ipaddr = obj.toString();
                    break;
                } else
                	this.ipaddr = null;
            }
        }
        return;
    }

    
    @Override
    protected boolean send_RTRV_IP()
    {
        cmd_RTRV_IP = new RTRV_IP();
        // No command is sent for a missing shelf or the values "0" and "-1", and false is returned
        // without touching refreshPassed, so the refresh can still pass.
        if (get_SHELF() == null) return false;
        if(get_SHELF().equals("0")||get_SHELF().equals("-1"))
        {
        	return false;
        }
        // Example: get_SHELF() of "3" sends AID "SHELF-3".
        cmd_RTRV_IP.sendData[1] =
            "SHELF-" + get_SHELF();

        _lastMessage = cmd_RTRV_IP;
        if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null)
        {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }
        else
        {
            if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY"))
            {
            	 refreshPassed = false;
            	 _drawer._slatContainer.reportMessageFailure(_lastMessage);
            }
        }
    	// Cleared after sending so that parse_RTRV_IP starts from null and leaves it null when no
    	// line matches the edited shelf.
    	this.ipaddr = null;
        
        return refreshPassed;
    }


    @Override
    protected boolean send_RTRV_SYS()
    {
        cmd_RTRV_SYS = new RTRV_SYS();
        // Same guard as send_RTRV_IP: a missing, "0" or "-1" shelf skips the query without failing
        // the refresh.
        if (get_SHELF() == null) return false;
        if(get_SHELF().equals("0")||get_SHELF().equals("-1"))
        {
        	return false;
        }
        cmd_RTRV_SYS.sendData[1] =
            "SHELF-" + get_SHELF();

        _lastMessage = cmd_RTRV_SYS;
        if (_tl1Session.sendTL1Command(cmd_RTRV_SYS) == null)
        {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }
        else
        {
            if (cmd_RTRV_SYS.getLastStatus().equalsIgnoreCase("DENY"))
            {
            	 refreshPassed = false;
            	 _drawer._slatContainer.reportMessageFailure(_lastMessage);
            }
        }

        
        return refreshPassed;
    }

    
    @Override
    protected void parse_RTRV_SYS()
    {
        int i = 0;
        String aidStr = null;
        ArrayList<Object[]> payloadLines = cmd_RTRV_SYS.payloadLines;
        Object obj = null;
        int payloadLineCount = payloadLines.size();

        if (payloadLineCount >= 1) {
            // Each line overwrites every field, so with several reply lines the values of the last
            // line are kept.
            for (i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                obj = payloadLine[0];
                aidStr = ((obj == null) ? null : obj.toString());

                obj = cmd_RTRV_SYS.get_nemode(i);
                if (obj != null) {
                	nemode = obj.toString();
                } else {
                	nemode = null;
                }
                obj = cmd_RTRV_SYS.get_eqptcurrent(i);
                if (obj != null) {
                	_eqptcurrent = obj.toString();
                } else {
                	_eqptcurrent = null;
                }
                obj = cmd_RTRV_SYS.get_ndpmode(i);
                if (obj != null) {
                	ndpmode = obj.toString();
                } else {
                	ndpmode = null;
                }
                obj = cmd_RTRV_SYS.get_mincooling(i);
                if (obj != null) {
                	_mincooling = obj.toString();
                } else {
                	_mincooling = null;
                }
                obj = cmd_RTRV_SYS.get_ALMCORR(i);
                if (obj != null) {
                	// Absent fields get display defaults here: alarm correlation "OFF", shelf
                	// synch "YES", alarm info "DSBL" and auto-provisioning "ON"; the other fields
                	// become null.
                	_alarmcorr = obj.toString();
                } else {
                	_alarmcorr = "OFF";
                }
                obj = cmd_RTRV_SYS.get_shelfsynch(i);
                if (obj != null) {
                	_shelfsynch = obj.toString();
                } else {
                	_shelfsynch = "YES";
                }  
                obj = cmd_RTRV_SYS.get_alarminfo(i);
                if (obj != null) {
                	alarminfo = obj.toString();
                } else {
                	alarminfo = "DSBL";
                }
                obj = cmd_RTRV_SYS.get_docautodellos(i);
                if (obj != null) {
                	docautodellos = obj.toString();
                } else {
                	docautodellos = null;
                }
                obj = cmd_RTRV_SYS.get_autoprovfac(i);
                if (obj != null) {
                	autoprovfac = obj.toString();
                } else {
                	autoprovfac = "ON";
                }
                obj = cmd_RTRV_SYS.get_tcaSup(i);
                if (obj != null)
                	tcaSup = obj.toString();
                else
                {
                	tcaSup = null;
                }
            }
        }
        return;
    }
    
    
    @Override
    protected void parse_RTRV_AUTOEQUIP()
    {
        int i = 0;
        String aidStr = null;
        ArrayList<Object[]> payloadLines = cmd_RTRV_AUTOEQUIP.payloadLines;
        Object obj = null;
        int payloadLineCount = payloadLines.size();

        if (payloadLineCount >= 1) {
            // As in parse_RTRV_SYS, the last reply line's mode wins, and a line without a mode
            // sets it to null.
            for (i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                obj = payloadLine[0];
                aidStr = ((obj == null) ? null : obj.toString());

                obj = cmd_RTRV_AUTOEQUIP.get_mode(i);
                if (obj != null) {
                	mode = obj.toString();
                } else {
                	mode = null;
                }
                
            }
        }
        return;
    }
    
    
	public String get_eqptcurrent() {
		return _eqptcurrent;
	}
	public String get_mincooling() {
		return _mincooling;
	}
	@Override
	public String get_ALMCORR() {
		return _alarmcorr;
	}
	@Override
	public String get_shelfsynch() {
		return _shelfsynch;
	}
	
	@Override
	public String get_alarminfo() {
		// Whitespace is stripped before matching, so "CRDTYP & WVLNGTH" becomes "CRDTYP&WVLNGTH"
		// and maps to "Card Type & Wavelength".
		String temp = null;
		if(alarminfo!=null)
			temp = alarminfo.replaceAll("\\s", "");
		// The label is written back into the field; a second call strips "Disabled" to itself,
		// matches nothing and returns it unchanged. Unknown codes are returned as stored, spaces
		// included.
		if("DSBL".equals(temp))
			alarminfo = "Disabled";
		else if("CRDTYP".equals(temp))
			alarminfo = "Card Type";
		else if("WVLNGTH".equals(temp))
			alarminfo = "Wavelength";
		else if("CRDTYP&WVLNGTH".equals(temp))
			alarminfo = "Card Type & Wavelength";
		
		return alarminfo;
	}
	@Override
	public String get_ndpmode() {
		// A missing value or "on" in any case becomes "ENABLED", "off" becomes "DISABLED", and any
		// other value is returned unchanged; the result is stored back.
		if (ndpmode == null ||ndpmode.equalsIgnoreCase("on"))
			ndpmode = "ENABLED";
		else if(ndpmode.equalsIgnoreCase("off"))
			ndpmode = "DISABLED";
		return ndpmode;
	}
	
	@Override
	public String get_docautodellos() {
		// A missing value is stored back as "NO" before it is returned.
		if (docautodellos == null)
			docautodellos = "NO";
		return docautodellos;
	}
	
	@Override
	public String get_tcaSup() {
		// A missing value or "no" becomes "DISABLED", "yes" becomes "ENABLED", others pass
		// through; the result replaces the field.
		if (tcaSup == null ||tcaSup.equalsIgnoreCase("no"))
			tcaSup = "DISABLED";
		else if(tcaSup.equalsIgnoreCase("yes"))
			tcaSup = "ENABLED";
		return tcaSup;
	}
	
	public String get_mode() {
		return mode;
	}
	
	@Override
	public boolean start()
    {
        // The flag is reset on each run because the send methods only ever set it to false.
        refreshPassed = true;
        
        if(send_RTRV_SHELF())
        {
            parse_RTRV_SHELF();
        }
        // In create mode only the shelf query runs.
        if(!this._drawer._isCreateMode)
        {
            if(send_RTRV_SYS())
            {
            	parse_RTRV_SYS();
            }
            if(send_RTRV_IP())
            {
            	parse_RTRV_IP();
            }
            if(send_RTRV_OSPF_CIRCUIT())
            {
            	parse_RTRV_OSPF_CIRCUIT();
            }
            if (send_RTRV_AUTOEQUIP())
            {
            	parse_RTRV_AUTOEQUIP();
            }
        }
        return refreshPassed;
    }
    
	@Override
    protected void parse_RTRV_OSPF_CIRCUIT()
    {
        int i = 0;
        String aidStr = null;
        ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
        Object obj = null;
        int payloadLineCount = payloadLines.size();

        if (payloadLineCount >= 1) {
            for (i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                // For this reply the AID is read from column 3 of the payload line, not column 0
                // as in the other parsers.
                obj = payloadLine[3];
                aidStr = ((obj == null) ? null : obj.toString());
                // chose local line

                if (aidStr != null
						&& aidStr
								.startsWith("SHELF-" + this._drawer.get_edt_SHELF())) {

                    obj = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
                    if (obj != null) {
                    	netarea = obj.toString();
                    } else {
                    	netarea = null;
                    }
                }
            }
        }
        return;
    }


	
}
