/*
 * Narrows the base refresh to one LAN port. The constructor works out the LAN slot from the NE
 * shelf type. The overridden parse methods copy circuit values only from payload rows whose AID
 * starts with LAN-<shelf>-<slot>, and they record whether such a row was seen for OSPF and for
 * IISIS. The inherited start() still sends both retrieve commands, and through overriding it calls
 * these parse methods. So the inherited fields and the two enabled flags hold the result of the
 * latest refresh, read through the inherited getters and isOspfEnabled and isIisisEnabled.
 */
package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1Session;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * Business logic handler for loading data into OSPF and IISIS panels
 * 
 */
public class OverRefreshAction extends RefreshAction {
    /**
     * Same drawer as the one passed to the base class, kept here for the container lookups in the
     * constructor.
     */
    private OverGenDraw _drawer;

    /**
     * Set only by the parse methods, and false until a refresh has parsed a matching row.
     */
    private boolean _isOspfEnabled = false;
    private boolean _isIisisEnabled = false;
    /**
     * Read once at construction, so a later change of the selected shelf is not seen by this
     * instance.
     */
    private int _selectedShelfNumber;
    boolean refreshPassed = true;
    /**
     * Stays 0 if the NE type matches none of the four strings below, which gives an AID prefix
     * such as LAN-1-0.
     */
    private int lanSlot = 0;
    
    public OverRefreshAction(OverGenDraw drawer,Processor processor) {
        super(drawer, processor);
        this._drawer = drawer;
        _selectedShelfNumber = ((OverGenDraw) this._drawer)._craftContainer.craft_2.getSelectedShelfNumber();
        
        // the LAN slot depends on the shelf type
    	StepCommonOmeOcp slatComms = new StepCommonOmeOcp(((OverGenDraw) _drawer)._craftContainer,((OverGenDraw) _drawer)._slatContainer);
    	TL1Session tl1Session = ((OverGenDraw) _drawer)._craftContainer.getTL1Session();
    	// getNEType is called again for each comparison until one matches. For example, a 32-SLOT
    	// NE on shelf 2 gives lanSlot 41 and the prefix LAN-2-41, while 14-, 7- and 2-SLOT all
    	// give 15.
    	if ("32-SLOT".equals(slatComms.getNEType(tl1Session)))
    		lanSlot = 41;
        else if ("14-SLOT".equals(slatComms.getNEType(tl1Session)))
        	lanSlot = 15;
        else if ("7-SLOT".equals(slatComms.getNEType(tl1Session)))
        	lanSlot = 15;
        else if ("2-SLOT".equals(slatComms.getNEType(tl1Session)))
        	lanSlot = 15;
    }

    @Override
    protected void parse_RTRV_OSPF_CIRCUIT() {
        // Cleared first so that a refresh finding no matching row reports OSPF as disabled.
        _isOspfEnabled = false;
        ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
        // For example, shelf 1 on a 14-SLOT NE gives "LAN-1-15".
        String lanAid = "LAN-" + _selectedShelfNumber + "-" + lanSlot; 
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
            for (int i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                // The OSPF AID is read from column 3 here, while the IISIS parse and the base
                // class read column 0.
                Object aidObj = payloadLine[3];
                String aidString = (aidObj == null ? null : aidObj.toString());                    
                // Each matching row overwrites every field, so when several rows match, the last
                // one's values win. Fields cleared by send_RTRV_OSPF_CIRCUIT stay null if no row
                // matches.
                if (aidString.startsWith(lanAid)) {
                    _isOspfEnabled = true;
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
                    if (o == null) {
                        netarea = null;
                    } else {
                        netarea = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
                    if (o == null) {
                        cost = null;
                    } else {
                        cost = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
                    if (o == null) {
                        authtype = null;
                    } else {
                        authtype = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
                    if (o == null) {
                        password = null;
                    } else {
                        password = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
                    if (o == null) {
                        areadefcost = null;
                    } else {
                        areadefcost = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
                    if (o == null) {
                        deadinvl = null;
                    } else {
                        deadinvl = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
                    if (o == null) {
                        helloinvl = null;
                    } else {
                        helloinvl = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
                    if (o == null) {
                        retransinvl = null;
                    } else {
                        retransinvl = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
                    if (o == null) {
                        transdelay = null;
                    } else {
                        transdelay = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
                    if (o == null) {
                        priority = null;
                    } else {
                        priority = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
                    if (o == null) {
                        area = null;
                    } else {
                        area = o.toString();
                    }
                }
                if (aidString.startsWith(lanAid)) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_areavlink(i);
                    if (o == null) {
                        areavlink = null;
                    } else {
                        areavlink = o.toString();
                    }
                }
            }
            // pretty up a few displays
            if (!_isOspfEnabled) {
                // Reached only when the reply had at least one row but none matched, so authtype
                // and area show NULL and OFF. With no rows at all they stay null.
                authtype = "NULL";
                area = "OFF";
            }
        }
    }

    @Override
    protected void parse_RTRV_IISIS_CIRCUIT() {
        // Reset like the OSPF flag, and set true only when a column-0 AID matches the LAN prefix.
        _isIisisEnabled = false;
        ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
            for (int i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                Object aidObj = payloadLine[0];
                String aidString = (aidObj == null ? null : aidObj.toString());                    
                // Rebuilt for each row, but always the same prefix as in the OSPF parse.
                String lanAid = "LAN-" + _selectedShelfNumber + "-" + lanSlot; 
                if (aidString.startsWith(lanAid)) {
                    _isIisisEnabled = true;
                }
                if (aidString.startsWith(lanAid)) {
                    // Only cktdefmetric is taken from IISIS, and the last matching row wins.
                    Object o = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
                    if (o == null) {
                        cktdefmetric = null;
                    } else {
                        cktdefmetric = o.toString();
                    }
                }
            }
        }
    }

    /**
     * Holds its earlier value when the OSPF send failed, because the parse that sets it is then
     * skipped.
     */
    public boolean isOspfEnabled() {
        return _isOspfEnabled;
    }

    public boolean isIisisEnabled() {
        return _isIisisEnabled;
    }
}
