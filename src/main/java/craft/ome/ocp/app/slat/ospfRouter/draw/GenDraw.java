/*
 * Builds and drives the OSPF router provisioning step of a slat wizard. assemble lays out an HTML
 * instruction pane, five input widgets and a refresh panel, and refreshButtons hands the Apply
 * button (plus Delete when a delete action is set) to the slat container and starts a retrieval.
 * Each button runs edt_pre_Action and a hook, then fires its injected action, and the matching
 * _done or _failed method finishes the operation. A successful refresh copies the retrieved values
 * into both the _edt_ fields and the widgets, so the _edt_ fields act as the baseline the
 * get_edt_changed_ methods compare against. Router ID validation decides whether Apply is enabled.
 */
package craft.ome.ocp.app.slat.ospfRouter.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_ROUTER;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.ospfRouter.proc.OverApplyAction;
import craft.ome.ocp.app.slat.ospfRouter.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GenDraw extends Drawer {

	Processor _processor;


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // FIELDS
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	// "routerid" field
	

	/**
	 * this is the value of the "edt_routerid" attribute
	 * retrieved from as the routerid field
	 */
	protected String _edt_routerid = null;


	/**
	 * This field is used to get the value of the "edt_routerid" attribute.
	 */
	protected JTextField routerid_component = null;


	// "routesummarisation" field
	

	/**
	 * this is the value of the "edt_routesummarisation" attribute
	 * retrieved from as the routesummarisation field
	 */
	protected String _edt_routesummarisation = null;


	/**
	 * This field is used to get the value of the "edt_routesummarisation" attribute.
	 */
	protected Tl1EnumComboBox routesummarisation_component = null;


	// "asbr" field
	

	/**
	 * this is the value of the "edt_asbr" attribute
	 * retrieved from as the asbr field
	 */
	protected String _edt_asbr = null;


	/**
	 * This field is used to get the value of the "edt_asbr" attribute.
	 */
	protected Tl1EnumComboBox asbr_component = null;


	// "opaquefilter" field
	

	/**
	 * this is the value of the "edt_opaquefilter" attribute
	 * retrieved from as the opaquefilter field
	 */
	protected String _edt_opaquefilter = null;


	/**
	 * This field is used to get the value of the "edt_opaquefilter" attribute.
	 */
	protected Tl1EnumComboBox opaquefilter_component = null;


	// "shelfrd" field
	

	/**
	 * this is the value of the "edt_shelfrd" attribute
	 * retrieved from as the shelfrd field
	 */
	protected String _edt_shelfrd = null;


	/**
	 * This field is used to get the value of the "edt_shelfrd" attribute.
	 */
	protected Tl1EnumComboBox shelfrd_component = null;



	/**
	 * Reads the widget directly, so the result includes unsaved edits, and it throws a
	 * NullPointerException if assemble has not yet created the field.
	 */
	public String get_edt_routerid() {
		String result = routerid_component.getText();
		return result;
	}
	
	public String get_edt_changed_routerid() {
		String result = routerid_component.getText();
        if (result != null) {
            if ((result.equalsIgnoreCase("") && (_edt_routerid == null))
                || (_edt_routerid != null && result.equals(_edt_routerid)))
                result = null;
        }
		return result;
	}
	

	/**
	 * Returns the selected item in the combo box's TL1 form, whatever the user has picked since
	 * the last refresh.
	 */
	public String get_edt_routesummarisation() {
		String result = routesummarisation_component.getSelectedItemAsTl1();
		return result;
	}
	
	/**
	 * Same unchanged-means-null rule as get_edt_changed_routerid, applied to the TL1 form of the
	 * current selection.
	 */
	public String get_edt_changed_routesummarisation() {
		String result = routesummarisation_component.getSelectedItemAsTl1();
        if (result != null) {
            if ((result.equalsIgnoreCase("") && (_edt_routesummarisation == null))
                || (_edt_routesummarisation != null && result.equals(_edt_routesummarisation)))
                result = null;
        }
		return result;
	}
	

	public String get_edt_asbr() {
		String result = asbr_component.getSelectedItemAsTl1();
		return result;
	}
	
	/**
	 * Same rule as the other changed-getters: null when the selection matches the retrieved
	 * baseline, or when it is empty and nothing was retrieved.
	 */
	public String get_edt_changed_asbr() {
		String result = asbr_component.getSelectedItemAsTl1();
        if (result != null) {
            if ((result.equalsIgnoreCase("") && (_edt_asbr == null))
                || (_edt_asbr != null && result.equals(_edt_asbr)))
                result = null;
        }
		return result;
	}
	

	public String get_edt_opaquefilter() {
		String result = opaquefilter_component.getSelectedItemAsTl1();
		return result;
	}
	
	/**
	 * Same baseline comparison for the opaque filter selection.
	 */
	public String get_edt_changed_opaquefilter() {
		String result = opaquefilter_component.getSelectedItemAsTl1();
        if (result != null) {
            if ((result.equalsIgnoreCase("") && (_edt_opaquefilter == null))
                || (_edt_opaquefilter != null && result.equals(_edt_opaquefilter)))
                result = null;
        }
		return result;
	}
	

	public String get_edt_shelfrd() {
		String result = shelfrd_component.getSelectedItemAsTl1();
		return result;
	}
	
	/**
	 * Same baseline comparison for the shelf IP re-distribution selection.
	 */
	public String get_edt_changed_shelfrd() {
		String result = shelfrd_component.getSelectedItemAsTl1();
        if (result != null) {
            if ((result.equalsIgnoreCase("") && (_edt_shelfrd == null))
                || (_edt_shelfrd != null && result.equals(_edt_shelfrd)))
                result = null;
        }
		return result;
	}
	


    /**
     * Implementation of a Key Listener.
     */
    KeyListener keyListener = new KeyAdapter() {
        // Runs after each key release in the router ID field, the only widget given this listener,
        // so Apply's state and tooltip follow the text as it is typed.
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // BUTTONS and BUTTON ACTIONS
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	

    protected OverRefreshAction _refreshAction;
    /**
     * Buttons are created lazily by their getters. Actions come from the setters below and must be
     * set before the matching button is clicked, because the click handlers call fire() on them
     * without a null check.
     */
    protected JButton _applyButton;
    protected OverApplyAction _applyAction;
    protected JButton _deleteButton;
    protected SlatAction _deleteAction;

    public void setApplyAction(OverApplyAction applyAction) {
        _applyAction = applyAction;
    }
    public void setDeleteAction(SlatAction deleteAction) {
        _deleteAction = deleteAction;
    }
    public void setRefreshAction(OverRefreshAction refreshAction) {
        _refreshAction = refreshAction;
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	


    /**
     * Constructs a new GenDraw.
     */
    public GenDraw(CraftContainer craftContainer,
	       SlatContainer slatContainer,
	       Processor processor) {
        super(craftContainer, slatContainer, processor);
        _processor = processor;
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Fills the given panel with an instruction pane and the default inner panel
     * holding the input fields.
     */
    public void assemble(JPanel paneAssembly, Container containerAssembly, Color color_background, String color_1st_column) {

		String html_unorder_list_style = "  <ul>";
		String html_end_list = "  </ul>";

        StringBuffer tempStringBuffer = null;
        // Stacks the instruction pane above the field panel. The refresh panel is not added here;
        // refreshButtons hands it to the slat container.
        paneAssembly.setLayout(new BoxLayout(paneAssembly, BoxLayout.Y_AXIS));
        paneAssembly.setAlignmentY(Component.TOP_ALIGNMENT);

        this.genericInit();

        JPanel panel_instructionPane = null;

        // text displayed in the instruction field
        tempStringBuffer = new StringBuffer();
        // The instruction text is HTML: an unordered list of two notes followed by a line break,
        // rendered by Utils.getInstructionPane with the caller's colours.
        tempStringBuffer.
        	append(html_unorder_list_style).
        	append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->").
        	append("  <li>Router id should be the same as the Shelf IP address<br>(to be provisioned in the Shelf IP Provisioning step).</li>  ").
        	append("  <li>If the Router is created automatically, the Apply button    <br>").
        	append("      will be disabled. If you have to make changes to the Router <br>").
        	append("      provisioning, you will need to delete the Router and re-add <br>").
        	append("      it with the new value.</li>").
        	append(html_end_list).
        	append(
        	"").append("<br>");

        panel_instructionPane = new JPanel();
        panel_instructionPane.setLayout(new BoxLayout(panel_instructionPane, BoxLayout.X_AXIS));
        panel_instructionPane.
        add(Utils.getInstructionPane(color_background, color_1st_column, tempStringBuffer.toString()));
        // Horizontal glue takes the remaining width, so the instruction pane keeps its preferred
        // size at the left.
        panel_instructionPane.add(Box.createHorizontalGlue());
        panel_instructionPane.setAlignmentY(Component.TOP_ALIGNMENT);

        paneAssembly.add(panel_instructionPane);


        _defaultInnerPanel = null;
        _defaultInnerPanel = new JPanel(new GridBagLayout());
        

		// Each call creates its widget, assigns the component field and registers it through
		// add_toDialog. The getters and edt_post_RefreshAction therefore depend on assemble having
		// run. Only the router ID is marked required and gets the key listener.
		add_routerid_toDialog();
		add_routesummarisation_toDialog();
		add_asbr_toDialog();
		add_opaquefilter_toDialog();
		add_shelfrd_toDialog();



        _defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        paneAssembly.add(_defaultInnerPanel);


		_refreshButtonArea = new JRefreshPanel();
        // Clicking the refresh panel reruns the same retrieval that refreshButtons starts.
        _refreshButtonArea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                String actionCommand = e.getActionCommand();
                refreshButtonClicked();
            }

        });
        _refreshButtonArea.setEnabled(true);
		
    }    

    public void add_routerid_toDialog() {
        routerid_component = new JTextField("", 20);
		add_toDialog("Router ID", /*required_option*/ true, keyListener, routerid_component);
    }

    public void add_routesummarisation_toDialog() {
        // The combo's choices come from the enumeration of response parameter 1 of
        // RTRV_OSPF_ROUTER; the next three combos use parameters 2, 4 and 5 the same way. The cast
        // fails if that parameter is not an EnumParam.
        routesummarisation_component = new Tl1EnumComboBox(((EnumParam) RTRV_OSPF_ROUTER.cmdResp.parms[1]).enumerate);
		add_toDialog("Route Summarisation", /*required_option*/ false, null, routesummarisation_component.getComboBox());
    }

    public void add_asbr_toDialog() {
        asbr_component = new Tl1EnumComboBox(((EnumParam) RTRV_OSPF_ROUTER.cmdResp.parms[2]).enumerate);
		add_toDialog("Autonomous System Border Router", /*required_option*/ false, null, asbr_component.getComboBox());
    }

    public void add_opaquefilter_toDialog() {
        opaquefilter_component = new Tl1EnumComboBox(((EnumParam) RTRV_OSPF_ROUTER.cmdResp.parms[4]).enumerate);
		add_toDialog("Opaque Filter", /*required_option*/ false, null, opaquefilter_component.getComboBox());
    }

    public void add_shelfrd_toDialog() {
        shelfrd_component = new Tl1EnumComboBox(((EnumParam) RTRV_OSPF_ROUTER.cmdResp.parms[5]).enumerate);
		add_toDialog("Shelf IP Re-distribution", /*required_option*/ false, null, shelfrd_component.getComboBox());
    }



    /**
     * Adds the buttons and the refresh area of this draw component to the slat container,
     * clears the info area and fires the refresh action.
     */
    public void refreshButtons() {
        // Apply is always added and Delete only when a delete action exists. A refresh then
        // starts, which needs the refresh action set and assemble already run, because
        // _refreshButtonArea and the widgets are used along that path.
        _slatContainer.addButton(getApplyButton());
		if ( _deleteAction != null )
			_slatContainer.addButton(getDeleteButton());

        _slatContainer.addRefreshArea(_refreshButtonArea);
        _slatContainer.clearInfoArea();
        refreshButtonClicked();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // REFRESH
    ////////////////////////////////////////////////////////////////////////////////////////////
    // Methods which handle the Refresh button semantics

    protected void refreshButtonClicked(){
		String comment = "\nRetrieving 'OSPF Router Provisioning' Data";
		
		// The order is edt_pre_Action with the message, then the overridable hook, then the fire.
		// Completion is handled by refreshButtonClicked_done or refreshButtonClicked_failed.
		edt_pre_Action(comment);
		edt_pre_RefreshAction();
		_refreshAction.fire();
    }

    /**
     * Empty hook for subclasses, run just before the refresh action fires.
     */
    protected void edt_pre_RefreshAction() {
    }

    public void refreshButtonClicked_failed(String msg) {
		String comment = "\nFailed refreshing the 'OSPF Router Provisioning' data.";
		
		// Even on failure, the baseline and widgets are overwritten from whatever the refresh
		// action's getters now hold. Only then is the step marked failed and Apply re-evaluated.
		edt_post_Action(comment);
		edt_post_RefreshAction();
		_slatContainer.stepFailure(comment, comment, getStepIndex());
       
        isCheckValidityOK();
    }

    public void refreshButtonClicked_done(java.util.Date date){
		String comment = "\nSucceeded refreshing the 'OSPF Router Provisioning' data.";

		edt_post_Action(comment);
		edt_post_RefreshAction();

        // A null date from the caller is replaced with the current time.
        _refreshButtonArea.setDate( ((date == null) ? new java.util.Date() : date));
        isCheckValidityOK();
    }

    protected void edt_post_RefreshAction() {
		// The baseline and the widgets are filled from the same getters, so the changed-getters
		// compare later edits against these retrieved values.
		_edt_routerid = _refreshAction.get_routerid();
        routerid_component.setText(craft.base.app.slat.fwk.Utils.s(_refreshAction.get_routerid()));
		_edt_routesummarisation = _refreshAction.get_routesummarisation();
        Utils.setComboBox(routesummarisation_component.getComboBox(), _refreshAction.get_routesummarisation(), 2);
		_edt_asbr = _refreshAction.get_asbr();
        Utils.setComboBox(asbr_component.getComboBox(), _refreshAction.get_asbr(), 2);
		_edt_opaquefilter = _refreshAction.get_opaquefilter();
        Utils.setComboBox(opaquefilter_component.getComboBox(), _refreshAction.get_opaquefilter(), 2);
		_edt_shelfrd = _refreshAction.get_shelfrd();
        Utils.setComboBox(shelfrd_component.getComboBox(), _refreshAction.get_shelfrd(), 2);
    }



    ////////////////////////////////////////////////////////////////////////////////////////////
	// APPLY
    ////////////////////////////////////////////////////////////////////////////////////////////
    // Methods which handle the Apply button semantics

    public JButton getApplyButton() {
        // Created once and reused, so the listener is attached only once. isCheckValidityOK also
        // calls this, so validation can create the button before refreshButtons adds it.
        if (_applyButton == null) {
            _applyButton = new javax.swing.JButton();
    	    _applyButton.setText("Apply");
    	    _applyButton.setName("_applyButton");
            _applyButton.setBounds(15, 180, 110, 20);
            _applyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    applyButtonClicked();
                }
            });
        }
        return _applyButton;
    }

    /**
     * Same pre-action sequence as refresh. _applyAction must already have been set through
     * setApplyAction.
     */
    public void applyButtonClicked(){
		String comment = "Applying the 'OSPF Router Provisioning' Data";
		edt_pre_Action(comment);
		
		edt_pre_ApplyAction();

		_applyAction.fire();
    }

		/**
		 * Empty hook run just before the apply action fires.
		 */
		public void edt_pre_ApplyAction() {}
    public void applyButtonClicked_failed(String msg) {
		// Passing null gives edt_post_Action no message text. The inputs keep what was typed, and
		// only Apply's state is re-evaluated.
		edt_post_Action(null);
        isCheckValidityOK();
    }

    public void applyButtonClicked_done() {
		edt_post_Action(null);
		// A successful apply starts a fresh retrieval, which resets the baseline and widgets to
		// the newly retrieved values and re-runs validation.
		refreshButtonClicked();
    }

    
    ////////////////////////////////////////////////////////////////////////////////////////////
	// DELETE
    ////////////////////////////////////////////////////////////////////////////////////////////
    // Methods which handle the Delete button semantics

    public JButton getDeleteButton() {
        // Built lazily like the Apply button; refreshButtons adds it only when a delete action
        // exists.
        if (_deleteButton == null) {
            _deleteButton = new javax.swing.JButton();
    	    _deleteButton.setText("Delete");
    	    _deleteButton.setName("_deleteButton");
            _deleteButton.setBounds(15, 180, 110, 20);
            _deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteButtonClicked();
                }
            });
        }
        return _deleteButton;
    }

    public void deleteButtonClicked(){
		String comment = "Deleting ...";
		
		edt_pre_Action(comment);
		edt_pre_DeleteAction();

		// _deleteAction must be set through setDeleteAction before this runs.
		_deleteAction.fire();
    }

    public void edt_pre_DeleteAction() {}

    public void deleteButtonClicked_failed(String msg) {
		String comment = null;
		// A null msg leaves the comment null: edt_post_Action still runs, but no step failure is
		// recorded. Example: msg "denied" records "Failed 'Deleting' - denied".
		if ( msg != null ) {
			comment = "Failed 'Deleting' - " + msg;
		}
		edt_post_Action(comment);
		edt_post_DeleteAction();

		if ( comment != null ) {
			_slatContainer.stepFailure(comment, comment, getStepIndex());
		}
        isCheckValidityOK();
    }

    public void deleteButtonClicked_done() {
		String comment = "Succeeded 'Deleting'";
		
		edt_post_Action(comment);
		edt_post_DeleteAction();

		// After a delete the step refreshes, so the baseline and widgets take up whatever the
		// retrieval now returns.
		refreshButtonClicked();
    }

    protected void edt_post_DeleteAction() {}

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // VALIDATION
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    public void refreshScreen() {}

	protected String validate_routerid() {
		// Returns null, meaning no error, while the field has not been built, so validation before
		// assemble passes. Otherwise the text is checked by
		// ENT_OSPF_ROUTER.validateInput_routerid, and that result goes to the slat container
		// together with the label; a non-null return is used as the error message.
		if ( routerid_component == null ) {
			return null;
		}
        return _slatContainer.validateComponent(routerid_component, "Router ID", ENT_OSPF_ROUTER.validateInput_routerid(routerid_component.getText()), true);
    }
	

    /**
     * This method is called to display, in the tooltiptext, information as to why the "Apply" button is not active.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText = null;


		// Keeps the first non-null message. errorToolTipText is still null at this point, so any
		// router ID error is taken.
		if ( (compToolTipText = validate_routerid ()) != null && errorToolTipText == null ) {
            errorToolTipText = compToolTipText;
		}


        // Apply is enabled exactly when there is no message. The message becomes its tooltip, and
        // a null tooltip clears it.
        boolean isValid = (errorToolTipText == null);
        getApplyButton().setToolTipText(errorToolTipText);
        getApplyButton().setEnabled(isValid);

        return isValid;
    }
}
