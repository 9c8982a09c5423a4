/*
 * Builds and drives a Swing form for a shelf's network-element configuration. It has text fields
 * for shelf number, IP address, OSPF area, site details and filter timer, plus combo boxes whose
 * choices come from enumerated parameters of the RTRV_SHELF and RTRV_SYS responses. assemble lays
 * out the form, and refreshButtons installs the buttons and starts a retrieval through the
 * injected refresh action. edt_post_RefreshAction copies the retrieved values into both the
 * widgets and the _edt_ baseline fields, which the get_edt_changed_ accessors later compare
 * against. Every key release in a text field reruns isCheckValidityOK, which enables Apply only
 * while all validators pass.
 */
package craft.ome.ocp.app.slat.commissioningTool.neConfig.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.commissioningTool.neConfig.proc.OverApplyAction;
import craft.ome.ocp.app.slat.commissioningTool.neConfig.proc.OverRefreshAction;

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
 * Empty edt_pre_ and edt_post_ hooks run around each action, so a subclass can add work at those
 * points without changing the button flow.
 */
public class GenDraw extends Drawer {
	/**
	 * Keeps the processor given to the constructor as a field of this class.
	 */
	Processor _processor;

	/**
	 * Each _edt_ field holds the value last read by a refresh, possibly null, and serves as the
	 * baseline for change detection. Each _component field is the widget showing that value;
	 * widgets stay null until assemble creates them.
	 */
	protected String _edt_SHELF = null;
	protected JTextField SHELF_component = null;
	protected String _edt_ipaddr = null;
	protected JTextField ipaddr_component = null;
	protected String _edt_netarea = null;
	protected JTextField netarea_component = null;
	protected String _edt_siteid = null;
	protected JTextField siteid_component = null;
	protected String _edt_sitename = null;
	protected JTextField sitename_component = null;
	protected String _edt_location = null;
	protected JTextField location_component = null;
	protected String _edt_primary = null;
	/**
	 * Combo-box values are read with getSelectedItemAsTl1, so the getters return the TL1 form of
	 * the selection rather than its display text.
	 */
	protected Tl1EnumComboBox primary_component = null;
	protected String _edt_tidc = null;
	protected Tl1EnumComboBox tidc_component = null;
	protected String _edt_nemode = null;
	protected Tl1EnumComboBox nemode_component = null;
	protected String _edt_ndpmode = null;
	protected Tl1EnumComboBox ndpmode_component = null;
	protected String _edt_ALMCORR = null;
	protected Tl1EnumComboBox ALMCORR_component = null;
	protected String _edt_shelfsynch = null;
	protected Tl1EnumComboBox shelfsynch_component = null;
	protected String _edt_actfltrtimer = null;
	protected Tl1EnumComboBox actfltrtimer_component = null;
	protected String _edt_fltrtimer = null;
	protected JTextField fltrtimer_component = null;
	protected String _edt_docautodellos = null;
	protected Tl1EnumComboBox docautodellos_component = null;
	protected String _edt_autoprovfac = null;
	protected Tl1EnumComboBox autoprovfac_component = null;
	protected String _edt_tcaSup = null;
	protected Tl1EnumComboBox tcaSup_component = null;
	protected String _edt_alarminfo = null;
	protected Tl1EnumComboBox alarminfo_component = null;

	/*
	 * Current values of the dialog components; the "changed" variants return null
	 * when the value equals the last refreshed one
	 */
	public String get_edt_SHELF() {
		String result = SHELF_component.getText();
		return result;
	}

