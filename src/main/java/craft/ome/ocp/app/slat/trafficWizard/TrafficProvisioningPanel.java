/*
 * A sectioned provisioning screen for one SLAT step: a mode chooser, a rules text, a card viewer
 * and a details table, each in a collapsible section. initializeStep builds the processor, drawer
 * and refresh action, reads the NE type, prepares six OTM dialogs, starts the processor and draws,
 * and only then builds the sections, because the card section needs the NE type. Each launch
 * method picks a prepared dialog from the current provisioning mode, the card types and whether a
 * second card is given, links it with the caller's action, reloads it and shows it. Each refresh
 * pushes one data package, stored under a lock, to the card application and the details table
 * model.
 */
package craft.ome.ocp.app.slat.trafficWizard;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatActionInterface;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.hmi.sectionmanager.SectionManager;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiServiceDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiserviceEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverGenDraw;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupManagerFactory;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupManagerI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.card.CardApplication;
import craft.ome.ocp.app.slat.trafficWizard.subComp.details.TrafficProvisioningTabbedPane;
import craft.ome.ocp.app.slat.trafficWizard.subComp.details.TrafficProvisioningTableModel;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeController;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeListener;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModel;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModelI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.subComp.rules.RulesTextArea;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.ScrollPane;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class TrafficProvisioningPanel extends SectionManager
	implements SlatInterface, TrafficProvisioningMainI, ConstantsI {
    
	private static final long serialVersionUID = 1L;

	/**
	 * SECTION_NUM is the count handed to the superclass, and indexes 0 to 3 below are the four
	 * sections filled by initializeGraphics.
	 */
	private static final int SECTION_NUM = 4;
	private static final int PROV_MODE_SECTION = 0;
	private static final int RULES_SECTION = 1;
	private static final int CARD_SECTION = 2;
	private static final int DETAILS_SECTION = 3;
	private static final int DEBUG_TABLE_SECTION = 4;
	
	/**
	 * Written by setgroupselection and passed to the linked dual entry dialog each time it is
	 * launched; it stays null until something sets it.
	 */
	public String groupselection = null;
	
	/**
	 * Details Section
	 */
	private TrafficProvisioningTableModel detailsTableModel;
	/**
	 * Taken from the tabbed pane in createDetailsComponent and used by updateDetailsSelection to
	 * select or clear rows.
	 */
	private JTable detailsTable;
	
	/**
	 * Card Panel
	 */
	private CardApplication cardApplication;
	
	/**
	 * Processor Thread, OTM Dialogs and Business Logic
	 */
    private Processor _processor;
    private OverGenDraw _drawer;
    private OverRefreshAction _refreshAction;
    /**
     * Each field is declared with a base dialog type but may hold a subclass, e.g. dualDialog
     * holds a LinkedDualDialog, so the launch methods can treat them alike.
     */
    private OverOtmtableEntDialog dualDialog;
    private OverOtmtableEntDialog uniDialog;
    private OverOtmtableEdDialog dualEdDialog;
    private OverOtmtableEdDialog uniEdDialog;
    private MultiserviceEdDialog uniMultiserviceDialog;
    private MultiServiceDualEdDialog dualMultiserviceEdDialog;
    
    /**
     * Data Storage
     */
    private RefreshDataPackageI dataPackage = null;
    /**
     * Lock shared by both refresh methods so that storing a package and pushing it to the card
     * application and details model happen as one step.
     */
    private Object dataSyncObject = new Object();
    
    /**
     * Optical Link Controller
     */
    private GroupManagerI groupManager;
    
    /**
     * Provisioning Mode
     */
    private ModeModelI modeModel;
    private ModeController modeController;
    
    /**
     * Debug Tools
     */
	public static final boolean DEBUG = false;
	private static final int DEBUG_SECTIONS = 5;
	

/* ***********************************
 * CONSTRUCTOR
 *************************************/

    public TrafficProvisioningPanel() {
    	
        // Reserve the sections; none is filled here, since initializeGraphics runs only from
        // initializeStep.
        super(SECTION_NUM);
        
        doLayout();
    }

/* ***********************************
 * INITIALIZE GRAPHICS
 *************************************/
    
    private void initializeGraphics() {
    	// Guard that the sections are built on the Swing event dispatch thread, as Swing
    	// components require.
    	SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
    	
        // The weights 0.15, 0.15, 0.55 and 0.15 add up to 1, giving the card viewer over half of
        // the space.
        initSection(PROV_MODE_SECTION, "Provisioning Mode", createViewComponent(), 0.15F);
        initSection(RULES_SECTION, "Provisioning Rules", createRulesComponent(), 0.15F);
        initSection(CARD_SECTION, "Card Viewer", createCardComponent(), 0.55F);
        initSection(DETAILS_SECTION, "Details Section", createDetailsComponent(), 0.15F);
        
        // Rules and details start collapsed, leaving the mode chooser and card viewer open.
        getSection(RULES_SECTION).setExpanded(false);
        getSection(DETAILS_SECTION).setExpanded(false);
        
        /*
         * If we are in DEBUG mode, add extra sections to display the Base Table data
         */
        if(DEBUG) {
        	// Reached only when the constant DEBUG is true; with DEBUG false the base table
        	// section is never added.
        	initDebugSections_debug();
        }
        
    }
    
    private void initDebugSections_debug() {
    	initSection(DEBUG_TABLE_SECTION, "Base Table", createBaseTableComponent_debug(), 0.15F);	  	
    	getSection(DEBUG_TABLE_SECTION).setExpanded(false);
    }
    
    /**
     * Relies on _drawer, so it can only run after initializeStep has built the drawer.
     */
    private Component createBaseTableComponent_debug() {
    	// Displays the base table for debugging slat SSTR data storage.
    	return _drawer.getOtmElementList();
    }
    
    private Component createRulesComponent() {
    	RulesTextArea rulesArea = new RulesTextArea();
    	JScrollPane scrollPane = new JScrollPane(rulesArea);
    	// Asks for 200 pixels of height while adding almost nothing to the preferred width.
    	scrollPane.setPreferredSize(new Dimension(1, 200));
    	return scrollPane;
    }
    
    /**
     * Puts the component at the given section index under the given title, then sets that
     * section's share of space.
     */
    private void initSection(int sectionIdx, String sectionText, Component component, float sectionWeight) {
    	add(sectionIdx, component, sectionText, true, true, true);
    	setSectionWeight(sectionIdx, sectionWeight);
    }
    
    /* ***********************************
     * PROVISIONING MODE VIEW SECTION
     *************************************/
    
    private Component createViewComponent() {
    	JPanel panel = new JPanel();
    	// A 2 by 2 grid holding exactly the four mode buttons.
    	panel.setLayout(new GridLayout(2, 2));
    	
    	ButtonGroup buttonGroup = new ButtonGroup();
    	// The model starts in UNPROTECTED, which matches the radio button selected by default
    	// below.
    	modeModel = new ModeModel(ProvisioningMode.UNPROTECTED);
    	modeController = new ModeController(this, modeModel);
    	
    	JRadioButton defaultButton = createRadioButton(buttonGroup, ProvisioningMode.UNPROTECTED.toString(), modeController);
    	defaultButton.setSelected(true);
    	panel.add(defaultButton);
    	
    	panel.add(createRadioButton(buttonGroup, ProvisioningMode.REGEN.toString(), modeController));
    	
    	panel.add(createRadioButton(buttonGroup, ProvisioningMode.PROTECTED.toString(), modeController));
    	
    	panel.add(createRadioButton(buttonGroup, ProvisioningMode.TPT.toString(), modeController));
    	
    	return panel;
    }
    
    private JRadioButton createRadioButton(ButtonGroup buttonGroup, String buttonText,
    		ActionListener buttonListener) {
    	JRadioButton radioButton = new JRadioButton(buttonText);
    	// The action command equals the label, which is the mode's toString, so the controller
    	// receives the mode's string form.
    	radioButton.setActionCommand(buttonText);
    	buttonGroup.add(radioButton);
    	radioButton.addActionListener(buttonListener);
    	return radioButton;
    }
    
    

    /* ***********************************
     * CARD SECTION
     *************************************/  
    private Component createCardComponent() {
    	// The card application is created lazily here on first use, and the same instance is later
    	// refreshed with data.
    	JPanel viewPanel = getCardApplication().getViewPanel();
    	JPanel viewHolder = new ViewHolder();
    	
    	viewHolder.setLayout(new GridLayout(1, 1));
         // neType must already be set by initializeStep: "32-SLOT" gets a minimum of 580x240,
         // "14-SLOT" and "7-SLOT" 300x50, "2-SLOT" 200x50, and any other value, null included,
         // throws IllegalArgumentException.
         if(("32-SLOT".equals(neType))) {
        	 viewHolder.setMinimumSize(new Dimension(580, 240));
             viewHolder.setPreferredSize(new Dimension(600, 240));
         }
         else if(("14-SLOT".equals(neType))||("7-SLOT".equals(neType))) {
        	 		viewHolder.setMinimumSize(new Dimension(300, 50));
                    viewHolder.setPreferredSize(new Dimension(500, 120));         	
         }
         else if(("2-SLOT".equals(neType))) {
        	 viewHolder.setMinimumSize(new Dimension(200, 50));
             viewHolder.setPreferredSize(new Dimension(300, 120));         	
         }else {
        	 
        	 throw new IllegalArgumentException("NE is not supported by SLAT");
         }
    	
    	viewHolder.add(viewPanel);
    	return viewHolder;
    }
    
    private CardApplication getCardApplication() {
    	// Created on the first call only; the refresh methods read the field directly, so they
    	// expect the card section to have been built first.
    	if(cardApplication == null) {
    		cardApplication = new CardApplication(this);
    	}
    	return cardApplication;
    }
    
    /**
     * Holder of the card view that enables or disables the canvas mouse
     * together with itself, e.g. while the dialogs are showing.
     */
    private class ViewHolder extends JPanel {
    	private static final long serialVersionUID = 1L;
    	@Override
    	public void setEnabled(boolean enabled) {
    		super.setEnabled(enabled);
    		setCanvasEnabled(enabled);
    	}
    }
    
    /* ***********************************
    * MIDDLE DETAILS SECTION
    *************************************/
    private Component createDetailsComponent() {
    	TrafficProvisioningTabbedPane tabbedPane = new TrafficProvisioningTabbedPane();
    	
    	// The same title is used to add the table panel and to look up its table, so both must
    	// match.
    	String title = "Card";
    	tabbedPane.addTablePanel(title, getDetailsTableModel());
    	detailsTable = tabbedPane.getTable(title);
    	
    	tabbedPane.setPreferredSize(new Dimension(500, 100));
    	
    	return tabbedPane;
    }
    
    private TrafficProvisioningTableModel getDetailsTableModel() {
    	if(detailsTableModel == null) {
    		detailsTableModel = new TrafficProvisioningTableModel();
    	}
    	return detailsTableModel;
    }
    
    /* ***********************************
     * Main	to allow application status
     *************************************/  
    public static void main(String[] args) {
    	// Opens a test frame; its panel never runs initializeStep, so the frame shows no section
    	// content.
    	launch();
    }
    
    private static JFrame createJFrame() {
    	JFrame launchFrame = new JFrame();
        launchFrame.setTitle("TrafficProvisioningPanel test frame");
        launchFrame.setSize(520, 317);
        launchFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // An AWT ScrollPane wraps the panel so the small 520x317 frame can scroll over it.
        ScrollPane scrollPane = new ScrollPane();
        scrollPane.add(new TrafficProvisioningPanel());
        launchFrame.add(scrollPane);
        
        return launchFrame;
    }
    
    private static void launch() {
    	Runnable runnable = new Runnable() {
    		@Override
    		public void run() {
    			JFrame launchFrame = createJFrame();
    			launchFrame.setVisible(true);
    		}
    	};
    	
    	// Build the frame at once when already on the event dispatch thread, otherwise queue it
    	// there.
    	if(SwingUtilities.isEventDispatchThread()) {
    		runnable.run();
    	} else {
    		SwingUtilities.invokeLater(runnable);
    	}
    }

    /* ***********************************
     * SlatInterface Methods
     *************************************/  
    @Override
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	@Override
	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
		
		/*
		 * Business Logic Objects
		 */
		_processor = new Processor(craftContainer.getTL1Session());
		// The drawer and refresh action get this panel as well, so they can call back into the
		// methods below.
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor, this);
		_refreshAction = new OverRefreshAction(_drawer, _processor, this);			
		_drawer.setRefreshAction(_refreshAction);
		
		StepCommonOmeOcp stepCommon = new StepCommonOmeOcp(craftContainer, slatContainer);
		// neType must be set before initializeGraphics runs, because createCardComponent picks
		// sizes from it or throws.
		neType = stepCommon.getNEType(craftContainer.getTL1Session());
		
		/*
		 * DIALOGS 
		 ********************************************************************/

		uniDialog = new OverOtmtableEntDialog(craftContainer, slatContainer, _drawer);
		uniDialog.assembleDialog();
		
		dualDialog = new LinkedDualDialog(craftContainer, slatContainer, _drawer);
		dualDialog.assembleDialog();
		
		uniEdDialog = new OverOtmtableEdDialog(craftContainer, slatContainer, _drawer);
		uniEdDialog.assembleDialog();
		
		
		dualEdDialog = new LinkedDualEdDialog(craftContainer, slatContainer, _drawer);
		dualEdDialog.assembleDialog();
		
		uniMultiserviceDialog = new MultiserviceEdDialog(craftContainer, slatContainer, _drawer);
		uniMultiserviceDialog.assembleDialog();
		
		dualMultiserviceEdDialog = new MultiServiceDualEdDialog(craftContainer, slatContainer, _drawer);
		dualMultiserviceEdDialog.assembleDialog(); 


		
		// The sections are built last: the card section needs neType and the debug table needs the
		// drawer.
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
		
        initializeGraphics();
	}

	@Override
	public void refreshScreen() {
		// Like the section building, the redraw must run on the event dispatch thread.
		SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
		_drawer.refreshScreen();
	}
	
	@Override
	public void closeDialogs() {
		
	}

	/* ***********************************
     * Dialog Menu Functions
     *************************************/  
	
    @Override
    public void launchOTMEdDialog(CardInfo cardInfo1, CardInfo cardInfo2, OverOtmtableEdAction dialogAction) {
    	// Choice example: UNPROTECTED with card 1 "100GOCLD" and card 2 "100GMUX" gives the single
    	// multiservice dialog; PROTECTED accepts only the 40G pairs and TPT only the non-U 40G and
    	// 100G pairs for the dual multiservice dialog; every other case, REGEN included, gets
    	// dualEdDialog. cardInfo2 is read in every mode branch that is listed, so it must not be
    	// null there.
    	SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
    	OverOtmtableEdDialog activeDialog;
    	if(ProvisioningMode.UNPROTECTED.equals(getModeModel().getViewMode())) {
    		if((cardInfo1.getSlatCircuitPackI().getType().equals("40GOCLD") || cardInfo1.getSlatCircuitPackI().getType().equals("100GOCLD") || cardInfo1.getSlatCircuitPackI().getType().equals("40GUOCLD")) && (cardInfo2.getSlatCircuitPackI().getType().equals("40GMUX") || cardInfo2.getSlatCircuitPackI().getType().equals("100GMUX") || cardInfo2.getSlatCircuitPackI().getType().equals("40GUMUX")))  {
    			activeDialog = uniMultiserviceDialog;
    		}
    		else
    			activeDialog = uniEdDialog;
    	} else if(ProvisioningMode.PROTECTED.equals(getModeModel().getViewMode())) {
    		if((cardInfo1.getSlatCircuitPackI().getType().equals("40GOCLD") || cardInfo1.getSlatCircuitPackI().getType().equals("40GUOCLD")) && (cardInfo2.getSlatCircuitPackI().getType().equals("40GMUX") || cardInfo2.getSlatCircuitPackI().getType().equals("40GUMUX")))  {
    			activeDialog = dualMultiserviceEdDialog;
    		}
    		else
    			activeDialog = dualEdDialog;
    	} else if(ProvisioningMode.TPT.equals(getModeModel().getViewMode())) {
    		if((cardInfo1.getSlatCircuitPackI().getType().equals("40GOCLD") || cardInfo1.getSlatCircuitPackI().getType().equals("100GOCLD")) && (cardInfo2.getSlatCircuitPackI().getType().equals("40GMUX") || cardInfo2.getSlatCircuitPackI().getType().equals("100GMUX")))  {
    			activeDialog = dualMultiserviceEdDialog;
    		}
    		else
    			activeDialog = dualEdDialog;
    	} else {
    		activeDialog = dualEdDialog;
    	}
    	
    	// Link the chosen dialog and the caller's action both ways, since the same action can be
    	// used with a different dialog on each launch.
    	updateDialogAssociation(activeDialog, dialogAction);
    	activeDialog.setLaunchInfo(cardInfo1, cardInfo2, modeModel.getViewMode()); 
    	/*
    	 * Reload the dialog values.
    	 */
    	activeDialog.getData();
    	// Shown only after getData has reloaded it, so it never displays values from an earlier
    	// launch.
    	activeDialog.setVisible(true);
    	
    }
    
    @Override
    public void launchOTMEntDialog(CardInfo cardInfo1, CardInfo cardInfo2, OverOtmtableEntAction dialogAction) {
    	SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
    	OverOtmtableEntDialog activeDialog;
    	
    	// No second card means a single-card entry; with two cards the linked dual dialog is used
    	// and also gets the current group selection, which may be null.
    	if(cardInfo2 == null) {
    		activeDialog = uniDialog;
    	} else {
    		activeDialog = dualDialog;
    		activeDialog.setTPTgroupselection(getgroupselected());
    		
    	}
    	
    	updateDialogAssociation(activeDialog, dialogAction);
    	activeDialog.setLaunchInfo(cardInfo1, cardInfo2, modeModel.getViewMode()); 
    	/*
    	 * Reload the dialog values.
    	 */
    	activeDialog.getData();
    	activeDialog.setVisible(true);
    }
    
    
    
    private void updateDialogAssociation(OverOtmtableEdDialog dialog, OverOtmtableEdAction dialogAction) {
    	// When either argument is null nothing is relinked and the dialog keeps whatever action it
    	// had before.
    	if(dialog == null || dialogAction == null) return;
    	
    	// Update Dialog
    	dialog.setAction(dialogAction);
    	
    	// Update Action
    	dialogAction.setDialog(dialog);
    }
    
    /**
     * Same two-way linking as above, for the entry dialog and action types.
     */
    private void updateDialogAssociation(OverOtmtableEntDialog dialog, OverOtmtableEntAction dialogAction) {
    	if(dialog == null || dialogAction == null) return;
    	
    	// Update Dialog
    	dialog.setAction(dialogAction);
    	
    	// Update Action
    	dialogAction.setDialog(dialog);
    }

    /* ***********************************
     * Sub-Component Calls
     *************************************/  
	@Override
	public void refresh(RefreshDataPackageI dataPackage) {
		// Store the package before pushing it, so a later refresh() can redraw from it without
		// fetching again.
		synchronized(dataSyncObject) {
			this.dataPackage = dataPackage;
			cardApplication.refreshModules(dataPackage);
			cardApplication.refreshView();
			detailsTableModel.refresh(dataPackage);
	    	}
	}
	
	@Override
	public ModeModelI getModeModel() {
		return modeModel;
	}
	
	@Override
	public void refresh() {
		
		// Before any package has arrived, fire the refresh action instead of redrawing; otherwise
		// redraw from the stored package under the same lock.
		if(dataPackage == null) {
			_refreshAction.fire();
		} else {
			synchronized(dataSyncObject) {
			cardApplication.refreshModules(dataPackage);
			cardApplication.refreshView();
			detailsTableModel.refresh(dataPackage);
	    	}
		}
	}
	
	@Override
	public void process(SlatActionInterface actionInterface) {
		// Queue the action on the processor instead of running it on the calling thread.
		_processor.putAction(actionInterface);
	}
	
	@Override
	public void updateDetailsSelection(String fullAid) {
		// Example: a valid full AID gives its slot through an AID helper, then the model row for
		// that slot; a negative row clears any current selection, any other row becomes the only
		// selected row. A null or invalid AID, or a missing model, changes nothing.
		if(detailsTableModel != null
				&& fullAid != null
				&& AidHelperFactory.isValidAid(fullAid)) {
			int slot = AidHelperFactory.createAidHelper(fullAid).getSlot();
			int rowIdx = detailsTableModel.getModelRowForSlot(slot);
			if(rowIdx < 0) {
				// Slot has no row in the table: clear the current selection
				ListSelectionModel lsm = detailsTable.getSelectionModel();
				// Both indexes are -1 when nothing is selected, and then there is nothing to
				// clear.
				int minSelection = lsm.getMinSelectionIndex();
				int maxSelection = lsm.getMaxSelectionIndex();
				
				if(minSelection != -1 && maxSelection != -1) {
					detailsTable.removeRowSelectionInterval(minSelection, maxSelection);
				}
			} else {
				detailsTable.setRowSelectionInterval(rowIdx, rowIdx);
			}
		}
	}
	
	@Override
	public void setCanvasEnabled(boolean enabled) {
		// May create the card application if no section has asked for it yet.
		getCardApplication().setCanvasMouseEnabled(enabled);
	}
	@Override
	public String getgroupselected(){
		return groupselection;
		}
		@Override
	public void setgroupselection(String tptsel){
		groupselection = tptsel;
	}


	@Override
	public GroupManagerI getGroupManager() {
		// Created once on first request from the processor, which is null until initializeStep
		// runs.
		if(groupManager == null) {
			groupManager = GroupManagerFactory.createGroupManager(_processor);
		}
		return groupManager;
	}
	@Override
	public void addModeListener(ModeListener modeListener) {
		// A listener added before the mode section is built is not registered, because the
		// controller does not exist yet.
		if(modeController != null) {
			modeController.addListener(modeListener);
		}
	}
	
	/**
	 * Null until initializeStep reads it from the TL1 session.
	 */
	private  String neType = null;
	
	@Override
	public String getNEType(){
		  return neType;
	  }
}
