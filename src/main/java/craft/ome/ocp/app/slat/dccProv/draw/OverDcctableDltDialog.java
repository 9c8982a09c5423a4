/*
 * Backs the delete dialog for one row of the drawer's DCC table, showing only the AID input.
 * assembleDialog builds the form, and getData reads the first selected row of dccTable_elemList.
 * It writes that row's AID into the AID field and copies each mapped cell into a fresh PortData
 * snapshot. Other code reads the snapshot through getSelectedPort, along with the refresh action
 * taken from the drawer at construction. With no row selected, getData clears both the snapshot
 * and the AID text.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.dccProv.proc.OverRefreshAction;

import java.util.ArrayList;

@SuppressWarnings({ "unchecked", "rawtypes", "serial", "unused" })
public class OverDcctableDltDialog extends DcctableDltDialog {
	// Stays null until getData finds a selected row, and is reset to null whenever getData finds
	// none.
	private PortData _selectedPort = null;
    // Read from the drawer once in the constructor, so a later reassignment of the drawer's
    // _refreshAction is not seen here.
    private OverRefreshAction _refreshAction = null;

    final String errorMandatoryParm = ": mandatory parameter not entered";

	public OverDcctableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
        _refreshAction = drawer._refreshAction;
	}
	
    public PortData getSelectedPort() {
        return _selectedPort;
    }
    
    
    public OverRefreshAction getRefreshAction() {
        return _refreshAction;
    }

    // Only the AID input is added, so the dialog shows the row's AID and nothing else. The default
    // inner panel must be in _innerPanels before assembleMainPanel runs, and the validity check
    // comes last so it sees the finished form.
    @Override
    public void assembleDialog() {
        genericInit();
        add_aid_toDialog();
        _innerPanels.add(_defaultInnerPanel); 
        assembleMainPanel();
        isCheckValidityOK();
    }
    
    @Override
    public void getData() { 
        // Reads the table owned by the drawer, so the selection is whatever the user last picked
        // in the drawn table.
        ElementList elementList = _drawer.dccTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();

        // index of the first selected row
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        int rowIndex = ((selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue());        
        if (rowIndex == -1) {
            // Clearing the snapshot and the AID text keeps a previous row's data from surviving
            // when nothing is selected.
            _selectedPort = null;
            _aid_component.setText("");
            return;
        }

        // save selected row
        _selectedPort = new PortData();
        
        Object initObject = null;
        String initString = null;
        
        // AID
        String aid = _drawer.get_aid_From_dccTable_at_index(rowIndex);
        _aid_component.setText(aid);
        _selectedPort.aid = aid;
 
        // dccCarrier
        int columnIndex = 1;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        // A null cell leaves the matching PortData field at its default rather than setting it to
        // a string; the same rule holds for every column below.
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccCarrier = initString;
        }                                 

        // dccProtocol
        columnIndex = 2;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccProtocol = initString;
        }
        
        // FCS
        columnIndex = 3;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccFrameCheckSequence = initString;
        }
                
        // FrameSize
        columnIndex = 4;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccFrameSize = initString;
        }
                
        // ROLE
        columnIndex = 5; 
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccRole = initString;
        }

        // Route Diversity
        columnIndex = 7;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.dccRouteDiversity = initString;
        }

        // IP Address
        columnIndex = 8;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.ipAddress = initString;
        }

        // Net Mask
        columnIndex = 9;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.netMask = initString;
        }

        // Routing Protocol
        columnIndex = 10;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.routingProtocol = initString;
        }
        
        // Net Area
        columnIndex = 11;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.netArea = initString;
        }
        
        // Cost
        columnIndex = 12;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.cost = initString;
        }
       
        // Dead Interval
        columnIndex = 13;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.deadInvl = initString;
        }
        
        // Hello Interval
        columnIndex = 14;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.helloInvl = initString;
        }
          
        // Retrans Interval
        columnIndex = 15;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.retrInvl = initString;
        }

        // Trans Delay
        columnIndex = 16;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.transDelay = initString;
        }

        // Priority
        columnIndex = 17;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.priority = initString;
        }

        // Area Metric
        columnIndex = 18;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.areaDefCost = initString;
        }
        
        // Area Virtual Link
        columnIndex = 19;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.areaVirtLink = initString;
        }
        
        // Area
        columnIndex = 20;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.area = initString;
        }

        // Authentication Type
        columnIndex = 21;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.authType = initString;
        }
        
        // Authentication Password
		columnIndex = 22;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.password = initString;
        }
        
        // Metric
		columnIndex = 23;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.metric = initString;
        }
        
        // NPS Override
		columnIndex = 24;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.npsOverride = initString;
        }
                
        // OSPF Opaque LSA
        columnIndex = 25;
        initObject = elementList.getValueAt(rowIndex, columnIndex);
        if ((initObject != null)) {
            initString = initObject.toString();
            _selectedPort.opaque = initString;
        }

     }    
}
