/*
 * Extends the SSH/HTTP step with a read-only telnet sessions field, a Confirm Completion button
 * and extra input rules. Combo-box listeners are attached in `assemble` after the superclass has
 * created the components. Turning the SSH server off disables the session and timeout fields, and
 * switching both HTTP and HTTPS off disables Apply with a tooltip. `isCheckValidityOK` first runs
 * the base checks, then adds rules for cleared fields and the SSH session range. It keeps the base
 * tooltip when one was set.
 */
package craft.ome.ocp.app.slat.SSH.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.cmds.ED_SSH;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OverGenDraw extends GenDraw {
	
	/**
	 * Upper bound used by the range check: only SSH session counts from 1 to 17 are accepted.
	 */
	public final int MAX_SYSTEM_SESSIONS = 18;
	
	protected String _edt_maxtelnetsessions = null;
	protected JTextField maxtelnetsessions_component = null;
	protected JButton _confirmButton;
	protected SlatAction _confirmAction;

	/**
	 * Routes each SSH server combo selection, as a TL1 value, to the field-enabling logic.
	 */
	ActionListener sshServerStateListener = new ActionListener() {
	  public void actionPerformed(ActionEvent ae) {
		  JComboBox cb = (JComboBox) ae.getSource();
		  String status = Utils.getSelectedAsTl1(cb);
		  processSshServerStateSelection(status);
	  }
	};
	
	ActionListener httpListener = new ActionListener() {
		  public void actionPerformed(ActionEvent ae) {
			  JComboBox cb = (JComboBox) ae.getSource();
			  String status = Utils.getSelectedAsTl1(cb);
			  processHttpSelection(status);
		  }
	};
	
	ActionListener httpsListener = new ActionListener() {
		  public void actionPerformed(ActionEvent ae) {
			  JComboBox cb = (JComboBox) ae.getSource();
			  String status = Utils.getSelectedAsTl1(cb);
			  processHttpsSelection(status);
		  }
	};
	
	

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
	}
	
	@Override
	public void refreshButtons() {
		super.refreshButtons();
		// The Confirm button is added after the superclass has already fired the initial refresh.
		_slatContainer.addButton(getConfirmButton());
	}
	
	public JButton getConfirmButton() {
		if (_confirmButton == null) {
			_confirmButton = new JButton();
			_confirmButton.setText("Confirm Completion");
			_confirmButton.setName("_confirmButton");
			_confirmButton.setBounds(15, 180, 110, 20);
			_confirmButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					confirmButtonClicked();
				}
			});
		}
		return _confirmButton;
	}
	
	public void confirmButtonClicked() {
		edt_pre_Action("Confirming the 'SSH and HTTP Server Provisioning' Data");
		// Fires without a null check and without a pre-action hook, so `setConfirmAction` must be
		// called before Confirm is clicked.
		_confirmAction.fire();
	}
	
	public void setConfirmAction(SlatAction confimAction) {
		_confirmAction = confimAction;
	}
	
	public void add_maxtelnetsessions_toDialog() {
		maxtelnetsessions_component = new JTextField("",20);	
		// Fills the superclass hook with a text field that re-validates on each key release.
		add_toDialog("Maximum telnet active sessions", false, keyListener, maxtelnetsessions_component);
	}
	
	public String get_edt_maxtelnetsessions() {
		String result = maxtelnetsessions_component.getText();
		return result;
	}
	
	public String get_edt_changed_maxtelnetsessions() {
		// Same rule as the base class: null means unchanged from the last refresh or empty with no
		// baseline.
		String result = maxtelnetsessions_component.getText();
		if(result != null) {
			if((result.equalsIgnoreCase("") && (_edt_maxtelnetsessions == null))
					|| ((_edt_maxtelnetsessions != null) && (result.equals(_edt_maxtelnetsessions)))) {
				result = null;
			}
		}
		return result;
	}
	
	public String get_original_maxsessions() {
		// Returns the baseline from the last refresh, not the current text.
		return _edt_maxsessions;
	}
	
	@Override
	public void assemble(JPanel panel, Container container, Color color, String htmlStyle) {
		super.assemble(panel, container, color, htmlStyle);
		//Add a listener here
		server_component.getComboBox().addActionListener(sshServerStateListener);
		http_component.getComboBox().addActionListener(httpListener);
		https_component.getComboBox().addActionListener(httpsListener);
	}
	
	@Override
	protected void edt_post_RefreshAction() {
		super.edt_post_RefreshAction();
		_edt_maxtelnetsessions = _refreshAction.get_maxtelnetsessions();
		maxtelnetsessions_component.setText(Utils.s(_refreshAction.get_maxtelnetsessions()));
		// The telnet count is shown but disabled after every refresh, so it cannot be edited here.
		maxtelnetsessions_component.setEnabled(false);
	}
	
	@Override
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		// The superclass has already set Apply's tooltip and enabled state; this method adjusts
		// both afterwards.
		boolean isValid = super.isCheckValidityOK();
		String maxSessions_changed = get_edt_changed_maxsessions();
		if(maxSessions_changed != null) {			
			// An empty "changed" value means the field was cleared after a refresh had supplied a
			// value, for example a baseline of "5" with text "".
			if(maxSessions_changed.length() == 0) {
			errorToolTipText = ED_SSH.validateInput_maxsessions(maxsessions_component.getText());
			isValid = false;
			}
		}
		String idleTimeout_changed = get_edt_changed_idletimeout();
		if(idleTimeout_changed != null) {
			if(idleTimeout_changed.length() == 0) {
				errorToolTipText = ED_SSH.validateInput_idletimeout(idletimeout_component.getText());
				isValid = false;
			}
		}
		if(isValid)	{
			if(maxsessions_component.getText().length() > 0) {
				int maxSSHSessions = 0;
				try {
					// If parsing fails the count stays 0, so non-numeric text is rejected with the
					// same message.
					maxSSHSessions = Integer.parseInt(maxsessions_component.getText());
				}catch(NumberFormatException exc) {
					//No action here
				}
				// Traced values: "17" passes, while "18", "0" and "-1" are rejected.
				if(maxSSHSessions <= 0 || maxSSHSessions >= MAX_SYSTEM_SESSIONS) {
					errorToolTipText = "Number of SSH sessions cannot exceed 17";
					isValid = false;
				}
			}
		}

		// Launching SAT through a browser needs HTTP or HTTPS: show a tooltip when both are switched off
		if(get_edt_changed_https() != null) {
			if(get_edt_changed_https().equals("OFF")) {
				if(get_edt_changed_http() != null) {
					if(get_edt_changed_http().equals("OFF")) { 
						errorToolTipText = "SAT being launched through browser requires HTTP to work properly";
					}
				}
			}
		}

		// A tooltip already set by the superclass's validation takes priority over the one
		// computed here.
		if(getApplyButton().getToolTipText() == null) {
			getApplyButton().setToolTipText(errorToolTipText);
		}

		getApplyButton().setEnabled(isValid);
		
		return isValid;
	}
	
	public int getSSHSessionNumber() {
		// `Integer.parseInt` throws NumberFormatException for empty or non-numeric text.
		return Integer.parseInt(maxsessions_component.getText());
	}
	
	public int getTelnetSessionNumber() {
		return Integer.parseInt(maxtelnetsessions_component.getText());
	}
	
	private void processSshServerStateSelection(String status) {
		// Any status other than these two leaves the fields' enabled state as it is.
		if(status.equals("DISABLED")) {
			maxsessions_component.setEnabled(false);
			idletimeout_component.setEnabled(false);
		}else if(status.equals("ENABLED")) {
			maxsessions_component.setEnabled(true);
			idletimeout_component.setEnabled(true);
		}
	}
	
	private void processHttpSelection(String selection) {
		if(selection.equals("OFF")) {
			// Disable Apply and show a tooltip when HTTPS is also switched off
			if(get_edt_changed_https() != null) {
				if(get_edt_changed_https().equals("OFF")) {
					String errorToolTipText = "SAT being launched through browser requires HTTP to work properly";
					getApplyButton().setEnabled(false);
					getApplyButton().setToolTipText(errorToolTipText);
				}
			}
		} else {
			// Choosing anything other than OFF clears the tooltip and recalculates Apply from the
			// current validation.
			getApplyButton().setToolTipText(null);
			// Re-validation sets the enabled state again and may restore the tooltip with a
			// current error.
			isCheckValidityOK();
		}
	}
	
	private void processHttpsSelection(String selection) {
		if(selection.equals("OFF")) {
			// Disable Apply and show a tooltip when HTTP is also switched off
			if(get_edt_changed_http() != null) {
				if(get_edt_changed_http().equals("OFF")) { 
					String errorToolTipText = "SAT being launched through browser requires HTTP to work properly";
					getApplyButton().setEnabled(false);
					getApplyButton().setToolTipText(errorToolTipText);
				}
			}
		} else {
			getApplyButton().setToolTipText(null);
			isCheckValidityOK();
		}
	}
	
	
}