	/**
	 * Returns null when the text matches the baseline, so callers can skip unchanged values.
	 * Baseline "1" with text "1" gives null, and text "2" gives "2". A null baseline with empty
	 * text gives null, while a null baseline with "3" gives "3". Baseline "x" with empty text
	 * returns "", so a cleared field counts as a change. The comparison is case-sensitive.
	 */
	public String get_edt_changed_SHELF() {
		String result = SHELF_component.getText();
		// The leading null check means a null widget value falls through and is returned unchanged
		// as null.
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_SHELF == null) || (_edt_SHELF != null && result.equals(_edt_SHELF)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_ipaddr() {
		String result = ipaddr_component.getText();
		return result;
	}

	/**
	 * Same baseline comparison as the shelf number, against the IP address retrieved by the last
	 * refresh.
	 */
	public String get_edt_changed_ipaddr() {
		String result = ipaddr_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_ipaddr == null) || (_edt_ipaddr != null && result.equals(_edt_ipaddr)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_netarea() {
		String result = netarea_component.getText();
		return result;
	}

	public String get_edt_changed_netarea() {
		String result = netarea_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_netarea == null) || (_edt_netarea != null && result.equals(_edt_netarea)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_siteid() {
		String result = siteid_component.getText();
		return result;
	}

	public String get_edt_changed_siteid() {
		String result = siteid_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_siteid == null) || (_edt_siteid != null && result.equals(_edt_siteid)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_sitename() {
		String result = sitename_component.getText();
		return result;
	}

	public String get_edt_changed_sitename() {
		String result = sitename_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_sitename == null) || (_edt_sitename != null && result.equals(_edt_sitename)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_location() {
		String result = location_component.getText();
		return result;
	}

	public String get_edt_changed_location() {
		String result = location_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_location == null) || (_edt_location != null && result.equals(_edt_location)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_primary() {
		String result = primary_component.getSelectedItemAsTl1();
		return result;
	}

	/**
	 * If the combo box yields null for the selection, the guard is skipped and null comes back, so
	 * an unchanged value and no selection look alike to the caller.
	 */
	public String get_edt_changed_primary() {
		String result = primary_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_primary == null) || (_edt_primary != null && result.equals(_edt_primary)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_tidc() {
		String result = tidc_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_tidc() {
		String result = tidc_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_tidc == null) || (_edt_tidc != null && result.equals(_edt_tidc)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_nemode() {
		String result = nemode_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_nemode() {
		String result = nemode_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_nemode == null) || (_edt_nemode != null && result.equals(_edt_nemode)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_ndpmode() {
		String result = ndpmode_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_ndpmode() {
		String result = ndpmode_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_ndpmode == null) || (_edt_ndpmode != null && result.equals(_edt_ndpmode)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_ALMCORR() {
		String result = ALMCORR_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_ALMCORR() {
		String result = ALMCORR_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_ALMCORR == null) || (_edt_ALMCORR != null && result.equals(_edt_ALMCORR)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_shelfsynch() {
		String result = shelfsynch_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_shelfsynch() {
		String result = shelfsynch_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_shelfsynch == null) || (_edt_shelfsynch != null && result.equals(_edt_shelfsynch)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_actfltrtimer() {
		String result = actfltrtimer_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_actfltrtimer() {
		String result = actfltrtimer_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_actfltrtimer == null) || (_edt_actfltrtimer != null && result.equals(_edt_actfltrtimer)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_fltrtimer() {
		String result = fltrtimer_component.getText();
		return result;
	}

	/**
	 * The filter timer is a text field, unlike the other fields below the site details, so its
	 * value is compared as typed text.
	 */
	public String get_edt_changed_fltrtimer() {
		String result = fltrtimer_component.getText();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_fltrtimer == null) || (_edt_fltrtimer != null && result.equals(_edt_fltrtimer)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_docautodellos() {
		String result = docautodellos_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_docautodellos() {
		String result = docautodellos_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_docautodellos == null) || (_edt_docautodellos != null && result.equals(_edt_docautodellos)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_autoprovfac() {
		String result = autoprovfac_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_autoprovfac() {
		String result = autoprovfac_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_autoprovfac == null) || (_edt_autoprovfac != null && result.equals(_edt_autoprovfac)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_tcaSup() {
		String result = tcaSup_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_tcaSup() {
		String result = tcaSup_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_tcaSup == null) || (_edt_tcaSup != null && result.equals(_edt_tcaSup)))) {
			result = null;
		}
		return result;
	}

	public String get_edt_alarminfo() {
		String result = alarminfo_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_edt_changed_alarminfo() {
		String result = alarminfo_component.getSelectedItemAsTl1();
		if ((result != null) && ((result.equalsIgnoreCase("") && _edt_alarminfo == null) || (_edt_alarminfo != null && result.equals(_edt_alarminfo)))) {
			result = null;
		}
		return result;
	}

	/**
	 * Attached only to the text fields; combo boxes are registered with a null listener, so
	 * changing a selection does not rerun validation. Validation covers only text fields in any
	 * case.
	 */
	KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			// The boolean result is ignored here; the call matters for its effect of updating the
			// Apply button's tooltip and enabled state.
			isCheckValidityOK();
		}
	};

	protected OverRefreshAction _refreshAction;
	protected JButton _applyButton;
	protected OverApplyAction _applyAction;
	protected JButton _deleteButton;
	protected SlatAction _deleteAction;
	/**
	 * When false, a refresh disables and locks the shelf-number and network-area fields. Nothing
	 * in this class re-enables them.
	 */
	public boolean _isCreateMode = true;

	/**
	 * Must be set before Apply is clicked, because applyButtonClicked fires this action without a
	 * null check.
	 */
	public void setApplyAction(OverApplyAction applyAction) {
		_applyAction = applyAction;
	}

	/**
	 * Optional: refreshButtons adds a Delete button only when this has been set.
	 */
	public void setDeleteAction(SlatAction deleteAction) {
		_deleteAction = deleteAction;
	}

	/**
	 * Must be set before refreshButtons or the refresh panel is used, because refreshButtonClicked
	 * fires it unconditionally.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	/**
	 * Must run before refreshButtons and before any refresh result arrives. It creates every
	 * widget and the refresh panel that later steps use, and they would otherwise throw
	 * NullPointerException.
	 */
	public void assemble(JPanel panel, Container container, Color color, String htmlStyle) {
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

		genericInit();

		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

		tempStringBuffer = new StringBuffer();
		// The instruction text is only an empty string followed by a line break, so the
		// instruction row shows a blank line.
		tempStringBuffer.append("").append("<br>");

		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(color, htmlStyle, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);

		panel.add(instructionPanel);

		_defaultInnerPanel = null;
		// A new GridBagLayout panel replaces any previous one before the fields are added, so a
		// second assemble does not reuse the old widgets. The add_ calls below then run in the
		// order the fields are listed.
		_defaultInnerPanel = new JPanel(new GridBagLayout());
		add_SHELF_toDialog();
		add_ipaddr_toDialog();
		add_netarea_toDialog();
		add_siteid_toDialog();
		add_sitename_toDialog();
		add_location_toDialog();
		add_primary_toDialog();

		add_tidc_toDialog();
		add_nemode_toDialog();
		add_ndpmode_toDialog();
		add_ALMCORR_toDialog();
		add_shelfsynch_toDialog();
		add_actfltrtimer_toDialog();
		add_fltrtimer_toDialog();

		add_docautodellos_toDialog();
		add_autoprovfac_toDialog();
		add_tcaSup_toDialog();
		add_alarminfo_toDialog();

		_defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		// The field panel is appended after the instruction row, so the form reads top to bottom
		// in that order.
		panel.add(_defaultInnerPanel);

		_refreshButtonArea = new JRefreshPanel();
		// Clicking the refresh panel runs the same retrieval path that refreshButtons starts. The
		// getActionCommand result is discarded.
		_refreshButtonArea.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				e.getActionCommand();
				refreshButtonClicked();
			}
		});
		_refreshButtonArea.setEnabled(true);
	}

	public void add_SHELF_toDialog() {
		// Shelf Number
		// Required
		SHELF_component = new JTextField("", 20);
		// The true flag marks this field as required, matching the true passed to
		// validateComponent in validate_SHELF. The shared key listener keeps Apply's state current
		// while typing.
		add_toDialog("Shelf Number", true, keyListener, SHELF_component);
	}

	public void add_ipaddr_toDialog() {
		// Shelf IP Address
		// Required
		ipaddr_component = new JTextField("", 20);
		add_toDialog("Shelf IP Address", true, keyListener, ipaddr_component);
	}

	public void add_netarea_toDialog() {
		// OSPF Network Area
		// Required
		netarea_component = new JTextField("", 20);
		add_toDialog("OSPF Network Area", true, keyListener, netarea_component);
	}

	public void add_siteid_toDialog() {
		// Site ID
		// Optional
		siteid_component = new JTextField("", 20);
		// Optional field, matching the false required flag used in validate_siteid.
		add_toDialog("Site ID", false, keyListener, siteid_component);
	}

	public void add_sitename_toDialog() {
		// Site Name
		// Optional
		sitename_component = new JTextField("", 20);
		add_toDialog("Site Name", false, keyListener, sitename_component);
	}

	public void add_location_toDialog() {
		// Location
		// Optional
		location_component = new JTextField("", 20);
		add_toDialog("Location", false, keyListener, location_component);
	}
	// -----------------------------------------------------------------------------
	// OCP-Specific RTRV-SHELF Outputs
	// -----------------------------------------------------------------------------

	public void add_primary_toDialog() {
		// TID Consolidation Primary
		// Optional
		primary_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[10]).enumerate);
		// The choices come from element 10 of the RTRV_SHELF response parameters. The cast throws
		// ClassCastException if that element is not an EnumParam. No key listener is passed for
		// combo boxes.
		add_toDialog("TID Consolidation Primary", false, null, primary_component.getComboBox());
	}

	public void add_tidc_toDialog() {
		// TID Consolidation
		// Optional
		tidc_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[11]).enumerate);
		// Uses element 11 of the same RTRV_SHELF parameter array as the primary choice.
		add_toDialog("TID Consolidation", false, null, tidc_component.getComboBox());
	}

	public void add_nemode_toDialog() {
		// NE Mode
		// Optional
		nemode_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[1]).enumerate);
		// This and the following system-level choices are drawn from the RTRV_SYS response
		// parameters instead of RTRV_SHELF.
		add_toDialog("NE Mode", false, null, nemode_component.getComboBox());
	}

	public void add_ndpmode_toDialog() {
		// NDP Mode
		// Optional
		ndpmode_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[34]).enumerate);
		add_toDialog("NDP Mode", false, null, ndpmode_component.getComboBox());
	}

	public void add_ALMCORR_toDialog() {
		// Alarm Correlation
		// Optional
		ALMCORR_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[38]).enumerate);
		add_toDialog("Alarm Correlation", false, null, ALMCORR_component.getComboBox());
	}

	public void add_shelfsynch_toDialog() {
		// Shelf Synch
		// Optional
		shelfsynch_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[52]).enumerate);
		add_toDialog("Shelf Synch", false, null, shelfsynch_component.getComboBox());
	}

	public void add_actfltrtimer_toDialog() {
		// Air Filter Replacement Alarm
		// Optional
		actfltrtimer_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[13]).enumerate);
		// This choice comes from RTRV_SHELF element 13, while its companion timer below is a
		// free-text field that validate_fltrtimer checks.
		add_toDialog("Air Filter Replacement Alarm", false, null, actfltrtimer_component.getComboBox());
	}

	public void add_fltrtimer_toDialog() {
		// Air Filter Replacement Timer (in Days)
		// Optional
		fltrtimer_component = new JTextField("", 20);
		// Unlike the neighbouring combo boxes, this field gets the key listener, so typing here
		// revalidates the whole form.
		add_toDialog("Air Filter Replacement Timer (in Days)", false, keyListener, fltrtimer_component);
	}

	public void add_docautodellos_toDialog() {
		// Auto Delete on LOS
		// Optional
		docautodellos_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[65]).enumerate);
		add_toDialog("Auto Delete on LOS", false, null, docautodellos_component.getComboBox());
	}

	public void add_autoprovfac_toDialog() {
		// Auto Facility Provisioning
		// Optional
		autoprovfac_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[68]).enumerate);
		// The parameter indices are not in ascending order across these methods; here element 68
		// is used, and tcaSup below uses 66.
		add_toDialog("Auto Facility Provisioning", false, null, autoprovfac_component.getComboBox());

	}

