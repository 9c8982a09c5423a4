/*
 * Drawer of the traffic wizard, which builds a vertical command panel, an ElementList sized to the
 * refresh action's table columns, and a refresh panel whose button calls refreshButtonClicked.
 * refreshButtons puts the confirm button and refresh area into the SLAT container and refreshes at
 * once. Callers can select the table row matching an aid, and MultiserviceEdDialog reaches the
 * equipment manager through getEquipmentManager.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class OverGenDraw extends GenDraw {
	
	/** 
	 *  Owning main. Can be null.
	 */
	protected TrafficProvisioningMainI main;
	
	/**
	 * The table column that holds the aid, searched by updateSelectedRow.
	 */
	public static final int AID_COLUMN_IDX = 0;
	
	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		// Passes null for main, which the field allows.
		this(craftContainer, slatContainer, processor, null);
	}

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor,
	                  TrafficProvisioningMainI main) {
        super(craftContainer, slatContainer, processor);
		this.main = main;
    }
	
    /**
     * @param cmdPanel - the parent cmdPanel to display this panel in
     * @param parentComp - the parent component
     * @param headerColor for html header
     * @param htmlStyle for html text
     */
	    @Override
        public void assemble(final JPanel cmdPanel, final Container parentComp,
                final Color headerColor, final String htmlStyle) {
        
        cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
        cmdPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        
        // genericInit runs before the table and refresh panel are created, as the dialog's
        // assembleDialog also does first.
        genericInit();
        
        
        /*
         * Instruction panel setup.
         */
        JPanel instructionPanel = null;
        StringBuffer tempStringBuffer = null;
            tempStringBuffer = new StringBuffer();
            tempStringBuffer.append("  <p>").append(
                            "       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
                            .append("          ").append("       </ul>").append("    </p>")
                            .append("").append("<br>");

            // Instruction panel.
            instructionPanel = new JPanel();
            instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
            instructionPanel.add(Utils.getInstructionPane(headerColor, htmlStyle, tempStringBuffer.toString()));
            instructionPanel.add(Box.createHorizontalGlue());
            instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        
        /*
         * Assemble
         */
        _defaultInnerPanel = null;
                
        otmTable_elemList = new ElementList();
        // Copies the column names from the refresh action's table, so _refreshAction must already
        // be set when assemble runs.
        otmTable_elemList.setColumnNames(_refreshAction.get_otmTable().getColumnNames());
        otmTable_elemList.setTableSize(450, 0);
                
        _refreshButtonArea = new JRefreshPanel();       
        // catch refresh button pushes from the refresh panel
        _refreshButtonArea.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                refreshButtonClicked();
            }
        });
        _refreshButtonArea.setEnabled(true);
    }

    @Override
    public void refreshButtons() {
        _slatContainer.addButton(getConfirmCompletionButton());
        _slatContainer.addRefreshArea(_refreshButtonArea);
        _slatContainer.clearInfoArea();

        // Refreshes immediately, so the table is filled as soon as the buttons are in place.
        refreshButtonClicked();
    }

    public void updateSelectedRow(String aid) {
    	// A row number above -1 means the aid was found.
    	int r = otmTable_elemList.findRowNum(AID_COLUMN_IDX, aid);
    	// Clears the old selection first, so an unknown aid leaves no row selected.
    	otmTable_elemList.selectNone();
    	if (r>-1) {
    		otmTable_elemList.setSelectedRows(r, r);
    	}
    }
    
    
    public ElementList getOtmElementList() {
    	return otmTable_elemList;
    }
    
    public OtmEquipmentManager getEquipmentManager() {
    	// Returns null until a refresh action exists; setClientWavelengthinfo calls into the
    	// result without checking it.
    	if (_refreshAction == null)
    		return null;
    	return _refreshAction.getEqptManager();
    }
}
