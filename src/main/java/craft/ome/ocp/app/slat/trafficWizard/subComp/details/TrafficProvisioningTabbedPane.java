/*
 * Builds a tabbed pane whose tabs hold either any component or a scrollable table over a caller's
 * table model, with an optional control panel below the table. Table tabs are built top-down:
 * addTablePanel asks getTabPanel for the tab, and getTabPanel asks getTablePanel for the scrolled
 * table. getTablePanel records the table under the tab title so getTable can return it later. The
 * add methods return the new tab's index, or -1 when a required argument is null.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.details;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.HMITableC;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.HMITableModelC;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class TrafficProvisioningTabbedPane extends JTabbedPane
{
    private static final long serialVersionUID = 1L;

    /**
     * Maps each tab title to its table and is filled by getTablePanel. A repeated title replaces
     * the earlier entry, so getTable returns the most recently added table with that title.
     */
    private HashMap<String, HMITableC> tableMap = new HashMap<String, HMITableC>(7 );
    
    public TrafficProvisioningTabbedPane() 
    {
    }
    
    public HMITableC getTable(String title)
    {
        if( title == null ) return null;
        HMITableC hmtc = tableMap.get(title );
        return hmtc;
    }
    
    public int addPanel( String title, Component comp )
    {
        if ( comp == null )
            return -1;
        
        addTab( title, comp );
        // addTab appends, so the last index is the tab just added.
        return getTabCount() - 1;
    }
    
    public int addTablePanel( String title, TableModel tableModel )
    {
        // Uses single-row selection and no control panel.
        return addTablePanel( title, tableModel, ListSelectionModel.SINGLE_SELECTION, null );
    }
    
    public int addTablePanel( String title, TableModel tableModel, int selectionMode, Component controlPanel )   
    {
        if (( tableModel == null ) || ( title == null ))
            return -1;
        
        JPanel tabPanel = getTabPanel( title, tableModel, selectionMode, controlPanel  );
        addTab( title, tabPanel );
        return getTabCount() - 1;
    }
    
    protected JPanel getTabPanel( String title, TableModel tableModel, int selectionMode, Component controlPanel )
    {
        JPanel tabPanel = new JPanel( new GridBagLayout());
        
        JPanel tablePanel = getTablePanel( title, tableModel, selectionMode  );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // Row 0 fills both ways with full weight, so the table takes all extra space in the tab.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        constraints.insets = new Insets( 4, 4, 4, 4 );
        tabPanel.add( tablePanel, constraints );
        
        if ( controlPanel != null )
        {
            constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            // Zero vertical weight keeps the control panel at its preferred height under the
            // table. The top inset is 0 because the table already has a 4-pixel bottom margin.
            constraints.weighty = 0.0;
            constraints.weightx = 1.0;
            constraints.insets = new Insets( 0, 4, 4, 4);
            tabPanel.add( controlPanel, constraints );
        }
        
        return tabPanel;
    }
    
    protected JPanel getTablePanel( String title, TableModel tableModel, int selectionMode )
    {
        JPanel tablePanel = new JPanel( new GridBagLayout());
        
        HMITableModelC wrapperModel = new HMITableModelC( tableModel, true, false );
        HMITableC table = new HMITableC( wrapperModel );
        table.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
        table.setModel( wrapperModel );
        table.setSelectionMode( selectionMode );
        // The table is stored before its tab is added, so getTable works as soon as addTablePanel
        // returns.
        tableMap.put(title, table);
        JScrollPane tableScrollPane = new JScrollPane();
        tableScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
        tableScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        tableScrollPane.setAutoscrolls( true );
        tableScrollPane.setViewportView(  table );
        // Matching the viewport to the table background keeps the empty area below the last row
        // the same colour as the rows.
        tableScrollPane.getViewport().setBackground( table.getBackground());
        
        GridBagConstraints tableConstraints = new GridBagConstraints();
        tableConstraints.gridx = 0;
        tableConstraints.gridy = 0;
        tableConstraints.fill = GridBagConstraints.BOTH;
        tableConstraints.anchor = GridBagConstraints.NORTHWEST;
        tableConstraints.weighty = 1.0;
        tableConstraints.weightx = 1.0;
        tableConstraints.insets = new Insets( 0, 0, 0, 0 );
        
        tablePanel.add( tableScrollPane, tableConstraints );
        
        return tablePanel;
    }
}