	public void add_tcaSup_toDialog() {
		// TCA Suppression
		// Optional
		tcaSup_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[66]).enumerate);
		add_toDialog("TCA Suppression", false, null, tcaSup_component.getComboBox());
	}

	public void add_alarminfo_toDialog() {
		// Alarm Info
		// Optional
		alarminfo_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[62]).enumerate);
		add_toDialog("ALarm Info", false, null, alarminfo_component.getComboBox());
	}

	// ------------------------------------ GUI Control Actions ---------------------------------
	public void refreshButtons() {
		// The container receives the same lazily created Apply button each time. The info area is
		// cleared, then a refresh runs at once, so showing the screen triggers a retrieval.
		_slatContainer.addButton(getApplyButton());
		if (_deleteAction != null) {
			_slatContainer.addButton(getDeleteButton());
		}
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
	}

	protected void refreshButtonClicked() {
		// The progress message is posted first, then the hook runs, then the action fires.
		// refreshButtonClicked_done and refreshButtonClicked_failed are the completion
		// counterparts of this call.
		edt_pre_Action("\nRetrieving 'NE Configuration' Data");
		edt_pre_RefreshAction();
		_refreshAction.fire();
	}

	protected void edt_pre_RefreshAction() {
	}

	public void refreshButtonClicked_failed(String message) {
		String comment = "\nFailed refreshing the 'NE Configuration' data.";
		// Even on failure the widgets and baselines are reloaded from whatever the refresh action
		// returns. The message parameter is not included in the text.
		edt_post_Action(comment);
		edt_post_RefreshAction();
		// The same text is passed as both arguments, and the step is marked failed at this
		// drawer's step index.
		_slatContainer.stepFailure(comment, comment, getStepIndex());
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date date) {
		String comment = "\nSucceeded refreshing the 'NE Configuration' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		// A null date is replaced by the current time, so the panel always shows a timestamp after
		// success.
		_refreshButtonArea.setDate(date == null ? new Date() : date);
		isCheckValidityOK();
	}

	protected void edt_post_RefreshAction() {
		// Each value is stored raw as the baseline before being shown. Text fields display Utils.s
		// of the value, so get_edt_changed_ must treat empty text with a null baseline as
		// unchanged.
		_edt_SHELF = _refreshAction.get_SHELF();
		SHELF_component.setText(Utils.s(_refreshAction.get_SHELF()));
		_edt_siteid = _refreshAction.get_siteid();
		siteid_component.setText(Utils.s(_refreshAction.get_siteid()));
		_edt_sitename = _refreshAction.get_sitename();
		sitename_component.setText(Utils.s(_refreshAction.get_sitename()));
		_edt_location = _refreshAction.get_location();
		location_component.setText(Utils.s(_refreshAction.get_location()));

		// -------------------------------------------------------------------------
		// OCP-Specific RTRV-SHELF Outputs
		// -------------------------------------------------------------------------
		_edt_primary = _refreshAction.get_primary();
		// The third argument to Utils.setComboBox is 2 for most fields, but 4 for nemode and 10
		// for alarminfo. Keep each value paired with its own field when editing.
		Utils.setComboBox(primary_component.getComboBox(), _refreshAction.get_primary(), 2);
		_edt_tidc = _refreshAction.get_tidc();
		Utils.setComboBox(tidc_component.getComboBox(), _refreshAction.get_tidc(), 2);

		_edt_actfltrtimer = _refreshAction.get_actfltrtimer();
		Utils.setComboBox(actfltrtimer_component.getComboBox(), _refreshAction.get_actfltrtimer(), 2);
		_edt_fltrtimer = _refreshAction.get_fltrtimer();
		fltrtimer_component.setText(Utils.s(_refreshAction.get_fltrtimer()));

		// the shelf number can only be edited in create mode
		if (!_isCreateMode) {
			// Both enabled and editable are turned off, so the field is greyed out and cannot be
			// typed into. Its value is still returned by the getters.
			SHELF_component.setEnabled(false);
			SHELF_component.setEditable(false);
		}
		_edt_nemode = _refreshAction.get_nemode();
		Utils.setComboBox(nemode_component.getComboBox(), _refreshAction.get_nemode(), 4);
		_edt_ndpmode = _refreshAction.get_ndpmode();
		Utils.setComboBox(ndpmode_component.getComboBox(), _refreshAction.get_ndpmode(), 2);
		_edt_ALMCORR = _refreshAction.get_ALMCORR();
		Utils.setComboBox(ALMCORR_component.getComboBox(), _refreshAction.get_ALMCORR(), 2);
		_edt_shelfsynch = _refreshAction.get_shelfsynch();
		Utils.setComboBox(shelfsynch_component.getComboBox(), _refreshAction.get_shelfsynch(), 2);
		_edt_alarminfo = _refreshAction.get_alarminfo();
		Utils.setComboBox(alarminfo_component.getComboBox(), _refreshAction.get_alarminfo(), 10);
		_edt_docautodellos = _refreshAction.get_docautodellos();
		Utils.setComboBox(docautodellos_component.getComboBox(), _refreshAction.get_docautodellos(), 2);
		_edt_tcaSup = _refreshAction.get_tcaSup();
		Utils.setComboBox(tcaSup_component.getComboBox(), _refreshAction.get_tcaSup(), 2);
		_edt_autoprovfac = _refreshAction.get_autoprovfac();
		Utils.setComboBox(autoprovfac_component.getComboBox(), _refreshAction.get_autoprovfac(), 2);
		if (!_isCreateMode) {
		}

		_edt_ipaddr = _refreshAction.get_ipaddr();
		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));

		if (!_isCreateMode) {
		}

		_edt_netarea = _refreshAction.get_netarea();
		netarea_component.setText(Utils.s(_refreshAction.get_netarea()));
		// the network area can only be edited in create mode
		if (!_isCreateMode) {
			// The network area gets the same lock as the shelf number outside create mode, after
			// its retrieved value has been shown.
			netarea_component.setEnabled(false);
			netarea_component.setEditable(false);
		}

		if (!_isCreateMode) {
		}
	}

	// ------------------------------------- Functional Buttons --------------------------------------
	public JButton getApplyButton() {
		// Created once and reused, so the listener is attached only once. The fixed bounds matter
		// only if the container uses no layout manager.
		if (_applyButton == null) {
			_applyButton = new JButton();
			_applyButton.setText("Apply");
			_applyButton.setName("_applyButton");
			_applyButton.setBounds(15, 180, 110, 20);
			_applyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					applyButtonClicked();
				}
			});
		}
		return _applyButton;
	}

	public void applyButtonClicked() {
		edt_pre_Action("Applying the 'NE Configuration' Data");
		edt_pre_ApplyAction();
		// Throws NullPointerException if setApplyAction was never called.
		_applyAction.fire();
	}

	public void edt_pre_ApplyAction() {
	}

	public void applyButtonClicked_failed(String message) {
		// A null comment is passed and no step failure is recorded, unlike the refresh and delete
		// failure paths. Revalidation restores the Apply button's state.
		edt_post_Action(null);
		isCheckValidityOK();
	}

	public void applyButtonClicked_done() {
		edt_post_Action(null);
		// Re-reading after a successful apply makes the baselines match the applied values, so the
		// get_edt_changed_ accessors return null for them afterwards.
		refreshButtonClicked();
	}

	public JButton getDeleteButton() {
		if (_deleteButton == null) {
			_deleteButton = new JButton();
			_deleteButton.setText("Delete");
			_deleteButton.setName("_deleteButton");
			// Uses the same bounds as the Apply button; placement is left to the container's
			// button handling.
			_deleteButton.setBounds(15, 180, 110, 20);
			_deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteButtonClicked();
				}
			});
		}
		return _deleteButton;
	}

	public void deleteButtonClicked() {
		edt_pre_Action("Deleting ...");
		edt_pre_DeleteAction();
		// Throws NullPointerException if setDeleteAction was never called, but refreshButtons only
		// shows this button when it was set.
		_deleteAction.fire();
	}

	public void edt_pre_DeleteAction() {
	}

	public void deleteButtonClicked_failed(String message) {
		// With message "timeout" the comment becomes "Failed 'Deleting' - timeout". A null message
		// leaves the comment null, and no step failure is recorded.
		String comment = null;
		if (message != null) {
			comment = "Failed 'Deleting' - " + message;
		}
		edt_post_Action(comment);
		edt_post_DeleteAction();
		if (comment != null) {
			_slatContainer.stepFailure(comment, comment, getStepIndex());
		}
		isCheckValidityOK();
	}

	public void deleteButtonClicked_done() {
		String comment = "Succeeded 'Deleting'";
		edt_post_Action(comment);
		edt_post_DeleteAction();
		// A refresh follows a successful delete so the form shows the element's state after the
		// deletion.
		refreshButtonClicked();
	}

	protected void edt_post_DeleteAction() {
	}

	public void refreshScreen() {
	}

	protected String validate_SHELF() {
		// Returns null, meaning valid, when assemble has not created the widget, so validation
		// before assembly enables Apply.
		if (SHELF_component == null) {
			return null;
		}
		// The last argument is true for the three required fields (shelf, IP address, network
		// area) and false for the optional ones. These flags mirror those given to add_toDialog.
		return _slatContainer.validateComponent(SHELF_component, "Access Identifier (AID)", RTRV_SHELF.validateOutput_SHELF(SHELF_component.getText()), true);
	}

	protected String validate_ipaddr() {
		if (ipaddr_component == null) {
			return null;
		}
		// The check comes from ED_IP, while the network area uses ENT_OSPF_CIRCUIT and the site
		// fields use ED_SHELF. Each field is validated by the command that handles it.
		return _slatContainer.validateComponent(ipaddr_component, "IP Address", ED_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
	}

	protected String validate_netarea() {
		if (netarea_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
	}

	protected String validate_siteid() {
		if (siteid_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(siteid_component, "Site ID", ED_SHELF.validateInput_siteid(siteid_component.getText()), false);
	}

	protected String validate_sitename() {
		if (sitename_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(sitename_component, "Site Name", ED_SHELF.validateInput_sitename(sitename_component.getText()), false);
	}

	protected String validate_location() {
		if (location_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(location_component, "Location", ED_SHELF.validateInput_location(location_component.getText()), false);
	}

	protected String validate_fltrtimer() {
		if (fltrtimer_component == null) {
			return null;
		}
		// The filter timer is the only validated field outside the first six, so the combo boxes
		// are never validated.
		return _slatContainer.validateComponent(fltrtimer_component, "Filter Timer", ED_SHELF.validateInput_fltrtimer(fltrtimer_component.getText()), false);
	}

	// validates every field; the first error becomes the Apply button's tooltip
	protected boolean isCheckValidityOK() {
		// All seven validators run every time, in the order shelf, IP address, network area, site
		// ID, site name, location, filter timer. Only the first error is kept; if both the IP
		// address and the location are invalid, the tooltip shows the IP address message.
		String errorToolTipText = null;
		String compToolTipText = null;
		if ((compToolTipText = validate_SHELF()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_ipaddr()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_netarea()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_siteid()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_sitename()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_location()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		if ((compToolTipText = validate_fltrtimer()) != null) {
			if (errorToolTipText == null) {
				errorToolTipText = compToolTipText;
			}
		}
		boolean isValid = (errorToolTipText == null);
		// A null tooltip clears any earlier error text once every field is valid.
		getApplyButton().setToolTipText(errorToolTipText);
		getApplyButton().setEnabled(isValid);
		return isValid;
	}
}
