/*
 * Applies the edits made on a shelf configuration step to a network element by building and
 * sending a fixed sequence of TL1 commands. start() drives the flow: it sends ENT_SHELF in create
 * mode or ED_SHELF otherwise, then ENT_IP if the IP address changed, then ED_SYS and ED_TL1GW, and
 * finally ED_SNMP when the OM5000 settings changed. The shared flag doRefresh gates each step, and
 * the send methods in this class clear it when the reply is null or DENY, so later steps are
 * skipped. Each prep method must run before its matching send, because prep builds the command
 * object that send reads.
 */
package craft.ome.ocp.app.slat.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_SNMP;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.neConfig.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class OverApplyAction extends ApplyAction {
    /**
     * Typed reference to the drawer. It supplies every edited field value and the create-mode
     * flag.
     */
    protected OverGenDraw _drawer;

    /**
     * Used for the inventory check in prep_ED_SYS and to record the shelf number after a
     * successful ENT_SHELF.
     */
    private StepCommonOmeOcp _slatComms = null;
    /**
     * Set by prep_ED_SHELF when the user answers No to the restart popup. start() then returns
     * before sending ED_SHELF.
     */
    private boolean _isApplyCanceled = false;
    /**
     * Set when the primary or TIDC field changed. start() stops right after ED_SHELF, and
     * isTidcChanged() reports it.
     */
    private boolean _isPrimaryOrTidcChanged = false;
    /**
     * Read once at construction, where 0 means no shelf is selected. prep_ENT_IP and prep_ED_SNMP
     * instead read the selection again each time they are called.
     */
    private int _selectedShelfNumber = 0;

    public OverApplyAction(OverGenDraw drawer, Processor processor) {
        super(drawer, processor);
        _drawer = drawer;
        _drawer.setConfirmAction(new ConfirmAction(drawer, processor));
        _slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
        _selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
    }

    /**
     * Built by prep_ENT_IP and read by send_ENT_IP. It stays null until prep runs with doRefresh
     * true.
     */
    ENT_IP cmd_ENT_IP = null;
    private void prep_ENT_IP() {
        String changedParm = null;
        // isParmChanged becomes true only when an IP change exists, and send_ENT_IP uses it to
        // decide whether to send.
        if (doRefresh) {
            cmd_ENT_IP = new ENT_IP();
            _lastMessage = cmd_ENT_IP;
            changedParm = _drawer.get_edt_changed_ipaddr();
			if (changedParm != null) {
				isParmChanged = true;
				int shelfId = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
				// With no shelf selected, a changed SHELF value is used before the current one.
				// For example, if the changed value is null and the current value is "3", the AID
				// is "SHELF-3".
				if (shelfId == 0) {
					/* get shelf id from the edit fields (we can get here from the IP step during drawerCreate or drawerEdit) */
					String shelf = (_drawer.get_edt_changed_SHELF() == null) ?
						_drawer.get_edt_SHELF() : _drawer.get_edt_changed_SHELF();
					String aidString = "SHELF-"	+ shelf;
					cmd_ENT_IP.sendData[1] = aidString;
					cmd_ENT_IP.set_ipaddr(changedParm);
					// The netmask is always the all-ones host mask, whichever branch builds the
					// AID.
					cmd_ENT_IP.set_netmask("255.255.255.255");
 				} else {
					String aidString = "SHELF-"	+ shelfId;
					cmd_ENT_IP.sendData[1] = aidString;
					cmd_ENT_IP.set_ipaddr(changedParm);
					cmd_ENT_IP.set_netmask("255.255.255.255");
				}
            }
        }
    }

    private void send_ENT_IP() {
        // A null reply counts as a send failure. A DENY status keeps the NE's comment so the error
        // popup can show it.
        if (isParmChanged == true) {
            if (_tl1Session.sendTL1Command(cmd_ENT_IP) == null) {
                System.out.println("error sending ENT_IP");
                doRefresh = false;
            } else {
                if (cmd_ENT_IP.getLastStatus().equalsIgnoreCase("DENY")) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_IP.getLastComment();
                }
            }
        }
    }
    protected void prep_ED_SYS() {
        String changedParm = null;

        if (doRefresh) {
            // The superclass builds cmd_ED_SYS first, and the fields below are added onto it.
            super.prep_ED_SYS();
            changedParm = _drawer.get_edt_changed_ndpmode();
            if (changedParm != null) {
                isParmChanged = true;
				// Display values map to TL1 keywords: "Enabled" becomes ON and "Disabled" becomes
				// OFF. Any other text is passed through unchanged.
				if (changedParm.equalsIgnoreCase("Enabled")) {
					changedParm = "ON";
				} else if (
					changedParm.equalsIgnoreCase(
						"Disabled"))
					changedParm = "OFF";
				cmd_ED_SYS.set_ndpmode(changedParm);
			}

			changedParm = _drawer.get_edt_changed_tcaSup();
			if (changedParm != null) {
				isParmChanged = true;
				// The TCA field uses YES/NO rather than the ON/OFF used for NDP mode.
				if (changedParm.equalsIgnoreCase("Enabled")) {
					changedParm = "YES";
				} else
					if (changedParm.equalsIgnoreCase("Disabled")) {
					changedParm = "NO";
				}
				cmd_ED_SYS.set_tcaSup(changedParm);
			}

            /* ampsupport: provisioned current info */
			if (!_drawer._isCreateMode) { // ED-SHELF 
                // If inventory retrieval succeeds and ampsupport is set, 20A is forced and the
                // command is marked as changed. If retrieval fails, the drawer's current value is
                // copied without marking a change.
                if (_slatComms.isSendRtrvInventoryOK()) {
                    if (StepCommonOmeOcp.ampsupport) {
					    isParmChanged = true;
					    cmd_ED_SYS.set_provcurrentinfo("20A");
                    }
				} else {
				    cmd_ED_SYS.set_provcurrentinfo(_drawer.get_edt_eqptcurrent());
                }
			} 

			/* OM5KRing provisioning */
			if (_drawer.isOm5kRing()) {
				isParmChanged = true;
				cmd_ED_SYS.set_gcc0mode("OSPF");
				cmd_ED_SYS.set_gcc1mode("OSPF");
			}

		   	changedParm = _drawer.get_edt_changed_ALMCORR();
		   	if (changedParm != null) {
				isParmChanged = true;
				cmd_ED_SYS.set_ALMCORR(changedParm);
		   	}

		   	changedParm = _drawer.get_edt_changed_alarminfo();
		   	if (changedParm != null) {
				isParmChanged = true;
				cmd_ED_SYS.set_alarminfo(changedParm);
		   	}

 		   	changedParm = _drawer.get_edt_changed_lfaenable();
           if (changedParm != null) {
            	isParmChanged = true;
            	if (changedParm.equalsIgnoreCase("Enabled")) {
                   changedParm = "YES";
            	} else if (changedParm.equalsIgnoreCase("Disabled")) {
               		changedParm = "NO";
            	}
             	cmd_ED_SYS.set_lfaenable(changedParm);
           }

		   	changedParm = _drawer.get_edt_changed_eth10Gmapping();
           if (changedParm != null) {
            	isParmChanged = true;
            	// Each long display string maps to its TL1 keyword. Unrecognised text is sent as
            	// is.
            	if (changedParm.equalsIgnoreCase("10.7G - GFP/OPU2 (Standard MAC transparent)")) {
               		changedParm = "GFPSTD";
            	} else if (changedParm.equalsIgnoreCase("10.7G - GFP/OPU2+7 (Preamble/Ordered Set/MAC Transparent)")) {
               		changedParm = "GFPMACOSTR";
            	} else if (changedParm.equalsIgnoreCase("11.09G - OPU2e (PCS transparent)")) {
               		changedParm = "PROP237";
            	}
             	cmd_ED_SYS.set_eth10Gmapping(changedParm);
           }
        }
     }

    /*
     * The OME/OCP ENT_SHELF command needs the AID as
     * SHELF-<shelfId>.
     */
    protected void prep_ENT_SHELF() {
        super.prep_ENT_SHELF();
        // The AID comes from the SHELF edit field when no shelf was selected at construction,
        // otherwise from the selected number.
        if (_selectedShelfNumber == 0) {
            String aidString = "SHELF-"	+ _drawer.get_edt_SHELF()	;
            cmd_ENT_SHELF.sendData[1] = aidString;
        } else {
            cmd_ENT_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber;
        }
    }

    /*
     * The OME/OCP ED_SHELF command needs the AID as
     * SHELF-<shelfId>.
     */
    protected void prep_ED_SHELF() {
        super.prep_ED_SHELF();
        if (_selectedShelfNumber == 0) {
            String aidString = "SHELF-"	+ _drawer.get_edt_SHELF();
            cmd_ED_SHELF.sendData[1] = aidString;
        } else {
            cmd_ED_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber;
        }

        /*
         * During the ED_SHELF prep phase, determine if the
         * user has changed the TIDC or the primary/secondary field.
         * If so, display the yes/no popup warning that a restart
         * is about to occur.
         */
         _isApplyCanceled = false;
         // Both flags are reset on each call so that an earlier cancel or change does not carry
         // over.
         _isPrimaryOrTidcChanged = false;
        if (doRefresh) {
            String changedParm = _drawer.get_edt_changed_siteid();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_siteid(changedParm);
            }

            changedParm = _drawer.get_edt_changed_sitename();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_sitename(changedParm);
            }

            changedParm = _drawer.get_edt_changed_om5000_neId();
            if (changedParm != null) {
                 isParmChanged = true;
                 cmd_ED_SHELF.set_om5000_neId(changedParm);
            }

            changedParm = _drawer.get_edt_changed_om5000_primary_IP();
            if (changedParm != null) {
                 isParmChanged = true;
                 cmd_ED_SHELF.set_om5000_primary_IP(changedParm);
            }

           changedParm = _drawer.get_edt_changed_primary();
           if (changedParm != null) {
               // Primary and TIDC changes are not added to cmd_ED_SHELF here. They only raise the
               // flag that triggers the popup.
               _isPrimaryOrTidcChanged = true;
           }

           changedParm = _drawer.get_edt_changed_tidc();
           if (changedParm != null) {
               _isPrimaryOrTidcChanged = true;
            }

         if (_isPrimaryOrTidcChanged) {
             String comment = "Restart is about to occur due to TID consolidation change." +
                     "\nAre you sure?";
             String title = "Loss of Association imminent";
             // Answering No cancels the apply, and start() returns before sending ED_SHELF.
             if (((OverGenDraw)_drawer)._slatContainer.isYesNoPopUpButton(comment, title) == false)
                 _isApplyCanceled = true;
           }
       }
    }

	/**
	 * Built by prep_ED_SNMP and read by send_ED_SNMP.
	 */
	ED_SNMP cmd_ED_SNMP = null;

	/**
	 * Unlike prep_ENT_IP, this method never sets isParmChanged, so the send does not depend on it.
	 */
	private void prep_ED_SNMP() {
		if (doRefresh) {
			cmd_ED_SNMP = new ED_SNMP();
			_lastMessage = cmd_ED_SNMP;
			String aidString = null;
            int shelfId = ((OverGenDraw) _drawer)._craftContainer.craft_2
					.getSelectedShelfNumber();
			if (shelfId == 0) {
				// With no shelf selected the AID comes from the changed SHELF field, else the
				// current one.
				aidString = "SHELF-" + ((_drawer.get_edt_changed_SHELF() == null) ?
					_drawer.get_edt_SHELF() : _drawer.get_edt_changed_SHELF());
			} else {
				aidString = "SHELF-" + shelfId;
			}
			cmd_ED_SNMP.sendData[1] = aidString;
			// The only field set is snmpagent=ENABLED, along with the shelf AID.
			cmd_ED_SNMP.set_snmpagent("ENABLED");
		}
	}

	private void send_ED_SNMP() {
		// Sends without checking isParmChanged. start() calls it only after prep ran with
		// doRefresh true, so the command exists.
		if (_tl1Session.sendTL1Command(cmd_ED_SNMP) == null) {
			System.out.println("error sending ED_SNMP");
			doRefresh = false;
		} else {
			if (cmd_ED_SNMP.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_ED_SNMP.getLastComment();
			}
		}
	}

    /**
     * Returns doRefresh, which is true when every attempted step succeeded. It also returns true
     * early on a cancel or a primary/TIDC change, skipping the later steps and the end messages.
     */
    public boolean start() {
        doRefresh = true;
         isParmChanged = false;
         tl1FailureMessage = null;

        // if _isCreateMode call ENT_SHELF
        // else call ED_SHELF
        if (_drawer._isCreateMode) {
            isParmChanged = true;
            // The shelf number is parsed before prep. A non-numeric SHELF field throws
            // NumberFormatException here.
            int shelfNum = Integer.parseInt(_drawer.get_edt_SHELF());
            prep_ENT_SHELF();
            send_ENT_SHELF();
            if (doRefresh) {
                 _slatComms.setShelfNum(shelfNum);
                _drawer._wasEntShelfOK = true;
                // Result messages are posted with invokeLater, so they run on the Swing event
                // thread.
                SwingUtilities.invokeLater(new Runnable() {
                 public void run() {
                     String createMessage = "\nSucceeded creating a 'Shelf' entity";
                     ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(createMessage, createMessage);
                 }

                 });
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                 public void run() {
                     String createMessage = "\nFailed creating a 'Shelf' entity";
                     ((OverGenDraw)_drawer)._slatContainer.stepFailureWithNewline(createMessage, createMessage, _drawer.getStepIndex());
                 }

                 });
            }
        } else {
            // ED_SHELF is skipped when iscreatedone is true, and the flow continues with the IP
            // and system steps.
            if (_drawer.iscreatedone == false) {
                isParmChanged = false;
                prep_ED_SHELF();
                if (_isApplyCanceled) return true;
                send_ED_SHELF();
                // The popup warns that a restart follows, so the IP, system, gateway and SNMP
                // steps are not attempted.
                if (_isPrimaryOrTidcChanged) return true;
            }
        }

       // ENT_IP is attempted only when the IP field changed. It is not gated on doRefresh here,
       // but prep_ENT_IP checks doRefresh itself.
       if (_drawer.get_edt_changed_ipaddr() != null) {
            isParmChanged = false;
            prep_ENT_IP();
            send_ENT_IP();
       }
        if (doRefresh == true) {
            isParmChanged = false;
            prep_ED_SYS();
            send_ED_SYS();
        }
        if (doRefresh == true) {
            isParmChanged = false;
            prep_ED_TL1GW();
            send_ED_TL1GW();
        }
        // enable the SNMP agent when the OM5000 controller settings change
        if (doRefresh == true && (_drawer.get_edt_changed_om5000_neId() != null
                || _drawer.get_edt_changed_om5000_primary_IP() != null)) {
            // The flag is reset for consistency with the other steps, although ED_SNMP is sent
            // whenever this block runs.
            isParmChanged = false;
            prep_ED_SNMP();
            send_ED_SNMP();
        }

        if (doRefresh == true) {
            endMessage();
        } else {
           // TL1 send failure message popup
           if (tl1FailureMessage != null && tl1FailureMessage.contains("Parameter MiSsing")) {
               // Rewrites the NE's oddly cased "Parameter MiSsing" text before it is shown in the
               // failure popup.
               tl1FailureMessage = StepCommonOmeOcp.replaceString(tl1FailureMessage, "MiSsing", "Missing");
           }
           errorEndMessage();
        }

        return doRefresh;
    }

    /**
     * Lets callers know the last ED_SHELF prep saw a primary or TIDC change.
     */
    public boolean isTidcChanged() {
        return this._isPrimaryOrTidcChanged;
    }

}
