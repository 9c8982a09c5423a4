/*
 * Builds and drives a settings step for SSH and HTTP/HTTPS server provisioning: a stacked panel
 * with an instruction note, a grid of input components, a refresh area and Apply/Delete buttons.
 * `assemble` creates the components. `refreshButtons` installs the buttons and fires the refresh
 * action, whose results come back through `refreshButtonClicked_done`/`_failed`.
 * `edt_post_RefreshAction` then copies the retrieved values into both the components and the
 * `_edt_*` baseline fields. The `get_edt_changed_*` methods compare current input against those
 * baselines. `isCheckValidityOK` runs after each refresh, action result or keystroke and sets the
 * Apply button's enabled state and tooltip.
 */
package craft.ome.ocp.app.slat.SSH.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_SSH;
import craft.base.fwk.tl1.cmds.RTRV_HTTP;
import craft.base.fwk.tl1.cmds.RTRV_SSH;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.SSH.proc.OverApplyAction;
import craft.ome.ocp.app.slat.SSH.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GenDraw extends Drawer {
	
	//--------- Fields
	
	Processor _processor;
	
	// Editable SSH settings: last retrieved value and its component
	protected String _edt_server = null;
	/**
	 * Each `_edt_*` field holds the value from the last refresh and is the baseline for the
	 * matching `get_edt_changed_*` method; each component is null until `assemble` runs.
	 */
	protected Tl1EnumComboBox server_component = null;
	protected String _edt_maxsessions = null;
	protected JTextField maxsessions_component = null;
	protected String _edt_idletimeout = null;
	protected JTextField idletimeout_component = null;
	// Editable HTTP settings
	protected String _edt_http = null;
	protected Tl1EnumComboBox http_component = null;
	protected String _edt_https = null;
	protected Tl1EnumComboBox https_component = null;
	
	//--------- Get Methods
	
	public String get_edt_server() {
		// Like every plain getter here, this dereferences a component created in `assemble`, so
		// calling it earlier throws a NullPointerException.
		String result = server_component.getSelectedItemAsTl1();
		return result;
	}
	
	// Returns null when the selection equals the last retrieved value
	public String get_edt_changed_server() {
		// Returns the current selection only when it differs from the baseline: a baseline of
		// "ENABLED" with "ENABLED" selected gives null, and a different selection returns that
		// selection.
		String result = server_component.getSelectedItemAsTl1();
		if(result != null) {
			// An empty selection counts as unchanged only while no baseline has been retrieved;
			// with a baseline present, an empty value is returned as a change.
			if((result.equalsIgnoreCase("") && (_edt_server == null))
					|| ((_edt_server != null) && (result.equals(_edt_server)))) {
				result = null;
			}
		}
		return result;
	}
	
	public String get_edt_maxsessions() {
		String result = maxsessions_component.getText();
		return result;
	}
	
	public String get_edt_changed_maxsessions() {
		// Same rule as the server field: a baseline of "5" with text "5" gives null, and text "6"
		// gives "6".
		String result = maxsessions_component.getText();
		if(result != null) {
			if((result.equalsIgnoreCase("") && (_edt_maxsessions == null))
					|| ((_edt_maxsessions != null) && (result.equals(_edt_maxsessions)))) {
				result = null;
			}
		}
		return result;
	}
	
	public String get_edt_idletimeout() {
		String result = idletimeout_component.getText();
		return result;
	}
	
	public String get_edt_changed_idletimeout() {
		String result = idletimeout_component.getText();
		if(result != null) {
			if((result.equalsIgnoreCase("") && (_edt_idletimeout == null))
					|| ((_edt_idletimeout != null) && (result.equals(_edt_idletimeout)))) {
				result = null;
			}
		}
		return result;
	}
	
	public String get_edt_http() {
		String result = http_component.getSelectedItemAsTl1();
		return result;
	}
	
	public String get_edt_changed_http() {
		String result = http_component.getSelectedItemAsTl1();
		if(result != null) {
			if((result.equalsIgnoreCase("") && (_edt_http == null))
					|| ((_edt_http != null) && (result.equals(_edt_http)))) {
				result = null;
			}
		}
		return result;
	}
	
	public String get_edt_https() {
		String result = https_component.getSelectedItemAsTl1();
		return result;
	}
	
	public String get_edt_changed_https() {
		String result = https_component.getSelectedItemAsTl1();
		if(result != null) {
			if((result.equalsIgnoreCase("") && (_edt_https == null))
					|| ((_edt_https != null) && (result.equals(_edt_https)))) {
				result = null;
			}
		}
		return result;
	}
	
	//--------- Settings Area
	
	// Re-validates the input on each key release
	KeyListener keyListener = new KeyAdapter() {
	    // Runs the full validation on every key release, so Apply's enabled state and tooltip
	    // follow each edit.
	    public void keyReleased(KeyEvent e) {
	    	isCheckValidityOK();
	    }
	};
	
	//--------- Refresh Area
	
	protected OverRefreshAction _refreshAction;
	
	//--------- Apply Area
	
	protected JButton _applyButton;
	protected OverApplyAction _applyAction;
	
	
	public void setApplyAction(OverApplyAction applyAction) {
		// `applyButtonClicked` fires this action without a null check, so it must be set before
		// Apply can be clicked.
		_applyAction = applyAction;
	}
	
	//--------- Delete Area
	
	protected JButton _deleteButton;
	protected SlatAction _deleteAction;
	
	
	public void setDeleteAction(SlatAction deleteAction) {
		// Leaving this null makes `refreshButtons` omit the Delete button.
		_deleteAction = deleteAction;
	}
	
	/**
	 * Sets the refresh action.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}
	
	
	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		// The processor is also kept in this class's own field besides being passed to the
		// superclass.
		_processor = processor;
	}
	
	
	public void assemble(
			JPanel stepPanel,
			Container argCfgContainer,
			Color redFontColor,
			String htmlStyle
			) {
		// Vertical BoxLayout
		JPanel panel = stepPanel;
		// The step panel stacks its children vertically: the instruction note first, then the
		// settings grid.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		
		//------- Create Panels
		genericInit();
		
		//------- Instruction Area
		
		JPanel instructionPanel = null;
		
		StringBuffer tempStringBuffer = null; 
		
		tempStringBuffer = new StringBuffer();
		// States the shared session limit; `OverGenDraw` checks the SSH count against the same
		// limit of 18.
		tempStringBuffer
			.append("  <ul>")
				.append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
				.append("  <li>Sum of the maximum number of SSH sessions and maximum number of telnet")
				.append("      sessions<br> must not exceed the system maximum number of sessions [18].</li>  ")
			.append("  </ul>")
			.append("").append("<br>")
		;  
		
		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(redFontColor, htmlStyle, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		panel.add(instructionPanel);	

		//------- Settings Area
		_defaultInnerPanel = null;
		// Each `add_*_toDialog` call below creates its component, so the getters and validators
		// only work after `assemble` has run.
		_defaultInnerPanel = new JPanel(new GridBagLayout());
		add_server_toDialog();
		add_maxsessions_toDialog();
		add_idletimeout_toDialog();
		// Empty in this class; a subclass can override it to add a telnet sessions field.
		add_maxtelnetsessions_toDialog();
		add_http_toDialog();
		add_https_toDialog();
		_defaultInnerPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		panel.add(_defaultInnerPanel);

		//------- Refresh Area
		_refreshButtonArea = new JRefreshPanel();
		// The refresh panel's button re-runs the same retrieve path that `refreshButtons` starts.
		_refreshButtonArea.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) { 
				String eventConfigurator = e.getActionCommand(); 
				refreshButtonClicked();
			}
		});
		_refreshButtonArea.setEnabled(true);
	}
	
	public void add_server_toDialog() {
		// The combo's choices come from an enumerated parameter of the RTRV_SSH response
		// definition; combos get no key listener, so selecting one does not re-validate here.
		server_component = new Tl1EnumComboBox(((EnumParam)RTRV_SSH.cmdResp
				.parms[3]).enumerate);	
		add_toDialog("SSH server active state", false, null, server_component.getComboBox());
	}
	
	public void add_maxsessions_toDialog() {
		// Text fields get `keyListener`, so validation re-runs on each keystroke.
		maxsessions_component = new JTextField("",20);	
		add_toDialog("Maximum SSH active sessions", false, keyListener, maxsessions_component);
	}
	
	public void add_idletimeout_toDialog() {
		idletimeout_component = new JTextField("",20);	
		add_toDialog("Idle Timeout (minutes)", false, keyListener, idletimeout_component);
	}
	
	// No telnet sessions field here; subclasses may add one
	public void add_maxtelnetsessions_toDialog() {
	}
	
	public void add_http_toDialog() {
		http_component = new Tl1EnumComboBox(((EnumParam)RTRV_HTTP.cmdResp
				.parms[1])
				.enumerate);	
		add_toDialog("HTTP server active state", false, null, http_component.getComboBox());
	}
	
	public void add_https_toDialog() {
		https_component = new Tl1EnumComboBox(((EnumParam)RTRV_HTTP.cmdResp
				.parms[2])
				.enumerate);	
		add_toDialog("HTTPS server active state", false, null, https_component.getComboBox());
	}
	
	//--------- Refresh Area
	
	public void refreshButtons() {
		// Apply is always added and Delete only when a delete action exists. The refresh then
		// fires at once, so `setRefreshAction` must have been called first.
		_slatContainer.addButton(getApplyButton());
		
		// Add the delete button only if a delete action was set
		if (_deleteAction != null)
			_slatContainer.addButton(getDeleteButton());
		
		_slatContainer.addRefreshArea(_refreshButtonArea);	
		
		_slatContainer.clearInfoArea();

		this.refreshButtonClicked();
	}
	
	protected void refreshButtonClicked() {
		edt_pre_Action("\nRetrieving 'SSH and HTTP Server Provisioning' Data");
		this.edt_pre_RefreshAction();
		// The result arrives through `refreshButtonClicked_done` or `refreshButtonClicked_failed`,
		// not as a return value.
		_refreshAction.fire();
	}
	
	// Hook for subclasses, called before the refresh action fires
	protected void edt_pre_RefreshAction() {
	}
	
	public void refreshButtonClicked_failed(String errorMessage) {
		String comment = "\nFailed refreshing the 'SSH and HTTP Server Provisioning' data.";
		edt_post_Action(comment);
		
		// Even after a failure, the refresh action's current values are copied into the components
		// and baselines.
		edt_post_RefreshAction();
		
		// The failure is reported with fixed text; the passed message is not included.
		_slatContainer.stepFailure(comment, comment, getStepIndex());
		
		isCheckValidityOK();
	}
	
	
	public void refreshButtonClicked_done(Date lastReadDate) {
		String comment = "\nSucceeded refreshing the 'SSH and HTTP Server Provisioning' data.";
		edt_post_Action(comment);
		
		edt_post_RefreshAction();
		
		// A null read date is shown as the current time.
		_refreshButtonArea.setDate(lastReadDate == null ? new Date(): lastReadDate);

		isCheckValidityOK();
	}
	
	// Copies the retrieved values into the fields and components
	protected void edt_post_RefreshAction() {
		// Each baseline is set together with its component, so right after a refresh every
		// `get_edt_changed_*` method returns null unless the value was empty with no baseline.
		_edt_maxsessions = _refreshAction.get_maxsessions();
		maxsessions_component.setText(Utils.s(_refreshAction.get_maxsessions()));
		_edt_idletimeout = _refreshAction.get_idletimeout();
		idletimeout_component.setText(Utils.s(_refreshAction.get_idletimeout()));
		_edt_server = _refreshAction.get_server();
		Utils.setComboBox(server_component.getComboBox(), _refreshAction.get_server(), 2);
		
		_edt_maxsessions = _refreshAction.get_maxsessions();
		maxsessions_component.setText(Utils.s(_refreshAction.get_maxsessions()));
		_edt_idletimeout = _refreshAction.get_idletimeout();
		idletimeout_component.setText(Utils.s(_refreshAction.get_idletimeout()));
		_edt_server = _refreshAction.get_server();
		Utils.setComboBox(server_component.getComboBox(), _refreshAction.get_server(), 2);
		
		_edt_http = _refreshAction.get_http();
		Utils.setComboBox(http_component.getComboBox(), _refreshAction.get_http(), 2);

		_edt_https = _refreshAction.get_https();
		Utils.setComboBox(https_component.getComboBox(), _refreshAction.get_https(), 2);
	}
	
	public void refreshScreen() {
	}
	
	//--------- Apply Area
	
	public JButton getApplyButton() {
		// The button is created once, lazily; `isCheckValidityOK` calls this getter, so validation
		// alone creates the button.
		if (_applyButton == null) {
			_applyButton = new JButton();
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
	
	public void applyButtonClicked() {
		edt_pre_Action("Applying the 'SSH and HTTP Server Provisioning' Data");
		
		this.edt_pre_ApplyAction();
		// The outcome comes back through `applyButtonClicked_done` or `applyButtonClicked_failed`.
		_applyAction.fire();
	}
	
	// Hook for subclasses, called before the apply action fires
	public void edt_pre_ApplyAction() {
	}
	
	
	public void applyButtonClicked_failed(String errorMessage) {

		// A failed apply records no step failure; re-validating restores Apply according to the
		// current input.
		edt_post_Action(null);

		isCheckValidityOK();
	}
	
	
	public void applyButtonClicked_done() {

		edt_post_Action(null);

		// A successful apply triggers a new retrieve, so components and baselines reflect the
		// values now stored.
		refreshButtonClicked();
	}
	
	//--------- Delete Area
	
	public JButton getDeleteButton() {
		if (_deleteButton == null) {
			_deleteButton = new JButton();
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
	
	public void deleteButtonClicked() {
		edt_pre_Action("Deleting ...");
		
		this.edt_pre_DeleteAction();
		// Reachable only when a delete action was set, because the button is added only in that
		// case.
		_deleteAction.fire();
	}
	
	// Hook for subclasses, called before the delete action fires
	public void edt_pre_DeleteAction() {
	}
	
	
	public void deleteButtonClicked_failed(String errorMessage) {

		String comment = null;
		// With a null message, no text is shown and no step failure is recorded.
		if (errorMessage != null) {
			comment = "Failed 'Deleting' - " + errorMessage;
		}
		edt_post_Action(comment);

		edt_post_DeleteAction();
		
		if (comment != null)
			_slatContainer.stepFailure(comment, comment, getStepIndex());
		
		isCheckValidityOK();
	}
	
	
	public void deleteButtonClicked_done() {

		String comment = "Succeeded 'Deleting'";
		edt_post_Action(comment);

		edt_post_DeleteAction();
		
		// After a successful delete the data is retrieved again, refreshing components and
		// baselines.
		refreshButtonClicked();
	}
	
	// Hook for subclasses, called after the delete action finished
	protected void edt_post_DeleteAction() {
	}
	
	//--------- Validation
	
	protected String validate_maxsessions() {
		// A component that does not exist yet yields no error, so validation before `assemble`
		// passes.
		if(maxsessions_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(
							maxsessions_component
							, "Maximum SSH active sessions"
							, ED_SSH.validateInput_maxsessions(maxsessions_component.getText())
							, false
							);
	}
	
	protected String validate_idletimeout() {
		if(idletimeout_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(
							idletimeout_component
							, "SSH session idle timeout"
							, ED_SSH.validateInput_idletimeout(idletimeout_component.getText())
							, false
							);
	}
	
	
	protected boolean isCheckValidityOK() {
		// The first validation error becomes the Apply button's tooltip
		String errorToolTipText = null;
		String compToolTipText = null;
		// The first error wins: max sessions is checked before idle timeout, so when both fail,
		// the tooltip shows the max sessions message.
		if((compToolTipText = validate_maxsessions()) != null) {
			if(errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		
		if((compToolTipText = validate_idletimeout()) != null) {
			if(errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		
		// A null tooltip clears any earlier error text when all inputs are valid.
		boolean isValid = (errorToolTipText == null);
		getApplyButton().setToolTipText(errorToolTipText);
		getApplyButton().setEnabled(isValid);
		
		return isValid;
	}

}
