/*
 * Builds and drives the Swing form for a shelf's NE configuration step. It has a basic field grid
 * and a collapsible "Advanced Parameters" panel. assemble creates every component, refresh fills
 * them and Apply sends only what changed. In create mode, edt_post_RefreshAction fills the fields
 * from saved preferences; otherwise it fills them from the NE retrieve result and writes those
 * values back to the preference store. Each get_edt_changed_* method compares the current control
 * value with the _edt_* baseline captured at refresh, returning null when unchanged, so the
 * inherited apply logic sends only edits. isCheckValidityOK gates the Apply button on user
 * privilege, NE mode and site ID.
 */
package craft.ome.ocp.app.slat.commissioningTool.neConfig.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.BirdBeak;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.preferences.ApplicationPreferencesI;
import craft.base.fwk.preferences.GeneralPreferenceData;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Subclass of GenDraw that supplies its own field builders, validators and change getters, and
 * uses the inherited fields such as SHELF_component, _isCreateMode and _refreshAction.
 */
public class OverGenDraw extends GenDraw
	{

	/**
	 * Created in add_nemode_toDialog and null until assemble has run, as are the other advanced
	 * controls below.
	 */
	JComboBox nemode_component = null;
	/**
	 * Holds display labels; get_edt_changed_alarminfo translates the selected label into its TL1
	 * code.
	 */
	JComboBox alarminfo_component = null;

	JComboBox ndpmode_component = null;

	JComboBox tcaSup_component = null;

	JComboBox mode_component = null;

	/**
	 * Display strings for shelfTypeComboBox; get_edt_changed_primary tests the selection against
	 * MEMBER to choose DISABLE.
	 */
	public static String STANDALONE = "Standalone";
	public static String PRIMARY = "Primary with Members";
	public static String MEMBER = "Member";
	/**
	 * Values returned by get_edt_changed_primary and get_edt_changed_tidc when the NE has no value
	 * yet.
	 */
	private static String ENABLE = "ENABLE";
	private static String DISABLE = "DISABLE";

	/**
	 * Array order is combo order, so Standalone, the first entry, is the initial selection.
	 */
	private String[] shelfTypeOptions = {STANDALONE, PRIMARY, MEMBER};

	public JComboBox shelfTypeComboBox = null;
	/**
	 * Built once in the constructor and hidden rather than disposed on close, so the Help button
	 * can show the same frame again.
	 */
	private JFrame _helpTextFrame = null;

	private JEditorPane _helpTextPane = null;

	/**
	 * Created in assemble before the advanced add_*_toDialog methods run; those methods add
	 * straight into it and would throw if called first.
	 */
	private JPanel advancePanel = null;

	public ApplicationPreferencesI prefService = null;
	public GeneralPreferenceData prefData = null;

	/**
	 * Read only in applyButtonClicked_failed to decide whether a failed create still produced the
	 * shelf; no method in this class assigns it.
	 */
	public boolean _wasEntShelfOK = false;
	protected JButton _helpButton;
	/**
	 * Set true when a create-mode apply failed after the shelf itself was entered, and false on
	 * any other failure.
	 */
	public boolean iscreatedone = false;
	/**
	 * Alarm info baseline from the last refresh, compared with the combo's label text.
	 */
	public String _edt_alarminfo = null;
	/**
	 * Auto-equipping baseline; unlike most baselines it is compared even in create mode, where it
	 * holds the preference value.
	 */
	protected String _edt_mode = null;
	protected JButton _confirmButton;
	/**
	 * Must be supplied through setConfirmAction before the confirm button is pressed, because
	 * confirmButtonClicked fires it directly.
	 */
	protected SlatAction _confirmAction;
	/**
	 * Re-runs the validity check on every action event so the Apply button state follows the
	 * selection.
	 */
	ActionListener tidcSelectionListener = new ActionListener()
		{
		@Override
		public void actionPerformed(final ActionEvent ae)
			{
			final JComboBox cb = (JComboBox) ae.getSource();
			@SuppressWarnings("unused") final String str = cb.getSelectedItem().toString();
			isCheckValidityOK();

			}
		};
	/**
	 * Attached to the shelf type combo in add_shelftype_toDialog; the chosen shelf type is read
	 * later, when get_edt_changed_primary and setBlockedSimplifiedSlatSteps run.
	 */
	ItemListener shelfTypeSelectionListener = new ItemListener()
		{
		@Override
		public void itemStateChanged(final ItemEvent ae)
			{
			final JComboBox cb = (JComboBox) ae.getSource();
			@SuppressWarnings("unused") final String str = cb.getSelectedItem().toString();

			}
		};
	/**
	 * A JComboBox selection change raises a deselect and a select event, so this body runs twice
	 * per change; both steps give the same result on repeat.
	 */
	ItemListener neModeListener = new ItemListener()
		{
		@Override
		public void itemStateChanged(final ItemEvent ae)
			{
			// Shelf Autoquipping must be yes if nemode is SONET
			setAutoEquipping();
			isCheckValidityOK();
			}

		};

	/**
	 * The preference service and data are taken from the craft container here, so
	 * edt_post_RefreshAction can read and persist values without further lookups.
	 */
	public OverGenDraw(final CraftContainer craftContainer, final SlatContainer slatContainer, final Processor processor)
		{
		super(craftContainer, slatContainer, processor);

		this.prefService = craftContainer.getPreferences();
		this.prefData = craftContainer.getPreferenceData();
		// getHelpTextPane builds the pane once and caches it, so the later call on the content
		// pane returns this same instance.
		this._helpTextPane = getHelpTextPane();
		this._helpTextFrame = new JFrame("NE Configuration Help");
		this._helpTextFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		final Frame currentParentFrame = _craftContainer.getCurrentParentFrame();
		this._helpTextFrame.setLocationRelativeTo(currentParentFrame);
		// Overrides the relative placement set just above, leaving the help frame at a fixed
		// screen position.
		this._helpTextFrame.setLocation(400, 300);
		this._helpTextFrame.getContentPane().add(getHelpTextPane());
		}

	/**
	 * Adds Apply, Help and the refresh area, then triggers a retrieve at once so the form shows
	 * current NE values as soon as the buttons appear.
	 */
	@Override
	public void refreshButtons()
		{
		_slatContainer.addButton(getApplyButton());
		_slatContainer.addGlueAndButton(getHelpButton());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
		}

	/**
	 * Built lazily so repeated calls return the same button with a single listener attached.
	 */
	public JButton getConfirmButton()
		{
		if (_confirmButton == null)
			{
			_confirmButton = new JButton();
			_confirmButton.setText("Confirm Completion");
			_confirmButton.setName("_confirmButton");
			_confirmButton.setBounds(15, 180, 110, 20);
			_confirmButton.addActionListener(new java.awt.event.ActionListener()
				{
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e)
					{
					confirmButtonClicked();
					}
				});
			}
		return _confirmButton;
		}

	/**
	 * Shows the progress message before firing, so it is visible while the confirm action runs.
	 */
	public void confirmButtonClicked()
		{
		edt_pre_Action("Confirming the 'NE Configuration' Data");
		_confirmAction.fire();

		}

	public void setConfirmAction(final SlatAction confimAction)
		{
		this._confirmAction = confimAction;

		}

	/**
	 * Re-reading the NE after a successful apply resets every _edt_* baseline, so the just-applied
	 * values no longer count as changes.
	 */
	@Override
	public void applyButtonClicked_done()
		{
		edt_post_Action(null);
		refreshButtonClicked();

		}

	/**
	 * After a failed create in which the shelf entry succeeded, the form switches to edit mode. It
	 * locks the shelf number and clears _isCreateMode, so the refresh below takes the NE branch of
	 * edt_post_RefreshAction.
	 */
	@Override
	public void applyButtonClicked_failed(final String message)
		{
		super.applyButtonClicked_failed(message);
		if ((_isCreateMode) && (_wasEntShelfOK))
			{
			SHELF_component.setEnabled(false);
			SHELF_component.setEditable(false);
			iscreatedone = true;

			_isCreateMode = false;
			}
		else
			{
			iscreatedone = false;
			}

		refreshButtonClicked();
		}

	@Override
	public void edt_post_RefreshAction()
		{
		// Fields common to both modes come from the retrieve result first; only the advanced
		// parameters differ between create and edit.
		this._edt_SHELF = this._refreshAction.get_SHELF();
		SHELF_component.setText(Utils.s(this._refreshAction.get_SHELF()));
		this._edt_siteid = this._refreshAction.get_siteid();
		// A missing site ID becomes "" so validate_siteid, which treats "" as unset, can compare
		// it without a null check.
		if (this._edt_siteid == null)
			this._edt_siteid = "";
		siteid_component.setText(Utils.s(this._edt_siteid));
		this._edt_netarea = this._refreshAction.get_netarea();
		netarea_component.setText(Utils.s(this._refreshAction.get_netarea()));
		this._edt_sitename = this._refreshAction.get_sitename();
		sitename_component.setText(Utils.s(this._refreshAction.get_sitename()));
		this._edt_location = this._refreshAction.get_location();
		location_component.setText(Utils.s(this._refreshAction.get_location()));

		this._edt_primary = this._refreshAction.get_primary();
		this._edt_tidc = this._refreshAction.get_tidc();
		// In create mode the NE has no configuration yet, so the advanced controls start from the
		// last saved preferences.
		if (_isCreateMode)
			{

			// Reloads the server, IP and trap related maps into prefData so later steps see the
			// stored values.
			getValuesFromPreferences();
			// The air filter controls stay disabled in create mode; validate_fltrtimer skips a
			// disabled field, so an empty timer cannot block Apply.
			fltrtimer_component.setEnabled(false);
			actfltrtimer_component.setEnabled(false);

			// Each preference value also becomes the baseline, so in create mode the baseline
			// equals what the user first sees.
			this._edt_ALMCORR = (String) prefData.getPreferenceValues().get("ALARM CORRELATION");
			Utils.setComboBox(ALMCORR_component.getComboBox(), this._edt_ALMCORR, 2);

			this._edt_nemode = (String) prefData.getPreferenceValues().get("NE MODE");
			Utils.setComboBox(nemode_component, this._edt_nemode, 4);

			this._edt_ndpmode = (String) prefData.getPreferenceValues().get("NDP MODE");
			Utils.setComboBox(ndpmode_component, this._edt_ndpmode, 3);

			this._edt_docautodellos = (String) prefData.getPreferenceValues().get("AUTO SQUELCH");
			Utils.setComboBox(docautodellos_component.getComboBox(), this._edt_docautodellos, 2);

			this._edt_autoprovfac = (String) prefData.getPreferenceValues().get("AUTO FACILITY PROVISIONING");
			Utils.setComboBox(autoprovfac_component.getComboBox(), this._edt_autoprovfac, 2);

			this._edt_tcaSup = (String) prefData.getPreferenceValues().get("TCA SUPPRESSION");
			Utils.setComboBox(tcaSup_component, this._edt_tcaSup, 2);

			this._edt_shelfsynch = (String) prefData.getPreferenceValues().get("SHELF SYNCH");
			Utils.setComboBox(shelfsynch_component.getComboBox(), this._edt_shelfsynch, 2);

			this._edt_alarminfo = (String) prefData.getPreferenceValues().get("ALARM INFO");
			// Alarm info is stored as a display label, so it is selected directly rather than
			// through Utils.setComboBox.
			alarminfo_component.setSelectedItem(this._edt_alarminfo);

			this._edt_actfltrtimer = (String) prefData.getPreferenceValues().get("AIR FILTER REPLACEMENT ALARM");
			Utils.setComboBox(actfltrtimer_component.getComboBox(), this._edt_actfltrtimer, 2);

			this._edt_fltrtimer = (String) prefData.getPreferenceValues().get("AIR FILTER REPLACEMENT TIMER");
			fltrtimer_component.setText(this._edt_fltrtimer);

			this._edt_mode = (String) prefData.getPreferenceValues().get("SHELF AUTO EQUIPPING");
			Utils.setComboBox(mode_component, this._edt_mode, 2);

			}
		else
			{
			// For an existing shelf the air filter controls become editable, since the NE now
			// reports their values.
			fltrtimer_component.setEnabled(true);
			actfltrtimer_component.setEnabled(true);

			this._edt_ALMCORR = this._refreshAction.get_ALMCORR();
			Utils.setComboBox(ALMCORR_component.getComboBox(), this._refreshAction.get_ALMCORR(), 2);
			// Each retrieved value is written into the preference map, so the next create mode
			// refresh starts from this NE's settings.
			prefData.getPreferenceValues().put("ALARM CORRELATION", this._edt_ALMCORR);

			if (!_isCreateMode)
				{
				SHELF_component.setEnabled(false);
				SHELF_component.setEditable(false);
				shelfTypeComboBox.setEnabled(false);

				}

			// "Unknown" is not stored, so a real mode saved earlier survives in the preferences. A
			// null NE mode would make equalsIgnoreCase throw.
			this._edt_nemode = this._refreshAction.get_nemode();
			// exception case
			if (!this._edt_nemode.equalsIgnoreCase("Unknown"))
				prefData.getPreferenceValues().put("NE MODE", this._edt_nemode);

			this._edt_ipaddr = this._refreshAction.get_ipaddr();
			ipaddr_component.setText(Utils.s(this._refreshAction.get_ipaddr()));

			Utils.setComboBox(nemode_component, this._refreshAction.get_nemode(), 4);
			this._edt_ndpmode = this._refreshAction.get_ndpmode();
			Utils.setComboBox(ndpmode_component, this._refreshAction.get_ndpmode(), 3);
			prefData.getPreferenceValues().put("NDP MODE", this._edt_ndpmode);

			this._edt_docautodellos = this._refreshAction.get_docautodellos();
			Utils.setComboBox(docautodellos_component.getComboBox(), this._refreshAction.get_docautodellos(), 2);
			prefData.getPreferenceValues().put("AUTO SQUELCH", this._edt_docautodellos);

			this._edt_autoprovfac = this._refreshAction.get_autoprovfac();
			Utils.setComboBox(autoprovfac_component.getComboBox(), this._refreshAction.get_autoprovfac(), 2);
			prefData.getPreferenceValues().put("AUTO FACILITY PROVISIONING", this._edt_autoprovfac);

			this._edt_tcaSup = this._refreshAction.get_tcaSup();
			Utils.setComboBox(tcaSup_component, this._refreshAction.get_tcaSup(), 2);
			prefData.getPreferenceValues().put("TCA SUPPRESSION", this._edt_tcaSup);

			this._edt_shelfsynch = this._refreshAction.get_shelfsynch();
			Utils.setComboBox(shelfsynch_component.getComboBox(), this._refreshAction.get_shelfsynch(), 2);
			prefData.getPreferenceValues().put("SHELF SYNCH", this._edt_shelfsynch);

			this._edt_alarminfo = this._refreshAction.get_alarminfo();
			// When the NE reports no alarm info, the form shows "Disabled" and the baseline stays
			// null.
			if (this._edt_alarminfo == null)
				{
				alarminfo_component.setSelectedItem("Disabled");

				}
			else
				alarminfo_component.setSelectedItem(this._edt_alarminfo);

			// The saved value is the label actually shown, so a null from the NE is stored as
			// "Disabled".
			prefData.getPreferenceValues().put("ALARM INFO", (alarminfo_component.getSelectedItem()).toString());

			this._edt_actfltrtimer = this._refreshAction.get_actfltrtimer();

			// A missing alarm setting is shown as "DISABLE", but the baseline stays null, so
			// get_edt_changed_actfltrtimer reports it as a change.
			if (this._edt_actfltrtimer == null)
				{
				Utils.setComboBox(actfltrtimer_component.getComboBox(), "DISABLE", 2);
				}
			else
				Utils.setComboBox(actfltrtimer_component.getComboBox(), this._refreshAction.get_actfltrtimer(), 2);

			// Stored in TL1 form, matching how the create-mode branch feeds this key back through
			// Utils.setComboBox.
			prefData.getPreferenceValues().put("AIR FILTER REPLACEMENT ALARM", actfltrtimer_component.getSelectedItemAsTl1());

			this._edt_mode = this._refreshAction.get_mode();
			// With no mode from the NE the combo keeps its current item, and that item is what
			// gets saved below.
			if (this._edt_mode != null)
				Utils.setComboBox(mode_component, this._refreshAction.get_mode(), 2);

			prefData.getPreferenceValues().put("SHELF AUTO EQUIPPING", (mode_component.getSelectedItem()).toString());

			this._edt_fltrtimer = this._refreshAction.get_fltrtimer();
			// A missing timer shows as an empty field, and the preference then stores "".
			if (this._edt_fltrtimer == null)
				{
				fltrtimer_component.setText(Utils.s(""));
				}
			else
				fltrtimer_component.setText(Utils.s(this._refreshAction.get_fltrtimer()));

			prefData.getPreferenceValues().put("AIR FILTER REPLACEMENT TIMER", fltrtimer_component.getText());

			// Whether an NE mode is set decides whether the later steps may proceed.
			if (!_isCreateMode)
				{
				final StepCommonOmeOcp stepCommon = (StepCommonOmeOcp) _slatContainer.getStepCommon();
				// Only a known NE mode locks the mode combo, sets the shelf ID and unblocks the
				// other steps; with "UNKNOWN" they stay blocked and isCheckValidityOK keeps Apply
				// off.
				if (!(nemode_component.getSelectedItem().equals("UNKNOWN")))
					{
					nemode_component.setEnabled(false);
					// The shelf number text is prefixed, so a shelf number of "3" gives the ID
					// "SHELF-3".
					_slatContainer.setShelfId("SHELF-" + SHELF_component.getText());
					_slatContainer.unblockSlatSteps();
					stepCommon.processCommsConfig();
					}
				// The shelf type shown is the one kept by the common step object, not one
				// retrieved here.
				shelfTypeComboBox.setSelectedItem(stepCommon.getShelfConfiguration());
				if ((shelfTypeComboBox.getSelectedItem().toString()).equalsIgnoreCase("MEMBER"))
					setBlockedSimplifiedSlatSteps();
				// Saved even when it is "UNKNOWN", so the common step object always holds the mode
				// shown on the form.
				final String neMode = nemode_component.getSelectedItem().toString();
				stepCommon.saveNeMode(neMode);
				// The IP address can be entered only when the NE has none; once set it is
				// read-only, which is what isShelfIpEnabled reports.
				if ((this._edt_ipaddr == null) || (this._edt_ipaddr.equals("")))
					{
					ipaddr_component.setEnabled(true);
					}
				else
					ipaddr_component.setEnabled(false);
				}

			}
		// Persists the whole preference map under the application's key; in create mode this
		// rewrites the values just loaded.
		prefService.putProperty(prefData.getSlatAppPrefData(), prefData.getPreferenceValues());
		}

	/**
	 * Fills eight prefData maps from their stored property lists; only the create-mode refresh
	 * calls it.
	 */
	public void getValuesFromPreferences()
		{
		prefData.primaryserverDataMap = prefService.getAllPropertyKeyValues(prefData.primaryServerData);
		prefData.secondaryServerDataMap = prefService.getAllPropertyKeyValues(prefData.secondaryServerData);
		prefData.ipMap = prefService.getAllPropertyKeyValues(prefData.ipList);
		prefData.uidMap = prefService.getAllPropertyKeyValues(prefData.uidList);
		prefData.uapMap = prefService.getAllPropertyKeyValues(prefData.uapList);
		prefData.udpMap = prefService.getAllPropertyKeyValues(prefData.udpList);
		prefData.versionMap = prefService.getAllPropertyKeyValues(prefData.versionList);
		prefData.trapConfigMap = prefService.getAllPropertyKeyValues(prefData.trapconfigList);

		}

	/**
	 * Returns the live selection rather than the baseline; toString throws if nothing is selected.
	 */
	@Override
	public String get_edt_nemode()
		{
		final String result = (String) nemode_component.getSelectedItem().toString();
		return result;
		}

	/**
	 * In create mode every value is returned so a new shelf gets all fields. Otherwise the result
	 * is null when it equals the baseline. With baseline "SONET", selecting "SONET" yields null
	 * and selecting "SDH" yields "SDH".
	 */
	@Override
	public String get_edt_changed_nemode()
		{
		String result = (String) nemode_component.getSelectedItem().toString();

		if (_isCreateMode)
			{
			return result;
			}

		// The outer result != null applies to both alternatives: an empty selection with no
		// baseline, or a selection equal to a non-null baseline.
		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_nemode == null)) || ((_edt_nemode != null) && (result.equals(_edt_nemode)))))
			{
			result = null;
			}
		return result;
		}

	@Override
	public String get_edt_ndpmode()
		{
		final String result = (String) ndpmode_component.getSelectedItem().toString();
		return result;
		}

	/**
	 * Same create-mode and baseline rule as get_edt_changed_nemode, applied to the NDP mode combo.
	 */
	@Override
	public String get_edt_changed_ndpmode()
		{
		String result = (String) ndpmode_component.getSelectedItem().toString();
		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_ndpmode == null)) || ((_edt_ndpmode != null) && (result.equals(_edt_ndpmode)))))
			{
			result = null;
			}
		return result;
		}

	@Override
	public String get_edt_tcaSup()
		{
		final String result = (String) tcaSup_component.getSelectedItem().toString();
		return result;
		}

	/**
	 * Same rule for TCA suppression; isEmpty here behaves like the empty-string test used in the
	 * sibling methods.
	 */
	@Override
	public String get_edt_changed_tcaSup()
		{
		String result = (String) tcaSup_component.getSelectedItem().toString();
		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.isEmpty() && (_edt_tcaSup == null)) || ((_edt_tcaSup != null) && (result.equals(_edt_tcaSup)))))
			{
			result = null;
			}
		return result;
		}

	/**
	 * This method has no create-mode shortcut, so even a new shelf sends auto-equipping only when
	 * it differs from the preference baseline.
	 */
	public String get_edt_changed_mode()
		{
		String result = (String) mode_component.getSelectedItem().toString();

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_mode == null)) || ((_edt_mode != null) && (result.equals(_edt_mode)))))
			{
			result = null;
			}
		return result;
		}

	/**
	 * Returns the TL1 code for the chosen label, for example "Card Type & Wavelength" becomes
	 * "CRDTYP&WVLNGTH", or null when unchanged.
	 */
	@Override
	public String get_edt_changed_alarminfo()
		{
		String result = (String) alarminfo_component.getSelectedItem().toString();

		// Because && binds tighter than ||, the second alternative is checked without the
		// create-mode test, so a selection equal to _edt_alarminfo yields null in create mode as
		// well.
		if (!_isCreateMode && (result != null) && ((result.equalsIgnoreCase("") && (_edt_alarminfo == null)) || ((_edt_alarminfo != null) && (result.equals(_edt_alarminfo)))))
			{
			result = null;
			}
		else if ("Disabled".equals(result))
			{
			result = "DSBL";
			}
		else if ("Card Type".equals(result))
			{
			result = "CRDTYP";
			}
		else if ("Wavelength".equals(result))
			{
			result = "WVLNGTH";
			}
		else if ("Card Type & Wavelength".equals(result))
			{
			result = "CRDTYP&WVLNGTH";
			}

		return result;
		}

	/**
	 * Compares TL1 forms, as the baseline holds the TL1 value from the retrieve or from
	 * preferences; in create mode the value is always returned.
	 */
	@Override
	public String get_edt_changed_ALMCORR()
		{
		final String result = (String) ALMCORR_component.getSelectedItemAsTl1(); // if
		// user
		// selects
		// state
		// from
		// newly
		// populated
		// list
		// then
		// convert
		// to
		// tl1
		// type

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_ALMCORR == null)) || ((_edt_ALMCORR != null) && (result.equals(_edt_ALMCORR)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * Same TL1 comparison and create-mode rule, for shelf synch.
	 */
	@Override
	public String get_edt_changed_shelfsynch()
		{
		final String result = (String) shelfsynch_component.getSelectedItemAsTl1(); // if
		// user
		// selects
		// state
		// from
		// newly
		// populated
		// list
		// then
		// convert
		// to
		// tl1
		// type

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_shelfsynch == null)) || ((_edt_shelfsynch != null) && (result.equals(_edt_shelfsynch)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * Because refresh may leave the baseline null while showing "DISABLE", this returns "DISABLE"
	 * after such a refresh even without user edits.
	 */
	@Override
	public String get_edt_changed_actfltrtimer()
		{
		final String result = (String) actfltrtimer_component.getSelectedItemAsTl1(); // if
		// user
		// selects
		// state
		// from
		// newly
		// populated
		// list
		// then
		// convert
		// to
		// tl1
		// type

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_actfltrtimer == null)) || ((_edt_actfltrtimer != null) && (result.equals(_edt_actfltrtimer)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * Works on raw text: an empty field with no baseline gives null, and any other text that
	 * differs from the baseline is returned unvalidated.
	 */
	@Override
	public String get_edt_changed_fltrtimer()
		{
		final String result = (String) fltrtimer_component.getText();

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_fltrtimer == null)) || ((_edt_fltrtimer != null) && (result.equals(_edt_fltrtimer)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * Same TL1 comparison and create-mode rule, for auto delete on LOS.
	 */
	@Override
	public String get_edt_changed_docautodellos()
		{
		final String result = (String) docautodellos_component.getSelectedItemAsTl1(); // if
		// user
		// selects
		// state
		// from
		// newly
		// populated
		// list
		// then
		// convert
		// to
		// tl1
		// type

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_docautodellos == null)) || ((_edt_docautodellos != null) && (result.equals(_edt_docautodellos)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * Same TL1 comparison and create-mode rule, for auto facility provisioning.
	 */
	@Override
	public String get_edt_changed_autoprovfac()
		{
		final String result = (String) autoprovfac_component.getSelectedItemAsTl1(); // if
		// user
		// selects
		// state
		// from
		// newly
		// populated
		// list
		// then
		// convert
		// to
		// tl1
		// type

		if (_isCreateMode)
			{
			return result;
			}

		if ((result != null) && ((result.equalsIgnoreCase("") && (_edt_autoprovfac == null)) || ((_edt_autoprovfac != null) && (result.equals(_edt_autoprovfac)))))
			{
			return null;
			}
		else
			{
			return result;
			}
		}

	/**
	 * The choices come from an enumerated RTRV_SYS response parameter converted to display
	 * strings, so the list follows the TL1 definitions.
	 */
	@Override
	public void add_nemode_toDialog()
		{
		final Tl1EnumComboBox nemode_component_tl1 = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[1]).enumerate);
		final String[] neMode = nemode_component_tl1.getComboBoxItems();
		nemode_component = new JComboBox<String>(neMode);
		nemode_component.setMaximumSize(new Dimension(150, 150));
		// The listener is attached after the combo is built, so the initial selection does not
		// trigger auto-equipping or validation.
		nemode_component.addItemListener(this.neModeListener);
		JLabel nemode = null;
		nemode = new JLabel("NE Mode:");
		// Every advanced row uses this pattern: the label sits right-aligned in column 0 and the
		// control left-aligned in column 1, with gridy giving the row; NE mode is row 1.
		final GridBagConstraints nemodeLabel = new GridBagConstraints();
		nemodeLabel.anchor = GridBagConstraints.EAST;
		nemodeLabel.insets = new Insets(4, 2, 0, 2);
		nemodeLabel.gridx = 0;
		nemodeLabel.gridy = 1;
		final GridBagConstraints nemodeCombo = new GridBagConstraints();
		nemodeCombo.anchor = GridBagConstraints.WEST;
		nemodeCombo.insets = new Insets(4, 2, 0, 20);
		nemodeCombo.gridx = 1;
		nemodeCombo.gridy = 1;
		this.advancePanel.add(nemode, nemodeLabel);
		this.advancePanel.add(nemode_component, nemodeCombo);
		}

	@Override
	public void add_ndpmode_toDialog()
		{
		// A fixed two-value list rather than a TL1 enumeration, so the strings must match what the
		// refresh and apply code expect.
		final String[] ndpMode =
			{"ENABLED", "DISABLED"};
		ndpmode_component = new JComboBox<String>(ndpMode);
		ndpmode_component.setMaximumSize(new Dimension(150, 150));
		ndpmode_component.addItemListener(null);

		JLabel ndpmode = null;
		ndpmode = new JLabel("NDP Mode:");
		final GridBagConstraints ndpmodeLabel = new GridBagConstraints();
		ndpmodeLabel.anchor = GridBagConstraints.EAST;
		ndpmodeLabel.insets = new Insets(4, 2, 0, 2);
		ndpmodeLabel.gridx = 0;
		ndpmodeLabel.gridy = 2;
		final GridBagConstraints ndpmodeCombo = new GridBagConstraints();
		ndpmodeCombo.anchor = GridBagConstraints.WEST;
		ndpmodeCombo.insets = new Insets(4, 2, 0, 20);

		ndpmodeCombo.gridx = 1;
		ndpmodeCombo.gridy = 2;
		this.advancePanel.add(ndpmode, ndpmodeLabel);
		this.advancePanel.add(ndpmode_component, ndpmodeCombo);
		}

	@Override
	public void add_ALMCORR_toDialog()
		{
		// Built from an enumerated RTRV_SYS parameter so getSelectedItemAsTl1 can return the TL1
		// value; placed on row 3.
		ALMCORR_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[38]).enumerate);
		ALMCORR_component.getComboBox().setMaximumSize(new Dimension(150, 150));

		JLabel alarmmode = null;
		alarmmode = new JLabel("Alarm Correlation:");
		final GridBagConstraints alarmmodeLabel = new GridBagConstraints();
		alarmmodeLabel.anchor = GridBagConstraints.EAST;
		alarmmodeLabel.insets = new Insets(4, 2, 0, 2);
		alarmmodeLabel.gridx = 0;
		alarmmodeLabel.gridy = 3;
		final GridBagConstraints alarmmodeCombo = new GridBagConstraints();
		alarmmodeCombo.anchor = GridBagConstraints.WEST;
		alarmmodeCombo.insets = new Insets(4, 2, 0, 20);
		alarmmodeCombo.gridx = 1;
		alarmmodeCombo.gridy = 3;
		this.advancePanel.add(alarmmode, alarmmodeLabel);
		this.advancePanel.add(ALMCORR_component.getComboBox(), alarmmodeCombo);
		}

	@Override
	public void add_shelfsynch_toDialog()
		{
		// Enumeration-backed like alarm correlation; row 4.
		shelfsynch_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[52]).enumerate);
		shelfsynch_component.getComboBox().setMaximumSize(new Dimension(150, 150));

		JLabel shelfsynch = null;
		shelfsynch = new JLabel("Shelf Synch:");
		final GridBagConstraints shelfsynchLabel = new GridBagConstraints();
		shelfsynchLabel.anchor = GridBagConstraints.EAST;
		shelfsynchLabel.insets = new Insets(4, 2, 0, 2);
		shelfsynchLabel.gridx = 0;
		shelfsynchLabel.gridy = 4;
		final GridBagConstraints shelfsynchCombo = new GridBagConstraints();
		shelfsynchCombo.anchor = GridBagConstraints.WEST;
		shelfsynchCombo.insets = new Insets(4, 2, 0, 20);
		shelfsynchCombo.gridx = 1;
		shelfsynchCombo.gridy = 4;
		this.advancePanel.add(shelfsynch, shelfsynchLabel);
		this.advancePanel.add(shelfsynch_component.getComboBox(), shelfsynchCombo);
		}

	@Override
	public void add_actfltrtimer_toDialog()
		{
		// This enumeration comes from the RTRV_SHELF response rather than RTRV_SYS; row 5.
		actfltrtimer_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[13]).enumerate);
		actfltrtimer_component.getComboBox().setMaximumSize(new Dimension(150, 150));

		JLabel airalarm = null;
		airalarm = new JLabel("Air Filter Replacement Alarm :");
		final GridBagConstraints airalarmLabel = new GridBagConstraints();
		airalarmLabel.anchor = GridBagConstraints.EAST;
		airalarmLabel.insets = new Insets(4, 2, 0, 2);
		airalarmLabel.gridx = 0;
		airalarmLabel.gridy = 5;
		final GridBagConstraints airalarmCombo = new GridBagConstraints();
		airalarmCombo.anchor = GridBagConstraints.WEST;
		airalarmCombo.insets = new Insets(4, 2, 0, 20);
		airalarmCombo.gridx = 1;
		airalarmCombo.gridy = 5;
		this.advancePanel.add(airalarm, airalarmLabel);
		this.advancePanel.add(actfltrtimer_component.getComboBox(), airalarmCombo);
		}

	@Override
	public void add_fltrtimer_toDialog()
		{
		// Shares the key listener used by the inherited text fields, so edits to the timer feed
		// the same change handling; row 6.
		fltrtimer_component = new JTextField("", 20);
		fltrtimer_component.setMaximumSize(new Dimension(150, 150));
		fltrtimer_component.addKeyListener(this.keyListener);

		JLabel airtimer = null;
		airtimer = new JLabel("Air Filter Replacement Timer :");
		final GridBagConstraints airtimerLabel = new GridBagConstraints();
		airtimerLabel.anchor = GridBagConstraints.EAST;
		airtimerLabel.insets = new Insets(4, 2, 0, 2);
		airtimerLabel.gridx = 0;
		airtimerLabel.gridy = 6;
		final GridBagConstraints airalarmField = new GridBagConstraints();
		airalarmField.anchor = GridBagConstraints.WEST;
		airalarmField.insets = new Insets(4, 2, 0, 20);
		airalarmField.gridx = 1;
		airalarmField.gridy = 6;
		this.advancePanel.add(airtimer, airtimerLabel);
		this.advancePanel.add(fltrtimer_component, airalarmField);
		}

	@Override
	public void add_docautodellos_toDialog()
		{
		// Enumeration-backed from RTRV_SYS; row 7.
		docautodellos_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[65]).enumerate);
		docautodellos_component.getComboBox().setMaximumSize(new Dimension(150, 150));

		JLabel autodelete = null;
		autodelete = new JLabel("Auto Delete on LOS :");
		final GridBagConstraints autodeleteLabel = new GridBagConstraints();
		autodeleteLabel.anchor = GridBagConstraints.EAST;
		autodeleteLabel.insets = new Insets(4, 2, 0, 2);
		autodeleteLabel.gridx = 0;
		autodeleteLabel.gridy = 7;
		final GridBagConstraints autodeleteCombo = new GridBagConstraints();
		autodeleteCombo.anchor = GridBagConstraints.WEST;
		autodeleteCombo.insets = new Insets(4, 2, 0, 20);
		autodeleteCombo.gridx = 1;
		autodeleteCombo.gridy = 7;
		this.advancePanel.add(autodelete, autodeleteLabel);
		this.advancePanel.add(docautodellos_component.getComboBox(), autodeleteCombo);
		}

	@Override
	public void add_tcaSup_toDialog()
		{
		final String[] tcaSup_Values =
			{"ENABLED", "DISABLED"};
		// Fixed ENABLED/DISABLED list; row 8.
		tcaSup_component = new JComboBox<String>(tcaSup_Values);
		tcaSup_component.setMaximumSize(new Dimension(150, 150));
		JLabel suppression = null;
		suppression = new JLabel("TCA Suppression  :");
		final GridBagConstraints suppressionLabel = new GridBagConstraints();
		suppressionLabel.anchor = GridBagConstraints.EAST;
		suppressionLabel.insets = new Insets(4, 2, 0, 2);
		suppressionLabel.gridx = 0;
		suppressionLabel.gridy = 8;
		final GridBagConstraints suppressionCombo = new GridBagConstraints();
		suppressionCombo.anchor = GridBagConstraints.WEST;
		suppressionCombo.insets = new Insets(4, 2, 0, 20);
		suppressionCombo.gridx = 1;
		suppressionCombo.gridy = 8;
		this.advancePanel.add(suppression, suppressionLabel);
		this.advancePanel.add(tcaSup_component, suppressionCombo);
		}

	@Override
	public void add_alarminfo_toDialog()
		{
		// Display labels only; the TL1 codes are produced by get_edt_changed_alarminfo.
		final String[] alarminfo_values =
			{"Disabled", "Card Type", "Wavelength", "Card Type & Wavelength"};
		alarminfo_component = new JComboBox<String>(alarminfo_values);
		alarminfo_component.setMaximumSize(new Dimension(150, 150));

		JLabel alarminfo = null;
		alarminfo = new JLabel("Alarm Info  :");
		final GridBagConstraints alarminfoLabel = new GridBagConstraints();
		alarminfoLabel.anchor = GridBagConstraints.EAST;
		alarminfoLabel.insets = new Insets(4, 2, 0, 2);
		alarminfoLabel.gridx = 0;
		alarminfoLabel.gridy = 9;
		final GridBagConstraints alarminfoCombo = new GridBagConstraints();
		alarminfoCombo.anchor = GridBagConstraints.WEST;
		alarminfoCombo.insets = new Insets(4, 2, 0, 20);
		alarminfoCombo.gridx = 1;
		alarminfoCombo.gridy = 9;
		this.advancePanel.add(alarminfo, alarminfoLabel);
		this.advancePanel.add(alarminfo_component, alarminfoCombo);
		}

	@Override
	public void add_autoprovfac_toDialog()
		{
		// Enumeration-backed from RTRV_SYS; row 10.
		autoprovfac_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[68]).enumerate);
		autoprovfac_component.getComboBox().setMaximumSize(new Dimension(150, 150));

		JLabel autofacility = null;
		autofacility = new JLabel("Auto Facility Provisioning  :");
		final GridBagConstraints autofacilityLabel = new GridBagConstraints();
		autofacilityLabel.anchor = GridBagConstraints.EAST;
		autofacilityLabel.insets = new Insets(4, 2, 0, 2);
		autofacilityLabel.gridx = 0;
		autofacilityLabel.gridy = 10;
		final GridBagConstraints autofacilityCombo = new GridBagConstraints();
		autofacilityCombo.anchor = GridBagConstraints.WEST;
		autofacilityCombo.insets = new Insets(4, 2, 0, 20);
		autofacilityCombo.gridx = 1;
		autofacilityCombo.gridy = 10;
		this.advancePanel.add(autofacility, autofacilityLabel);
		this.advancePanel.add(autoprovfac_component.getComboBox(), autofacilityCombo);
		}

	/**
	 * Not an override; assemble calls it last so the auto-equipping row lands on row 11 below the
	 * inherited ones.
	 */
	public void add_mode_toDialog()
		{
		final String[] mode_Values =
			{"ENABLED", "DISABLED"};
		mode_component = new JComboBox<String>(mode_Values);
		mode_component.setMaximumSize(new Dimension(150, 150));
		JLabel autoEquip = null;
		autoEquip = new JLabel("Shelf AutoEquipping  :");
		final GridBagConstraints autoequipLabel = new GridBagConstraints();
		autoequipLabel.anchor = GridBagConstraints.EAST;
		autoequipLabel.insets = new Insets(4, 2, 0, 2);
		autoequipLabel.gridx = 0;
		autoequipLabel.gridy = 11;
		final GridBagConstraints autoEquipCombo = new GridBagConstraints();
		autoEquipCombo.anchor = GridBagConstraints.WEST;
		autoEquipCombo.insets = new Insets(4, 2, 0, 20);
		autoEquipCombo.gridx = 1;
		autoEquipCombo.gridy = 11;
		this.advancePanel.add(autoEquip, autoequipLabel);
		this.advancePanel.add(mode_component, autoEquipCombo);
		}

	/**
	 * Runs the framework check first, then parses the number and tests its range. "0" and "255"
	 * fail with the range message; text the framework accepts but that is not a number gets the
	 * numeric message.
	 */
	@Override
	protected String validate_SHELF()
		{
		if (SHELF_component == null)
			return null;
		String toolTipText = _slatContainer.validateComponent(SHELF_component, "Shelf Number", RTRV_SHELF.validateOutput_SHELF(SHELF_component.getText()),
		        true);

		if (toolTipText == null)
			{
			int shelfNumber = 0;

			try
				{
				shelfNumber = Integer.parseInt(SHELF_component.getText());
				}
			catch (final NumberFormatException exc)
				{
				toolTipText = "Shelf Number must be a numeric vlaue";
				}
			if (toolTipText == null)
				{
				if ((shelfNumber < 1) || (shelfNumber > 254))
					{
					toolTipText = "Shelf Number value is not an integer between 1 and 254";
					}
				}
			}
		return toolTipText;
		}

	/**
	 * Delegates entirely to the container using the ED_IP input rule; the IP field is skipped when
	 * it has not been built.
	 */
	@Override
	protected String validate_ipaddr()
		{
		if (ipaddr_component == null)
			return null;
		return _slatContainer.validateComponent(ipaddr_component, "Shelf IP Address", ED_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
		}

	/**
	 * "0" and "" both mean no site ID was set, so they pass here and only other values go through
	 * the inherited rule.
	 */
	@Override
	protected String validate_siteid()
		{
		// site id - gets auto populted - could be null or empty or valid with
		// above 0
		if ((get_edt_siteid().equals("0")) || (get_edt_siteid().equals("")))
			return null;
		return super.validate_siteid();
		}

	/**
	 * A disabled timer, as in create mode, is never validated. Otherwise the text must parse and
	 * lie within 1 to 1826, so "1827" yields the range message.
	 */
	@Override
	protected String validate_fltrtimer()
		{
		if (this.fltrtimer_component == null || !this.fltrtimer_component.isEnabled())
			return null;
		String toolTipText = _slatContainer.validateComponent(fltrtimer_component, "Filter Timer", ED_SHELF.validateInput_fltrtimer(fltrtimer_component.getText()),
		        false);

		if (toolTipText == null)
			{
			int filterTimer = 0;

			try
				{
				filterTimer = Integer.parseInt(fltrtimer_component.getText());
				}
			catch (final NumberFormatException exc)
				{
				toolTipText = "Filter Timer must be a numeric vlaue";
				}
			if (toolTipText == null)
				{
				if ((filterTimer < 1) || (filterTimer > 1826))
					{
					toolTipText = "Filter Timer value is not an integer between 1 and 1826";
					}
				}
			}
		return toolTipText;
		}

	/**
	 * The TL1 spelling "SDHJ" is matched case-insensitively, and any earlier user choice of
	 * auto-equipping is replaced each time the NE mode changes.
	 */
	protected void setAutoEquipping()
		{
		// SONET and SDH-J turn auto-equipping on; every other mode turns it off.
		if (this.nemode_component.getSelectedItem().toString().equalsIgnoreCase("SONET")
		        || this.nemode_component.getSelectedItem().toString().equalsIgnoreCase("SDHJ"))
			{
			mode_component.setSelectedItem("ENABLED");
			}
		else
			mode_component.setSelectedItem("DISABLED");
		}

	/**
	 * The security check runs first and short-circuits the inherited checks. The NE mode and site
	 * ID rules below only run when both pass, and they alone set the final Apply tooltip and
	 * state.
	 */
	@Override
	protected boolean isCheckValidityOK()
		{
		// set help button always on
		getHelpButton().setEnabled(true);
		boolean isValid = isSecurityLevelOk() && super.isCheckValidityOK();
		if (isValid)
			{
			String errorToolTipText = null;
			// Exact-case test against "UNKNOWN", the value that also keeps the later steps blocked
			// in edt_post_RefreshAction.
			if (get_edt_nemode().equals("UNKNOWN"))
				{
				errorToolTipText = "NE Mode value must be changed from UNKNOWN";
				}
			// Null means the site ID is unchanged, so an NE already holding 0 or "" is not
			// blocked; only an edit to those values is.
			final String siteId = get_edt_changed_siteid();
			if (siteId != null)
				{
				String invalidSiteIdStr = null;
				if (siteId.equals(""))
					{
					invalidSiteIdStr = "an empty string";
					}
				if (siteId.equals("0"))
					{
					invalidSiteIdStr = "zero";
					}
				// When both errors apply, the site ID message replaces the NE mode message, but
				// Apply is disabled either way.
				if (invalidSiteIdStr != null)
					{
					errorToolTipText = "Site ID cannot be changed to " + invalidSiteIdStr;
					}
				}
			isValid = (errorToolTipText == null);
			getApplyButton().setToolTipText(errorToolTipText);
			getApplyButton().setEnabled(isValid);
			}
		return isValid;
		}

	/**
	 * Requires privilege level 3 or higher; level 2, for example, disables Apply with a tooltip.
	 * This method only disables and never re-enables the button.
	 */
	public boolean isSecurityLevelOk()
		{
		final StepCommonOmeOcp slatComms = (StepCommonOmeOcp) _slatContainer.getStepCommon();
		final boolean isValid = (slatComms.userPrivilege >= 3);
		if (!isValid)
			{
			getApplyButton().setToolTipText("Insufficient security privilege");
			getApplyButton().setEnabled(isValid);
			}
		return isValid;
		}

	/**
	 * Built lazily; each click packs and shows the shared help frame.
	 */
	public JButton getHelpButton()
		{
		if (_helpButton == null)
			{
			_helpButton = new JButton();
			_helpButton.setText("Help");
			_helpButton.setName("_helpButton");
			_helpButton.setBounds(15, 180, 110, 20);
			_helpButton.addActionListener(new java.awt.event.ActionListener()
				{
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e)
					{
					_helpTextFrame.pack();
					_helpTextFrame.setVisible(true);
					}
				});
			}
		return _helpButton;
		}

	/**
	 * The HTML is built once and styled from the container's background and HTML style, which must
	 * already be set when the constructor calls this.
	 */
	private JEditorPane getHelpTextPane()
		{
		if (_helpTextPane == null)
			{
			final StringBuffer tempStringBuffer = new StringBuffer();

			tempStringBuffer
			        .append("<ul>")
			        .append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
			        .append("   <li><b>Shelf Type Configurations:</b></li>")
			        .append("   <li><b>    Primary with Members:</b></li>")
			        .append("   <li>         a.OSPF Router will be created with ASBR (Autonomous System Border Router) Value ON.</li>")
			        .append("   <li>         b.Default TID Consolidation value is Enable.</li>")
			        .append("   <li>         c.Default TID Consolidation Primary value is Enable.</li>")
			        .append("   <li>         d.ILAN-IN and ILAN-OUT will be created with unnumbered IPs.</li>")
			        .append("   <li>         e.OSPF Circuits will be created on the ILANs using the OSPF Network Area.</li>")
			        .append("   <li><b>   Standalone:</b></li>")
			        .append("   <li>         a.OSPF Router will be created with ASBR (Autonomous System Border Router) Value OFF.</li>")
			        .append("   <li>         b.Default TID Consolidation value is Enable.</li>")
					.append("   <li>         c.Default TID Consolidation Primary value is Enable.</li>")
					.append("   <li><b>   Member:</b></li>")
					.append("   <li>         a.OSPF Router will be created with ASBR (Autonomous System Border Router) Value OFF.</li>")
					.append("   <li>         b.Default TID Consolidation value is Enable.</li>")
					.append("   <li>         c.Default TID Consolidation Primary value is Disable.</li>")
					.append("   <li>         d.ILAN-IN and ILAN-OUT will be created with unnumbered IPs.</li>")
					.append("   <li>         e.OSPF Circuits will be created on the ILANs using the OSPF Network Area.</li>")
					.append("  <li><b>Standard Parameters:</b> ")
					.append("   <li>Supported values for <b>Shelf Number</b> are between 1 and 254.</li>")
					.append("   <li><b>Shelf IP Address</b> can be provisioned only if undefined. Standard dot notation also known as circuitless IP address</li>")
					.append("   <li><b>OSPF Network Area:</b> Set the Router ID for the OSPF. Standard dot notation.</li>")
					.append("   <li><b>Site ID:</b> Numeric value between 0 to 65535.(0 indicates not defined)</li>  ")
					.append("   <li><b>Site Name:</b> Unique text string assigned to the site with a maxium of up to 20 charecters.</li>")
					.append("   <li><b>Advanced Parameters</b></li>")
					.append("   <li><b>NE Mode:</b> Software mode of network element. Choose between SONET / SDH / SDH-J / Unknown.</li> ")
					.append("   <li><b>NDP Mode:</b> Control the auto-provisioning behaviour of the NDP link. Enabled (default)</li>")
					.append("   <li><b>Alarm Correlation:</b> Indicates whether the alarm correlation feature is enabled or disabled. OFF (default)</li>")
					.append("   <li><b>Shelf Synch:</b> Enables or disables shelf synch between the primary shelf and the member shelves. Yes (default)</li>")
					.append("   <li><b>Air Filter Replacement Alarm:</b> Enable or disable this feature to be notified when to change Air Filter</li>")
					.append("   <li><b>Air Filter Replacement Timer:</b> Set the number of days before the alarm is raised to change Air Filter</li>")
					.append("   <li><b>Air Filter Replacement Alarm</b> and <b>Air Filter Replacement Timer Value</b> can be any value between <br>")
					.append("      1 and 1826, default value will be empty and value will retrieved from NE once shelf is Commissioned. These fields can be provisioned only once the Shelf IP is defined </li>")
					.append("   <li><b>Auto Delete on LOS:</b> This parameter is not supported in this release and must be left at the default of No.</li>")
					.append("   <li><b>TCA Suppression:</b> Enables or Disables TCA suppression. Disabled (default)</li>")
					.append("   <li><b>Alarm Info:</b> Enable or disable enhanced alarm reporting. Disabled (default)</li>")
					.append("   <li><b>Auto Facility Provisioning:</b> Enable or disables Auto Facility Provisioning. ON (default)</li>")
					.append("   <li><b>Shelf Auto Equiping:</b> SONET and SDH-J NEs have all auto-equipping enabled by default.</li>")
					.append("</ul>").append("<br>");

			_helpTextPane = Utils.getInstructionPane(_slatContainer.getBackground(), _slatContainer.getHTMLStyle(), tempStringBuffer.toString());
			_helpTextPane.setEditable(false);
			}
		return _helpTextPane;
		}

	/**
	 *
	 * @return ture if Shelf Ip manging is enabled
	 */
	public boolean isShelfIpEnabled()
		{
		// Reflects the decision made in edt_post_RefreshAction: true only when the NE had no IP
		// address.
		return ipaddr_component.isEnabled();

		}

	/**
	 * Reads the retrieve result directly, since no control on this form shows it.
	 */
	public String get_edt_eqptcurrent()
		{
		return this._refreshAction.get_eqptcurrent();
		}

	/**
	 * Creates every component, so it must run before refresh. The order matters: the inner grid is
	 * created before the basic fields are added, and advancePanel before the advanced ones.
	 */
	@Override
	public void assemble(final JPanel panel, final Container container, final Color color, final String htmlStyle)
		{
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		genericInit();

		JPanel instructionPanel = null;

		StringBuffer tempStringBuffer = null;

		tempStringBuffer = new StringBuffer();

		tempStringBuffer
		        .append("<ul>")
		        .append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
		        .append("  <li>Before doing any provisioning on this screen, please click on the Help button<br>")
		        .append("      and read carefully the detailed NE Configuration instructions.</li>")
		        .append("</ul>").append("<br>");

		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.Y_AXIS));

		instructionPanel.add(Utils.getInstructionPane(color, htmlStyle, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		panel.add(instructionPanel);

		this._defaultInnerPanel = null;

		this._defaultInnerPanel = new JPanel(new java.awt.GridBagLayout());

		add_shelftype_toDialog();
		add_SHELF_toDialog();
		add_ipaddr_toDialog();
		add_netarea_toDialog();
		add_siteid_toDialog();
		add_sitename_toDialog();
		add_location_toDialog();

		this.advancePanel = new JPanel();
		this.advancePanel.setMaximumSize(new Dimension(900, 450));
		this.advancePanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		this.advancePanel.setLayout(new GridBagLayout());
		this.advancePanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// A horizontal spacer added with default constraints before the grid rows.
		this.advancePanel.add(Box.createRigidArea(new Dimension(10, 0)));

		final BirdBeak filterAreaBB = new BirdBeak();
		filterAreaBB.setText("Advanced Parameters");
		filterAreaBB.setComponent(this.advancePanel);
		// The advanced panel starts collapsed, so new users see only the basic fields.
		filterAreaBB.collapse();
		add_nemode_toDialog();
		add_ndpmode_toDialog();
		add_ALMCORR_toDialog();
		add_shelfsynch_toDialog();
		add_actfltrtimer_toDialog();
		add_fltrtimer_toDialog();
		add_docautodellos_toDialog();
		add_tcaSup_toDialog();
		add_alarminfo_toDialog();
		add_autoprovfac_toDialog();
		add_mode_toDialog();

		this._defaultInnerPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);

		panel.add(this._defaultInnerPanel);

		panel.add(filterAreaBB);

		// The refresh area re-runs the same retrieve as refreshButtons, which also rebuilds every
		// baseline.
		this._refreshButtonArea = new JRefreshPanel();
		this._refreshButtonArea.addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(final ActionEvent e)
				{

				@SuppressWarnings("unused") final String eventName = e.getActionCommand();

				refreshButtonClicked();
				}
			});
		this._refreshButtonArea.setEnabled(true);
		}

	/**
	 * Sent only when the NE reports no primary value. A Member shelf gets DISABLE and the other
	 * types ENABLE, so a new "Primary with Members" shelf sends ENABLE.
	 */
	@Override
	public String get_edt_changed_primary()
		{
		if (this._edt_primary != null)
			return null;
		else
			{
			if ((shelfTypeComboBox.getSelectedItem().toString()).equalsIgnoreCase(MEMBER))
				return DISABLE;

			else
				{
				return ENABLE;
				}
			}
		}

	/**
	 * Sent only when the NE reports no value, and then always ENABLE whatever the shelf type.
	 */
	@Override
	public String get_edt_changed_tidc()
		{
		if (this._edt_tidc != null)
			return null;
		else
			{
			return ENABLE;
			}
		}

	/**
	 * For Member shelves, blocks four later steps by name; the names must match the step titles
	 * known to the container.
	 */
	public void setBlockedSimplifiedSlatSteps()
		{
		if ((shelfTypeComboBox.getSelectedItem().toString()).equalsIgnoreCase("Member"))
			{
			_slatContainer.blockStep("Proxy ARP GNE", "Unsupported for Member shelves");
			_slatContainer.blockStep("Security Provisioning", "Unsupported for Member shelves");
			_slatContainer.blockStep("COLAN Provisioning", "Unsupported for Member shelves");
			_slatContainer.blockStep("SNMP Provisioning", "Unsupported for Member shelves");
			}

		}

	/**
	 * The document limits site names to 20 characters at entry.
	 */
	@Override
	public void add_sitename_toDialog()
		{
		this.sitename_component = new JTextField("", 20);
		final FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(20);
		this.sitename_component.setDocument(filterDoc);
		add_toDialog("Site Name", false, this.keyListener, this.sitename_component);
		}

	/**
	 * Starts at Standalone; edt_post_RefreshAction disables it for an existing shelf, then selects
	 * the type held by the common step object.
	 */
	public void add_shelftype_toDialog()
		{
		this.shelfTypeComboBox = new JComboBox<String>(this.shelfTypeOptions);
		add_toDialog("Shelf Type", false, this.shelfTypeSelectionListener, this.shelfTypeComboBox);
		}

	}
