/*
 * Applies edits to an existing DCC entry by sending a fixed series of TL1 commands: ED_IP,
 * ED_LLSDCC, then DLT_OSPF_CIRCUIT followed by ENT_OSPF_CIRCUIT, then DLT_IISIS_CIRCUIT followed
 * by ENT_IISIS_CIRCUIT. Each step has a prep method that builds the command from the dialog's
 * values and a send method that transmits it, and all steps share doRefresh, isParmChanged and
 * tl1FailureMessage. Once a send fails or is denied, doRefresh is false and every later prep and
 * send does nothing, so the remaining commands are skipped. start returns doRefresh, and end or
 * errorEnd report the outcome and call back into the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEdDialog;

import javax.swing.SwingUtilities;

public class DcctableEdAction extends SlatAction {
    /**
     * Set from the dialog by getAidString at the start of each run and used in all three info-area
     * messages.
     */
    protected String                aidString               = null;

    /**
     * Source of every field value and target of the completion callbacks.
     */
    protected OverDcctableEdDialog _dialog;

    public DcctableEdAction(OverDcctableEdDialog dialog, Processor pactn) {
        super(pactn);
        _dialog = dialog;
    }

    /**
     * Shared by all six steps and reset by start. The first failure sets doRefresh false and
     * stores the DENY comment, and later steps never overwrite it because they no longer run.
     */
    boolean        doRefresh = true;
    boolean        isParmChanged = false;
    String         tl1FailureMessage = null;
    /**
     * One command object per step, created again each time its prep method runs.
     */
    ED_IP           cmd_ED_IP = null;
    ED_LLSDCC		cmd_ED_LLSDCC = null;
    DLT_OSPF_CIRCUIT cmd_DLT_OSPF_CIRCUIT = null;
    ENT_OSPF_CIRCUIT cmd_ENT_OSPF_CIRCUIT = null;
    DLT_IISIS_CIRCUIT cmd_DLT_IISIS_CIRCUIT = null;
    ENT_IISIS_CIRCUIT cmd_ENT_IISIS_CIRCUIT = null;

    protected void prep_ED_IP() {
        if(doRefresh) {
            // _lastMessage follows whichever command was built most recently.
            _lastMessage = cmd_ED_IP = new ED_IP();

            // Each get_changed_ value that is not null is copied into the command; a null value
            // leaves that parameter unset.
            String  changedData = _dialog.get_changed_ipaddr();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_ipaddr(changedData);
            }
            changedData = _dialog.get_changed_netmask();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_netmask(changedData);
            }
            changedData = _dialog.get_changed_defttl();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_defttl(changedData);
            }
            changedData = _dialog.get_changed_hostonly();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_hostonly(changedData);
            }
            changedData = _dialog.get_changed_nonrouting();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_nonrouting(changedData);
            }
            changedData = _dialog.get_changed_proxyarp();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_proxyarp(changedData);
            }
            changedData = _dialog.get_changed_carrier();
            if(changedData != null) {
                isParmChanged = true;
                cmd_ED_IP.set_carrier(changedData);
            }            
        }
    }

    protected void send_ED_IP() {
        // start sets isParmChanged true before this step, so the command is sent even when every
        // get_changed_ value was null.
        if(doRefresh && isParmChanged) {
            // A null result counts as a send failure: it is printed to standard output and ends
            // the run without a failure comment.
            if(_tl1Session.sendTL1Command(cmd_ED_IP) == null) {
                System.out.println("error sending ED_IP");
                doRefresh = false;
            }
            else if(cmd_ED_IP.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_ED_IP.getLastComment();
            }
        }
    }

    /**
     * Sets carrier, l2info and l2side from their get_changed_ values and skips nulls, as
     * prep_ED_IP does.
     */
    protected void prep_ED_LLSDCC() {
    	if (doRefresh) {
    		_lastMessage = cmd_ED_LLSDCC = new ED_LLSDCC();

    		String changedData = _dialog.get_changed_carrier();
    		if (changedData != null) {
    			isParmChanged = true;
    			cmd_ED_LLSDCC.set_carrier(changedData);
    		}

    		changedData = _dialog.get_changed_l2info();
    		if (changedData != null) {
    			isParmChanged = true;
    			cmd_ED_LLSDCC.set_l2info(changedData);
    		}

    		changedData = _dialog.get_changed_l2side();
    		if (changedData != null) {
    			isParmChanged = true;
    			cmd_ED_LLSDCC.set_l2side(changedData);
    		}
    	}
    }

    /**
     * Uses the same null-result and DENY handling as send_ED_IP.
     */
    protected void send_ED_LLSDCC() {
    	if (doRefresh && isParmChanged) {
    		if (_tl1Session.sendTL1Command(cmd_ED_LLSDCC) == null) {
    			System.out.println("error sending ED_LLSDCC");
    			doRefresh = false;
    		} else if (cmd_ED_LLSDCC.getLastStatus().equalsIgnoreCase("DENY")) {
    			doRefresh = false;
    			tl1FailureMessage = cmd_ED_LLSDCC.getLastComment();
    		}
    	}
    }

    /**
     * The delete command carries only a carrier taken from get_changed_carrier. When that value is
     * null the command still goes out with no carrier, because start has already set
     * isParmChanged.
     */
    protected void prep_DLT_OSPF_CIRCUIT() {
    	if(doRefresh) {
    		_lastMessage = cmd_DLT_OSPF_CIRCUIT = new DLT_OSPF_CIRCUIT();

    		String  changedData = _dialog.get_changed_carrier(); 
    		if(changedData != null) {
    			isParmChanged = true;
    			cmd_DLT_OSPF_CIRCUIT.set_carrier(changedData);
    		}
    	}
    }

    protected void send_DLT_OSPF_CIRCUIT() {
    	if(doRefresh && isParmChanged) {
    		if(_tl1Session.sendTL1Command(cmd_DLT_OSPF_CIRCUIT) == null) {
    			System.out.println("error sending DLT_OSPF_CIRCUIT");
    			doRefresh = false;
    		}
    		else if(cmd_DLT_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
    			doRefresh = false;
    			tl1FailureMessage = cmd_DLT_OSPF_CIRCUIT.getLastComment();
    		}
    	}
    }

    /**
     * Unlike the ED steps, this reads the dialog's current values rather than the get_changed_
     * ones, so the command carries the full current settings and not just the edits.
     */
    protected void prep_ENT_OSPF_CIRCUIT() {
    	if(doRefresh) {
    		_lastMessage = cmd_ENT_OSPF_CIRCUIT= new ENT_OSPF_CIRCUIT();
    		{
	            // netarea is copied whenever it is not null, even if empty, while every field
	            // below also needs a length above zero. The braces scope this changedData so the
	            // name can be declared again below.
	            String  changedData = _dialog.get_netarea();
	            if(changedData != null) {
	                isParmChanged = true;
	              	cmd_ENT_OSPF_CIRCUIT.set_netarea(changedData);
	            }
        	}

            String  changedData = _dialog.get_cost();
            // Empty strings are skipped, e.g. a blank cost leaves cost unset while "10" is passed
            // through unchanged.
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_cost(changedData);
            }

            changedData = _dialog.get_areadefcost();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_areadefcost(changedData);
            }

            changedData = _dialog.get_deadinvl();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_deadinvl(changedData);
            }

            changedData = _dialog.get_helloinvl();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_helloinvl(changedData);
            }

            changedData = _dialog.get_retransinvl();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_retransinvl(changedData);
            }

            changedData = _dialog.get_transdelay();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_transdelay(changedData);
            }

            changedData = _dialog.get_priority();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_priority(changedData);
            }

            changedData = _dialog.get_area();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_area(changedData);
            }

            changedData = _dialog.get_areavlink();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_areavlink(changedData);
            }

            // carrier here comes from get_carrier, not from get_changed_carrier as in the ED and
            // DLT steps.
            changedData = _dialog.get_carrier();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_carrier(changedData);
            }

            // The authentication and key fields follow the same non-empty rule, so a blank
            // password is simply left out of the command.
            changedData = _dialog.get_authtype();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_authtype(changedData);
            }

            changedData = _dialog.get_password();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_password(changedData);
            }

            changedData = _dialog.get_opaque();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_opaque(changedData);
            }

            changedData = _dialog.get_passive();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_passive(changedData);
            }

            changedData = _dialog.get_id1();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_id1(changedData);
            }

            changedData = _dialog.get_key1();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_key1(changedData);
            }

            changedData = _dialog.get_id2();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_id2(changedData);
            }

            changedData = _dialog.get_key2();
            if (changedData != null && changedData.length() > 0) {
            	isParmChanged = true;
            	cmd_ENT_OSPF_CIRCUIT.set_key2(changedData);
            }
       	}
    }

    /**
     * Runs only if the preceding delete succeeded, because a failed delete has already cleared
     * doRefresh.
     */
    protected void send_ENT_OSPF_CIRCUIT() {
    	if(doRefresh && isParmChanged) {
    		if(_tl1Session.sendTL1Command(cmd_ENT_OSPF_CIRCUIT) == null) {
    			System.out.println("error sending ENT_OSPF_CIRCUIT");
    			doRefresh = false;
    		}
    		else if(cmd_ENT_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
        		doRefresh = false;
        		tl1FailureMessage = cmd_ENT_OSPF_CIRCUIT.getLastComment();
        	}
        }
    }

    /**
     * Mirrors prep_DLT_OSPF_CIRCUIT for the IISIS circuit and carries only the value from
     * get_changed_carrier.
     */
    protected void prep_DLT_IISIS_CIRCUIT() {
    	if(doRefresh) {
        	_lastMessage = cmd_DLT_IISIS_CIRCUIT = new DLT_IISIS_CIRCUIT();
			
        	String  changedData = _dialog.get_changed_carrier();        		
    		if(changedData != null) {
    			isParmChanged = true;
    			cmd_DLT_IISIS_CIRCUIT.set_carrier(changedData);
            }
       	}
    }      	

    protected void send_DLT_IISIS_CIRCUIT() {
        if(doRefresh && isParmChanged) {
            if(_tl1Session.sendTL1Command(cmd_DLT_IISIS_CIRCUIT) == null) {
                System.out.println("error sending DLT_IISIS_CIRCUIT");
                doRefresh = false;
            }
            else if(cmd_DLT_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
        		doRefresh = false;
        		tl1FailureMessage = cmd_DLT_IISIS_CIRCUIT.getLastComment();
        	}
        }
    }

   /**
    * Like the OSPF entry, reads the current dialog values and skips null or empty ones for
    * cktdefmetric, l2only, threewayhs, npsoverride and carrier.
    */
   protected void prep_ENT_IISIS_CIRCUIT() {
    	if(doRefresh) {
			_lastMessage = cmd_ENT_IISIS_CIRCUIT = new ENT_IISIS_CIRCUIT();
			
            String  changedData = _dialog.get_cktdefmetric();
            if (changedData != null && changedData.length() > 0) {
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_cktdefmetric(changedData);
            }

            changedData = _dialog.get_l2only();
            if (changedData != null && changedData.length() > 0) {
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_l2only(changedData);
            }
			
            changedData = _dialog.get_threewayhs();
            if (changedData != null && changedData.length() > 0) {
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_threewayhs(changedData);
            }
            changedData = _dialog.get_npsoverride();
            if (changedData != null && changedData.length() > 0) {
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_npsoverride(changedData);
            }
			
            changedData = _dialog.get_carrier();
            if (changedData != null && changedData.length() > 0) {
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_carrier(changedData);
            }			
			
        }
    }

    protected void send_ENT_IISIS_CIRCUIT() {
        if(doRefresh && isParmChanged) {
            if(_tl1Session.sendTL1Command(cmd_ENT_IISIS_CIRCUIT) == null) {
                System.out.println("error sending ENT_IISIS_CIRCUIT");
                doRefresh = false;
            }
            else if(cmd_ENT_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
        		doRefresh = false;
        		tl1FailureMessage = cmd_ENT_IISIS_CIRCUIT.getLastComment();
        	}
        }
    }

    /**
     * invokeLater queues the dialog callback on the Swing event thread, so it runs after this
     * method returns and after the success line has been posted.
     */
    public void end() {
        postMessageToInfoAreaSuccess();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_done();
            }});
    }

    /**
     * tl1FailureMessage is null when the failure was a null send result, and string concatenation
     * then shows "null" in the message.
     */
    public void errorEnd() {
        postMessageToInfoAreaFailure(tl1FailureMessage);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_failed();
            }});
    }

    protected void preMessageToInfoArea() {
        _dialog.getSlatContainer().newLineComment("Editing " + aidString + " ...", null);
    }

    protected void postMessageToInfoAreaSuccess() {
        _dialog.getSlatContainer().newLineComment("Succeeded editing " + aidString, "DCC/GCC Provisioning: Succeeded editing " + aidString);
    }

    protected void postMessageToInfoAreaFailure(String tl1FailureString) {
        _dialog.getSlatContainer().stepFailure("Failed editing " + aidString + " - " + tl1FailureString, "DCC/GCC Provisioning: Failed editing " + aidString, _dialog.getStepIndex());
    }

    protected void getAidString() { 
        aidString = _dialog.get_aid_String();
    }

    /**
     * Resets the shared state so a reused action starts fresh, then posts the starting line before
     * any command is built.
     */
    public boolean start() {
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        getAidString();
        preMessageToInfoArea();
       
        //-- ED_IP
        isParmChanged = true;
        // Setting isParmChanged true before each prep means each send runs whenever doRefresh is
        // still true, whatever fields the prep found; the false value set above is overwritten
        // here.
        prep_ED_IP();
        send_ED_IP();

        //--ED_LLSDCC
        isParmChanged = true;
        prep_ED_LLSDCC();
        send_ED_LLSDCC();
        
        //-- DLT_OSPF_CIRCUIT
        isParmChanged = true;
        // The OSPF circuit is deleted before it is entered, and ENT_OSPF_CIRCUIT is built and sent
        // only if this delete succeeded.
        prep_DLT_OSPF_CIRCUIT();
        send_DLT_OSPF_CIRCUIT();

        //-- ENT_OSPF_CIRCUIT
        isParmChanged = true;
        prep_ENT_OSPF_CIRCUIT();
        send_ENT_OSPF_CIRCUIT();

        //-- DLT_IISIS_CIRCUIT
        isParmChanged = true;
        // The same delete-then-enter pair for the IISIS circuit; a failure in any earlier step
        // skips both commands.
        prep_DLT_IISIS_CIRCUIT();
        send_DLT_IISIS_CIRCUIT();

        //-- ENT_IISIS_CIRCUIT
        isParmChanged = true;
        prep_ENT_IISIS_CIRCUIT();
        send_ENT_IISIS_CIRCUIT();
       
        // True only when no step got a null send result or a DENY status.
        return doRefresh;
    }
}
