/*
 * Drives a Swing form for NE configuration. assemble creates every field and the refresh panel.
 * After each retrieve, edt_post_RefreshAction copies the values into the widgets and into the
 * _edt_* baseline fields. The get_edt_changed_* accessors compare the widgets against that
 * baseline and return null for a field the user left unchanged. isCheckValidityOK adds NE-specific
 * rules that decide whether Apply is enabled. The Confirm button fires a SlatAction that must
 * first be supplied through setConfirmAction. _isCreateMode, set from outside and cleared after a
 * partly successful create, decides which fields stay editable.
 */
package craft.ome.ocp.app.slat.neConfig.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.util.JIPAddressField;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Extends GenDraw with NE mode, NDP mode, alarm info, filter timer, 5000-ring, line flapping, OTN
 * wait-to-restore and 10G mapping fields, plus a Help window and a Confirm button.
 */
public class OverGenDraw extends GenDraw{

	/**
	 * These combo boxes are null until their add_*_toDialog methods run inside assemble, so
	 * refresh, validation and the getters need assemble to have run first.
	 */
	JComboBox nemode_component = null;
	JComboBox alarminfo_component = null;
	JComboBox ndpmode_component = null; 
	JComboBox provcurrentinfo_component = null;
	JComboBox tcaSup_component = null;
	
	/**
	 * Created in assemble like the fields above; protected so subclasses can read or replace them.
	 */
	protected JComboBox otnpathwtr_component = null;
	protected JComboBox lfaenable_component = null;
	protected JComboBox lfathreshold_component = null;
	protected JComboBox eth10Gmapping_component = null;

	/**
	 * Built once in the constructor and hidden rather than disposed on close, so every Help click
	 * reuses the same window.
	 */
	private JFrame _helpTextFrame = null;
	private JEditorPane _helpTextPane = null;

	
	public static final String toolTipText_OtnPathWtr = "The ASNCP/SNCP PG wait to restore time.";
	public static final String toolTip_LFAEnable = "Control the Line Flapping Alarm Enabled feature. If enabled, the LFA alarm can be raised. If disabled, the LFA alarm can not be raised.";
	public static final String toolTip_LFAClearTime = "To change its value, Disable Line Flapping Alarm parameter first.";
	public static final String toolTip_LFARaiseTime = "To change its value, Disable Line Flapping Alarm parameter first.";
	public static final String tooTip_LFAThreshold = "To change its value, Disable Line Flapping Alarm parameter first.";
	public static final String toolTip_eth10GMapping = "This is the mapping value when ETTP is created.";


	/**
	 * Read by applyButtonClicked_failed: when true in create mode, a failed apply still takes the
	 * form out of create mode.
	 */
	public boolean _wasEntShelfOK = false; 

	protected JButton _helpButton;

	/**
	 * Set to true when a failed apply still left a created shelf behind, and reset to false on any
	 * other failed apply.
	 */
	public boolean iscreatedone = false;

	/**
	 * Holds the alarm info text as retrieved, or null; get_edt_changed_alarminfo compares the
	 * combo's display text against it before mapping to a TL1 token.
	 */
	public String _edt_alarminfo = null;
	
	protected JButton _confirmButton;
	protected SlatAction _confirmAction;


