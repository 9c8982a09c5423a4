package craft.ome.ocp.app.slat.craftProvisioning.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.craftProvisioning.proc.OverApplyAction;
import craft.ome.ocp.app.slat.craftProvisioning.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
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

/**
 * The GenDraw class.
 */
public class GenDraw extends Drawer {

	Processor _processor;

	/**
	 * The edt_ TL1 data attributes.
	 */

	protected String _edt_ipaddr = null;
	protected JTextField ipaddr_component = null;
	public String get_edt_ipaddr() {
		String result = ipaddr_component.getText();
		return result;
	}

	/**
	 * Verifies if the data coming from the GUI has changed or not. If not, it
	 * returns null.
	 * 
	 */
	public String get_edt_changed_ipaddr() {
		String result = ipaddr_component.getText();
		if (result != null) {
			if ((result.equalsIgnoreCase("") && _edt_ipaddr == null)
					|| (_edt_ipaddr != null && result.equals(_edt_ipaddr)))
				result = null;
		}
		return result;
	}

	protected String _edt_netmask = null;
	protected JTextField netmask_component = null;
	public String get_edt_netmask() {
		String result = netmask_component.getText();
		return result;
	}

	/**
	 * Verifies if the data coming from the GUI has changed or not. If not, it
	 * returns null.
	 * 
	 */
	public String get_edt_changed_netmask() {
		// Same rule as for the IP address: null means the subnet mask is unchanged since the last
		// refresh.
		String result = netmask_component.getText();
		if (result != null) {
			if ((result.equalsIgnoreCase("") && _edt_netmask == null)
					|| (_edt_netmask != null && result.equals(_edt_netmask)))
				result = null;
		}
		return result;
	}

	protected String _edt_hostonly = null;
	protected Tl1EnumComboBox hostonly_component = null;
	public String get_edt_hostonly() {
		String result = hostonly_component.getSelectedItemAsTl1();
		return result;
	}

	/**
	 * Verifies if the data coming from the GUI has changed or not. If not, it
	 * returns null.
	 * 
	 */
	public String get_edt_changed_hostonly() {
		// Same rule, applied to the TL1 form of the selected host-only item.
		String result = hostonly_component.getSelectedItemAsTl1();
		if (result != null) {
			if ((result.equalsIgnoreCase("") && _edt_hostonly == null)
					|| (_edt_hostonly != null && result.equals(_edt_hostonly)))
				result = null;
		}
		return result;
	}

	protected String _edt_server = null;
	protected Tl1EnumComboBox server_component = null;
	public String get_edt_server() {
		String result = server_component.getSelectedItemAsTl1();
		return result;
	}

	/**
	 * Verifies if the data coming from the GUI has changed or not. If not, it
	 * returns null.
	 * 
	 */
	public String get_edt_changed_server() {
		// Same rule, applied to the TL1 form of the selected server-state item.
		String result = server_component.getSelectedItemAsTl1();
		if (result != null) {
			if ((result.equalsIgnoreCase("") && _edt_server == null)
					|| (_edt_server != null && result.equals(_edt_server)))
				result = null;
		}
		return result;
	}