	/**
	 * Builds the help pane and its frame before assemble runs; getHelpTextPane reads
	 * _slatContainer, so the superclass constructor must have stored it first.
	 */
	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) { 

		super(craftContainer,slatContainer,processor);

		_helpTextPane = getHelpTextPane();

		_helpTextFrame = new JFrame("NE Configuration Help");
		_helpTextFrame.setDefaultCloseOperation
		(JFrame.HIDE_ON_CLOSE);
		Frame currentParentFrame = _craftContainer.getCurrentParentFrame();
		_helpTextFrame.setLocationRelativeTo(currentParentFrame);
		// This fixed screen position replaces the placement just computed from the parent frame.
		_helpTextFrame.setLocation(400, 300);
		// getHelpTextPane returns the pane already cached above, so the frame shows that same
		// instance.
		_helpTextFrame.getContentPane().add(getHelpTextPane());

	}

	/**
	 * Adds Apply, Confirm, Delete only when a delete action exists, then glue and Help at the far
	 * end. It then attaches the refresh area built in assemble, so assemble must run first, and
	 * finally triggers a retrieve that reloads every field.
	 */
	@Override
	public void refreshButtons(){

		_slatContainer.addButton(getApplyButton());
		_slatContainer.addButton(getConfirmButton());

		if (_deleteAction != null){
			_slatContainer.addButton(getDeleteButton());
		}
		_slatContainer.addGlueAndButton(getHelpButton());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();

	}
	/**
	 * Created lazily; repeated refreshButtons calls get the same button, so its listener is
	 * attached only once.
	 */
	public JButton getConfirmButton()
	{
		if (_confirmButton==null)
		{
			_confirmButton = new JButton();
			_confirmButton.setText("Confirm Completion");
			_confirmButton.setName("_confirmButton");
			_confirmButton.setBounds(15,180,110,20); 
			_confirmButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					confirmButtonClicked();
				}
			});
		}

		return _confirmButton;
	}
	/**
	 * Shows the busy message, then fires _confirmAction; that field is only set by
	 * setConfirmAction, so this throws a NullPointerException if that setter was never called.
	 */
	public void confirmButtonClicked()
	{
		edt_pre_Action("Confirming the 'NE Configuration' Data");

		_confirmAction.fire(); 

	}

	public void setConfirmAction(SlatAction confimAction) {
		_confirmAction = confimAction;
	}

	/**
	 * edt_post_Action runs before any refresh, so the busy state from the apply ends before a new
	 * retrieve starts.
	 */
	@Override
	public void applyButtonClicked_done(){

		edt_post_Action(null);
		
		// No refresh here when TIDC was changed
		if(!_applyAction.isTidcChanged()){
			refreshButtonClicked();
		}

	}

	/**
	 * After the superclass reports the failure, a create whose shelf entry still succeeded locks
	 * the shelf number and switches to edit mode, so the following refresh treats the shelf as
	 * existing.
	 */
	@Override
	public void applyButtonClicked_failed(String message){
		
		super.applyButtonClicked_failed(message);

		if(_isCreateMode && _wasEntShelfOK){

			SHELF_component.setEnabled(false);
			SHELF_component.setEditable(false);
			iscreatedone = true;
			_isCreateMode = false;
		}
		else{

			iscreatedone = false;
		}
		refreshButtonClicked();

	}

	@Override
	public void edt_post_RefreshAction() { 

		_edt_SHELF = _refreshAction.get_SHELF();
		SHELF_component.setText(Utils.s(_refreshAction.get_SHELF()));

		_edt_siteid = _refreshAction.get_siteid();
		if(_edt_siteid == null ){

			_edt_siteid = "0";
		}
		siteid_component.setText(Utils.s(_edt_siteid));

		_edt_sitename = _refreshAction.get_sitename();	    
		sitename_component.setText(Utils.s(_refreshAction.get_sitename()));

		_edt_primary = _refreshAction.get_primary();		
		Utils.setComboBox(primary_component.getComboBox(),_refreshAction.get_primary(),2);

		_edt_tidc = _refreshAction.get_tidc();	
		Utils.setComboBox(tidc_component.getComboBox(),_refreshAction.get_tidc(),2);

		location_component.setText(Utils.s(_refreshAction.get_location()));

		_edt_subnetname = _refreshAction.get_subnetname();	 	  	    

		// The 5000 NE ID and primary IP are written to their fields before the GCC0 check further
		// down, which reads them back through isOm5kRing.
		_edt_om5000_neId = _refreshAction.get_om5000_neId();				
		if(_edt_om5000_neId == null){
			_edt_om5000_neId = "0";
		}
		om5000_neId_component.setText(Utils.s(_edt_om5000_neId));

		_edt_om5000_primary_IP = _refreshAction.get_om5000_primary_IP();				
		if(_edt_om5000_primary_IP == null){
			_edt_om5000_primary_IP = "0.0.0.0";
		}
		om5000_primary_IP_component.setText(Utils.s(_edt_om5000_primary_IP));

		_edt_gcc0mode = _refreshAction.get_gcc0mode();				
		Utils.setComboBox(gcc0mode_component.getComboBox(),_refreshAction.get_gcc0mode(),3);

		_edt_ALMCORR = _refreshAction.get_ALMCORR();				
		Utils.setComboBox(ALMCORR_component.getComboBox(),_refreshAction.get_ALMCORR(),2);

		_edt_fic = _refreshAction.get_fic();				
		fic_component.setText(Utils.s(_refreshAction.get_fic()));

		_edt_baynum = _refreshAction.get_baynum();				
		baynum_component.setText(Utils.s(_refreshAction.get_baynum()));

		_edt_subnetname = _refreshAction.get_subnetname();				
		subnetname_component.setText(Utils.s(_refreshAction.get_subnetname()));

		// An existing shelf's number cannot be edited.
		if(!_isCreateMode) {
			SHELF_component.setEnabled(false);
			SHELF_component.setEditable(false);
		} else {
			// back in create mode (the shelf was deleted): the shelf number can be typed again
			SHELF_component.setEnabled(true);
			SHELF_component.setEditable(true);
		}

		_edt_nemode = _refreshAction.get_nemode();
		_edt_ipaddr = _refreshAction.get_ipaddr();

		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
		
		Utils.setComboBox(nemode_component, _refreshAction.get_nemode(), 4);

		_edt_ndpmode = _refreshAction.get_ndpmode();

		Utils.setComboBox(ndpmode_component, _refreshAction.get_ndpmode(), 3);

		_edt_provcurrentinfo = _refreshAction.get_provcurrentinfo();
        // A non-editable JComboBox ignores setSelectedItem for a value not in its list, so the
        // combo is made editable just long enough to show a blank when the NE returned nothing.
        if(_edt_provcurrentinfo == null ){
            
            provcurrentinfo_component.setEditable(true);
            provcurrentinfo_component.setSelectedItem("");
            provcurrentinfo_component.setEditable(false);
            
        }else{
            
            // Passes the combo's own item count, since this list comes from the RTRV_SYS
            // enumeration rather than a fixed array.
            Utils.setComboBox(provcurrentinfo_component, _refreshAction.get_provcurrentinfo(), provcurrentinfo_component.getItemCount());

        }		    			

        _edt_docautodellos = _refreshAction.get_docautodellos();			
        Utils.setComboBox(docautodellos_component.getComboBox(),_refreshAction.get_docautodellos(),2);


        _edt_autoprovfac = _refreshAction.get_autoprovfac();			
        Utils.setComboBox(autoprovfac_component.getComboBox(),_refreshAction.get_autoprovfac(),2);

        _edt_fillermgmt = _refreshAction.get_fillermgmt();			
        Utils.setComboBox(fillermgmt_component.getComboBox(),_refreshAction.get_fillermgmt(),2);

        // TCA suppression
        _edt_tcaSup = _refreshAction.get_tcaSup();				
        Utils.setComboBox(tcaSup_component, _refreshAction.get_tcaSup(), 2);

        // When the shelf belongs to a 5000 ring and its GCC0 mode is OSPF, the GCC0 mode field is disabled
        if(isOm5kRing() 
                && gcc0mode_component.getSelectedItemAsTl1().equals("OSPF")) {

            gcc0mode_component.setEnabled(false);

        }else{                    
            gcc0mode_component.setEnabled(true);
        }

        _edt_shelfsynch = _refreshAction.get_shelfsynch();				
        Utils.setComboBox(shelfsynch_component.getComboBox(),_refreshAction.get_shelfsynch(), 2);


        // Null shows Disabled in the combo, but the baseline stays null; get_edt_changed_alarminfo
        // then reports "Disabled" as a change, mapped to DSBL.
        _edt_alarminfo = _refreshAction.get_alarminfo();	

        if(_edt_alarminfo == null){
        	
        	alarminfo_component.setSelectedItem("Disabled");
        	
        }else{
        	
        	alarminfo_component.setSelectedItem(_edt_alarminfo);
			
        }

        _edt_actfltrtimer = _refreshAction.get_actfltrtimer();
        if(_edt_actfltrtimer == null ){

			Utils.setComboBox(actfltrtimer_component.getComboBox(),"DISABLE",2);
			
		}else{

			Utils.setComboBox(actfltrtimer_component.getComboBox(),_refreshAction.get_actfltrtimer(),2);
		
		}	        

        // In create mode both filter fields are disabled, and validate_fltrtimer skips a disabled
        // timer field, so no filter timer check applies before the shelf exists.
        if(_isCreateMode){
            fltrtimer_component.setEnabled(false);
            actfltrtimer_component.setEnabled(false);
        }else{
            fltrtimer_component.setEnabled(true);
            actfltrtimer_component.setEnabled(true);
        }
        
        _edt_fltrtimer = _refreshAction.get_fltrtimer();		
		if(_edt_fltrtimer == null ){
			
			fltrtimer_component.setText(Utils.s(""));
			
		}else{
			
			fltrtimer_component.setText(Utils.s(_refreshAction.get_fltrtimer()));
			
		}
        
		// Once the NE mode is known, lock it and unblock the remaining commissioning steps
		if(!_isCreateMode) {
			// The step common object must be a StepCommonOmeOcp, otherwise this cast throws
			// ClassCastException.
			StepCommonOmeOcp stepCommon = (StepCommonOmeOcp)_slatContainer.getStepCommon();
			// For example, shelf text "3" with mode other than UNKNOWN gives shelf ID "SHELF-3",
			// unblocks the other steps and runs the comms configuration.
			if (!nemode_component.getSelectedItem().equals("UNKNOWN"))
			{
				nemode_component.setEnabled(false);

				_slatContainer.setShelfId("SHELF-" + SHELF_component.getText());


                _slatContainer.unblockSlatSteps();

                stepCommon.processCommsConfig();

			}


			// Saved on every refresh outside create mode, including when the mode is still
			// UNKNOWN.
			String neMode = nemode_component.getSelectedItem().toString();
			stepCommon.saveNeMode(neMode);


			// The shelf IP is editable only when the NE has none, matching the help text;
			// isShelfIpEnabled reports this state.
			if((_edt_ipaddr==null) || (_edt_ipaddr.equals("")) ) {

				ipaddr_component.setEnabled(true);

			}else{

				ipaddr_component.setEnabled(false);


			}   	

		}
		_edt_gne = _refreshAction.get_gne();			
        Utils.setComboBox(gne_component.getComboBox(),_refreshAction.get_gne(),2);
       
        _edt_rne = _refreshAction.get_rne();				
        Utils.setComboBox(rne_component.getComboBox(),_refreshAction.get_rne(),2);

    	_edt_otnpathwtr = _refreshAction.get_otnpathwtr();				
        // 17 is the number of entries in otnpathwtr_Values; 9 and 3 below likewise equal the entry
        // counts of the threshold and mapping lists.
        Utils.setComboBox(otnpathwtr_component,_refreshAction.get_otnpathwtr(),17);

        
    	_edt_lfaenable = _refreshAction.get_lfaenable();				
        Utils.setComboBox(lfaenable_component,_refreshAction.get_lfaenable(),2);
        
    	_edt_lfathreshold = _refreshAction.get_lfathreshold();				
        Utils.setComboBox(lfathreshold_component,_refreshAction.get_lfathreshold(),9);


    	_edt_eth10Gmapping = _refreshAction.get_eth10Gmapping();				
        Utils.setComboBox(eth10Gmapping_component,_refreshAction.get_eth10Gmapping(),3);
        
        _edt_lfacleartime = _refreshAction.get_lfacleartime();				
        // The default is also stored as the baseline, so an untouched field compares equal to
        // "600" rather than to null.
        if(_edt_lfacleartime == null ){
        	
        	_edt_lfacleartime = "600";
			
		}
        lfacleartime_component.setText(Utils.s(_edt_lfacleartime));
				
            
        _edt_lfaraisetime = _refreshAction.get_lfaraisetime();				
        if(_edt_lfaraisetime == null ){
        	
        	_edt_lfaraisetime = "300";
			
		}
        lfaraisetime_component.setText(Utils.s(_edt_lfaraisetime));
		
	}

	/**
	 * The listener is attached before ENABLE is selected, so the primary field's state follows
	 * that initial selection as well as later user choices.
	 */
	@Override
	public void add_tidc_toDialog(){
		super.add_tidc_toDialog();
		tidc_component.getComboBox().addActionListener(tidcSelectionListener);
		tidc_component.setSelectedItem("ENABLE");
	}

	/**
	 * Returns the current selection's text; throws NullPointerException if nothing is selected.
	 */
	public String get_edt_nemode(){
		String result = (String) nemode_component.getSelectedItem().toString();

		return result;

	}

	/**
	 * Returns the selected text, or null when it equals the retrieved baseline, or when it is
	 * empty and no baseline exists. For example, baseline "SONET" and selection "SONET" give null;
	 * selection "SDH" gives "SDH".
	 */
	public String get_edt_changed_nemode(){
		String result = (String) nemode_component.getSelectedItem().toString();
		//null means no modify is done!  
		if( result != null && ((result.equalsIgnoreCase("") && _edt_nemode == null)
				||(_edt_nemode!= null && result.equals(_edt_nemode))) ){
			result = null;			
		}
		return result;
	}

	public String get_edt_ndpmode(){
		String result = (String) ndpmode_component.getSelectedItem().toString();
		return result;

	}

	/**
	 * Same null-when-unchanged rule, against the _edt_ndpmode baseline.
	 */
	public String get_edt_changed_ndpmode(){
		String result = (String) ndpmode_component.getSelectedItem().toString();
		//null means no modify is done!
		if(result != null && ((  (result.equalsIgnoreCase("")) && (_edt_ndpmode== null) )
				|| ((_edt_ndpmode!= null) && (result.equals(_edt_ndpmode))))
		){			
			result = null;
		}			
		return result;
	}

	public String get_edt_tcaSup(){
		String result = (String) tcaSup_component.getSelectedItem().toString();
		return result;
	}
	/**
	 * Same rule against _edt_tcaSup, testing emptiness with isEmpty.
	 */
	public String get_edt_changed_tcaSup(){
		String result = (String) tcaSup_component.getSelectedItem().toString();
		//null means no modify is done!
		if(result != null && ((  (result.isEmpty()) && (_edt_tcaSup== null) )
				|| ((_edt_tcaSup!= null) && (result.equals(_edt_tcaSup))))
		){			
			result = null;
		}			
		return result;
	}
	
	public String get_edt_otnpathwtr(){
		String result = (String) otnpathwtr_component.getSelectedItem().toString();
		return result;
	}

	/**
	 * Same rule against _edt_otnpathwtr; the result is the minutes text, such as "15".
	 */
	public String get_edt_changed_otnpathwtr(){
		String result = (String) otnpathwtr_component.getSelectedItem().toString();
		//null means no modify is done!  
		if( result != null && ((result.equalsIgnoreCase("") && _edt_otnpathwtr == null)
				||(_edt_otnpathwtr!= null && result.equals(_edt_otnpathwtr))) ){
			result = null;			
		}
		return result;
	}


	public String get_edt_lfaenable(){
		String result = (String) lfaenable_component.getSelectedItem().toString();
		return result;
	}

	public String get_edt_changed_lfaenable(){
		String result = (String) lfaenable_component.getSelectedItem().toString();
		//null means no modify is done!  
		if( result != null && ((result.equalsIgnoreCase("") && _edt_lfaenable == null)
				||(_edt_lfaenable!= null && result.equals(_edt_lfaenable))) ){
			result = null;			
		}
		return result;
	}

	public String get_edt_lfathreshold(){
		String result = (String) lfathreshold_component.getSelectedItem().toString();
		return result;
	}

	public String get_edt_changed_lfathreshold(){
		String result = (String) lfathreshold_component.getSelectedItem().toString();
		//null means no modify is done!  
		if( result != null && ((result.equalsIgnoreCase("") && _edt_lfathreshold == null)
				||(_edt_lfathreshold!= null && result.equals(_edt_lfathreshold))) ){
			result = null;			
		}
		return result;
	}
	
	public String get_edt_eth10Gmapping(){
		String result = (String) eth10Gmapping_component.getSelectedItem().toString();
		return result;
	}

	public String get_edt_changed_eth10Gmapping(){
		String result = (String) eth10Gmapping_component.getSelectedItem().toString();
		//null means no modify is done!  
		if( result != null && ((result.equalsIgnoreCase("") && _edt_eth10Gmapping == null)
				||(_edt_eth10Gmapping!= null && result.equals(_edt_eth10Gmapping))) ){
			result = null;			
		}
		return result;
	}
	

	/**
	 * Unchanged text gives null. Otherwise the display label becomes its TL1 token, such as "Card
	 * Type & Wavelength" to "CRDTYP&WVLNGTH". Every label in add_alarminfo_toDialog has a mapping;
	 * any other text passes through unchanged.
	 */
	public String get_edt_changed_alarminfo(){
	
		String result = (String) alarminfo_component.getSelectedItem().toString();
		
		if( result != null && ((result.equalsIgnoreCase("") && _edt_alarminfo == null)
				||(_edt_alarminfo!= null && result.equals(_edt_alarminfo))) ){
			result = null;			
		
		}else{

			if("Disabled".equals(result)){
	
				result = "DSBL";
		
			}else if("Card Type".equals(result)) {
	
				result = "CRDTYP";
		
			}else if("Wavelength".equals(result)) {
	
				result = "WVLNGTH";
		
			}else if("Card Type & Wavelength".equals(result)) {
	
				result = "CRDTYP&WVLNGTH";
		
			}else if("Bay Number".equals(result)) {
	
				result = "BYNMBR";
		
			}else if("CLFI".equals(result)) {
	
				result = "CLFI";
		
			}else if("Label".equals(result)) {
	
				result = "LABEL";
		
			}else if("Subnet Name".equals(result)) {
	
				result = "SBNTNM";
		
			}else if("Physical Shelf ID".equals(result)) {
	
				result = "PHYSSHLF";
		
			}else if("Frame Identification Code".equals(result)) {
	
				result = "FIC";
		
			}else if("Name".equals(result)) {
	
				result = "NM";
		
			}
		
		}
		return result;
	}


	/**
	 * Choosing DISABLE for TIDC forces the primary field to DISABLE and locks it; any other choice
	 * unlocks it. Either way validation runs again, so Apply reflects the new state.
	 */
	ActionListener tidcSelectionListener = new ActionListener()
	{
		public void actionPerformed(ActionEvent ae)
	{
		JComboBox cb = (JComboBox) ae.getSource();
		String selection = cb.getSelectedItem().toString();    

		// Guards events that fire before add_primary_toDialog has run; in assemble that call comes
		// after add_tidc_toDialog.
		if(primary_component != null)
		{
			if(selection.equals("DISABLE")) 
			{
				primary_component.setEnabled(false);
				Utils.setComboBox(primary_component,"DISABLE",2);
			}
			else 
			{
				primary_component.setEnabled(true);
			}
		}

		isCheckValidityOK();
	}
	}; 


	/**
	 * The choices come from the enumeration of the RTRV_SYS response parameter at index 1. The
	 * item listener re-runs validation, so Apply becomes available once UNKNOWN is replaced.
	 */
	public void add_nemode_toDialog(){

		Tl1EnumComboBox nemode_component_tl1 = new Tl1EnumComboBox(((EnumParam)(RTRV_SYS.cmdResp.parms[1])).enumerate);
		String[] neMode = nemode_component_tl1.getComboBoxItems();
		nemode_component = new JComboBox(neMode);
		
		add_toDialog("NE Mode",true,neModeListener,nemode_component);

	}

	ItemListener neModeListener = new ItemListener(){
		public void itemStateChanged(ItemEvent ae){
			isCheckValidityOK();
		}
	};

	public void add_ndpmode_toDialog(){

		String[] ndpMode = {"ENABLED","DISABLED"};
		ndpmode_component = new JComboBox(ndpMode);
		
		add_toDialog("NDP Mode",false,null,ndpmode_component);
		
	}

	/**
	 * Choices come from the enumeration of the RTRV_SYS response parameter at index 21.
	 */
	public void add_provcurrentinfo_toDialog(){

		String[] provcurrentValues = new Tl1EnumComboBox(((EnumParam)(RTRV_SYS.cmdResp.parms[21])).enumerate).getComboBoxItems();
		
		provcurrentinfo_component = new JComboBox(provcurrentValues);
		
		add_toDialog("Provisioned Shelf Current(in Amps)",false,null,provcurrentinfo_component);

	}

	public void add_om5000_neId_toDialog(){

		om5000_neId_component = new JTextField("",20);
		add_toDialog("5000 NE ID",false,keyListener,om5000_neId_component);

	}

	public void add_om5000_primary_IP_toDialog(){

		om5000_primary_IP_component = new JTextField("",20);
		add_toDialog("5000 Primary IP Address",false,keyListener,om5000_primary_IP_component);

	}

	/**
	 * Choices come from the enumeration of the RTRV_SHELF response parameter at index 13; the
	 * wrapper's combo box is what goes into the dialog.
	 */
	public void add_actfltrtimer_toDialog(){

		
		actfltrtimer_component = new Tl1EnumComboBox(((EnumParam)(RTRV_SHELF.cmdResp.parms[13])).enumerate);
		add_toDialog("Air Filter Replacement Alarm",false,null,actfltrtimer_component.getComboBox());
		
	}

	/**
	 * Starts at 731 days, inside the 1 to 1826 range that validate_fltrtimer enforces; refresh
	 * overwrites it.
	 */
	public void add_fltrtimer_toDialog(){

		fltrtimer_component = new JTextField("",20);
		add_toDialog("Air Filter Replacement Timer \n (in Days)",false,keyListener,fltrtimer_component);
        fltrtimer_component.setText("731");

	}

	public void add_primary_toDialog(){

		super.add_primary_toDialog();
		primary_component.setSelectedItem("ENABLE");

	}

	/**
	 * These labels are for display only; get_edt_changed_alarminfo turns them into the TL1 tokens
	 * sent to the NE.
	 */
	public void add_alarminfo_toDialog(){

		String[] alarminfo_values = {"Disabled","Card Type","Wavelength","Card Type & Wavelength","Frame Identification Code","Subnet Name","Physical Shelf ID","Bay Number","CLFI","Label","Name"};

		alarminfo_component = new JComboBox(alarminfo_values);
		
		add_toDialog("Alarm Info",false,null,alarminfo_component);

		alarminfo_component.setSelectedItem("Disabled");
        
    }

	public void add_tcaSup_toDialog(){

		String[] tcaSup_Values = {"ENABLED","DISABLED"};
		
		tcaSup_component = new JComboBox(tcaSup_Values);
				
		add_toDialog("TCA Suppression",false,null,tcaSup_component);

	}

	/**
	 * Values are minutes; the list has 17 entries, the count passed when refresh selects a
	 * retrieved value.
	 */
	public void add_otnpathwtr_toDialog(){

		String[] otnpathwtr_Values = {"0","1","2", "3", "4","5", "6", "7","8", "9", "10","11","12","15", "30", "45","60"};
		
		otnpathwtr_component = new JComboBox(otnpathwtr_Values);
				
		add_toDialog("OTN Path Wait To Restore Time(in Mins)",false,null,otnpathwtr_component);
		otnpathwtr_component.setToolTipText(toolTipText_OtnPathWtr);


	}

	public void add_lfaenable_toDialog(){

		String[] lfaenable = {"ENABLED","DISABLED"};
		
		lfaenable_component = new JComboBox(lfaenable);
				
		add_toDialog("Line Flapping Alarm",false,null,lfaenable_component);
		lfaenable_component.setToolTipText(toolTip_LFAEnable);


	}

	public void add_lfathreshold_toDialog(){

		String[] lfathreshold = {"2","3","4", "5", "6","7", "8", "9","10"};
		
		lfathreshold_component = new JComboBox(lfathreshold);
				
		add_toDialog("Line Flapping Alarm Threshold",false,null,lfathreshold_component);
		lfathreshold_component.setToolTipText(tooTip_LFAThreshold);


	}

	public void add_eth10Gmapping_toDialog(){

		String[] eth10Gmapping = {"10.7G - GFP/OPU2 (Standard MAC transparent)","10.7G - GFP/OPU2+7 (Preamble/Ordered Set/MAC Transparent)","11.09G - OPU2e (PCS transparent)"};

		eth10Gmapping_component = new JComboBox(eth10Gmapping);
				
		add_toDialog("ETH 10G Mapping",false,null,eth10Gmapping_component);
		eth10Gmapping_component.setToolTipText(toolTip_eth10GMapping);	


	}


	/**
	 * Unlike the other change getters, this casts the selection without toString, so an empty
	 * selection yields null, which also means no change.
	 */
	public String get_edt_changed_provcurrentinfo() {

		String result = (String) provcurrentinfo_component.getSelectedItem();

		if( result != null && ((result.equalsIgnoreCase("") && _edt_provcurrentinfo == null)
				||(_edt_provcurrentinfo!= null && result.equals(_edt_provcurrentinfo)))
		){

			result = null;			
		}


		return result;
	}

	/**
	 * First runs the generic RTRV_SHELF format check. Only if that passes does it parse the number
	 * and require 1 to 254: "255" or "0" gives the range message, "12" gives null. A missing field
	 * also returns null.
	 */
	@Override
	protected String validate_SHELF()
	{
		if (SHELF_component == null)	return null;

		String toolTipText =
			_slatContainer.validateComponent(SHELF_component, "Shelf Number", 
					RTRV_SHELF.validateOutput_SHELF(SHELF_component.getText()), true);

		if (toolTipText == null)
		{
			int shelfNumber = 0;
			try
			{
				shelfNumber = Integer.parseInt(SHELF_component.getText());
			}
			catch (NumberFormatException exc)
			{	toolTipText = "Shelf Number must be a numeric vlaue";	}

			if ((toolTipText == null) &&
					((shelfNumber <1) || (shelfNumber >254)))
				toolTipText = "Shelf Number value is not an integer between 1 and 254";
		}

		return toolTipText;
		}

	/**
	 * Delegates to the ED_IP input validator; with no field built yet there is nothing to report.
	 */
	@Override
	protected String validate_ipaddr(){

		if (ipaddr_component == null)
			return null;

		return
			_slatContainer.validateComponent(ipaddr_component, "Shelf IP Address", 
					ED_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
	
		}

	/**
	 * "0" is what refresh shows when the NE has no site ID, so it is accepted as is;
	 * isCheckValidityOK separately refuses a change to "0".
	 */
	@Override
	protected String validate_siteid(){
		

		if (get_edt_siteid().equals("0"))
			return null;//No need of validating a siteid set to the default value of 0 
		else
			return super.validate_siteid();

	}

	/**
	 * Checks only an existing, enabled field, so in create mode this always returns null. After
	 * the format check passes, the value must parse and lie in 1 to 1826: "731" passes, "1827"
	 * fails.
	 */
	@Override
	protected String validate_fltrtimer(){

		if((fltrtimer_component != null) && (fltrtimer_component.isEnabled())){
			String toolTipText =
				_slatContainer.validateComponent(fltrtimer_component, "Filter Timer", 
						ED_SHELF.validateInput_fltrtimer(fltrtimer_component.getText()),false);

			if (toolTipText == null)
			{
				int filterTimer = 0;
				try
				{
					filterTimer = Integer.parseInt(fltrtimer_component.getText());
				}
				catch (NumberFormatException exc)
				{	toolTipText = "Filter Timer must be a numeric vlaue";	}

				if ((toolTipText == null) &&
						((filterTimer <1) || (filterTimer >1826)))
					toolTipText = "Filter Timer value is not an integer between 1 and 1826";
			}
			return toolTipText;
		}else
			return null;

		}
	
	/**
	 * Adds rules on top of the superclass result. Each failing rule overwrites errorToolTipText,
	 * so only the last failure shows as the Apply tooltip. For example, with mode UNKNOWN and site
	 * ID changed to "0", the site ID message is shown. When the superclass fails, Apply is left as
	 * the superclass set it.
	 */
	@Override
	protected boolean isCheckValidityOK(){

		
		boolean isValid = false;
	
		isValid =  super.isCheckValidityOK();
		
		// Help stays clickable whatever the validation outcome.
		getHelpButton().setEnabled(true);
		
		if(isValid){

			String errorToolTipText = null;

			if(get_edt_nemode().equals("UNKNOWN")){

				errorToolTipText = "NE Mode value must be changed from UNKNOWN";
			}

			String om5000NeId = get_edt_om5000_neId();
			String om5000IpAddr = get_edt_om5000_primary_IP();	

			if (om5000NeId.equals(""))
				errorToolTipText = "5000 NE ID cannot be an empty string (enter 0 instead)";

			if (om5000IpAddr.equals(""))
				errorToolTipText = "5000 Primary IP Address cannot be an empty string (enter 0.0.0.0 instead)";

			if(lfacleartime_component.getText().isEmpty());
								
			try
			{
				if((Integer.parseInt(om5000NeId) != 0) && (!(om5000IpAddr.equals("0.0.0.0")))) {

					if ((!om5000NeId.equals("")) || (!om5000IpAddr.equals("")))
					{
						gcc0mode_component.setEnabled(false);
						_edt_gcc0mode = "OSPF";
						Utils.setComboBox(gcc0mode_component.getComboBox(),"OSPF",3);
					}
				}else{

					gcc0mode_component.setEnabled(true);
				}
			}
			catch (NumberFormatException exc)
			{}

			// Null here means the site ID was not edited, so a retrieved "0" is accepted; only an
			// edit to "0" or an empty string is refused.
			String siteId = get_edt_changed_siteid();
			if (siteId!=null){

				String invalidSiteIdStr = null;
				if (siteId.equals("")) invalidSiteIdStr = "an empty string";
				if (siteId.equals("0")) invalidSiteIdStr = "zero";
				if (invalidSiteIdStr != null) errorToolTipText = "Site ID cannot be changed to "+invalidSiteIdStr;
			}

			isValid = (errorToolTipText == null);
			getApplyButton().setToolTipText(errorToolTipText);
			getApplyButton().setEnabled(isValid);
		}

		return isValid;
	}


	/**
	 * Created lazily and reused; each click packs and shows the shared help frame.
	 */
	public JButton getHelpButton()
	{
		if (_helpButton==null)
		{
			_helpButton = new JButton();
			_helpButton.setText("Help");
			_helpButton.setName("_helpButton");
			_helpButton.setBounds(15,180,110,20); 
			_helpButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					_helpTextFrame.pack();
					_helpTextFrame.setVisible(true);
				}
			});
		}

		return _helpButton;
	}

	/**
	 * Builds the HTML once and caches it, using the container's background and style; it is called
	 * from the constructor, so _slatContainer must already be set.
	 */
	private JEditorPane getHelpTextPane() {
		if (_helpTextPane == null) {
			StringBuffer tempStringBuffer = new StringBuffer();
			tempStringBuffer.append("<ul>")
			.append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
			.append("  <li>Supported values for <b>Shelf Number</b> are between 1 and 254.</li>")
			.append("  <li><b>Shelf IP Address</b> can be provisioned only if undefined. To modify the <b>Shelf ")
			.append("      IP Address</b>,<br>use the Shelf IP Provisioning commissioning step.</li>")
			.append("  <li>If either the <b>5000 NE ID</b> or <b>5000 Primary IP Address</b> parameters have default<br>")
			.append("      values (0 and 0.0.0.0), it means that this NE is not defined in an 5000 ring.</li>")
			.append("  <li><b>5000 NE ID</b> or <b>5000 Primary IP Address</b> parameters cannot be defined as<br>")
			.append("      empty strings (0 and 0.0.0.0 respectively must be used instead).</li>")
			.append("  <li>If this NE is configured into an 5000 ring (5000 parameters have non-default<br>")
			.append("      values), the <b>GCC0 Mode</b> parameter will be automatically set to OSPF and disabled.</li>")
			.append("  <li>Restart will occur if the <b>TID Consolidation</b> and/or <b>TID Consolidation")
			.append("      Primary</b><br>parameters are changed after the shelf is commissioned.</li>")
			.append("  <li><b>NE Mode</b> must and can only be changed if its value is UNKNOWN.</li>")
			.append("  <li>When the OSC is available as a data communications channel between 6500<br>")
			.append("      nodes (either using the 6500 Photonics OSC or the CPL OSC), set <b>GCC0 Mode</b> to<br>")
			.append("      DISABLED or OSPF.</li>")
			.append("  <li><b>Air Filter Replacement Alarm</b> can be set to ENABLE or DISABLE,default value would be DISABLE. This enables or disables <br>")
			.append("      Air Filter Replacement Alarm and <b>Air Filter Replacement Timer Value</b> can be any value between <br>")
			.append("      1 and 1826, default value will be empty and value will retrieved from the NE once shelf is Commissioned.. These fields can be provisioned only once the Shelf IP is defined </li>")
			.append("  <li><b>TL1 Gateway GNE </b>specifies the TL1 gateway function as enabled or disabled.<br>")
			.append("\t\tIf enabled, the node can forward TL-1 commands to a remote node.<br>")
			.append("\t\tif disabled, the node cannot act as a gateway to another node.</li>")
			.append("  <li><b>TL1 Gateway RNE </b>indicates whether or not the node accepts TL1 sessions from a TL-1 gateway.<br>")
			.append("\t\tIf disabled the node will not accept TL-1 gateway connections.</li>")
			.append("  <li><b>NDP Mode </b>Control the auto-provisioning behaviour of the NDP Link.<br></li>")
			.append("  <li><b>Provisioned Shelf Current </b>Provisioned shelf power limit (Amps).<br></li>")
			.append("\t<li><b>Auto Delete on LOS </b>Enables/Disables the auto-squelch feature (delete of channels with Ingress LOS alarm).<br></li>")
			.append("</ul>")
			.append("<br>");
			_helpTextPane = Utils.getInstructionPane(_slatContainer.getBackground(), _slatContainer.getHTMLStyle(), tempStringBuffer.toString());
			_helpTextPane.setEditable(false);
		}
		return _helpTextPane;
	}

	/**
	 * Reflects the refresh rule: outside create mode the IP field is enabled only when no IP was
	 * retrieved.
	 */
	public boolean isShelfIpEnabled(){
		return ipaddr_component.isEnabled();
	}

	/**
	 * Read straight from the last retrieve; no widget on this form holds it.
	 */
	public String get_edt_eqptcurrent(){

		return _refreshAction.get_eqptcurrent();

	}
	
	/**
	 * Builds the layout top to bottom: an instruction pane, then a grid panel filled by the add_*
	 * calls in the order listed, then the refresh panel. TIDC is added before primary, and every
	 * combo exists before the default selections below are applied.
	 */
	@Override
	public void assemble(JPanel dialogContentPane, final Container supercontainer, Color backgroundColor, String htmlStyle)
	{	
		dialogContentPane.setLayout(new BoxLayout(dialogContentPane, BoxLayout.Y_AXIS));
		dialogContentPane.setAlignmentY(Component.TOP_ALIGNMENT);
		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

    	//Perform generic initialization 
    	genericInit();
		
    	tempStringBuffer = new StringBuffer();
    	tempStringBuffer.append("<ul>")
    	.append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
    	.append("  <li>Before doing any provisioning on this screen, please click on the Help button<br>")
    	.append("      and read carefully the detailed NE Configuration instructions.</li>")
    	.append("</ul>")
    	.append("<br>");
    	instructionPanel = new JPanel();
    	instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
    	instructionPanel.add(Utils.getInstructionPane(backgroundColor, htmlStyle, tempStringBuffer.toString()));
    	instructionPanel.add(Box.createHorizontalGlue());
    	instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
    	dialogContentPane.add(instructionPanel);
    	_defaultInnerPanel = null;
    	_defaultInnerPanel = new JPanel(new GridBagLayout());
    	add_SHELF_toDialog();
        add_ipaddr_toDialog();
        add_om5000_neId_toDialog();
        add_om5000_primary_IP_toDialog();
    	add_siteid_toDialog();
        add_sitename_toDialog();
        add_location_toDialog();
        add_tidc_toDialog();
        add_primary_toDialog();
        add_nemode_toDialog();
        add_gcc0mode_toDialog();
        add_ndpmode_toDialog();
        add_ALMCORR_toDialog();
        add_baynum_toDialog();
        add_fic_toDialog();
        add_subnetname_toDialog();
        add_shelfsynch_toDialog();
        add_alarminfo_toDialog();
        add_actfltrtimer_toDialog();
        add_fltrtimer_toDialog();
        add_provcurrentinfo_toDialog();
        add_docautodellos_toDialog();
        add_autoprovfac_toDialog();
        add_fillermgmt_toDialog();
        add_tcaSup_toDialog();
        add_gne_toDialog();
        add_rne_toDialog();
        add_eth10Gmapping_toDialog();
        add_lfacleartime_toDialog();
        add_lfaenable_toDialog();
        add_lfaraisetime_toDialog();
        add_lfathreshold_toDialog();
        add_otnpathwtr_toDialog();

        // Starting at UNKNOWN keeps Apply disabled until the user picks a real NE mode.
        nemode_component.setSelectedItem("UNKNOWN");
        shelfsynch_component.getComboBox().setSelectedIndex(0);
        lfaraisetime_component.setToolTipText(toolTip_LFARaiseTime);
        lfacleartime_component.setToolTipText(toolTip_LFAClearTime);
        
        _defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        dialogContentPane.add(_defaultInnerPanel);
        // The refresh panel's action triggers a retrieve; refreshButtons later places this panel
        // in the container.
        _refreshButtonArea = new JRefreshPanel();
        _refreshButtonArea.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{
        		e.getActionCommand();
        		refreshButtonClicked();
        	}
        });
        _refreshButtonArea.setEnabled(true);
    }
	
	
	public boolean isOm5kRing(){

		int om5kNeId = 0;
		JIPAddressField om5kNeAddrField = null;
		String om5kNeAddr;
		boolean is5kRing = false;

		try {

			om5kNeId = Integer.parseInt(get_edt_om5000_neId().trim());
			om5kNeAddrField = new JIPAddressField(get_edt_om5000_primary_IP());
			om5kNeAddr = om5kNeAddrField.getIPAddress();
			if( (om5kNeId!=0) && (! (om5kNeAddr.equals("0.0.0.0")))  ) is5kRing = true;

		} catch (NumberFormatException exc)
		{
			
		}

		return is5kRing;
	}
	/**
	 * Read directly from the last retrieve; no field on this form shows it.
	 */
	public String getMincooling(){

		return _refreshAction.get_mincooling();

	}
}