	// to perform the validation of the user's input.
	KeyListener keyListener = new KeyAdapter() {
		// Validation runs on every key release so the Apply button and its tool tip track the text
		// as it is typed.
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/**
	 * The refresh, apply and delete actions and their access buttons
	 */

	protected OverRefreshAction _refreshAction;
	protected JButton _applyButton;
	protected OverApplyAction _applyAction;
	protected JButton _deleteButton;
	protected SlatAction _deleteAction;

	/**
	 * The public mutators.
	 */

	public void setApplyAction(OverApplyAction applyAction) {
		_applyAction = applyAction;
	}

	public void setDeleteAction(SlatAction deleteAction) {
		_deleteAction = deleteAction;
	}

	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	/**
	 * Constructor.
	 * 
	 */

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer,
			Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	/**
	 * Assembles all of this drawer's components in the specified panel.
	 */
	public void assemble(JPanel panel, Container container, Color color,
			String htmlStyle) {

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

		genericInit();

		/*
		 * Create a panel for the instructions
		 */
		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

		/*
		 * Add the Instructions
		 */
		tempStringBuffer = new StringBuffer();
		tempStringBuffer.append("    <p style=\"margin-top: 0.0pt\">")
				.append("       <B>To create Reach Through Capability:</B>")
				.append("    </p>")
				.append("")
				.append("    <ul>")
				.append("       <li>Craft port in slot 15 is used and provisioned during SLAT.</li>")
				.append("       <li>Change the Craft IP Address to a value other than 10.0.0.1.</li>")
				.append("       <li>Set Host Only mode to OFF.</li>")
				.append("       <li>If you are connected through the Craft Port, changing the IP Address will cause a<br>")
				.append("           Loss of Association. Reconnect using the new IP Address.")
				.append("       </li>")
				.append("       <li>Once you reconnect using the new IP Address, use the Craft OSPF Provisioning<br>")
				.append("           step to enter the desired OSPF parameter values.")
				.append("       </li>")
				.append("       <li>If the Craft IP address is re-provisioned back to 10.0.0.1 and an OSPF circuit<br>")
				.append("           is defined for the Craft port, the OSPF circuit will be deleted.")
				.append("       </li>  ")
				.append("\t\t<li>Subnet mask for the Craft Port can only be provisioned when DHCP is disabled</li>  ")
				.append("    </ul>").append("").append("    <br>");

		/*
		 * Create an instruction space
		 */
		instructionPanel = new JPanel();
		instructionPanel
				.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(color, htmlStyle,
				tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);

		/*
		 * Add the panel for the instructions
		 */
		panel.add(instructionPanel);

		/*
		 * Display the custom fields within our own JPanel.
		 */
		/*
		 * Clean up from a previous screen
		 */
		_defaultInnerPanel = null;
		// A new inner panel is made on each assemble so fields from an earlier screen are not
		// kept.
		_defaultInnerPanel = new JPanel(new GridBagLayout());

		/*
		 * Add the parameter fields.
		 */
		add_ipaddr_toDialog();
		add_netmask_toDialog();
		add_hostonly_toDialog();
		add_server_toDialog();
		// This is a no-op here; subclasses can override it to add the DHCP server address field.
		add_dhcp_ipaddr_toDialog();

		_defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(_defaultInnerPanel);

		/*
		 * Create the default 'Refresh Area'
		 */
		_refreshButtonArea = new JRefreshPanel();
		_refreshButtonArea
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						e.getActionCommand();
						refreshButtonClicked();
					}
				});
		_refreshButtonArea.setEnabled(true);
	}

	public void add_ipaddr_toDialog() {
		ipaddr_component = new JTextField("", 20);
		this.add_toDialog("IP Address", true,
				keyListener, ipaddr_component);
	}

	public void add_netmask_toDialog() {
		netmask_component = new JTextField("", 20);
		this.add_toDialog("Subnet Mask", false,
				keyListener, netmask_component);
	}

	public void add_hostonly_toDialog() {
		// The host-only choices come from the enumeration of response parameter 5 of RTRV_IP.
		hostonly_component = new Tl1EnumComboBox(
				((EnumParam) RTRV_IP.cmdResp.parms[5]).enumerate);

		this.add_toDialog("Host Only Mode", false,
				null, hostonly_component.getComboBox());
	}

	public void add_server_toDialog() {
		// The server-state choices come from the enumeration of response parameter 4 of RTRV_DHCP.
		server_component = new Tl1EnumComboBox(
				((EnumParam) RTRV_DHCP.cmdResp.parms[4]).enumerate);
		this.add_toDialog("Server State", false,
				null, server_component.getComboBox());
	}

	public void add_dhcp_ipaddr_toDialog() {
	}

	/**
	 * Adds the buttons and the refresh area, then populates the screen.
	 */
	public void refreshButtons() {

		/*
		 * Buttons and Labels and Refresh
		 */
		_slatContainer.addButton(getApplyButton());
		// The Delete button is shown only when a delete action has been set.
		if (_deleteAction != null) {
			_slatContainer.addButton(getDeleteButton());
		}
		_slatContainer.addRefreshArea(_refreshButtonArea);

		// clear the errorArea
		_slatContainer.clearInfoArea();

		/*
		 * Populate the screen by firing the refresh button.
		 */
		refreshButtonClicked();
	}

	/**
	 * The REFRESH button
	 */

	protected void refreshButtonClicked() {
		// The pre-action message is shown before the action fires, so it appears ahead of any
		// result message.
		edt_pre_Action("\nRetrieving 'Craft Access Provisioning' Data");

		// Perform any operations prior to firing the action.
		edt_pre_RefreshAction();

		// Fire the refresh action
		_refreshAction.fire();
	}

	/**
	 * Perform any functions prior to firing the action.
	 */
	protected void edt_pre_RefreshAction() {
	}

	/**
	 * Processes the refresh request results.
	 */
	public void refreshButtonClicked_failed(String message) {
		/*
		 * Failure
		 */
		String comment = "\nFailed refreshing the 'Craft Access Provisioning' data.";

		/*
		 * Signal the failure
		 */
		edt_post_Action(comment);

		edt_post_RefreshAction();
		// The failure is reported against this step's index so the container can mark this step as
		// failed.
		_slatContainer.stepFailure(comment, comment, getStepIndex());

		// Revalidation after a failed refresh keeps the Apply button state consistent with
		// whatever the fields now hold.
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date date) {
		/*
		 * Success!!!
		 */
		String comment = "\nSucceeded refreshing the 'Craft Access Provisioning' data.";

		/*
		 * Signal the success
		 */
		edt_post_Action(comment);

		edt_post_RefreshAction();

		/*
		 * update the Date panel
		 */
		_refreshButtonArea.setDate(date == null ? new Date() : date);
		// Revalidation runs after the retrieved values are loaded, so the Apply button reflects
		// the fresh data.
		isCheckValidityOK();
	}

	/*
	 * Assign the data from the services reads to the appropriate components.
	 */
	protected void edt_post_RefreshAction() {

		/*
		 * ipaddr component
		 */
		_edt_ipaddr = _refreshAction.get_ipaddr();
		// Each stored _edt_ value is the baseline that the get_edt_changed_ methods compare
		// against. It must be set from the same value that is shown in the field.
		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
		/*
		 * netmask component
		 */
		_edt_netmask = _refreshAction.get_netmask();
		netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
		/*
		 * hostonly component
		 */
		_edt_hostonly = _refreshAction.get_hostonly();
		Utils.setComboBox(hostonly_component.getComboBox(),
				_refreshAction.get_hostonly(), 2);

		/*
		 * ipaddr component
		 */
		_edt_ipaddr = _refreshAction.get_ipaddr();
		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
		/*
		 * netmask component
		 */
		_edt_netmask = _refreshAction.get_netmask();
		netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
		/*
		 * server component
		 */
		_edt_server = _refreshAction.get_server();
		Utils.setComboBox(server_component.getComboBox(),
				_refreshAction.get_server(), 2);

	}

	/**
	 * The APPLY button
	 */

	public JButton getApplyButton() {
		// The button is created once and reused, so repeated calls to refreshButtons add the same
		// instance.
		if (_applyButton == null) {
			_applyButton = new JButton();
			_applyButton.setText("Apply");
			_applyButton.setName("_applyButton");
			_applyButton.setBounds(15, 180, 110, 20);
			_applyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					applyButtonClicked();
				}
			});
		}
		return _applyButton;
	}

	public void applyButtonClicked() {
		// Show some information that Apply operation has started.
		edt_pre_Action("Applying the 'Craft Access Provisioning' Data");

		// Perform any operations prior to firing the action.
		edt_pre_ApplyAction();

		// Fire the Apply action
		_applyAction.fire();
	}

	/**
	 * Perform any functions prior to firing the action.
	 */
	public void edt_pre_ApplyAction() {
	}

	/**
	 * Processes the apply request results.
	 */
	public void applyButtonClicked_failed(String message) {

		/*
		 * Failure
		 */
		edt_post_Action(null);

		isCheckValidityOK();
	}

	public void applyButtonClicked_done() {
		/*
		 * Success!!!
		 */
		edt_post_Action(null);
		// A successful apply re-reads the data, so the fields and the change baselines match the
		// values now applied.
		refreshButtonClicked();
	}

	/**
	 * Returns this class's DELETE button.
	 * 
	 * @return The DELETE button.
	 */
	public JButton getDeleteButton() {
		if (_deleteButton == null) {
			_deleteButton = new JButton();
			_deleteButton.setText("Delete");
			_deleteButton.setName("_deleteButton");
			_deleteButton.setBounds(15, 180, 110, 20);
			_deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteButtonClicked();
				}
			});
		}
		return _deleteButton;
	}

	/**
	 * Processes the DELETE request.
	 */
	public void deleteButtonClicked() {

		edt_pre_Action("Deleting ...");

		// Perform any actions prior to firing the command
		edt_pre_DeleteAction();

		// Fire this action ...
		_deleteAction.fire();
	}

	/**
	 * Perform any functions prior to firing the action.
	 */
	public void edt_pre_DeleteAction() {
	}

	/**
	 * Processes the DELETE request results.
	 */
	public void deleteButtonClicked_failed(String message) {

		/*
		 * Failure - Let's see what to do with the message
		 */
		String comment = null;
		// A null message leaves comment null, so no failure text is shown and no step failure is
		// reported.
		if (message != null) {
			comment = "Failed 'Deleting' - " + message;
		}

		/*
		 * Process the status
		 */
		edt_post_Action(comment);

		edt_post_DeleteAction();

		if (comment != null) {
			_slatContainer.stepFailure(comment, comment, getStepIndex());
		}

		isCheckValidityOK();
	}

	/**
	 * Processes the DELETE request results.
	 */
	public void deleteButtonClicked_done() {
		/*
		 * Success!!!
		 */
		String comment = "Succeeded 'Deleting'";
		edt_post_Action(comment);

		edt_post_DeleteAction();

		/*
		 * Refresh the data.
		 */
		refreshButtonClicked();
	}

	/**
	 * Perform any functions post-action.
	 */
	protected void edt_post_DeleteAction() {
	}

	/**
	 * Refreshes the screen of this step.
	 */
	public void refreshScreen() {
	}

	protected String validate_ipaddr() {
		// Before assemble has run, the field is absent and no validation error is returned.
		if (ipaddr_component == null)
			return null;
		return _slatContainer.validateComponent(
				ipaddr_component,
				"IP Address",
				ED_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
	}

	protected String validate_netmask() {
		if (netmask_component == null)
			return null;
		return _slatContainer.validateComponent(
				netmask_component,
				"Subnet Mask",
				ED_IP.validateInput_netmask(netmask_component.getText()),
				false);
	}

	/**
	 * Verifies the user's input to determine whether or not the 'Apply' button
	 * should be enabled or disabled.
	 * 
	 * @return true whether or not the data to be applied is valid and complete,
	 *         false if any problems are found.
	 */
	protected boolean isCheckValidityOK() {
		// a tool-tip to explain why the 'Apply' button is disabled.
		String errorToolTipText = null;
		String compToolTipText = null;

		/*
		 * Check the Input dialog values.
		 */
		if (((compToolTipText = validate_ipaddr()) != null)
				&& (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_netmask()) != null)
				&& (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}

		// Apply is enabled only when no validator returned a message; the tool tip is cleared
		// (null) when the input is valid.
		boolean isValid = errorToolTipText == null;
		getApplyButton().setToolTipText(errorToolTipText);
		getApplyButton().setEnabled(isValid);

		return isValid;
	}

}
